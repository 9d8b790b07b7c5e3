/*
 * Abstract binding exposing title, value and action text views as final fields; the two plain View
 * arguments are received but not kept, and it declares no variables or setters.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class SummaryBinding extends ViewDataBinding{
    public final AppCompatTextView titleText;
    public final AppCompatTextView valueText;
    public final AppCompatTextView actionText;

    public SummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View view, View view2,
            AppCompatTextView titleText, AppCompatTextView valueText, AppCompatTextView actionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.valueText = valueText;
        this.actionText = actionText;
    }
}
