/*
 * Keeps the registration screen's state. It holds an API repository and an address repository from
 * Hilt, the register request, LiveData for the register call and the country list, and the chosen
 * country. It also has flags for loading, email error, password error and success, and two
 * data-binding booleans that control password visibility.
 */
package com.app.blink.ui.login.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;

import com.app.blink.model.address.Country;
import com.app.blink.ui.address.response.CountryListResponse;
import com.app.blink.ui.login.model.RegisterRequest;

import api.ApiResponse;
import api.ApiResult;

import app.base.BaseViewModel;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

import paymentsuccess.AddressRepository;

import app.login.repository.ApiRepository;

import app.ui.util.TrackedLiveData;

@HiltViewModel
public final class ViewModelRegister extends BaseViewModel {

    public final ApiRepository repository;
    public final AddressRepository addressRepository;

    @Inject
    public ViewModelRegister(ApiRepository repository,AddressRepository addressRepository) {
        this.repository = repository;
        this.addressRepository = addressRepository;
    }

    public TrackedLiveData<Boolean> isLoading;
    public TrackedLiveData<Boolean> isEmailError;
    public TrackedLiveData<Boolean> isPasswordError;
    public TrackedLiveData<Boolean> isSuccess;

    public MutableLiveData<ApiResult<ApiResponse<Object>>> registerResult = new MutableLiveData<>();
    public RegisterRequest registerRequest;
    /**
     * ObservableBoolean lets a data-bound layout react when the value flips. This one starts
     * false.
     */
    public final ObservableBoolean passwordVisible = new ObservableBoolean(false);
    /**
     * Starts true, the opposite of passwordVisible, so the two password fields begin in different
     * states.
     */
    public final ObservableBoolean confirmPasswordVisible = new ObservableBoolean(true);
    public MutableLiveData<ApiResult<CountryListResponse>> countriesResult = new MutableLiveData<>();
    /**
     * Null until the user picks an entry from countriesResult.
     */
    public Country selectedCountry;
}
