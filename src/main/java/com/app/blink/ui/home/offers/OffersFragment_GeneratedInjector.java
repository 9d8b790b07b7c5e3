package com.app.blink.ui.home.offers;

/**
 * Injection target for the offers fragment. HiltDataBindingFragment casts its generated component
 * to this type.
 */
public interface OffersFragment_GeneratedInjector {
    void injectOffersFragment(OffersFragment offersFragment);
}
