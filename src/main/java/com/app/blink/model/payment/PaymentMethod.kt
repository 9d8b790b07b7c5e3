/*
 * Binds one payment option's JSON keys to nullable Kotlin properties through Jackson.
 */
package com.app.blink.model.payment

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Null fields are dropped on output, and unknown incoming keys are ignored instead of causing a
 * failure.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
data class PaymentMethod(
    @JsonProperty("id") var id: Int?,
    @JsonProperty("image") var image: String?,
    @JsonProperty("is_default_payment") var isDefaultPayment: Boolean?,
    @JsonProperty("title") var title: String?
)
