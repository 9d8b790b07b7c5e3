/*
 * Observer that routes each emitted value to one of three static handlers on StoreListingFragment,
 * chosen by the case index fixed at construction.
 */
package com.app.blink.ui.storelisting.ui;

import androidx.lifecycle.Observer;

import api.ApiResult;

/** Forwards observed changes to the matching handler of StoreListingFragment. */
public final class StoreListingChangeListener implements Observer {
  public final int caseIndex;

  public final StoreListingFragment fragment;

  public StoreListingChangeListener(StoreListingFragment fragment, int caseIndex) {
    this.caseIndex = caseIndex;
    this.fragment = fragment;
  }

  @Override
  public final void onChanged(Object obj) {
    // Index 0 goes to onLanguageClick with a Boolean, 1 to onStoreResponse with an ApiResult, and
    // any other index to onChangeLanguageClick with a Boolean. A value of another type throws
    // ClassCastException.
    switch (this.caseIndex) {
      case 0:
        StoreListingFragment.onLanguageClick(this.fragment, (Boolean) obj);
        return;
      case 1:
        StoreListingFragment.onStoreResponse(this.fragment, (ApiResult) obj);
        return;
      default:
        StoreListingFragment.onChangeLanguageClick(this.fragment, (Boolean) obj);
        return;
    }
  }
}
