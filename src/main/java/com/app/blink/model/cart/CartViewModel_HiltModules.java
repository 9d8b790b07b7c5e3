/*
 * Groups two nested holders: KeyModule returns a string key that names CartViewModel, and
 * BindsModule declares CartViewModel as a ViewModel. The private constructors stop anyone from
 * creating an instance of either class.
 */
package com.app.blink.model.cart;

import androidx.lifecycle.ViewModel;

public final class CartViewModel_HiltModules {

    public static final class KeyModule {
        private KeyModule() {
        }

        public static String provide() {
            // The key is the fully qualified name of CartViewModel in this package, written out as
            // a literal.
            return "com.app.blink.model.cart.CartViewModel";
        }
    }

    public static abstract class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(CartViewModel vm);
    }

    private CartViewModel_HiltModules() {
    }
}
