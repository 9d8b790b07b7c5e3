/*
 * Holds the views of an email entry screen: an email input, an error text, the root layout and a
 * toolbar kept as its own PanelBinding. It also holds two @Bindable values, a UiHelper and a
 * ViewModelForgotPsd, that layout expressions can read. setState and setViewModel are left to
 * subclasses.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.blink.ui.login.viewmodel.ViewModelForgotPsd;
import com.google.android.material.textfield.TextInputEditText;
import app.ui.util.UiHelper;

public abstract class ForgotPasswordBinding extends ViewDataBinding {

@Bindable
public UiHelper uiHelper;

@Bindable
public ViewModelForgotPsd viewModel;

@NonNull
public final ConstraintLayout rootLayout;

public final TextInputEditText emailInput;

@NonNull
public final TextView errorText;

@NonNull
public final PanelBinding toolbar;

/**
 * Keeps only emailInput, toolbar, errorText and rootLayout. footerText, headerText, both
 * guidelines, labelText, resendLayout and submitLayout are passed in but not stored, so this
 * binding cannot reach them.
 */
public ForgotPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, TextInputEditText emailInput, AppCompatTextView footerText, AppCompatTextView headerText, Guideline guideline, Guideline guideline2, PanelBinding toolbar, TextView errorText, TextView labelText, LinearLayout resendLayout, LinearLayout submitLayout, ConstraintLayout rootLayout) {
super(_bindingComponent, _root, _localFieldCount);
this.emailInput = emailInput;
this.toolbar = toolbar;
this.errorText = errorText;
this.rootLayout = rootLayout;
}

public abstract void setState(UiHelper state);

public abstract void setViewModel(ViewModelForgotPsd viewModel);

}
