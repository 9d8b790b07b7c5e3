/*
 * Holds login screen state. Hilt injects an API repository and a cart repository. The login
 * request, password text, status flags and LiveData for login, user info and notification results
 * sit in public fields that other code fills and observes.
 */
package com.app.blink.ui.login.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.app.blink.network.request.UserNotifyRequest;
import com.app.blink.ui.login.model.LoginRequest;
import com.app.blink.ui.login.model.LoginResponseModel;
import com.app.blink.ui.login.model.UserInfoResponse;

import api.ApiResponse;
import api.ApiResult;

import app.base.BaseViewModel;

import app.cart.CartRepository;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

import app.login.repository.ApiRepository;

import app.ui.util.TrackedLiveData;

@HiltViewModel
public final class ViewModelLogin extends BaseViewModel {
    public final ApiRepository repository;
    public final CartRepository userRepository;

    public LoginRequest loginRequest;

    @Inject
    public ViewModelLogin(ApiRepository repository, CartRepository userRepository) {
        this.repository = repository;
        this.userRepository = userRepository;
    }

    public TrackedLiveData<Boolean> isLoading;
    public TrackedLiveData<Boolean> isSuccess;
    public TrackedLiveData<Boolean> isFailure;

    /**
     * Starts as an empty string rather than null, so a read before any assignment gets "".
     */
    public String password = "";

    public MutableLiveData<ApiResult<LoginResponseModel>> loginResult = new MutableLiveData<>();
    /**
     * Has no initializer, unlike loginResult and genericResult, so it stays null until something
     * assigns it.
     */
    public MutableLiveData<ApiResult<ApiResponse<UserInfoResponse>>> userInfoResult;

    /**
     * Its payload type is Object, so any response body fits and observers must handle the data
     * without a specific type.
     */
    public MutableLiveData<ApiResult<ApiResponse<Object>>> genericResult = new MutableLiveData<>();
    public UserNotifyRequest userNotifyRequest;
}
