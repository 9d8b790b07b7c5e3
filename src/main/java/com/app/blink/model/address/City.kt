/*
 * Holds a city read from JSON, skipping unknown keys and leaving out null fields when written, and
 * can be passed around as Serializable.
 */
package com.app.blink.model.address

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class City(
    @JsonProperty("id")
    var id: String = "",

    @JsonProperty("title_en")
    var title_en: String = "",

    @JsonProperty("has_area")
    var has_area: Boolean = false
) : Serializable {

    /**
     * Computed on every read from title_en, so changing title_en also changes title.
     */
    val title: String
        get() = title_en

}
