package com.app.blink.ui.checkout.model

import com.app.blink.ui.order.model.Order
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The placed order returned by payments/success; the web view hands it to the order placed screen
 * as Gson JSON.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
data class PaymentResponse(
    @JsonProperty("order_history") var orderHistory: List<Order?>? = null,
    @JsonProperty("payment") var payment: Payment? = null,
    @JsonProperty("buzzWin") var buzzWin: String? = null,
    @JsonProperty("buzzWin_Linktitle") var buzzWin_Linktitle: String? = null,
    @JsonProperty("buzzWin_Link") var buzzWin_Link: String? = null,
)
