/*
 * Abstract base binding that holds three text views, passed in by a concrete subclass, as public
 * final fields.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TextViewsBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView firstTextView;
    @NonNull
    public final AppCompatTextView secondTextView;
    @NonNull
    public final AppCompatTextView thirdTextView;
    /**
     * The binding component, root and count of observed local fields go to ViewDataBinding; the
     * three views are stored as given.
     */
    public TextViewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatTextView firstTextView,
        AppCompatTextView secondTextView,
        AppCompatTextView thirdTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
    }

}
