/*
 * Holds the state of the offers screen: the link and title that OffersFragment copies from its
 * navigation arguments, the homeData LiveData it observes, and the cart repository it uses for the
 * toolbar badge count.
 */
package com.app.blink.ui.home.offers;

import androidx.lifecycle.MutableLiveData;

import com.app.blink.model.HomeAdapterData;

import api.ApiResult;

import app.base.BaseViewModel;
import app.cart.CartRepository;
import app.cart.HomeRepository;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class OffersViewModel extends BaseViewModel {
    public final HomeRepository homeRepository;
    public final CartRepository cartRepository;
    public String link;
    public MutableLiveData<ApiResult<ArrayList<HomeAdapterData<Object>>>> homeData;
    public String title;

    public OffersViewModel(HomeRepository homeRepository, CartRepository cartRepository) {
        super();
        Intrinsics.checkNotNullParameter(homeRepository, "homeRepository");
        this.homeRepository = homeRepository;
        this.cartRepository = cartRepository;
        // homeData starts with a null value, which OffersFragment takes as the signal to start
        // loading.
        homeData = new MutableLiveData<>();
    }
}
