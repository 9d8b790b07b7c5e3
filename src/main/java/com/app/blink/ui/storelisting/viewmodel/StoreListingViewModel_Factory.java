/*
 * Builds StoreListingViewModel instances from three injected providers. create wraps the providers
 * in a factory, and get pulls a value from each provider and hands the values to newInstance,
 * which calls the view model constructor.
 */
package com.app.blink.ui.storelisting.viewmodel;

import app.cart2.CartCache;
import app.cart2.MenuCache;

import app.login.repository.ApiRepository;

import javax.inject.Provider;

public final class StoreListingViewModel_Factory implements Provider<StoreListingViewModel> {
  private final Provider<ApiRepository> loginRepositoryProvider;

  private final Provider<MenuCache> sideMenuDaoProvider;

  private final Provider<CartCache> cartDaoProvider;

  public StoreListingViewModel_Factory(Provider<ApiRepository> loginRepositoryProvider,
      Provider<MenuCache> sideMenuDaoProvider, Provider<CartCache> cartDaoProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.sideMenuDaoProvider = sideMenuDaoProvider;
    this.cartDaoProvider = cartDaoProvider;
  }

  /**
   * Every call asks each provider again, so each get returns a new StoreListingViewModel. Whether
   * the ApiRepository, MenuCache and CartCache are shared between those instances depends on what
   * the providers return.
   */
  @Override
  public StoreListingViewModel get() {
    return newInstance(loginRepositoryProvider.get(), sideMenuDaoProvider.get(), cartDaoProvider.get());
  }

  public static StoreListingViewModel_Factory create(
      Provider<ApiRepository> loginRepositoryProvider, Provider<MenuCache> sideMenuDaoProvider,
      Provider<CartCache> cartDaoProvider) {
    return new StoreListingViewModel_Factory(loginRepositoryProvider, sideMenuDaoProvider, cartDaoProvider);
  }

  public static StoreListingViewModel newInstance(ApiRepository loginRepository,
      MenuCache sideMenuDao, CartCache cartDao) {
    return new StoreListingViewModel(loginRepository, sideMenuDao, cartDao);
  }
}
