/*
 * Declares the abstract data-binding base for an account form, holding a button, four text inputs,
 * a message view and a bindable nullable form-state model. A concrete subclass passes every view
 * into the constructor in its fixed order and implements setFormState to publish the model. The
 * constructor first hands the binding component, root view and local field count to
 * ViewDataBinding, then stores six of the passed views as public final fields that never change
 * afterwards.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import userprofile.UserInfoViewModel;

/**
 * Base for the account form binding. It holds the delete button, four inputs, the update message and
 * a nullable form state.
 */
public abstract class AccountFormBaseBinding extends ViewDataBinding {

    /**
     * Holds the view passed in the submitButton slot.
     */
    @NonNull public final MaterialButton lblSendOtp;
    @NonNull public final TextInputEditText emailInput;
    @NonNull public final TextInputEditText lastNameTxt;
    @NonNull public final TextInputEditText firstNameTxt;
    @NonNull public final TextInputEditText mobileInput;
    @NonNull public final AppCompatTextView lblUpdateMsg;
    @Bindable
    @Nullable
    public UserInfoViewModel formState;

    /**
     * The parameter order differs from the field order: the first name comes before the last name.
     * Keep the call sites in this order.
     */
    public AccountFormBaseBinding(
            Object dataBindingComponent,
            View root,
            int localFieldCount,
            MaterialButton submitButton,
            ConstraintLayout headerLayout,
            ConstraintLayout contentLayout,
            LinearLayout actionLayout,
            TextInputEditText emailInput,
            TextInputEditText passwordInput,
            TextInputEditText phoneInput,
            TextInputEditText confirmInput,
            AppCompatTextView titleText,
            Guideline guidelineStart,
            Guideline guidelineEnd,
            NestedScrollView scrollView,
            AppCompatTextView passwordLabelText,
            AppCompatTextView confirmLabelText,
            AppCompatTextView errorText,
            ConstraintLayout formLayout,
            AppCompatTextView counterText
    ) {
        super(dataBindingComponent, root, localFieldCount);
        this.lblSendOtp = submitButton;
        this.emailInput = emailInput;
        // lastNameTxt takes the phoneInput argument and firstNameTxt takes the passwordInput
        // argument, so each name view must be passed in those slots.
        this.lastNameTxt = phoneInput;
        this.firstNameTxt = passwordInput;
        // mobileInput takes the confirmInput argument, and lblUpdateMsg takes errorText.
        this.mobileInput = confirmInput;
        this.lblUpdateMsg = errorText;
    }

    public abstract void setFormState(@Nullable UserInfoViewModel value);
}
