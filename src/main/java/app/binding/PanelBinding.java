package app.binding;

import android.view.View;

/**
 * Keeps three of the five views passed in; titleInclude and textView12i are not stored. setItem is
 * left to subclasses to implement.
 */
public abstract class PanelBinding extends androidx.databinding.ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatTextView charterInclude;
    public final androidx.appcompat.widget.AppCompatTextView textView11i;
    public final androidx.appcompat.widget.AppCompatImageView imageView6i;

    public PanelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView charterInclude, androidx.appcompat.widget.AppCompatTextView titleInclude, androidx.appcompat.widget.AppCompatTextView textView11i, androidx.appcompat.widget.AppCompatImageView imageView6i, androidx.appcompat.widget.AppCompatTextView textView12i) {
        super(_bindingComponent, _root, _localFieldCount);
        this.charterInclude = charterInclude;
        this.textView11i = textView11i;
        this.imageView6i = imageView6i;
    }
    public abstract void setItem(app.ui.util.UiHelper item);
}
