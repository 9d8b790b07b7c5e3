/*
 * Sets the fragment's injected mPref field. injectMembers takes a PreferenceHelper from the
 * provider and assigns it through the static injectMPref, which can also be called on its own.
 */
package com.app.blink.ui.webview;

import app.ui.util.PreferenceHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebViewCheckOutFragment_MembersInjector implements MembersInjector<WebViewCheckOutFragment> {
  private final Provider<PreferenceHelper> mPrefProvider;

  public WebViewCheckOutFragment_MembersInjector(Provider<PreferenceHelper> mPrefProvider) {
    this.mPrefProvider = mPrefProvider;
  }

  public static MembersInjector<WebViewCheckOutFragment> create(
      Provider<PreferenceHelper> mPrefProvider) {
    return new WebViewCheckOutFragment_MembersInjector(mPrefProvider);
  }

  @Override
  public void injectMembers(WebViewCheckOutFragment instance) {
    // Asks the provider on each call, so whether instances are shared depends on how the helper is
    // bound.
    injectMPref(instance, mPrefProvider.get());
  }

  public static void injectMPref(WebViewCheckOutFragment instance, PreferenceHelper mPref) {
    instance.mPref = mPref;
  }
}
