package app.binding;

import android.view.View;

/**
 * Only the nested quantityBinding binding is kept, and the other views passed in are not stored.
 * Its type is the base that QuantityControlBindingImpl extends.
 */
public abstract class CartItemBinding2 extends androidx.databinding.ViewDataBinding {
    public final ProductSummaryBinding quantityBinding;
    public CartItemBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton buttonRemove, androidx.appcompat.widget.AppCompatImageView imageViewProduct, androidx.appcompat.widget.LinearLayoutCompat layoutMain, ProductSummaryBinding quantityBinding, androidx.appcompat.widget.AppCompatTextView textViewProductName, androidx.appcompat.widget.AppCompatTextView tvPrice, androidx.appcompat.widget.AppCompatTextView tvPrice2, androidx.appcompat.widget.AppCompatCheckedTextView tvRemove, androidx.appcompat.widget.AppCompatTextView tvWeight2, androidx.appcompat.widget.AppCompatTextView tvWeightText, android.view.View view12) {
        super(_bindingComponent, _root, _localFieldCount);
        this.quantityBinding = quantityBinding;
    }
}
