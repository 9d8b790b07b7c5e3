/*
 * Declares the base binding for a product item and keeps only its main layout out of the eight
 * views it receives.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

public abstract class ProductItemBinding4 extends androidx.databinding.ViewDataBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout mainLayout;
    /**
     * All views but mainLayout are taken for the argument order and not stored.
     */
    public ProductItemBinding4(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton btnAdd, androidx.constraintlayout.widget.ConstraintLayout mainLayout, androidx.constraintlayout.widget.ConstraintLayout constraintLayout, androidx.appcompat.widget.AppCompatImageView productImage, TextView textViewDiscountPrice, TextView textViewProductPrice, TextView title, View view3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainLayout = mainLayout;
    }
}
