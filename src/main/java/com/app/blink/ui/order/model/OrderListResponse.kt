/*
 * Holds the order list response: the orders under data and a status block under meta. Jackson
 * reads both with unknown keys ignored.
 */
package com.app.blink.ui.order.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class OrderListResponse(
    @JsonProperty("data") val data: List<Order>,
    @JsonProperty("meta") val meta: Meta?
) {
    /**
     * message is typed Any?, so it accepts a string, an object or any other JSON value.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    @JsonInclude(JsonInclude.Include.NON_NULL)
    data class Meta(
        @JsonProperty("code") val code: Int,
        @JsonProperty("message") val message: Any?
    )
}
