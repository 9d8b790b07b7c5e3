/*
 * Mutable holder for a cart's amounts (total, sub-total, delivery, VAT, packing, voucher), plus an
 * id, a selected address and a minimum-cart validation flag and message. The no-argument
 * constructor passes mask 1023 to the masked constructor. That constructor swaps in defaults and
 * delegates to the full constructor, which stores every value.
 */
package com.app.blink.model;

import com.app.blink.model.address.Address;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CartAmount {
    /**
     * The amounts are boxed Doubles that hold whatever is passed, including null. Nothing here
     * computes them or checks them against each other.
     */
    private Double deliveryCharge;
    private Double packingCost;
    private Double subTotal;
    private Double total;
    private Double vatCost;
    private Double voucherAmount;
    private Address addressSelected;
    private Integer id;
    /**
     * The message is kept non-null by the checks in the constructor and its setter. The flag
     * defaults to false.
     */
    private boolean isMinItemValidation;
    private String minCartValidationMsg;

    public CartAmount(Integer id, Double total, Double subTotal, Double deliveryCharge, Double vatCost, Double packingCost, Double voucherAmount, Address addressSelected, boolean isMinItemValidation, String minCartValidationMsg) {
        // Only minCartValidationMsg is passed to Intrinsics.checkNotNullParameter, here and in its setter; the other
        // arguments are stored unchecked.
        Intrinsics.checkNotNullParameter(minCartValidationMsg, "minCartValidationMsg");
        this.id = id;
        this.total = total;
        this.subTotal = subTotal;
        this.deliveryCharge = deliveryCharge;
        this.vatCost = vatCost;
        this.packingCost = packingCost;
        this.voucherAmount = voucherAmount;
        this.addressSelected = addressSelected;
        this.isMinItemValidation = isMinItemValidation;
        this.minCartValidationMsg = minCartValidationMsg;
    }

    public final Address getAddressSelected() {
        return this.addressSelected;
    }

    public final Double getDeliveryCharge() {
        return this.deliveryCharge;
    }

    public final Integer getId() {
        return this.id;
    }

    public final String getMinCartValidationMsg() {
        return this.minCartValidationMsg;
    }

    public final Double getPackingCost() {
        return this.packingCost;
    }

    public final Double getSubTotal() {
        return this.subTotal;
    }

    public final Double getTotal() {
        return this.total;
    }

    public final Double getVatCost() {
        return this.vatCost;
    }

    public final Double getVoucherAmount() {
        return this.voucherAmount;
    }

    public final boolean isMinItemValidation() {
        return this.isMinItemValidation;
    }

    public final void setAddressSelected(Address address) {
        this.addressSelected = address;
    }

    public final void setDeliveryCharge(Double deliveryCharge) {
        this.deliveryCharge = deliveryCharge;
    }

    public final void setId(Integer id) {
        this.id = id;
    }

    public final void setMinCartValidationMsg(String minCartValidationMsg) {
        // A null message throws here and is never stored.
        Intrinsics.checkNotNullParameter(minCartValidationMsg, "<set-?>");
        this.minCartValidationMsg = minCartValidationMsg;
    }

    public final void setMinItemValidation(boolean isMinItemValidation) {
        this.isMinItemValidation = isMinItemValidation;
    }

    public final void setPackingCost(Double packingCost) {
        this.packingCost = packingCost;
    }

    public final void setSubTotal(Double subTotal) {
        this.subTotal = subTotal;
    }

    public final void setTotal(Double total) {
        this.total = total;
    }

    public final void setVatCost(Double vatCost) {
        this.vatCost = vatCost;
    }

    public final void setVoucherAmount(Double voucherAmount) {
        this.voucherAmount = voucherAmount;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public CartAmount(Integer id, Double total, Double subTotal, Double deliveryCharge, Double vatCost, Double packingCost, Double voucherAmount, Address address, boolean isMinItemValidation, String minCartValidationMsg, int mask, DefaultConstructorMarker marker) {
        // Bits map to arguments in order. Bit 1 sets id to null, bits 2 to 64 set total, subTotal,
        // deliveryCharge, vatCost, packingCost and voucherAmount to 0.0, bit 128 sets the address
        // to null, bit 256 sets the flag to false and bit 512 sets an empty message. For example,
        // mask 6 (2+4) zeroes total and subTotal and keeps the rest. The message default matters
        // because the full constructor rejects null.
        this((mask & 1) != 0 ? null : id, (mask & 2) != 0 ? Double.valueOf(0.0d) : total, (mask & 4) != 0 ? Double.valueOf(0.0d) : subTotal, (mask & 8) != 0 ? Double.valueOf(0.0d) : deliveryCharge, (mask & 16) != 0 ? Double.valueOf(0.0d) : vatCost, (mask & 32) != 0 ? Double.valueOf(0.0d) : packingCost, (mask & 64) != 0 ? Double.valueOf(0.0d) : voucherAmount, (mask & 128) != 0 ? null : address, (mask & 256) != 0 ? false : isMinItemValidation, (mask & 512) != 0 ? "" : minCartValidationMsg);
    }

    public CartAmount() {
        // 1023 is 1+2+…+512, all ten bits, so every null passed here is replaced. The object
        // starts with a null id and address, six amounts of 0.0, the flag false and an empty
        // message.
        this(null, null, null, null, null, null, null, null, false, null, 1023, null);
    }
}
