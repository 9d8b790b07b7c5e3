/*
 * Holds one cart entry as Jackson reads it from JSON or writes it back. Every field is nullable,
 * so keys missing from the JSON leave their defaults.
 */
package com.app.blink.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown JSON keys are skipped on read and null fields are left out on write. The nested product
 * is read from the key item.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)

data class CartProduct(
    @JsonProperty("id") var id: Int? = null,
    @JsonProperty("display_text") var displayText: String? = null,
    @JsonProperty("quantity") var quantity: Int? = null,
    @JsonProperty("selected_delivery_id") var selectedDeliveryId: Int? = null,
    @JsonProperty("selected_delivery_time_slot_id") var selectedDeliveryTimeSlotId: Int? = null,
    @JsonProperty("timestamp") var timestamp: String? = null,
    @JsonProperty("total") var total: Double? = null,
    @JsonProperty("item") var product: Product? = null,
    @JsonProperty("product_id") var productID: Int? = null,
)
