/*
 * Groups the delivery choices offered for one SKU together with a hint text, as decoded from JSON.
 * Only the list entries, not this wrapper, are Parcelable.
 */
package com.app.blink.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)

data class DeliveryOptions(
    @JsonProperty("delivery_hint") var deliveryHint: String? = null,
    @JsonProperty("delivery_options") var deliveryOptions: List<DeliveryOption>? = null,
    @JsonProperty("sku_id") var skuId: Int? = null
)
