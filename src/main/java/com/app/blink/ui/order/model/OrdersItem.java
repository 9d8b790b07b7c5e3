/*
 * Immutable order line holding an item, unit price, quantity and total. Jackson builds it from
 * JSON fields of the same names, or it is rebuilt from a Parcel. writeToParcel and the Parcel
 * constructor must keep the same sequence (item, price, quantity, total), because CREATOR rebuilds
 * instances by reading values back in the order they were written.
 */
package com.app.blink.ui.order.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.util.PriceFormatter;

import com.fasterxml.jackson.annotation.JsonProperty;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class OrdersItem implements Parcelable {

    public static final CREATOR CREATOR = new CREATOR(null);
    private final ItemDetail item;
    private final double price;
    private final double quantity;
    private final double total;

    public OrdersItem(
            @JsonProperty("item") ItemDetail itemDetail,
            @JsonProperty("price") double price,
            @JsonProperty("quantity") double quantity,
            @JsonProperty("total") double total) {
        this.item = itemDetail;
        this.price = price;
        this.quantity = quantity;
        this.total = total;
    }

    public final ItemDetail getItem() {
        return this.item;
    }

    public final double getPrice() {
        return this.price;
    }

    public final double getQuantity() {
        return this.quantity;
    }

    public final double getTotal() {
        return this.total;
    }

    /**
     * The result is formatted from amount alone through PriceFormatter.formatPrice.
     */
    public final String getTotalPrice(double amount, String currencyCode) {
        return PriceFormatter.formatPrice(amount);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This write order is the read order in the Parcel constructor. Changing one side without the
     * other swaps values, for example price and quantity.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(this.item, flags);
        parcel.writeDouble(this.price);
        parcel.writeDouble(this.quantity);
        parcel.writeDouble(this.total);
    }

    public static final class CREATOR implements Parcelable.Creator<OrdersItem> {

        private CREATOR() {
        }

        public CREATOR(DefaultConstructorMarker marker) {
            this();
        }

        @Override
        public OrdersItem createFromParcel(Parcel parcel) {
            return new OrdersItem(parcel);
        }

        @Override
        public OrdersItem[] newArray(int size) {
            return new OrdersItem[size];
        }
    }

    // Bits 2, 4 and 8 of the mask select the default 0.0 for price, quantity and total.
    public OrdersItem(ItemDetail itemDetail, double price, double quantity, double total, int mask, DefaultConstructorMarker marker) {
        this(itemDetail, (mask & 2) != 0 ? 0.0d : price, (mask & 4) != 0 ? 0.0d : quantity, (mask & 8) != 0 ? 0.0d : total);
    }

    /**
     * Reads the item using ItemDetail's class loader, then three doubles in the order
     * writeToParcel wrote them.
     */
    public OrdersItem(Parcel parcel) {
        this((ItemDetail)parcel.readParcelable(ItemDetail.class.getClassLoader()), parcel.readDouble(), parcel.readDouble(), parcel.readDouble());
    }

    /**
     * The int cast truncates toward zero, so 2.9 gives "2" and -1.5 gives "-1". It formats
     * whatever value is passed, not the quantity field.
     */
    public final String getQuantity(double value){
        return String.valueOf((int)value);
    }
}
