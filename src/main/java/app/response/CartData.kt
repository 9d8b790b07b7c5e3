package app.response

import com.app.blink.model.CartProduct
import com.app.blink.model.GiftWrap
import com.app.blink.model.Voucher
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/** The cart (GET cart): its lines and totals, the gift wraps offered and the one chosen, the voucher. */
@JsonIgnoreProperties(ignoreUnknown = true)
data class CartData(
    @JvmField @JsonProperty("id") var id: Int? = null,
    @JvmField @JsonProperty("products") var products: ArrayList<CartProduct>? = null,
    @JvmField @JsonProperty("quantity") var quantity: Int? = null,
    @JvmField @JsonProperty("total") var total: Double? = null,
    @JvmField @JsonProperty("sub_total") var subTotal: Double? = null,
    @JvmField @JsonProperty("delivery_charge") var deliveryCharge: Double? = null,
    @JvmField @JsonProperty("vat_cost") var vatCost: Double? = null,
    @JvmField @JsonProperty("voucher") var voucher: Voucher? = null,
    @JvmField @JsonProperty("gift_wrap") var giftWrap: GiftWrap? = null,
    @JvmField @JsonProperty("gift_wrap_list") var giftWrapList: ArrayList<GiftWrap>? = null,
    @JvmField @JsonProperty("is_min_item_validation") var minItemValidation: Boolean? = null,
    @JvmField @JsonProperty("min_item_validation_message") var minItemVerificationMessage: String? = null
)
