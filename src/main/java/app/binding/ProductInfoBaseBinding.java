/*
 * Declares the abstract binding base for a product info item. Thirteen views and included bindings
 * are kept as public final fields. Two bindable values, a Product and a title string, are read
 * through getters and written through abstract setters. Subclasses implement setProduct and
 * setTitle, and the getters return mProduct and mTitle as they stand.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.blink.model.Product;

public abstract class ProductInfoBaseBinding extends ViewDataBinding {

    public final ConstraintLayout constraintCart;
    public final ConstraintLayout constraintBottom;
    public final LinearLayout layoutAvailable;
    public final LinearLayout layoutUnavailable;
    /**
     * cartButton and notifyLayout are both LabelBinding includes, and quantityControl is a
     * ProductSummaryBinding include.
     */
    public final LabelBinding cartButton;
    public final LabelBinding notifyLayout;
    public final AppCompatImageView ivProdct;
    public final ProductSummaryBinding quantityControl;
    public final TextView discountPriceText;
    public final TextView originalPriceText;
    public final TextView titleText;
    public final AppCompatTextView offerText;
    public final TextView tvStock;
    @Bindable public Product mProduct;
    @Bindable public String mTitle;

    public ProductInfoBaseBinding(
            Object dataBindingComponent,
            View root,
            int localFieldCount,
            ConstraintLayout constraintCart,
            ConstraintLayout constraintBottom,
            LinearLayout layoutAvailable,
            LinearLayout layoutUnavailable,
            LabelBinding cartButton,
            LabelBinding notifyLayout,
            AppCompatImageView ivProdct,
            ProductSummaryBinding quantityControl,
            TextView discountPriceText,
            TextView originalPriceText,
            TextView titleText,
            AppCompatTextView offerText,
            TextView tvStock,
            View view3
    ) {
        // Every view argument except view3 is stored, in parameter order.
        super(dataBindingComponent, root, localFieldCount);
        this.constraintCart = constraintCart;
        this.constraintBottom = constraintBottom;
        this.layoutAvailable = layoutAvailable;
        this.layoutUnavailable = layoutUnavailable;
        this.cartButton = cartButton;
        this.notifyLayout = notifyLayout;
        this.ivProdct = ivProdct;
        this.quantityControl = quantityControl;
        this.discountPriceText = discountPriceText;
        this.originalPriceText = originalPriceText;
        this.titleText = titleText;
        this.offerText = offerText;
        this.tvStock = tvStock;
    }

    @Nullable
    public Product getProduct() {
        return mProduct;
    }

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    /**
     * Abstract; a subclass decides how the new value reaches the fields and views.
     */
    public abstract void setTitle(@Nullable String title);

    public abstract void setProduct(@Nullable Product product);
}
