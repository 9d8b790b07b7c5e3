/*
 * Shows the forgot-password screen: it prefills the email field from the fragment arguments and
 * gives the view model a new request, loading stream and result holder. It observes the loading
 * stream and the result with observers numbered 0 and 1. It also fills the help toolbar with the
 * stored phone number, attaches two numbered click listeners, and reapplies the locale whenever
 * the configuration changes.
 */
package com.app.blink.ui.login.ui;

import app.binding.ForgotPasswordBinding;

import android.content.res.Configuration;
import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import com.app.blink.R;
import com.app.blink.ui.login.model.ForgotPasswordRequest;
import com.app.blink.ui.login.viewmodel.ViewModelForgotPsd;

import app.login.ForgotPasswordNavClickListener;
import app.login.ForgotPasswordObserver;
import app.login.ForgotPasswordBaseFragment;

import app.ui.util.PreferenceHelper;
import app.ui.util.UiHelper;

import java.util.Objects;

import app.base.LocaleHelper;
import app.base.ToolbarModel;

import app.ui.util.TrackedLiveData;

public final class FragmentForgotPassword extends ForgotPasswordBaseFragment {
    /**
     * Both helpers are used without null checks, so they must be assigned before
     * initializeScreenVariables or a configuration change runs.
     */
    public LocaleHelper localeManager;
    public PreferenceHelper mPref;
    @Override
    public void initializeScreenVariables() {
        ((ForgotPasswordBinding) getDataBinding()).setViewModel((ViewModelForgotPsd) getViewModel());

        Bundle args = getArguments();
        // A missing "email" key gives an empty string, but with no arguments at all email stays
        // null and the check below throws.
        String email = null;
        if (args != null) {
            email = args.getString("email", "");
        }

        Objects.requireNonNull(email);
        // The request exists before the email is typed in, so the field's watcher keeps it there.
        ViewModelForgotPsd viewModel = (ViewModelForgotPsd) getViewModel();
        viewModel.forgotPasswordRequest = new ForgotPasswordRequest();
        ((ForgotPasswordBinding) getDataBinding()).emailInput.setText(email);

        new TrackedLiveData<>();
        // New instances are set before observing, so the null check on isLoading always passes.
        viewModel.isLoading = new TrackedLiveData<>();
        viewModel.result = new MutableLiveData<>();

        ((ViewModelForgotPsd) getViewModel()).setupOutSideTouchHideKeyboard(((ForgotPasswordBinding) getDataBinding()).rootLayout, requireActivity());

        ((ForgotPasswordBinding) getDataBinding()).setState(UiHelper.INSTANCE);


        TrackedLiveData isLoading = ((ViewModelForgotPsd) getViewModel()).isLoading;
        if (isLoading != null) {
            isLoading.observe(getViewLifecycleOwner(), new ForgotPasswordObserver(this, 0));
        }

        ((ViewModelForgotPsd) getViewModel()).result.observe(getViewLifecycleOwner(), new ForgotPasswordObserver(this, 1));

        ((ForgotPasswordBinding) getDataBinding()).toolbar.phoneNumberText.setText(mPref.getString("phone_number", "5550100"));
        ((ForgotPasswordBinding) getDataBinding()).toolbar.primaryAction.setOnClickListener(new ForgotPasswordNavClickListener(this, 0));
        ((ForgotPasswordBinding) getDataBinding()).toolbar.secondaryAction.setOnClickListener(new ForgotPasswordNavClickListener(this, 1));

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Runs after the superclass has handled the change, so the locale from localeManager is
        // set again on the hosting activity each time.
        localeManager.setLocale(getActivity());
    }
    @Override
    public void setupToolbar() {
        ((ViewModelForgotPsd) getViewModel()).setToolbarItems(new ToolbarModel(false, getString(R.string.log_in), false));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_forgotpwd;
    }

    @Override
    public Class<ViewModelForgotPsd> getViewModelClass() {
        return ViewModelForgotPsd.class;
    }
}
