/*
 * Fills the mPref field of a WebViewFragment from a PreferenceHelper provider. This happens per
 * instance through injectMembers, or directly through the static injectMPref.
 */
package com.app.blink.ui.webview;

import app.ui.util.PreferenceHelper;

public final class WebViewFragment_MembersInjector implements dagger.MembersInjector<WebViewFragment> {
  private final javax.inject.Provider<PreferenceHelper> mPrefProvider;

  public WebViewFragment_MembersInjector(javax.inject.Provider<PreferenceHelper> mPrefProvider) {
    this.mPrefProvider = mPrefProvider;
  }

  public static dagger.MembersInjector<WebViewFragment> create(
      javax.inject.Provider<PreferenceHelper> mPrefProvider) {
    return new WebViewFragment_MembersInjector(mPrefProvider);
  }

  @Override
  public void injectMembers(WebViewFragment instance) {
    // The provider is queried on every injection, so sharing of the helper depends on its scope.
    injectMPref(instance, mPrefProvider.get());
  }

  public static void injectMPref(WebViewFragment instance, PreferenceHelper mPref) {
    instance.mPref = mPref;
  }
}
