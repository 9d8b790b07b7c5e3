/*
 * Holds a marketplace entry's name and category, mapped to JSON keys of the same names.
 */
package com.app.blink.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Extra keys are ignored; null fields are not written.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class MarketPlace(
    @JsonProperty("name") var name: String? = null,
    @JsonProperty("category") var category: String? = null
)
