/*
 * Carries the SKU, the delivery type and the delivery time slot chosen for one product, bound from
 * sku_id, delivery_type_id and delivery_time_slot_id. Only the time slot is guarded against null,
 * in both the constructor and its setter. The other two may be null and are then omitted under
 * NON_NULL.
 */
package com.app.blink.network.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class UpdateDeliveryTypeForProductRequest {
    private String delivery_time_slot_id;
    private String delivery_type_id;
    private String sku_id;

    public UpdateDeliveryTypeForProductRequest(
            @JsonProperty("sku_id")
                    String sku_id,
            @JsonProperty("delivery_type_id")
                    String delivery_type_id,
            @JsonProperty("delivery_time_slot_id")
                    String delivery_time_slot_id) {
        Intrinsics.checkNotNullParameter(delivery_time_slot_id, "delivery_time_slot_id");
        this.sku_id = sku_id;
        this.delivery_type_id = delivery_type_id;
        this.delivery_time_slot_id = delivery_time_slot_id;
    }

    public final String getDelivery_time_slot_id() {
        return this.delivery_time_slot_id;
    }

    public final String getDelivery_type_id() {
        return this.delivery_type_id;
    }

    public final String getSku_id() {
        return this.sku_id;
    }

    public final void setDelivery_time_slot_id(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.delivery_time_slot_id = str;
    }

    public final void setDelivery_type_id(String str) {
        this.delivery_type_id = str;
    }

    public final void setSku_id(String str) {
        this.sku_id = str;
    }

    public UpdateDeliveryTypeForProductRequest() {
        this(null, null, null, 7, null);
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public UpdateDeliveryTypeForProductRequest(String str, String str2, String str3, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // The time-slot default is the string "0" rather than null, so the main constructor's null
        // check passes. With mask 7 from the no-argument constructor, the call becomes (null,
        // null, "0").
        this((mask & 1) != 0 ? null : str, (mask & 2) != 0 ? null : str2, (mask & 4) != 0 ? "0" : str3);
    }
}
