/*
 * Jackson-mapped product detail payload holding a brand id, an id, and optional SKU item and
 * variant lists; unknown JSON fields are ignored when reading.
 */
package com.app.blink.ui.productdetail.model

import com.app.blink.model.Product
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import java.util.ArrayList

@JsonIgnoreProperties(ignoreUnknown = true)

@JsonInclude(JsonInclude.Include.NON_NULL)
data class ProductDetailResponseModel(
    @JsonProperty("brand_id")
    var brandId: Int = 0,
    @JsonProperty("id")
    var id: Int = 0,
    @JsonProperty("sku_items")
    var skuItems: ArrayList<Product>? = null,
    @JsonProperty("variants")
    var variants: ArrayList<Variant>? = null
)
