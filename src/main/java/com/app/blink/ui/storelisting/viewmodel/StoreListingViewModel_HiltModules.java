/*
 * Groups two nested holders for StoreListingViewModel. BindsModule declares an abstract binding
 * from the view model to ViewModel, and KeyModule supplies the view model's fully qualified class
 * name as a string key.
 */
package com.app.blink.ui.storelisting.viewmodel;

import androidx.lifecycle.ViewModel;

public final class StoreListingViewModel_HiltModules {
  private StoreListingViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(StoreListingViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.app.blink.ui.storelisting.viewmodel.StoreListingViewModel";
    }
  }
}
