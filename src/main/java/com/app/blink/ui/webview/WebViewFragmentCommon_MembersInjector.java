/*
 * Fills the mPref field of a WebViewFragmentCommon from a PreferenceHelper provider. This happens
 * per instance through injectMembers, or directly through the static injectMPref.
 */
package com.app.blink.ui.webview;

import app.ui.util.PreferenceHelper;

public final class WebViewFragmentCommon_MembersInjector implements dagger.MembersInjector<WebViewFragmentCommon> {
  private final javax.inject.Provider<PreferenceHelper> mPrefProvider;

  public WebViewFragmentCommon_MembersInjector(javax.inject.Provider<PreferenceHelper> mPrefProvider) {
    this.mPrefProvider = mPrefProvider;
  }

  public static dagger.MembersInjector<WebViewFragmentCommon> create(
      javax.inject.Provider<PreferenceHelper> mPrefProvider) {
    return new WebViewFragmentCommon_MembersInjector(mPrefProvider);
  }

  @Override
  public void injectMembers(WebViewFragmentCommon instance) {
    // The provider is queried on every injection, so whether instances share one helper depends on
    // how the provider is scoped.
    injectMPref(instance, mPrefProvider.get());
  }

  public static void injectMPref(WebViewFragmentCommon instance, PreferenceHelper mPref) {
    instance.mPref = mPref;
  }
}
