package com.app.blink;

/**
 * Data binding's generated property ids; the hand-kept bindings use only _all, a change of every
 * property.
 */
public class BR {
    public static final int _all = 0;
}
