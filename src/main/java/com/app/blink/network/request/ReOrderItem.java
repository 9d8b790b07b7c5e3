/*
 * Describes one line of a reorder, an SKU id and a quantity, bound from sku_id and quantity
 * through the annotated constructor. Instances are collected in the list of a ReOrderRequest.
 */
package com.app.blink.network.request;

import com.fasterxml.jackson.annotation.JsonProperty;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ReOrderItem {
    private Integer quantity;
    private String sku_id;

    public ReOrderItem(
            @JsonProperty("quantity")
                    Integer quantity,
            @JsonProperty("sku_id")
                    String sku_id) {
        this.quantity = quantity;
        this.sku_id = sku_id;
    }

    public final Integer getQuantity() {
        return this.quantity;
    }

    public final String getSku_id() {
        return this.sku_id;
    }

    public final void setQuantity(Integer num) {
        this.quantity = num;
    }

    public final void setSku_id(String str) {
        this.sku_id = str;
    }

    public ReOrderItem() {
        // Mask 3 is binary 11, so both bits are set and quantity and SKU id both start as null.
        this(null, null, 3, null);
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public ReOrderItem(Integer num, String str, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? null : num, (mask & 2) != 0 ? null : str);
    }
}
