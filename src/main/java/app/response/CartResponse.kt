package app.response

import com.app.blink.model.DeliveryOption
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/** The answer to a change of the cart: the new totals, the changed item's delivery choices and the cart. */
@JsonIgnoreProperties(ignoreUnknown = true)
data class CartResponse(
    @JvmField @JsonProperty("id") var id: Int? = null,
    @JvmField @JsonProperty("total") var total: Double? = null,
    @JvmField @JsonProperty("sub_total") var subTotal: Double? = null,
    @JvmField @JsonProperty("delivery_charge") var deliveryCharge: Double? = null,
    @JvmField @JsonProperty("vat_cost") var vatCost: Double? = null,
    @JvmField @JsonProperty("packing_cost") var packingCost: Double? = null,
    @JvmField @JsonProperty("voucher_amount") var voucherAmount: Double? = null,
    @JvmField @JsonProperty("is_min_item_validation") var minItemValidation: Boolean? = null,
    @JvmField @JsonProperty("min_item_validation_message") var minItemVerificationMessage: String? = null,
    @JvmField @JsonProperty("sku_id") var skuId: Int? = null,
    @JvmField @JsonProperty("delivery_options") var deliveryOptions: List<DeliveryOption>? = null,
    @JvmField @JsonProperty("delivery_hint") var deliveryHint: String? = null,
    @JvmField @JsonProperty("cart") var cart: CartData? = null
)
