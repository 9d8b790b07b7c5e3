/*
 * Holds a gift wrap option's cost, id and title under Jackson JSON keys.
 */
package com.app.blink.model

import com.fasterxml.jackson.annotation.JsonProperty

data class GiftWrap(
    @JsonProperty("cost") var cost: Double = 0.0,
    @JsonProperty("id") var id: Int = 0,
    @JsonProperty("title") var title: String? = null
)
