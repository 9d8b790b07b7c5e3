/*
 * Builds fixed market place data in the constructor: four category headers and four products.
 * MarketPlaceFragment hands these lists to its adapters, so the screen shows exactly these
 * entries.
 */
package com.app.blink.ui.marketplace;

import com.app.blink.model.MarketPlace;
import com.app.blink.model.MarketPlaceHeader;

import app.base.BaseViewModel;

import app.cart.HomeRepository;

import dagger.hilt.android.lifecycle.HiltViewModel;

import java.util.ArrayList;

import javax.inject.Inject;

@HiltViewModel
public final class MarketPlaceViewModel extends BaseViewModel {

    /**
     * Public mutable lists that are shared with the adapters.
     */
    public ArrayList<MarketPlaceHeader> headers = new ArrayList<>();
    public ArrayList<MarketPlace> products = new ArrayList<>();

    @Inject
    public MarketPlaceViewModel(HomeRepository homeRepository) {
        headers.clear();
        headers.add(new MarketPlaceHeader("Electronics"));
        headers.add(new MarketPlaceHeader("Mobile Acc"));
        headers.add(new MarketPlaceHeader("Fashion"));
        headers.add(new MarketPlaceHeader("Gadgets"));

        products.clear();
        // Each product's second argument is "Electronics", which matches the first header's text.
        products.add(new MarketPlace("Sample Phones", "Electronics"));
        products.add(new MarketPlace("Demo Devices", "Electronics"));
        products.add(new MarketPlace("Example Games", "Electronics"));
        products.add(new MarketPlace("Placeholder Shop", "Electronics"));
    }
}
