/*
 * Two-valued enum with constants PLUS and MINUS, in that declared order.
 */
package com.app.blink.model;

public enum ProductPlusMinus {
    PLUS,
    MINUS
}
