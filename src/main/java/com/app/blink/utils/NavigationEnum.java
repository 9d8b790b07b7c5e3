/*
 * Associates navigation targets with screen keys. MARKETPLACE and WEBVIEW share the same key, so a
 * lookup by key alone cannot tell them apart.
 */
package com.app.blink.utils;

public enum NavigationEnum {
    CATEGORY("categories"),
    PRODUCTLIST("search"),
    OFFER("offer"),
    OFFERS("offers"),
    PRODUCTDETAIL("products"),
    PROMOTIONS("promotions"),
    MARKETPLACE("Marketplace"),
    WEBVIEW("Marketplace");

    private final String screen;

    NavigationEnum(String screen) {
        this.screen = screen;
    }

    public final String getScreen() {
        return screen;
    }

}
