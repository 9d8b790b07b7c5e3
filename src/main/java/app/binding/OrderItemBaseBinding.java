/*
 * Abstract base for order row bindings; its constructor takes the date, order-number and price
 * views but passes only the component, root and field count to ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class OrderItemBaseBinding extends ViewDataBinding{

    public OrderItemBaseBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppCompatTextView textViewDate,
        AppCompatTextView textViewOrderNumber, AppCompatTextView textViewProductPrice) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
