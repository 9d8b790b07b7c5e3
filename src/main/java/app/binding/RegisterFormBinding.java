/*
 * Abstract binding for a registration form. Its public final fields hold four text inputs plus a
 * fifth kept as passwordField, a terms checkbox and label, a submit button, an included toolbar
 * binding, a scroll view, and several labels and images. The constructor drops the barrier,
 * guidelines, plain linear layouts, spare text views and divider views it also receives. Two
 * mutable references, a UiHelper state and a ViewModelRegister, are attached afterwards through
 * abstract setters.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.ui.util.UiHelper;

import com.app.blink.ui.login.viewmodel.ViewModelRegister;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public abstract class RegisterFormBinding extends ViewDataBinding {

    public final MaterialButton submitButton;
    public final TextInputEditText emailInput;
    public final TextInputEditText passwordInput;
    public final TextInputEditText confirmPasswordInput;
    public final TextInputEditText phoneInput;
    /**
     * Holds the constructor's extraInput argument, not a parameter named passwordField, so callers
     * must pass the intended view in the extraInput position.
     */
    public final TextInputEditText passwordField;
    public final AppCompatTextView termsLabel;
    public final AppCompatCheckBox termsCheckBox;
    public final ImageView logoImage;
    /**
     * Typed as PanelBinding rather than a View, so the toolbar's views are reached through that
     * binding's own fields.
     */
    public final PanelBinding toolbar;
    public final NestedScrollView scrollView;
    public final AppCompatTextView loginLabel;
    public final AppCompatTextView signUpLabel;
    public final TextView errorText;
    /**
     * Filled from the constructor parameter named constraintLayout, not from container or
     * container2.
     */
    public final ConstraintLayout footerLayout;
    public final AppCompatTextView titleLabel;
    public final AppCompatImageView avatarImage;
    public final TextView hintText;
    public final AppCompatTextView subtitleLabel;
    /**
     * Both are mutable, and the constructor leaves them null.
     */
    public UiHelper state;
    public ViewModelRegister viewModel;

    public RegisterFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Barrier barrier, MaterialButton submitButton, ConstraintLayout container,
            ConstraintLayout container2, LinearLayout linearLayout,
            TextInputEditText emailInput, TextInputEditText passwordInput,
            TextInputEditText confirmPasswordInput, TextInputEditText phoneInput, TextInputEditText extraInput, AppCompatTextView termsLabel,
            AppCompatCheckBox termsCheckBox, Guideline startGuideLine, Guideline endGuideLine,
            LinearLayout linearLayout2, ImageView logoImage, PanelBinding toolbar, NestedScrollView scrollView,
            AppCompatTextView loginLabel, AppCompatTextView signUpLabel, TextView textView2,
            TextView errorText, TextView textView4, LinearLayout linearLayout3, LinearLayout linearLayout4,
            ConstraintLayout constraintLayout, AppCompatTextView textView,
            AppCompatTextView titleLabel, AppCompatImageView avatarImage, TextView hintText, AppCompatTextView subtitleLabel,
            TextView textView5, View view2, View view3) {
        // Only super gets the component, root and field count. The many view arguments are
        // positional and several share a type, so a misplaced argument compiles but binds the
        // wrong view.
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.emailInput = emailInput;
        this.passwordInput = passwordInput;
        this.confirmPasswordInput = confirmPasswordInput;
        this.phoneInput = phoneInput;
        this.passwordField = extraInput;
        this.termsLabel = termsLabel;
        this.termsCheckBox = termsCheckBox;
        this.logoImage = logoImage;
        this.toolbar = toolbar;
        this.scrollView = scrollView;
        this.loginLabel = loginLabel;
        this.signUpLabel = signUpLabel;
        this.errorText = errorText;
        this.footerLayout = constraintLayout;
        this.titleLabel = titleLabel;
        this.avatarImage = avatarImage;
        this.hintText = hintText;
        this.subtitleLabel = subtitleLabel;
    }

    /**
     * Abstract; how the state reaches the views is left to the concrete subclass.
     */
    public abstract void setState(UiHelper state);

    public abstract void setViewModel(ViewModelRegister viewModel);
}
