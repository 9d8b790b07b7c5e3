/*
 * Abstract binding base for a layout with title and subtitle text views, both stored from the
 * constructor as non-null public fields for subclasses and callers.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings({"unchecked", "deprecation"})
public abstract class TitleSubtitleBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;

    // The local-field count goes straight to ViewDataBinding, and both views are stored as given.
    public TitleSubtitleBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;
}
