/*
 * Abstract data-binding base for an action button layout: the constructor passes the root and
 * local-field count to ViewDataBinding and keeps the button and label views as public fields.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

@SuppressWarnings({"unchecked", "deprecation"})
public abstract class ActionButtonBinding extends ViewDataBinding {

    // The icon and caption views are accepted here but not stored, so callers reach only
    // actionButton and labelText.
    public ActionButtonBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton actionButton, AppCompatImageView iconImage, AppCompatTextView labelText, AppCompatTextView captionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.labelText = labelText;
    }

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final AppCompatTextView labelText;
}
