/*
 * Models one order as it comes from the server and as it is passed between Android components.
 * Jackson fills the fields from JSON, and the Parcelable methods write and read them in one fixed
 * field order. The display helpers turn the raw date, the delivery slot and an address into text.
 * When data is missing or malformed they return an empty string or a placeholder instead of
 * throwing.
 */
package com.app.blink.ui.order.model

import android.os.Parcel
import android.os.Parcelable
import app.ui.util.PriceFormatter
import com.app.blink.model.DeliveryOption
import com.app.blink.model.Voucher
import com.app.blink.model.address.Address
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Unknown JSON keys are skipped and null fields are left out when serialising. The packingCharge
 * field is bound to the key packing_charge22.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class Order(
    @JsonProperty("currencycode") val currencycode: String?,
    @JsonProperty("date") val date: String?,
    @JsonProperty("delivery_address") val delivery_address: Address? = null,
    @JsonProperty("delivery_charge") val delivery_charge: Double = 0.0,
    @JsonProperty("delivery_option") val delivery_option: DeliveryOption? = null,
    @JsonProperty("discount_amount") val discount_amount: Double = 0.0,
    @JsonProperty("entitlement_id") val entitlement_id: String?,
    @JsonProperty("from_branch_id") val from_branch_id: String?,
    @JsonProperty("id") val id: Int = 0,
    @JsonProperty("items") val items: List<OrdersItem?>? = null,
    @JsonProperty("loyalty_points") val loyalty_points: Int = 0,
    @JsonProperty("number") val number: String?,
    @JsonProperty("payment_method") val payment_method: String?,
    @JsonProperty("status") var status: String?,
    @JsonProperty("sub_total") val sub_total: Double = 0.0,
    @JsonProperty("total") val total: Double = 0.0,
    @JsonProperty("unit_id") val unit_id: String?,
    @JsonProperty("voucher") val voucher: Voucher? = null,
    @JsonProperty("packing_charge22") var packingCharge: Double = 0.0
) : Parcelable {

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Adding, removing or
     * reordering a field in one place but not the other shifts every later read and corrupts the
     * object.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable<Address>(Address::class.java.classLoader),
        parcel.readDouble(),
        parcel.readParcelable<DeliveryOption>(DeliveryOption::class.java.classLoader),
        parcel.readDouble(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.createTypedArrayList(OrdersItem.CREATOR),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readString(),
        parcel.readParcelable<Voucher>(Voucher::class.java.classLoader),
        parcel.readDouble()
    )

    /**
     * Returns the date as day, short month name and year. It returns an empty string when date is
     * null or empty, or when it does not parse.
     */
    fun orderDate(): String {
        var data = ""

        if (!date.isNullOrEmpty()) {
            // The input pattern must match the server string from its first character, and parsing
            // uses the device default locale.
            val format2 = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
            val format = SimpleDateFormat("dd MMM yyyy")
            try {
                val date1: Date?
                date1 = format2.parse(date)
                data = format.format(date1)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        return data
    }

    /**
     * Substitutes "--" for null or blank address parts, so each labelled field still shows a
     * value.
     */
    private fun checkReturnValue(text: String?): String {
        return if (text.isNullOrBlank()) "--"
        else text
    }

    /**
     * Builds four lines: area name; block, street and avenue; building, floor, flat and landmark;
     * then mobile number and country code. Only the labelled parts get the "--" placeholder, a
     * null area name becomes empty, and the last two values are appended as they are.
     */
    fun getAddressData(address: Address): String {
        val areaName = address.area_name ?: ""
        val block = "Block: " + checkReturnValue(address.block)
        val street = "Street: " + checkReturnValue(address.street)
        val avenue = "Avenue: " + checkReturnValue(address.avenue)
        val building = "Building: " + checkReturnValue(address.building_no)
        val floor = "Floor: " + checkReturnValue(address.floor)
        val flat = "Office/Apartment: " + checkReturnValue(address.flat)
        val landMark = "LandMark: " + checkReturnValue(address.land_mark)
        val stringBuilder = StringBuilder()
            .append(areaName).append("\n")
            .append(block).append(", ")
            .append(street).append(", ")
            .append(avenue).append("\n")
            .append(building).append(", ")
            .append(floor).append(", ")
            .append(flat).append(",").append(" ")
            .append(landMark).append("\n")
            .append(address.mobile_number).append(", ")
            .append(address.country_code)
        return stringBuilder.toString()
    }

    /**
     * Formats the first timing slot of delivery_option as a 12-hour range. For example, from
     * "09:00" and to "17:30" give "09:00 AM - 05:30 PM".
     */
    fun deliveryTime(): String {
        // Returns an empty string when there is no delivery option, when its slot list is null or
        // empty, or when its first slot is null. Only the first slot is ever used.
        val bookingDate = delivery_option ?: return ""
        if (!(bookingDate.timingSlot.isNullOrEmpty())) {
            val bookingTimingSlot = delivery_option?.timingSlot
            if (bookingTimingSlot.isNullOrEmpty()) return ""
            if (bookingTimingSlot[0] == null) return ""
        } else {
            return ""
        }

        val originalFormat = SimpleDateFormat("HH:mm", Locale.US)
        val targetFormat = SimpleDateFormat("hh:mm a", Locale.US)

        // A missing from or to value is parsed as an empty string, which throws. So any missing or
        // malformed time yields an empty string for the whole range.
        val times = try {
            targetFormat.format(originalFormat.parse(delivery_option?.timingSlot!![0]?.from ?: "") ?: "") + " - " + targetFormat.format(
                originalFormat.parse(delivery_option?.timingSlot!![0]?.to ?: "") ?: ""
            )
        } catch (e: Exception) {
            ""
        }

        return times
    }

    fun getFormattedPrice(amount: Double, currencyCode: String): String =
        PriceFormatter.formatPrice(amount)

    /**
     * Nullable parcelables go through writeParcelable, which records a null so that readParcelable
     * can return it on the read side.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(currencycode)
        parcel.writeString(date)
        parcel.writeParcelable(delivery_address, flags)
        parcel.writeDouble(delivery_charge)
        parcel.writeParcelable(delivery_option, flags)
        parcel.writeDouble(discount_amount)
        parcel.writeString(entitlement_id)
        parcel.writeString(from_branch_id)
        parcel.writeInt(id)
        // Paired with createTypedArrayList(OrdersItem.CREATOR) in the Parcel constructor.
        parcel.writeTypedList(items)
        parcel.writeInt(loyalty_points)
        parcel.writeString(number)
        parcel.writeString(payment_method)
        parcel.writeString(status)
        parcel.writeDouble(sub_total)
        parcel.writeDouble(total)
        parcel.writeString(unit_id)
        parcel.writeParcelable(voucher, flags)
        parcel.writeDouble(packingCharge)
    }

    /**
     * No file descriptors are carried, so no content flags are set.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the creator through the static CREATOR field, so the companion must keep this
     * name.
     */
    companion object CREATOR : Parcelable.Creator<Order> {
        override fun createFromParcel(parcel: Parcel): Order {
            return Order(parcel)
        }

        override fun newArray(size: Int): Array<Order?> {
            return arrayOfNulls(size)
        }
    }
}
