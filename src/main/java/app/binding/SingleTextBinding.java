/*
 * Binding that holds one AppCompatTextView, stored as textLabel after the binding component, root
 * and field count are passed to ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding extends ViewDataBinding {
    public final AppCompatTextView textLabel;

    public SingleTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView textLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textLabel = textLabel;
    }
}
