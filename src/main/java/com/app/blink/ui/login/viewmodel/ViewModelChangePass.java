/*
 * Holds the change-password screen's state as public fields. Hilt passes the API repository to the
 * constructor. The old and new passwords, the request object, the loading, success and error
 * flags, an integer state and a result LiveData are read and set by code that uses this view
 * model.
 */
package com.app.blink.ui.login.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.app.blink.ui.login.model.ChangePassRequest;

import api.ApiResponse;
import api.ApiResult;

import app.base.BaseViewModel;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

import app.login.repository.ApiRepository;

import app.ui.util.TrackedLiveData;

@HiltViewModel
public final class ViewModelChangePass extends BaseViewModel {
    public final ApiRepository repository;
    public String oldPassword;
    public String newPassword;
    public ChangePassRequest changePassRequest;

    @Inject
    public ViewModelChangePass(ApiRepository repository) {
        this.repository = repository;
    }

    public TrackedLiveData<Boolean> isLoading;
    public TrackedLiveData<Boolean> isSuccess;
    public TrackedLiveData<Boolean> isError;

    /**
     * Starts at -1 and keeps that value until other code assigns it.
     */
    public int state = -1;
    /**
     * Final, so observers keep one LiveData instance, and each request outcome is posted into it.
     */
    public final MutableLiveData<ApiResult<ApiResponse<Object>>> result = new MutableLiveData<>();
}
