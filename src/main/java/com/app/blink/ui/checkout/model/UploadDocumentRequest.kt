/*
 * Holds applicant and installment details for a checkout document upload, with every value, even
 * age and monthly amount, kept as a nullable string.
 */
package com.app.blink.ui.checkout.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown JSON keys are skipped when reading, and null fields are left out when writing, so unset
 * values are never sent as explicit nulls.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class UploadDocumentRequest(
    @param:JsonProperty("AgeInYears")
    var ageInYears: String? = null,
    @param:JsonProperty("Gender")
    var gender: String? = null,
    @param:JsonProperty("ShoppingCartID")
    var shoppingCartID: String? = null,
    @param:JsonProperty("InstallmentDurationSelected")
    var installmentDurationSelected: String? = null,
    @param:JsonProperty("InstallmentAmountPerMonth")
    var installmentAmountPerMonth: String? = null,
    @param:JsonProperty("JobType")
    var jobType: String? = null,
    @param:JsonProperty("Nationality")
    var nationality: String? = null,
)
