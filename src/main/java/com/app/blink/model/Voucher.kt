/*
 * Carries a nullable voucher amount and number that Jackson binds to JSON keys, and passes them
 * between Android components as a Parcelable.
 */
package com.app.blink.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

data class Voucher(

    @JsonProperty("amount")
    var amount: Double? = 0.0,

    @JsonProperty("number")
    var number: Int? = null
) : Parcelable {
    /**
     * readValue pairs with writeValue, which tags each value with its type, so a null amount or
     * number comes back as null. The safe cast keeps that null instead of throwing.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readValue(Int::class.java.classLoader) as? Int
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(amount)
        parcel.writeValue(number)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Voucher> {
        override fun createFromParcel(parcel: Parcel): Voucher {
            return Voucher(parcel)
        }

        override fun newArray(size: Int): Array<Voucher?> {
            return arrayOfNulls(size)
        }
    }
}
