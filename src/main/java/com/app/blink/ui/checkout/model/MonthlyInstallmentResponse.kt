/*
 * Holds the monthly installment options for a cart, decoded from JSON by Jackson and passed
 * between Android components as a Parcelable. Jackson maps the snake_case keys onto nullable
 * properties, skips unknown keys, and leaves out nulls when writing JSON. The outer response
 * writes its fields to a Parcel in a fixed order, and its Parcel constructor reads them back in
 * that same order, handing the two lists to the nested types' CREATOR objects. Each nested type
 * pairs its write and read the same way, so a new field must be added to both sides at the same
 * position.
 */
package com.app.blink.ui.checkout.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class MonthlyInstallmentResponse(

    @JsonProperty("cart_id") var cartId: String?,

    @JsonProperty("installment_not_allowed_items") var installmentNotAllowedItems: List<InstallmentNotAllowedItem?>?,

    @JsonProperty("installment_validation_message") var installmentValidationMessage: String?,

    @JsonProperty("minimum_installment_amount") var minimumInstallmentAmount: Double?,

    @JsonProperty("minimum_installment_message") var minimumInstallmentMessage: String?,

    @JsonProperty("monthly_charges") var monthlyCharges: List<MonthlyCharge?>?

) : Parcelable {
    /**
     * Reads the fields in the order writeToParcel writes them. createTypedArrayList uses the
     * nested CREATOR companions, and readValue lets a null Double come back as null instead of
     * 0.0.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.createTypedArrayList(InstallmentNotAllowedItem),
        parcel.readString(),
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readString(),
        parcel.createTypedArrayList(MonthlyCharge)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cartId)
        // writeTypedList writes -1 for a null list, otherwise the size and then a presence marker
        // before each element, so createTypedArrayList rebuilds null lists and null entries in
        // place.
        parcel.writeTypedList(installmentNotAllowedItems)
        parcel.writeString(installmentValidationMessage)
        // writeValue tags the value with its type, which allows null here, whereas writeDouble
        // would not.
        parcel.writeValue(minimumInstallmentAmount)
        parcel.writeString(minimumInstallmentMessage)
        parcel.writeTypedList(monthlyCharges)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the static CREATOR field by name to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<MonthlyInstallmentResponse> {
        override fun createFromParcel(parcel: Parcel): MonthlyInstallmentResponse {
            return MonthlyInstallmentResponse(parcel)
        }

        override fun newArray(size: Int): Array<MonthlyInstallmentResponse?> {
            return arrayOfNulls(size)
        }
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    @JsonInclude(JsonInclude.Include.NON_NULL)
    data class InstallmentNotAllowedItem(

        @JsonProperty("itemID") var itemID: Int?,

        ) : Parcelable {
        /**
         * itemID goes through writeValue and readValue, so a missing id stays null instead of
         * becoming 0.
         */
        constructor(parcel: Parcel) : this(
            parcel.readValue(Int::class.java.classLoader) as? Int
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeValue(itemID)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<InstallmentNotAllowedItem> {
            override fun createFromParcel(parcel: Parcel): InstallmentNotAllowedItem {
                return InstallmentNotAllowedItem(parcel)
            }

            override fun newArray(size: Int): Array<InstallmentNotAllowedItem?> {
                return arrayOfNulls(size)
            }
        }

    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    @JsonInclude(JsonInclude.Include.NON_NULL)
    data class MonthlyCharge(

        @JsonProperty("monthly_amount") var monthlyAmount: String?,
        @JsonProperty("months") var months: String?,
        @JsonProperty("total_amount") var totalAmount: String?,
        @JsonProperty("isSelected") var isSelected: Boolean = false

    ) : Parcelable {
        /**
         * The Boolean travels as one byte, and any nonzero byte reads back as true.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readByte() != 0.toByte()
        )

        // Written in the same order and form as the Parcel constructor reads them
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(monthlyAmount)
            parcel.writeString(months)
            parcel.writeString(totalAmount)
            parcel.writeByte(if (isSelected) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<MonthlyCharge> {
            override fun createFromParcel(parcel: Parcel): MonthlyCharge {
                return MonthlyCharge(parcel)
            }

            override fun newArray(size: Int): Array<MonthlyCharge?> {
                return arrayOfNulls(size)
            }
        }

    }

}
