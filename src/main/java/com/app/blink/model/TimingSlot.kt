/*
 * Represents a selectable time slot bounded by from and to strings, read from JSON by Jackson and
 * passed between Android components as a Parcelable. The parcel constructor and writeToParcel must
 * handle the fields in the same order.
 */
package com.app.blink.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class TimingSlot(
    @JsonProperty("from")
    var from: String?,

    @JsonProperty("id")
    val id: Int = 0,

    @JsonProperty("isSelected")
    var isSelected: Boolean = false,

    @JsonProperty("to")
    var to: String?
) : Parcelable {
    /**
     * Reads from, id, isSelected and to in the order writeToParcel writes them. Reordering either
     * side would put values into the wrong fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt(),
        parcel.readByte() != 0.toByte(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(from)
        parcel.writeInt(id)
        // The boolean is written as a byte, 1 or 0, and the constructor reads any nonzero byte as
        // true.
        parcel.writeByte(if (isSelected) 1 else 0)
        parcel.writeString(to)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * It is named CREATOR so the Android framework can find it when unparcelling TimingSlot values
     * and arrays.
     */
    companion object CREATOR : Parcelable.Creator<TimingSlot> {
        override fun createFromParcel(parcel: Parcel): TimingSlot {
            return TimingSlot(parcel)
        }

        override fun newArray(size: Int): Array<TimingSlot?> {
            return arrayOfNulls(size)
        }
    }
}
