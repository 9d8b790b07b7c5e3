/*
 * Holds one order item's product data as it arrives in JSON and lets it travel between Android
 * components as a Parcelable. Jackson fills the properties from the JSON keys named in each
 * annotation. writeToParcel flattens all thirty properties into a Parcel, and the Parcel
 * constructor, reached through CREATOR.createFromParcel, rebuilds the object. Both directions walk
 * the properties in one fixed sequence, so adding, removing or reordering a property means
 * changing both lists the same way.
 */
package com.app.blink.ui.order.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown JSON keys are skipped instead of failing the parse, and when serializing, properties
 * holding null are left out of the output.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class ItemDetail (
    @JsonProperty("IsInstallmentAllowed") val IsInstallmentAllowed: Boolean?,
    @JsonProperty("ParentName") val ParentName: String?,
    @JsonProperty("available_quantity") val available_quantity: Double = 0.0,
    @JsonProperty("branch_id") val branch_id: Int?,
    @JsonProperty("code") val code: String?,
    @JsonProperty("current_time") val current_time: String?,
    @JsonProperty("deal_end_date") val deal_end_date: String?,
    @JsonProperty("deal_start_date") val deal_start_date: String?,
    @JsonProperty("delivery_options") val delivery_options: List<String>?,
    @JsonProperty("description") val description: String?,
    @JsonProperty("details") val details: String?,
    @JsonProperty("discount_price") val discount_price: Double = 0.0,
    @JsonProperty("features") val features: String?,
    @JsonProperty("id") val id: Int = 0,
    @JsonProperty("images") val images: String?,
    @JsonProperty("images_hd") val images_hd: String?,
    @JsonProperty("installment_price") val installment_price: String?,
    @JsonProperty("is_digital") val is_digital: Boolean?,
    @JsonProperty("max_qty_cart") val max_qty_cart: String?,
    @JsonProperty("membership_prices") val membership_prices: String?,
    @JsonProperty("meta_keywords") val meta_keywords: String?,
    @JsonProperty("min_qty_cart") val min_qty_cart: String?,
    @JsonProperty("offer_title") val offer_title: String?,
    @JsonProperty("part_no") val part_no: String?,
    @JsonProperty("price") val price: Double = 0.0,
    @JsonProperty("product_color") val product_color: String?,
    @JsonProperty("product_id") val product_id: Int = 0,
    @JsonProperty("thumbnail") val thumbnail: String?,
    @JsonProperty("title") val title: String?,
    @JsonProperty("videos") val videos: String?
) : Parcelable {
    // A Parcel carries no field names, so values must be read in exactly the order writeToParcel
    // wrote them; one mismatch shifts every later value. Nullable Boolean and Int come back
    // through readValue, which gives null when null was written, and as? casts the result to the
    // nullable type.
    constructor(parcel: Parcel) : this(
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readString(),
        parcel.readDouble(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.readString(),
        parcel.readString(),
        parcel.readDouble(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readDouble(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeValue tags the value's type and, unlike a primitive write, can record null, so a
        // missing flag stays null after the round trip.
        parcel.writeValue(IsInstallmentAllowed)
        parcel.writeString(ParentName)
        // This Double is non-null, so it is written raw and must be read with readDouble at the
        // same position.
        parcel.writeDouble(available_quantity)
        // branch_id is nullable, so it takes writeValue, while id and product_id are non-null and
        // use writeInt.
        parcel.writeValue(branch_id)
        parcel.writeString(code)
        parcel.writeString(current_time)
        parcel.writeString(deal_end_date)
        parcel.writeString(deal_start_date)
        // Paired with createStringArrayList in the constructor; a null list is written as a
        // negative length and comes back as null rather than empty.
        parcel.writeStringList(delivery_options)
        parcel.writeString(description)
        parcel.writeString(details)
        parcel.writeDouble(discount_price)
        parcel.writeString(features)
        parcel.writeInt(id)
        parcel.writeString(images)
        parcel.writeString(images_hd)
        parcel.writeString(installment_price)
        parcel.writeValue(is_digital)
        parcel.writeString(max_qty_cart)
        parcel.writeString(membership_prices)
        parcel.writeString(meta_keywords)
        parcel.writeString(min_qty_cart)
        parcel.writeString(offer_title)
        parcel.writeString(part_no)
        parcel.writeDouble(price)
        parcel.writeString(product_color)
        parcel.writeInt(product_id)
        parcel.writeString(thumbnail)
        parcel.writeString(title)
        parcel.writeString(videos)
    }

    // Returns 0 because none of the written values is a file descriptor.
    override fun describeContents(): Int {
        return 0
    }

    // Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
    // to turn a Parcel back into an ItemDetail.
    companion object CREATOR : Parcelable.Creator<ItemDetail> {
        override fun createFromParcel(parcel: Parcel): ItemDetail {
            return ItemDetail(parcel)
        }

        override fun newArray(size: Int): Array<ItemDetail?> {
            // The framework fills these slots afterwards; the nulls are only initial contents.
            return arrayOfNulls(size)
        }
    }

}
