/*
 * Holds one banner record that Jackson reads from and writes to JSON. Unknown JSON fields are
 * skipped on read, null fields are left out on write, and each property uses the key named in its
 * JsonProperty. Every field is nullable and defaults to null, so a missing key yields null. Only
 * sequence is numeric.
 */
package com.app.blink.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * Because every parameter has a default, Kotlin also generates a no-arg constructor, which Jackson
 * can use.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class Banner(
    @JsonProperty("actionButtonTitle") var actionButtonTitle: String? = null,
    @JsonProperty("action_link_type_id") var action_link_type_id: String? = null,
    @JsonProperty("company_id") var company_id: String? = null,
    @JsonProperty("frequency") var frequency: String? = null,
    @JsonProperty("id") var id: String? = null,
    @JsonProperty("image") var image: String? = null,
    @JsonProperty("is_internal_link") var is_internal_link: String? = null,
    @JsonProperty("link") var link: String? = null,
    @JsonProperty("message") var message: String? = null,
    @JsonProperty("reference_id") var reference_id: String? = null,
    @JsonProperty("sequence") var sequence: Int? = null,
    @JsonProperty("serial_no") var serial_no: String? = null,
    @JsonProperty("status_id") var status_id: String? = null,
    @JsonProperty("target") var target: String? = null,
    @JsonProperty("title") var title: String? = null,
    @JsonProperty("type_id") var type_id: String? = null,
) : Serializable
