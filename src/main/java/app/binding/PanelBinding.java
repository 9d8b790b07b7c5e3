/*
 * Declares the base binding for a panel with three text views and an image, and stores three of
 * those views under its own field names.
 */
package app.binding;

import android.view.View;

public abstract class PanelBinding extends androidx.databinding.ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatTextView phoneNumberText;
    public final androidx.appcompat.widget.AppCompatTextView primaryAction;
    public final androidx.appcompat.widget.AppCompatImageView secondaryAction;

    /**
     * The fields take charterInclude, textView11i and imageView6i in that order; titleInclude and
     * textView12i are not stored.
     */
    public PanelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView charterInclude, androidx.appcompat.widget.AppCompatTextView titleInclude, androidx.appcompat.widget.AppCompatTextView textView11i, androidx.appcompat.widget.AppCompatImageView imageView6i, androidx.appcompat.widget.AppCompatTextView textView12i) {
        super(_bindingComponent, _root, _localFieldCount);
        this.phoneNumberText = charterInclude;
        this.primaryAction = textView11i;
        this.secondaryAction = imageView6i;
    }
    /**
     * Abstract, so how the UiHelper item reaches the views is left to a subclass.
     */
    public abstract void setItem(app.ui.util.UiHelper item);
}
