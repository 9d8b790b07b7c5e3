/*
 * Runs the sign-up screen: it records a screen view, binds a register view model, reads whether it
 * was opened from the forgot-password path, and seeds the view model with a default country, an
 * empty request and new status streams. It then registers a back-press callback and observes six
 * view-model streams with observers numbered 0 to 5. Finally it attaches two numbered toolbar
 * click listeners and shows the stored phone number. The locale is reapplied on configuration
 * changes.
 */
package com.app.blink.ui.login.ui;

import app.binding.RegisterFormBinding;

import android.content.res.Configuration;
import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import com.app.blink.R;
import com.app.blink.model.address.Country;
import com.app.blink.ui.login.model.RegisterRequest;
import com.app.blink.ui.login.viewmodel.ViewModelRegister;

import app.login.RegisterBaseFragment;
import app.login.RegisterObserver;
import app.login.RegisterBackCallback;

import app.ui.util.AnalyticsTracker;
import app.ui.util.PreferenceHelper;
import app.ui.util.UiHelper;

import java.util.Objects;

import app.base.LocaleHelper;
import app.base.ToolbarModel;

import app.login.RegisterClickListener;

import app.ui.util.TrackedLiveData;

public final class RegisterFragment extends RegisterBaseFragment {
    /**
     * Set from the "isFromForgot" argument during initializeScreenVariables; false if the
     * arguments lack that key.
     */
    public boolean isFromForgot;
    public LocaleHelper localeManager;
    public PreferenceHelper mPref;
    public Boolean rememberMe = false;
    @Override
    public void initializeScreenVariables() {
        AnalyticsTracker.trackScreenView("Signup View", "", "", "", "");

        ((RegisterFormBinding) getDataBinding()).setViewModel((ViewModelRegister) getViewModel());
        ((ViewModelRegister) getViewModel()).setupOutSideTouchHideKeyboard(((RegisterFormBinding) getDataBinding()).footerLayout, requireActivity());

        ((RegisterFormBinding) getDataBinding()).setState(UiHelper.INSTANCE);


        Bundle args = getArguments();
        // getBoolean returns false for a missing key, so this stays null only when the fragment
        // has no arguments, and then the check below throws a NullPointerException.
        Boolean isFromForgot = null;
        if (args != null) {
            isFromForgot = args.getBoolean("isFromForgot");

        }
        Objects.requireNonNull(isFromForgot);
        this.isFromForgot = isFromForgot;

        ViewModelRegister viewModel = (ViewModelRegister) getViewModel();
        // Preselects a country built from "KW" and "+965", so the form starts with a selection.
        viewModel.selectedCountry = new Country(null, null, "KW", "+965", true);
        viewModel.registerRequest = new RegisterRequest();
        viewModel.isLoading = new TrackedLiveData<>();
        viewModel.isEmailError = new TrackedLiveData<>();
        viewModel.isSuccess = new TrackedLiveData<>();
        viewModel.isPasswordError = new TrackedLiveData<>();
        viewModel.registerResult = new MutableLiveData<>();

        // Passing the fragment as lifecycle owner ties the callback to it: the dispatcher enables
        // it only while the fragment is at least started and drops it when the fragment is
        // destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, new RegisterBackCallback(this));

        // Observer numbers follow the order password error, loading, email error, success,
        // register result, countries result; countriesResult is not recreated here, so the view
        // model must already supply it.
        TrackedLiveData isPasswordError = ((ViewModelRegister) getViewModel()).isPasswordError;
        if (isPasswordError != null) {
            isPasswordError.observe(getViewLifecycleOwner(), new RegisterObserver(this, 0));
        }
        TrackedLiveData isLoading = ((ViewModelRegister) getViewModel()).isLoading;
        if (isLoading != null) {
            isLoading.observe(getViewLifecycleOwner(), new RegisterObserver(this, 1));
        }
        TrackedLiveData isEmailError = ((ViewModelRegister) getViewModel()).isEmailError;
        if (isEmailError != null) {
            isEmailError.observe(getViewLifecycleOwner(), new RegisterObserver(this, 2));
        }
        TrackedLiveData isSuccess = ((ViewModelRegister) getViewModel()).isSuccess;
        if (isSuccess != null) {
            isSuccess.observe(getViewLifecycleOwner(), new RegisterObserver(this, 3));
        }
        ((ViewModelRegister) getViewModel()).registerResult.observe(getViewLifecycleOwner(), new RegisterObserver(this, 4));
        ((ViewModelRegister) getViewModel()).countriesResult.observe(getViewLifecycleOwner(), new RegisterObserver(this, 5));

        ((RegisterFormBinding) getDataBinding()).toolbar.primaryAction.setOnClickListener(new RegisterClickListener(this, 0));
        ((RegisterFormBinding) getDataBinding()).toolbar.secondaryAction.setOnClickListener(new RegisterClickListener(this, 1));
        ((RegisterFormBinding) getDataBinding()).toolbar.phoneNumberText.setText(mPref.getString("phone_number", "5550100"));
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Re-applies the locale from localeManager after the superclass handles the change;
        // localeManager and mPref must be set before they are used.
        localeManager.setLocale(getActivity());
    }
    @Override
    public void setupToolbar() {
        ((ViewModelRegister) getViewModel()).setToolbarItems(new ToolbarModel(false, getString(R.string.log_in), false));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_register;
    }

    @Override
    public Class<ViewModelRegister> getViewModelClass() {
        return ViewModelRegister.class;
    }
}
