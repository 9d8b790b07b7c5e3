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

/**
 * Base for the product info binding. It exposes layouts, two nested label bindings, a loading
 * indicator and text views, with a nullable product and title.
 */
public abstract class ProductInfoBaseBinding extends ViewDataBinding {

    public final ConstraintLayout priceLayout;
    public final LinearLayout ratingLayout;
    public final LinearLayout badgeLayout;
    public final LabelBinding labelOne;
    public final LabelBinding labelTwo;
    public final AppCompatImageView imageView;
    public final LoadingIndicatorBinding loadingIndicator;
    public final TextView subtitleText;
    public final TextView priceText;
    public final TextView discountText;
    public final AppCompatTextView ratingText;
    public final TextView stockText;
    @Bindable public Product product;
    @Bindable public String title;

    /**
     * Arguments are positional. Adding or reordering a parameter means updating every subclass
     * call in the same order.
     */
    public ProductInfoBaseBinding(
            Object dataBindingComponent,
            View root,
            int localFieldCount,
            ConstraintLayout priceLayout,
            ConstraintLayout ratingLayout,
            LinearLayout badgelayout,
            LinearLayout labelLayout,
            LabelBinding selectSizeLabel,
            LabelBinding sele1,
            AppCompatImageView imageView,
            LoadingIndicatorBinding progressView,
            TextView subtitleText,
            TextView priceText,
            TextView discountText,
            AppCompatTextView ratingText,
            TextView deliveryText,
            View view1
    ) {
        super(dataBindingComponent, root, localFieldCount);
        this.priceLayout = ratingLayout;
        this.ratingLayout = badgelayout;
        this.badgeLayout = labelLayout;
        this.labelOne = selectSizeLabel;
        this.labelTwo = sele1;
        this.imageView = imageView;
        this.loadingIndicator = progressView;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.discountText = discountText;
        this.ratingText = ratingText;
        this.stockText = deliveryText;
    }

    /**
     * Null is allowed, so subclasses must handle a missing title.
     */
    public abstract void setTitle(@Nullable String title);

    /**
     * Null is allowed, so subclasses must handle a missing product.
     */
    public abstract void setProduct(@Nullable Product product);
}
