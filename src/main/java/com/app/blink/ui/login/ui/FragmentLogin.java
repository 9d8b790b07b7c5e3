/*
 * Runs the login screen: it records a screen view, binds a login view model, and resets that view
 * model's requests, status streams and result holders. It then observes five of them with
 * observers numbered 0 to 4. The help section shows the stored phone number, with two numbered
 * action listeners and a listener on the number that receives the same value that is shown. The
 * locale is reapplied on configuration changes.
 */
package com.app.blink.ui.login.ui;

import app.binding.LoginBaseBinding;

import android.content.res.Configuration;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.app.blink.R;
import com.app.blink.network.request.UserNotifyRequest;
import com.app.blink.ui.login.model.LoginRequest;
import com.app.blink.ui.login.viewmodel.ViewModelLogin;

import app.login.LoginNavClickListener;
import app.login.LoginObserver;
import app.login.LoginBaseFragment;

import app.ui.util.AnalyticsTracker;
import app.ui.util.PreferenceHelper;
import app.ui.util.UiHelper;

import app.base.ActionClickListener;
import app.base.LocaleHelper;
import app.base.ToolbarModel;

import app.ui.util.TrackedLiveData;

public final class FragmentLogin extends LoginBaseFragment {
    public LocaleHelper localeManager;

    public PreferenceHelper mPref;

    public Boolean rememberMe = false;

    /**
     * Returns the field as is, with no null check; initializeScreenVariables calls getString on
     * the result, so mPref must be set first.
     */
    public final PreferenceHelper getMPref() {
        return mPref;
    }

    @Override
    public void initializeScreenVariables() {
        AnalyticsTracker.trackScreenView("Login View", "", "", "", "");

        ((LoginBaseBinding) getDataBinding()).setViewModel((ViewModelLogin) getViewModel());

        ((ViewModelLogin) getViewModel()).setupOutSideTouchHideKeyboard(((LoginBaseBinding) getDataBinding()).contentLayout, requireActivity());

        // Fresh instances replace whatever the view model held, so the non-null checks below
        // always pass and observers attach to empty holders rather than ones carrying an earlier
        // value.
        ViewModelLogin viewModel = (ViewModelLogin) getViewModel();
        viewModel.loginRequest = new LoginRequest();
        viewModel.isLoading = new TrackedLiveData<>();
        viewModel.isSuccess = new TrackedLiveData<>();
        viewModel.isFailure = new TrackedLiveData<>();
        viewModel.loginResult = new MutableLiveData<>();
        viewModel.userInfoResult = new MutableLiveData<>();
        viewModel.userNotifyRequest = new UserNotifyRequest(null, null);

        ((LoginBaseBinding) getDataBinding()).setState(UiHelper.INSTANCE);


        // The numbers 0 to 4 follow the order loading, success, failure, login result, user info,
        // so one observer class serves all five streams.
        TrackedLiveData isLoading = ((ViewModelLogin) getViewModel()).isLoading;
        if (isLoading != null) {
            isLoading.observe(getViewLifecycleOwner(), new LoginObserver(this, 0));
        }
        TrackedLiveData isSuccess = ((ViewModelLogin) getViewModel()).isSuccess;
        if (isSuccess != null) {
            isSuccess.observe(getViewLifecycleOwner(), new LoginObserver(this, 1));
        }
        TrackedLiveData isFailure = ((ViewModelLogin) getViewModel()).isFailure;
        if (isFailure != null) {
            isFailure.observe(getViewLifecycleOwner(), new LoginObserver(this, 2));
        }
        ((ViewModelLogin) getViewModel()).loginResult.observe(getViewLifecycleOwner(), new LoginObserver(this, 3));
        LiveData userInfoResult = ((ViewModelLogin) getViewModel()).userInfoResult;
        if (userInfoResult != null) {
            userInfoResult.observe(getViewLifecycleOwner(), new LoginObserver(this, 4));
        }

        // Read once so the text shown and the number handed to the click listener are the same
        // value; it falls back to the default when nothing is stored under "phone_number".
        String phoneNo = getMPref().getString("phone_number", "5550100");

        ((LoginBaseBinding) getDataBinding()).needHelp.phoneNumberText.setText(phoneNo);
        ((LoginBaseBinding) getDataBinding()).needHelp.primaryAction.setOnClickListener(new LoginNavClickListener(this, 0));
        ((LoginBaseBinding) getDataBinding()).needHelp.secondaryAction.setOnClickListener(new LoginNavClickListener(this, 1));
        ((LoginBaseBinding) getDataBinding()).needHelp.phoneNumberText.setOnClickListener(new ActionClickListener(phoneNo, this));
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Re-applies the locale from localeManager to the host activity after the superclass has
        // processed the change; localeManager must be assigned before this runs.
        localeManager.setLocale(getActivity());
    }
    @Override
    public void setupToolbar() {
        ((ViewModelLogin) getViewModel()).setToolbarItems(new ToolbarModel(false, getString(R.string.log_in), false));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_login;
    }

    @Override
    public Class<ViewModelLogin> getViewModelClass() {
        return ViewModelLogin.class;
    }
}
