package com.app.blink.ui.checkout.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The gateway's record of a payment; a missing field hides its row on the order placed screen.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
data class Payment(
    @JsonProperty("amount") var amount: Double? = null,
    @JsonProperty("error_message") var errorMessage: String? = null,
    @JsonProperty("initiated_on") var initiatedOn: String? = null,
    @JsonProperty("payment_id") var paymentId: String? = null,
    @JsonProperty("ref_id") var refId: String? = null,
    @JsonProperty("track_id") var trackId: String? = null,
    @JsonProperty("trans_id") var transId: String? = null,
)
