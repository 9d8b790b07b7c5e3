/*
 * Holds the checkout reply mapped by Jackson: a merchant reference, a payment URL, and loosely
 * typed order history and payment data.
 */
package com.app.blink.ui.checkout.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Null fields are left out when serializing, and unknown JSON keys are skipped.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
data class CheckOutResponse(
    @JsonProperty("merchant_reference") var merchantReference: String? = null,
    @JsonProperty("order_history") var orderHistory: List<Any?>? = null,
    @JsonProperty("payment") var payment: Any? = null,
    @JsonProperty("payment_url") var paymentUrl: String? = null,
)
