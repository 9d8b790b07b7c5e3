/*
 * Holds the body of an add-to-cart call: a quantity, an SKU id and a clear-cart flag, which
 * Jackson binds through the annotated three-argument constructor from quantity, sku_id and
 * isClearCart. The no-argument constructor goes through the mask constructor, so every value falls
 * back to its default.
 */
package com.app.blink.network.request;

import com.fasterxml.jackson.annotation.JsonProperty;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AddCartRequest {
    private Integer quantity;
    private String sku_id;
    private boolean myCartClear;

    public AddCartRequest(
            @JsonProperty("quantity")
                    Integer quantity,
            @JsonProperty("sku_id")
                    String sku_id,
            @JsonProperty("isClearCart")
                    boolean myCartClear) {
        this.quantity = quantity;
        this.sku_id = sku_id;
        this.myCartClear = myCartClear;
    }

    public final boolean getMyCartClear() {
        return this.myCartClear;
    }

    public final Integer getQuantity() {
        return this.quantity;
    }

    public final String getSku_id() {
        return this.sku_id;
    }

    public final void setMyCartClear(boolean z) {
        this.myCartClear = z;
    }

    public final void setQuantity(Integer num) {
        this.quantity = num;
    }

    public final void setSku_id(String str) {
        this.sku_id = str;
    }

    public AddCartRequest() {
        // Mask 7 is binary 111, so bits 1, 2 and 4 are all set and the request starts as null,
        // null and false.
        this(null, null, false, 7, null);
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public AddCartRequest(Integer num, String str, boolean z, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? null : num, (mask & 2) != 0 ? null : str, (mask & 4) != 0 ? false : z);
    }
}
