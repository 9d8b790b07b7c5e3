/*
 * Maps the string resource id of an informational page to the web address to load, picking the
 * English or Arabic version from a language code. The constants alias R.string ids, so the same id
 * that labels an entry also selects its page. The Companion holds no members.
 */
package com.app.blink.ui.webview;

import com.app.blink.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.base.BaseViewModel;

public final class WebViewModel extends BaseViewModel {
    /**
     * These constants are the switch keys in getURL, and each equals the matching string resource
     * id.
     */
    public static final int SELL_ON_BLINK = R.string.sell_on_blink;
    public static final int ABOUT_US = R.string.about_us;
    public static final int CUSTOMER_LOYALTY_PROGRAM = R.string.cust_loyalty_program;
    public static final int DELIVERY_RETURN_POLICY = R.string.delivery_return_policy;
    public static final int CONTACT_US = R.string.contact_us;
    public static final int JOBS = R.string.jobs;
    public static final int TERMS_CONDITIONS = R.string.terms_conditions;
    public static final int TOURNAMENT_TERMS = R.string.tournament_terms;
    public static final int JUST_ASK = R.string.just_ask;
    public static final int INSTALLMENT_TERMS_CONDITIONS = R.string.installment_terms;

    /**
     * Only the exact code "en" gets the English page. Any other code, such as "fr", falls back to
     * the Arabic page. A null code throws from the parameter check.
     */
    public final String getURL(int resId, final String languageCode) {
        Intrinsics.checkNotNullParameter(languageCode, "languageCode");
        // An id outside these ten returns null, so callers must handle a null address.
        switch (resId) {
            case SELL_ON_BLINK:
                return Intrinsics.areEqual(languageCode, "en") ? "https://www.shop.example/en/Home/SellonShop" : "https://www.shop.example/ar/Home/SellonShop";
            case ABOUT_US:
                return Intrinsics.areEqual(languageCode, "en") ? "https://www.shop.example/en/Home/About" : "https://www.shop.example/ar/Home/About";
            case CUSTOMER_LOYALTY_PROGRAM:
                return Intrinsics.areEqual(languageCode, "en") ? "https://www.shop.example/en/Home/CustomerLoyality" : "https://www.shop.example/ar/Home/CustomerLoyality";
            case DELIVERY_RETURN_POLICY:
                return Intrinsics.areEqual(languageCode, "en") ? "https://www.shop.example/en/Home/DeliveryAndReturnPlicy" : "https://www.shop.example/ar/Home/DeliveryAndReturnPlicy";
            case CONTACT_US:
                return Intrinsics.areEqual(languageCode, "en") ? "https://www.shop.example/en/Home/Contact" : "https://www.shop.example/ar/Home/Contact";
            case JOBS:
                return Intrinsics.areEqual(languageCode, "en") ? "https://www.shop.example/en/Home/Jobs" : "https://www.shop.example/ar/Home/Jobs";
            case TERMS_CONDITIONS:
                // The terms pages differ from the rest: the language is part of the file name
                // rather than a path segment.
                return Intrinsics.areEqual(languageCode, "en") ? "https://www.shop.example/ExternalPages/termsandcondition-en.html" : "https://www.shop.example/ExternalPages/termsandcondition-ar.html";
            case TOURNAMENT_TERMS:
                return Intrinsics.areEqual(languageCode, "en") ? "https://www.shop.example/en/BBT" : "https://www.shop.example/ar/BBT";
            case JUST_ASK:
                return Intrinsics.areEqual(languageCode, "en") ? "https://www.shop.example/en/Home/JustAsk" : "https://www.shop.example/ar/Home/JustAsk";
            case INSTALLMENT_TERMS_CONDITIONS:
                // Here the English file name has no language suffix and the Arabic one ends in ar.
                return Intrinsics.areEqual(languageCode, "en") ? "https://www.shop.example/ExternalPages/InstallmentTermsConditions.htm" : "https://www.shop.example/ExternalPages/InstallmentTermsConditionsar.htm";
            // Reached for any unlisted resource id.
            default:
                return null;
        }
    }

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
