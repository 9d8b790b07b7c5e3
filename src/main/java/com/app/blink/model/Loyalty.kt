/*
 * Holds one loyalty transaction's points, date and number as mapped from JSON.
 */
package com.app.blink.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown JSON keys are skipped when reading, and null fields are left out when writing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class Loyalty(
    @JsonProperty("loyalty_points") var loyaltyPoints: Double = 0.0,
    @JsonProperty("transaction_date") var transactionDate: String? = null,
    @JsonProperty("transaction_no") var transactionNo: String? = null
)
