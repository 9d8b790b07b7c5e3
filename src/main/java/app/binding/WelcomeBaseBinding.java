/*
 * Abstract ViewDataBinding base that keeps a logo, a title, a description and a submit button as
 * final fields. Subclasses and callers use these fields, and nothing here changes them after
 * construction.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Base binding of fragment_app_update: the logo, title, description and submit button.
 */
public abstract class WelcomeBaseBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton btnSubmit;

    @NonNull
    public final AppCompatImageView imageViewLogo;

    @NonNull
    public final AppCompatTextView textViewDesc;

    @NonNull
    public final AppCompatTextView textViewTitle;

    public WelcomeBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialButton btnSubmit, AppCompatImageView imageViewLogo, AppCompatTextView textViewDesc,
            AppCompatTextView textViewTitle) {
        // The superclass constructor runs first with the component, the root and the local field
        // count, as ViewDataBinding requires. The four views are then only stored, never looked up
        // here.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.imageViewLogo = imageViewLogo;
        this.textViewDesc = textViewDesc;
        this.textViewTitle = textViewTitle;
    }
}
