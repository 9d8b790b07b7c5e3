package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.app.blink.model.Product;

public abstract class ProductSummaryBinding extends ViewDataBinding {
    // views & include
    @NonNull
    public final AppCompatImageView plusButton;

    @NonNull
    public final AppCompatImageView minusButton;


    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView quantityText;

    /**
     * Takes the minus button before the plus button, the reverse of the field declaration order.
     * Callers must pass them in this order.
     */
    public ProductSummaryBinding(Object bindingComponent, View root, int localFieldCount
            , AppCompatImageView imageProduct
            , AppCompatImageView imageDelete
            , androidx.appcompat.widget.AppCompatTextView textTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.minusButton = imageProduct;
        this.plusButton = imageDelete;
        this.quantityText = textTitle;


    }

    /**
     * Nullable. ProductDetailBinding4 passes null here when it has no product.
     */
    public abstract void setProduct(@Nullable Product product);
}
