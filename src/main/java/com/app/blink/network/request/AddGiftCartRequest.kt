/*
 * Request body pairing a cart identifier with an id that defaults to the string "1".
 */
package com.app.blink.network.request

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A null cart_id is omitted from the JSON output.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
data class AddGiftCartRequest(
    @JsonProperty("cart_id") var cart_id: String? = null,
    @JsonProperty("id") var id: String = "1"
)
