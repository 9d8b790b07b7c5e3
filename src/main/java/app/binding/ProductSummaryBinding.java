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
    public final AppCompatImageView imageDelete;

    @NonNull
    public final AppCompatImageView imageProduct;


    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textTitle;

    /**
     * Takes the product image before the delete image, the reverse of the field declaration order.
     * Callers must pass them in this order.
     */
    public ProductSummaryBinding(Object bindingComponent, View root, int localFieldCount
            , AppCompatImageView imageProduct
            , AppCompatImageView imageDelete
            , androidx.appcompat.widget.AppCompatTextView textTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imageProduct = imageProduct;
        this.imageDelete = imageDelete;
        this.textTitle = textTitle;


    }

    /**
     * Nullable. ProductDetailBinding4 passes null here when it has no product.
     */
    public abstract void setProduct(@Nullable Product product);
}
