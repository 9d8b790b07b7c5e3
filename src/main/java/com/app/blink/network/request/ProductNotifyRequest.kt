/*
 * Request body with optional udid and sku_id strings, both null unless set.
 */
package com.app.blink.network.request

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Null fields are left out of the serialized JSON.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
data class ProductNotifyRequest(
    @JsonProperty("udid") var udid: String? = null,
    @JsonProperty("sku_id") var sku_id: String? = null
)
