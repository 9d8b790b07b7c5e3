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

/**
 * Base for the product detail binding. The views are fixed by the constructor, and the nullable
 * loading value is set through setLoading.
 */
public abstract class ProductDetailBaseBinding extends ViewDataBinding {

    public final MaterialButton buttonAddToCart;
    public final NotifyMeButtonListBinding notifyMeButtons;
    public final CartChargesBinding chargesOne;
    public final CartChargesBinding chargesTwo;
    public final SummarySectionBinding summarySection;
    public final CartChargesBinding chargesThree;
    public final CartChargesBinding chargesFour;
    public final CartChargesBinding chargesFive;
    public final NestedScrollView scrollView;
    public final RecyclerView recyclerView;
    public final AppCompatTextView textOne;
    public final AppCompatTextView textTwo;
    /**
     * A Boolean rather than a boolean, so a subclass has to handle an unset or null value itself.
     */
    @Bindable public Boolean loading;

    /**
     * Views that are kept become final fields here, so a subclass cannot swap them after
     * construction.
     */
    public ProductDetailBaseBinding(
            Object dataBindingComponent,
            View root,
            int localFieldCount,
            MaterialButton buttonAddToCart,
            AppCompatImageView imageGallery,
            NotifyMeButtonListBinding notifyMeButtons,
            CartChargesBinding chargesOne,
            CartChargesBinding chargesTwo,
            SummarySectionBinding summarySection,
            CartChargesBinding chargesThree,
            CartChargesBinding chargesFour,
            CartChargesBinding chargesFive,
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
        this.notifyMeButtons = notifyMeButtons;
        this.chargesOne = chargesOne;
        this.chargesTwo = chargesTwo;
        this.summarySection = summarySection;
        this.chargesThree = chargesThree;
        this.chargesFour = chargesFour;
        this.chargesFive = chargesFive;
        this.scrollView = scrollView;
        this.recyclerView = recyclerView;
        this.textOne = textOne;
        this.textTwo = mrpText;
    }

    /**
     * Subclasses store the value and mark it changed. Null must be accepted.
     */
    public abstract void setLoading(@Nullable Boolean loading);
}
