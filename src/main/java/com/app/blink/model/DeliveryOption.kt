/*
 * Describes one delivery choice and its time slots, decoded from JSON and sent between Android
 * components as a Parcelable. The parcel constructor mirrors the write order of writeToParcel: id,
 * selected flag, slot list, then title. Both sides must stay in step.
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

data class DeliveryOption(
    @JsonProperty("id") var id: Int = 0,
    @JsonProperty("isSelected") var isSelected: Boolean = false,
    @JsonProperty("timing_slot") var timingSlot: List<TimingSlot>? = null,
    @JsonProperty("title") var title: String? = null,
) : Parcelable {
    /**
     * The flag is read back as a byte compared with zero, and slots are rebuilt through the
     * TimingSlot companion acting as its Creator.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readByte() != 0.toByte(),
        parcel.createTypedArrayList(TimingSlot),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeByte(if (isSelected) 1 else 0)
        // writeTypedList first writes a length, -1 when the list is null, so a null slot list
        // comes back as null rather than empty.
        parcel.writeTypedList(timingSlot)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DeliveryOption> {
        override fun createFromParcel(parcel: Parcel): DeliveryOption {
            return DeliveryOption(parcel)
        }

        override fun newArray(size: Int): Array<DeliveryOption?> {
            return arrayOfNulls(size)
        }
    }
}
