/*
 * Dagger members injector that fills three fields of StoreListingFragment from providers. The
 * providers are held from construction or create. injectMembers asks each one for an instance at
 * injection time and assigns it through the static inject methods, which can also be called alone
 * to set a single field.
 */
package com.app.blink.ui.storelisting.ui;

import app.ui.util.PreferenceHelper;

import app.base.LocaleHelper;

import app.cart2.MenuCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreListingFragment_MembersInjector implements MembersInjector<StoreListingFragment> {
  private final Provider<LocaleHelper> localeManagerProvider;

  private final Provider<PreferenceHelper> mPrefProvider;

  private final Provider<MenuCache> sideMenuDaoProvider;

  public StoreListingFragment_MembersInjector(Provider<LocaleHelper> localeManagerProvider,
      Provider<PreferenceHelper> mPrefProvider, Provider<MenuCache> sideMenuDaoProvider) {
    this.localeManagerProvider = localeManagerProvider;
    this.mPrefProvider = mPrefProvider;
    this.sideMenuDaoProvider = sideMenuDaoProvider;
  }

  /**
   * Static factory equivalent to the constructor.
   */
  public static MembersInjector<StoreListingFragment> create(
      Provider<LocaleHelper> localeManagerProvider, Provider<PreferenceHelper> mPrefProvider,
      Provider<MenuCache> sideMenuDaoProvider) {
    return new StoreListingFragment_MembersInjector(localeManagerProvider, mPrefProvider, sideMenuDaoProvider);
  }

  /**
   * Writes the field directly, so the target field must be accessible from this package.
   */
  public static void injectLocaleManager(StoreListingFragment instance, LocaleHelper localeManager) {
    instance.localeManager = localeManager;
  }

  public static void injectMPref(StoreListingFragment instance, PreferenceHelper mPref) {
    instance.mPref = mPref;
  }

  public static void injectSideMenuDao(StoreListingFragment instance, MenuCache sideMenuDao) {
    instance.sideMenuDao = sideMenuDao;
  }

  @Override
  public void injectMembers(StoreListingFragment instance) {
    // get() is called on every injection, so whether instances are shared depends on each
    // provider's scope, not on this class.
    injectLocaleManager(instance, localeManagerProvider.get());
    injectMPref(instance, mPrefProvider.get());
    injectSideMenuDao(instance, sideMenuDaoProvider.get());
  }
}
