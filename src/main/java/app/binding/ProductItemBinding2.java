/*
 * Declares an abstract data binding holding the image and four text views of a product card as
 * final fields, each set once by the constructor.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base data binding holding the views of a product card.
 */
public abstract class ProductItemBinding2 extends ViewDataBinding {

    /**
     * Assigned 0 in the static block and not read in this class.
     */
    public static final int DEFAULT_VALUE;

    public final AppCompatTextView discountPrice;
    public final AppCompatImageView productImage;
    public final AppCompatTextView productPrice;
    public final AppCompatTextView productTitle;
    public final AppCompatTextView tags;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The four text views share one type, so the order discountPrice, productPrice, productTitle,
     * tags must match what the subclass passes; a swap still compiles.
     */
    public ProductItemBinding2(Object component, View root, int minFields,
                                    AppCompatImageView productImage,
                                    AppCompatTextView discountPrice,
                                    AppCompatTextView productPrice,
                                    AppCompatTextView productTitle,
                                    AppCompatTextView tags) {
        super(component, root, minFields);
        this.productImage = productImage;
        this.discountPrice = discountPrice;
        this.productPrice = productPrice;
        this.productTitle = productTitle;
        this.tags = tags;
    }

}
