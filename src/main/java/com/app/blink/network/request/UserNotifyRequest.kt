/*
 * Request body with two optional string fields, udid and uniqueDeviceID, written by Jackson under
 * those exact keys.
 */
package com.app.blink.network.request

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Either field left null is dropped from the JSON.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
data class UserNotifyRequest(
    @JsonProperty("udid") var udid: String? = null,
    @JsonProperty("uniqueDeviceID") var uniqueDeviceID: String? = null
)
