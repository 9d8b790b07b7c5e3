/*
 * Abstract binding base for a product card with one image and two text views; the constructor
 * forwards only the component, root and local field count to ViewDataBinding and keeps no view
 * fields.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ProductCardBaseBinding extends ViewDataBinding {

    public ProductCardBaseBinding(Object dataBindingComponent,
                                  View root,
                                  int localFieldCount,
                                  AppCompatImageView imageViewProduct,
                                  AppCompatTextView textViewDiscountPrice,
                                  AppCompatTextView textViewProductTitle) {
        super(dataBindingComponent, root, localFieldCount);
    }
}
