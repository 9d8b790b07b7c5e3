/*
 * Gives the loyalty screen a Hilt-injected home repository and a LiveData that carries the loyalty
 * data response to observers.
 */
package com.app.blink.ui.loyality;

import androidx.lifecycle.MutableLiveData;

import com.app.blink.model.Loyalty;

import api.ApiResult;
import api.ResponseData;

import app.base.BaseViewModel;

import app.cart.HomeRepository;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

@HiltViewModel
public final class LoyaltyViewModel extends BaseViewModel {
    public final HomeRepository homeRepository;

    public MutableLiveData<ApiResult<ResponseData<Loyalty>>> loyaltyResult = new MutableLiveData<>();

    @Inject
    public LoyaltyViewModel(HomeRepository homeRepository) {
        this.homeRepository = homeRepository;
    }

}
