/*
 * Jackson-mapped reply for a selected delivery address. It carries the order amounts (total,
 * subtotal, delivery, VAT, packing, voucher), the delivery options, the chosen address and a
 * minimum-item check with its message.
 */
package com.app.blink.ui.address.response

import com.app.blink.model.DeliveryOptions
import com.app.blink.model.address.Address
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Every field is nullable with a null default, so a key missing from the JSON leaves null. Unknown
 * keys are ignored, and keys must match exactly as written, including the capital L in
 * delivery_options_List.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class SelectedAddressUpdateResponse(
    @JsonProperty("id")
    var id: Int? = null,
    @JsonProperty("total")
    var total: Double? = null,
    @JsonProperty("sub_total")
    var subTotal: Double? = null,
    @JsonProperty("delivery_charge")
    var deliveryCharge: Double? = null,
    @JsonProperty("vat_cost")
    var vatCost: Double? = null,
    @JsonProperty("packing_cost")
    var packingCost: Double? = null,
    @JsonProperty("voucher_amount")
    var voucherAmount: Double? = null,
    @JsonProperty("delivery_options_List")
    var deliveryOptionsList: List<DeliveryOptions>? = null,
    @JsonProperty("selectedAddress")
    var selectedAddress: Address? = null,
    @JsonProperty("is_min_item_validation")
    var isMinItemValidation: Boolean? = null,
    @JsonProperty("min_item_validation_message")
    var minItemVerificationMessage: String? = null
)
