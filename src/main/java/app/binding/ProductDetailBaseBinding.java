/*
 * Declares the abstract binding base for a product detail screen. It keeps a button, seven
 * included bindings, a scroll view, a list and two text views as public final fields, plus a
 * bindable Boolean loading flag set through the abstract setLoading. The constructor takes sixteen
 * views in a fixed order and stores twelve of them once ViewDataBinding is initialised.
 */
package app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class ProductDetailBaseBinding extends ViewDataBinding {

    public final MaterialButton buttonAddToCart;
    public final NotifyMeButtonListBinding progressButton;
    public final CartChargesBinding deliveryCharges;
    public final CartChargesBinding giftWrapCharges;
    public final ImageCardItemBinding checkoutStep;
    public final CartChargesBinding subtotalCharges;
    public final CartChargesBinding vatCharges;
    public final CartChargesBinding voucherCharges;
    /**
     * discountLayout holds the scrollView argument, and cartItemsList holds the recyclerView
     * argument.
     */
    public final NestedScrollView discountLayout;
    public final RecyclerView cartItemsList;
    /**
     * addressView is filled from textOne and total from mrpText; the other text arguments are not
     * kept.
     */
    public final AppCompatTextView addressView;
    public final AppCompatTextView total;
    /**
     * Boxed, so it can be null, and it stays null until a subclass assigns it.
     */
    @Bindable public Boolean loading;

    public ProductDetailBaseBinding(
            Object dataBindingComponent,
            View root,
            int localFieldCount,
            MaterialButton buttonAddToCart,
            AppCompatImageView imageGallery,
            NotifyMeButtonListBinding progressButton,
            CartChargesBinding deliveryCharges,
            CartChargesBinding giftWrapCharges,
            ImageCardItemBinding checkoutStep,
            CartChargesBinding subtotalCharges,
            CartChargesBinding vatCharges,
            CartChargesBinding voucherCharges,
            NestedScrollView scrollView,
            RecyclerView recyclerView,
            AppCompatTextView textOne,
            AppCompatTextView textTwo,
            AppCompatTextView subtitleView,
            AppCompatTextView mrpText,
            AppCompatTextView mrpValue
    ) {
        super(dataBindingComponent, root, localFieldCount);
        this.buttonAddToCart = buttonAddToCart;
        this.progressButton = progressButton;
        this.deliveryCharges = deliveryCharges;
        this.giftWrapCharges = giftWrapCharges;
        this.checkoutStep = checkoutStep;
        this.subtotalCharges = subtotalCharges;
        this.vatCharges = vatCharges;
        this.voucherCharges = voucherCharges;
        this.discountLayout = scrollView;
        this.cartItemsList = recyclerView;
        this.addressView = textOne;
        this.total = mrpText;
    }

    /**
     * Subclasses implement this, and null is allowed.
     */
    public abstract void setLoading(@Nullable Boolean loading);
}
