package app.response

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/** An item a reorder could not put in the cart, and why. */
@JsonIgnoreProperties(ignoreUnknown = true)
data class FailedInsertion(
    @JvmField @JsonProperty("sku_id") var skuId: Int? = null,
    @JvmField @JsonProperty("message") var message: String? = null
)
