package com.app.blink.ui.storelisting.ui;

/** Injects the members of StoreListingFragment. */
public interface StoreListingFragment_GeneratedInjector {
  /**
   * The generated component implements this. The inject method casts to this type.
   */
  void injectStoreListingFragment(StoreListingFragment storeListingFragment);
}
