/*
 * Exposes KeyModule's class-name string as a Provider, and create hands out one shared factory
 * instance.
 */
package com.app.blink.ui.storelisting.viewmodel;

import java.util.Objects;

import javax.inject.Provider;

public final class StoreListingViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static StoreListingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = StoreListingViewModel_HiltModules.KeyModule.provide();
    // requireNonNull throws NullPointerException with this message if KeyModule returns null, so
    // callers of provide never receive null.
    Objects.requireNonNull(key, "Cannot return null from a non-@Nullable @Provides method");
    return key;
  }

  /**
   * INSTANCE is created on first use of this holder, which is the first create call, and every
   * later call returns that same object.
   */
  public static final class InstanceHolder {
    private static final StoreListingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StoreListingViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
