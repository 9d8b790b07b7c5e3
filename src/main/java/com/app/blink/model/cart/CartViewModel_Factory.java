/*
 * Builds a CartViewModel from a CartRepository that a Provider supplies, either through get() or
 * through the static newInstance.
 */
package com.app.blink.model.cart;

import javax.inject.Provider;

import app.cart.CartRepository;

public final class CartViewModel_Factory implements Provider {
    private final Provider<CartRepository> cartRepositoryProvider;

    public CartViewModel_Factory(Provider<CartRepository> provider) {
        this.cartRepositoryProvider = provider;
    }

    @Override
    public CartViewModel get() {
        return newInstance(this.cartRepositoryProvider.get());
    }

    public static CartViewModel_Factory create(Provider<CartRepository> provider) {
        return new CartViewModel_Factory(provider);
    }

    public static CartViewModel newInstance(CartRepository cartRepository) {
        return new CartViewModel(cartRepository);
    }
}
