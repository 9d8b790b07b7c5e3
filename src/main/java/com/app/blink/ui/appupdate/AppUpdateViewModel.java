/*
 * Builds a BaseViewModel, then throws if the address repository is null; it declares no fields or
 * methods of its own.
 */
package com.app.blink.ui.appupdate;

import paymentsuccess.AddressRepository;

import kotlin.jvm.internal.Intrinsics;

import app.base.BaseViewModel;

import app.cart.CartRepository;

public final class AppUpdateViewModel extends BaseViewModel {
    public AppUpdateViewModel(AddressRepository addressRepository, CartRepository cartRepository) {
        super();

        Intrinsics.checkNotNullParameter(addressRepository, "addressRepository");
    }
}
