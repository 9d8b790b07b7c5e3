/*
 * Keeps the forgot-password screen's state: the Hilt-injected API repository, the request object,
 * a loading flag and a LiveData for the call's outcome.
 */
package com.app.blink.ui.login.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.app.blink.ui.login.model.ForgotPasswordRequest;

import api.ApiResponse;
import api.ApiResult;

import app.base.BaseViewModel;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

import app.login.repository.ApiRepository;

import app.ui.util.TrackedLiveData;

@HiltViewModel
public final class ViewModelForgotPsd extends BaseViewModel {

    public final ApiRepository repository;
    public ForgotPasswordRequest forgotPasswordRequest;

    @Inject
    public ViewModelForgotPsd(ApiRepository repository) {
        this.repository = repository;
    }

    public TrackedLiveData<Boolean> isLoading;
    /**
     * Created with the view model, so observers can attach before any result is posted.
     */
    public MutableLiveData<ApiResult<ApiResponse<Object>>> result = new MutableLiveData<>();


}
