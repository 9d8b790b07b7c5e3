/*
 * A provider that returns CartViewModel's string key by delegating to
 * CartViewModel_HiltModules.KeyModule, and shares one instance of itself.
 */
package com.app.blink.model.cart;

import java.util.Objects;

import javax.inject.Provider;

public final class CartViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static CartViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Always returns the same instance; the JVM creates it only when InstanceHolder is first used.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = CartViewModel_HiltModules.KeyModule.provide();
    // Throws a NullPointerException with this message if the key is null; because KeyModule
    // returns a fixed literal, that does not happen with the code shown here.
    Objects.requireNonNull(key, "Cannot return null from a non-@Nullable @Provides method");
    return key;
  }

  public static final class InstanceHolder {
    private static final CartViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CartViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
