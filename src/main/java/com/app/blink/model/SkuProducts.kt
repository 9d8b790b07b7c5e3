/*
 * Holds one SKU group that Jackson reads from JSON, ignoring unknown keys and leaving out null
 * fields when writing, and can travel as a Java Serializable. It exposes the raw link as it is,
 * and through link1 only when the link names one of five navigation sections.
 */
package com.app.blink.model

import com.app.blink.utils.NavigationEnum
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable
import java.util.ArrayList

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class SkuProducts(

    @JsonProperty("id")
    var id: Int? = null,

    @JsonProperty("link")
    var link: String? = null,

    @JsonProperty("parent_id")
    var parentId: Any? = null,

    @JsonProperty("title")
    var title: String? = null,

    @JsonProperty("sequence")
    var sequence: Int? = null,

    @JsonProperty("sku_items")
    var sku_items:ArrayList<Product>? = null,

    ) : Serializable {
    // The link when it targets one of the supported navigation sections, otherwise an empty string
    val link1: String?
        get() {
            if (link != null) {
                // The match is a case-sensitive substring test on the enum constant names, so a
                // link with PRODUCTLIST anywhere in it is returned unchanged, and a link naming
                // none of the five gives an empty string.
                return if (link!!.contains(NavigationEnum.CATEGORY.name) || link!!.contains(NavigationEnum.PRODUCTLIST.name) ||
                    link!!.contains(NavigationEnum.OFFER.name) || link!!.contains(NavigationEnum.PROMOTIONS.name) ||
                    link!!.contains(NavigationEnum.MARKETPLACE.name) ) {
                    link
                } else ""
            }
            // A null link also gives an empty string, so callers of link1 never see null.
            return ""
        }

}
