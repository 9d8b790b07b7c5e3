/*
 * Jackson-mapped reply telling whether an app update is forced, with an optional message to show.
 */
package com.app.blink.ui.address.response

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Extra JSON keys are ignored rather than failing, and null fields are left out when serialized.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class AppUpdateResponse(
    @JsonProperty("is_force_update")
    val forceUpdate: Boolean =false,
    @JsonProperty("message")
    val message: String?=null
)
