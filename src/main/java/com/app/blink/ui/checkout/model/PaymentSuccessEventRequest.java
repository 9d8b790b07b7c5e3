/*
 * Carries a payment success event as thirteen string fields, each written under the JSON key named
 * in its @JsonProperty. Every field starts as an empty string and every setter throws on null
 * before assigning, so values changed only through setters never become null. Because nothing
 * starts null, NON_NULL inclusion still writes all thirteen keys, unset ones as empty strings.
 */
package com.app.blink.ui.checkout.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import kotlin.jvm.internal.Intrinsics;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class PaymentSuccessEventRequest {
    @JsonProperty("order_id")
    private String orderId = "";

    /**
     * Its key is camel case "orderTotal", unlike the snake case "order_id" above, and is sent
     * exactly as written.
     */
    @JsonProperty("orderTotal")
    private String orderTotal = "";

    @JsonProperty("payment_method")
    private String paymentMethod = "";

    /**
     * Also camel case, "paymentType", beside the snake case "payment_method"; renaming the field
     * leaves the key unchanged.
     */
    @JsonProperty("paymentType")
    private String paymentType = "";

    /**
     * total_amount, delivery_charge and orderTotal are separate strings with no check tying them
     * together.
     */
    @JsonProperty("total_amount")
    private String totalAmount = "";

    @JsonProperty("delivery_charge")
    private String deliveryCharge = "";

    @JsonProperty("currency")
    private String currency = "";

    /**
     * The date is a free-form string; no format is checked here.
     */
    @JsonProperty("order_date")
    private String orderDate = "";

    @JsonProperty("sku_id")
    private String skuId = "";

    /**
     * Quantity, unit price and amount are text too, so numbers must be turned into strings first,
     * e.g. 2 as "2".
     */
    @JsonProperty("qty")
    private String qty = "";

    @JsonProperty("unit_price")
    private String unitPrice = "";

    @JsonProperty("amount")
    private String amount = "";

    @JsonProperty("customer_id")
    private String customerId = "";

    public final String getAmount() {
        return amount;
    }

    public final String getCurrency() {
        return currency;
    }

    public final String getCustomerId() {
        return customerId;
    }

    public final String getDeliveryCharge() {
        return deliveryCharge;
    }

    public final String getOrderDate() {
        return orderDate;
    }

    public final String getOrderId() {
        return orderId;
    }

    public final String getOrderTotal() {
        return orderTotal;
    }

    public final String getPaymentMethod() {
        return paymentMethod;
    }

    public final String getPaymentType() {
        return paymentType;
    }

    public final String getQty() {
        return qty;
    }

    public final String getSkuId() {
        return skuId;
    }

    public final String getTotalAmount() {
        return totalAmount;
    }

    public final String getUnitPrice() {
        return unitPrice;
    }

    public final void setAmount(String str) {
        // Throws before assigning when given null, leaving the previous value in place; the same
        // check guards every setter below, and "<set-?>" is the parameter name shown in its
        // message.
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        amount = str;
    }

    public final void setCurrency(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        currency = str;
    }

    public final void setCustomerId(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        customerId = str;
    }

    public final void setDeliveryCharge(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        deliveryCharge = str;
    }

    public final void setOrderDate(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        orderDate = str;
    }

    public final void setOrderId(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        orderId = str;
    }

    public final void setOrderTotal(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        orderTotal = str;
    }

    public final void setPaymentMethod(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        paymentMethod = str;
    }

    public final void setPaymentType(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        paymentType = str;
    }

    public final void setQty(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        qty = str;
    }

    public final void setSkuId(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        skuId = str;
    }

    public final void setTotalAmount(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        totalAmount = str;
    }

    public final void setUnitPrice(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        unitPrice = str;
    }
}
