/*
 * Holds final references to a password form's views: a submit button, the old, new and confirm
 * text fields, one image view per field by name, and the scroll view. A concrete subclass hands
 * these in once through its constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.app.blink.ui.login.viewmodel.ViewModelChangePass;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Abstract binding for the change-password screen. A subclass implements setViewModel and keeps
 * the model in viewModel.
 */
public abstract class ChangePassBinding extends ViewDataBinding {
    // views & include
    @NonNull
    public final android.widget.Button buttonSubmit;

    @NonNull
    public final TextInputEditText editConfirmPassword;

    @NonNull
    public final TextInputEditText editNewPassword;

    @NonNull
    public final TextInputEditText editOldPassword;

    @NonNull
    public final ImageView imageShowConfirm;

    @NonNull
    public final ImageView imageShowNew;

    @NonNull
    public final ImageView imageShowOld;

    @NonNull
    public final NestedScrollView scrollView;

    /**
     * Several neighbouring parameters share a type (the three edit fields, the three image views,
     * the guidelines, the text views), so swapped arguments still compile and only show up as
     * wrong views at run time.
     */
    public ChangePassBinding(Object bindingComponent, View root, int localFieldCount
            , android.widget.Button buttonSubmit
            , TextInputEditText editConfirmPassword
            , TextInputEditText editNewPassword
            , TextInputEditText editOldPassword
            , Guideline guidelineEnd
            , Guideline guidelineStart
            , ImageView imageShowConfirm
            , ImageView imageShowNew
            , ImageView imageShowOld
            , NestedScrollView scrollView
            , TextView textTitle
            , TextView textSubtitle
            , androidx.appcompat.widget.AppCompatTextView tvTitle
    ) {
        // localFieldCount tells the base class how many observable fields a subclass will track.
        super(bindingComponent, root, localFieldCount);
        // Each field is final, so these view references stay fixed for the life of the binding.
        this.buttonSubmit = buttonSubmit;
        this.editConfirmPassword = editConfirmPassword;
        this.editNewPassword = editNewPassword;
        this.editOldPassword = editOldPassword;
        this.imageShowConfirm = imageShowConfirm;
        this.imageShowNew = imageShowNew;
        this.imageShowOld = imageShowOld;
        this.scrollView = scrollView;


    }

    /**
     * The parameter is nullable, so a null passed here clears the model.
     */
    public abstract void setViewModel(@Nullable ViewModelChangePass viewModel);

    // variables
    public ViewModelChangePass viewModel;
}
