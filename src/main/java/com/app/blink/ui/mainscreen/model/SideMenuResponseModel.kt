/*
 * Jackson model for the side menu response: a list of menus plus a meta block. Unknown JSON fields
 * are ignored when reading, and null properties are left out when writing.
 */
package com.app.blink.ui.mainscreen.model

import com.app.blink.model.Menu
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class SideMenuResponseModel(
    @JsonProperty("data") val `data`: List<Menu>?,
    @JsonProperty("meta") val meta: Meta?
) {
    /**
     * message is typed Any?, so any JSON value shape is accepted.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    @JsonInclude(JsonInclude.Include.NON_NULL)
    data class Meta(
        @JsonProperty("code") val code: Int?,
        @JsonProperty("message") val message: Any?
    )
}
