package com.app.blink.ui.loyality;

/**
 * Injection entry point that fills the injected fields of a LoyaltyFragment.
 */
public interface LoyaltyFragment_GeneratedInjector {
    void injectLoyaltyFragment(LoyaltyFragment loyaltyFragment);
}
