/*
 * Maps a voucher result onto nullable fields: money amounts as Double, an Int id, and action or
 * message fields typed Any? so they accept whatever JSON shape arrives.
 */
package com.app.blink.ui.checkout.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class VoucherResponse(
    @param:JsonProperty("value")
    var value: Double? = null,
    @param:JsonProperty("total")
    var total: Double? = null,
    @param:JsonProperty("sub_total")
    var subTotal: Double? = null,
    @param:JsonProperty("delivery_charge")
    var deliveryCharge: Double? = null,
    @param:JsonProperty("vat_cost")
    var vatCost: Double? = null,
    @param:JsonProperty("packing_cost")
    var packingCost: Double? = null,
    @param:JsonProperty("voucher_amount")
    var voucherAmount: Double? = null,
    @param:JsonProperty("id")
    var id: Int? = null,
    @param:JsonProperty("actiontitle")
    var actiontitle: Any? = null,
    @param:JsonProperty("link")
    var link: Any? = null,
    @param:JsonProperty("title")
    var title: Any? = null,
    @param:JsonProperty("action_link_type_id")
    var actionLinkTypeId: Any? = null,
    @param:JsonProperty("message")
    var message: Any? = null,
)
