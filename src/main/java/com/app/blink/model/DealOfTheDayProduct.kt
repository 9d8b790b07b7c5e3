/*
 * Carries a dated deal product from JSON and lets Android pass it between components as a
 * Parcelable. The parcel constructor reads fields in exactly the order writeToParcel writes them:
 * three date strings, the product, then the flag. Changing one side without the other corrupts
 * every field that follows.
 */
package com.app.blink.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@Suppress("DEPRECATION")
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class DealOfTheDayProduct(
    @JsonProperty("current_date") var currentDate: String? = null,
    @JsonProperty("end_date") var endDate: String? = null,
    @JsonProperty("start_date") var startDate: String? = null,
    @JsonProperty("item") var product: Product? = null,
    @JsonProperty("isSelected") var isSelected: Boolean = false

) : Parcelable {
    /**
     * Product must itself be Parcelable, and its class loader is supplied so the nested object can
     * be rebuilt on read.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable(Product::class.java.classLoader),
        parcel.readByte() != 0.toByte()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(currentDate)
        parcel.writeString(endDate)
        parcel.writeString(startDate)
        parcel.writeParcelable(product, flags)
        // The Boolean travels as a single byte, 1 or 0, and the constructor treats any nonzero
        // byte as true.
        parcel.writeByte(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DealOfTheDayProduct> {
        override fun createFromParcel(parcel: Parcel): DealOfTheDayProduct {
            return DealOfTheDayProduct(parcel)
        }

        override fun newArray(size: Int): Array<DealOfTheDayProduct?> {
            return arrayOfNulls(size)
        }
    }
}
