/*
 * Declares the abstract binding base for a login screen. Eight views are kept as public final
 * fields, and two bindable models, a ViewModelLogin and a UiHelper, are set through the abstract
 * setViewModel and setState. The constructor receives twenty views in a fixed order and stores
 * only those eight, after ViewDataBinding is initialised with the component, root and local field
 * count.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.blink.ui.login.viewmodel.ViewModelLogin;
import com.google.android.material.textfield.TextInputEditText;

import app.ui.util.UiHelper;

public abstract class LoginBaseBinding extends ViewDataBinding {

    /**
     * Filled from the usernameInput argument, so the field name and the parameter name differ.
     */
    public final TextInputEditText emailInput;
    public final TextInputEditText passwordInput;
    public final ImageView passwordToggle;
    /**
     * needHelp holds the PanelBinding passed as panel, and layout holds the NestedScrollView
     * passed as scrollView.
     */
    public final PanelBinding needHelp;
    public final NestedScrollView layout;
    public final TextView messageText;
    public final ConstraintLayout contentLayout;
    public final TextView footerText;
    @Bindable public ViewModelLogin viewModel;
    @Bindable public UiHelper uiState;

    public LoginBaseBinding(
            Object dataBindingComponent,
            View root,
            int localFieldCount,
            Barrier boundaryBarrier,
            TextInputEditText usernameInput,
            TextInputEditText passwordInput,
            AppCompatTextView titleText,
            Guideline guidelineStart,
            Guideline guidelineEnd,
            LinearLayout panelLayout,
            ImageView passwordToggle,
            PanelBinding panel,
            NestedScrollView scrollView,
            TextView captionText,
            TextView messageText,
            TextView errorText,
            LinearLayout formLayout,
            ConstraintLayout contentLayout,
            AppCompatTextView contentDescriptionetText,
            TextView versionText,
            TextView footerText,
            View backgroundSpaceTop,
            View backgroundSpaceBottom
    ) {
        super(dataBindingComponent, root, localFieldCount);
        this.emailInput = usernameInput;
        this.passwordInput = passwordInput;
        this.passwordToggle = passwordToggle;
        this.needHelp = panel;
        this.layout = scrollView;
        this.messageText = messageText;
        this.contentLayout = contentLayout;
        this.footerText = footerText;
    }

    /**
     * Concrete subclasses implement both setters, and both accept null.
     */
    public abstract void setViewModel(@Nullable ViewModelLogin vm);

    public abstract void setState(@Nullable UiHelper state);
}
