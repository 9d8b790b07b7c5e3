/*
 * Abstract ViewDataBinding base for a product row; its constructor forwards the component, root
 * and local field count to the library.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ProductItemBaseBinding extends ViewDataBinding {
    /**
     * Subclasses pass the views in the order image, button text, discount price, title and
     * quantity.
     */
    public ProductItemBaseBinding(Object bindingComponent, View root, int localFieldCount
            , androidx.appcompat.widget.AppCompatImageView ImageViewProduct
            , AppCompatTextView TextViewBtn
            , androidx.appcompat.widget.AppCompatTextView TextViewDiscountPrice
            , androidx.appcompat.widget.AppCompatTextView TextViewProductTitle
            , androidx.appcompat.widget.AppCompatTextView TextViewQty
    ) {
        super(bindingComponent, root, localFieldCount);
    }
}
