/*
 * Holds one product record that Jackson reads from and writes to JSON, plus view state such as the
 * chosen quantity, a progress flag, a list position and a cart flag, and carries all of it between
 * Android components as a Parcelable. The Parcel constructor and writeToParcel must handle the
 * same fields in the same order, because a parcel holds values only by position. Derived read-only
 * properties turn the stored prices into display strings through PriceFormatter, wrap the details
 * text in an HTML page, and work out the quantity selector's upper limit from the cart and stock
 * limits.
 */
package com.app.blink.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import app.ui.util.PriceFormatter

/**
 * Incoming JSON keys with no matching property are skipped instead of failing the read, and
 * null-valued properties are left out when the object is written back to JSON.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class Product(
    @JsonProperty("id") var id: Int = 0,
    @JsonProperty("available_quantity") var availableQuantity: Int? = null,
    @JsonProperty("branch_id") var branchId: Int = 0,
    @JsonProperty("code") var code: String? = null,
    @JsonProperty("current_time") var currentTime: String? = null,
    @JsonProperty("deal_end_date") var dealEndDate: String? = null,
    @JsonProperty("deal_start_date") var dealStartDate: String? = null,
    @JsonProperty("delivery_options") var deliveryOptions: List<DeliveryOption>? = null,
    @JsonProperty("delivery_hint") var deliveryHint: String? = null,
    @JsonProperty("description") var description: String? = null,
    @JsonProperty("details") var details: String? = null,
    @JsonProperty("discount_price") var discountPrice: Double = 0.0,
    @JsonProperty("features") var features: String? = null,
    @JsonProperty("images") var images: List<String>? = null,
    @JsonProperty("images_hd") var imagesHd: List<String>? = null,
    @JsonProperty("installment_price") var installmentPrice: Double = 0.0,
    @JsonProperty("is_digital") var isDigital: Boolean = false,
    @JsonProperty("IsInstallmentAllowed") var isInstallmentAllowed: Boolean = false,
    @JsonProperty("max_qty_cart") var maxQtyCart: Int? = null,
    @JsonProperty("meta_keywords") var metaKeywords: String? = null,
    @JsonProperty("min_qty_cart") var minQtyCart: String? = null,
    @JsonProperty("offer_title") var offerTitle: String? = null,
    @JsonProperty("ParentName") var parentName: String? = null,
    @JsonProperty("part_no") var partNo: String? = null,
    @JsonProperty("price") var price: Double = 0.0,
    @JsonProperty("product_color") var productColor: String? = null,
    @JsonProperty("product_id") var productId: Int = 0,
    @JsonProperty("thumbnail") var thumbnail: String? = null,
    @JsonProperty("title") var title: String? = null,
    @JsonProperty("videos") var videos: List<String>? = null,
    @JsonProperty("quntity") var qtySelected: Int = 1,
    @JsonProperty("showProgress") var showProgress: Boolean = false,
    @JsonProperty("viewPosition") var viewPosition: Int = -1,
    @JsonProperty("isPresentInCart") var isPresentInCart: Boolean = false,
    @JsonProperty("vat_included") var vatIncluded: Boolean = false,
    @JsonProperty("vat_includedText") var vatIncludedText: String? = null
) : Parcelable {

    // Computed on each read, so it reflects any later change to price.
    val formattedOriginalPrice: String
        get() = PriceFormatter.formatPrice(price)

    val formattedDiscountPrice: String
        get() = PriceFormatter.formatPrice(discountPrice)

    val formattedInstallmentPrice: String
        get() = PriceFormatter.formatPrice(installmentPrice)

    // Rebuilds a Product by reading values in exactly the order writeToParcel wrote them; adding,
    // removing or reordering a field on one side without the other shifts every later read onto
    // the wrong value.
    constructor(parcel: Parcel) : this(
        id = parcel.readInt(),
        availableQuantity = parcel.readValue(Int::class.java.classLoader) as? Int,
        branchId = parcel.readInt(),
        code = parcel.readString(),
        currentTime = parcel.readString(),
        dealEndDate = parcel.readString(),
        dealStartDate = parcel.readString(),
        deliveryOptions = parcel.createTypedArrayList(DeliveryOption.CREATOR),
        deliveryHint = parcel.readString(),
        description = parcel.readString(),
        details = parcel.readString(),
        discountPrice = parcel.readDouble(),
        features = parcel.readString(),
        images = parcel.createStringArrayList(),
        imagesHd = parcel.createStringArrayList(),
        installmentPrice = parcel.readDouble(),
        isDigital = parcel.readByte() != 0.toByte(),
        isInstallmentAllowed = parcel.readByte() != 0.toByte(),
        maxQtyCart = parcel.readValue(Int::class.java.classLoader) as? Int,
        metaKeywords = parcel.readString(),
        minQtyCart = parcel.readString(),
        offerTitle = parcel.readString(),
        parentName = parcel.readString(),
        partNo = parcel.readString(),
        price = parcel.readDouble(),
        productColor = parcel.readString(),
        productId = parcel.readInt(),
        thumbnail = parcel.readString(),
        title = parcel.readString(),
        videos = parcel.createStringArrayList(),
        qtySelected = parcel.readInt(),
        showProgress = parcel.readByte() != 0.toByte(),
        viewPosition = parcel.readInt(),
        isPresentInCart = parcel.readByte() != 0.toByte(),
        vatIncluded = parcel.readByte() != 0.toByte(),
        vatIncludedText = parcel.readString()
    )

    // Each field is written in constructor order; the nullable and list fields use calls whose
    // matching reads return null when null was written.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        // writeValue records a type tag ahead of the value, so a null availableQuantity comes back
        // as null rather than 0, and the reader's as? Int gives null for anything that is not an
        // Int.
        parcel.writeValue(availableQuantity)
        parcel.writeInt(branchId)
        parcel.writeString(code)
        parcel.writeString(currentTime)
        parcel.writeString(dealEndDate)
        parcel.writeString(dealStartDate)
        // writeTypedList records a null list distinctly from an empty one, and
        // createTypedArrayList with DeliveryOption.CREATOR restores that difference.
        parcel.writeTypedList(deliveryOptions)
        parcel.writeString(deliveryHint)
        parcel.writeString(description)
        parcel.writeString(details)
        parcel.writeDouble(discountPrice)
        parcel.writeString(features)
        parcel.writeStringList(images)
        parcel.writeStringList(imagesHd)
        parcel.writeDouble(installmentPrice)
        // Booleans travel as one byte, 1 for true and 0 for false; the reader treats any nonzero
        // byte as true.
        parcel.writeByte(if (isDigital) 1 else 0)
        parcel.writeByte(if (isInstallmentAllowed) 1 else 0)
        parcel.writeValue(maxQtyCart)
        parcel.writeString(metaKeywords)
        parcel.writeString(minQtyCart)
        parcel.writeString(offerTitle)
        parcel.writeString(parentName)
        parcel.writeString(partNo)
        parcel.writeDouble(price)
        parcel.writeString(productColor)
        parcel.writeInt(productId)
        parcel.writeString(thumbnail)
        parcel.writeString(title)
        parcel.writeStringList(videos)
        // View state such as the selected quantity and list position goes into the parcel too, so
        // a receiving screen sees the same selection.
        parcel.writeInt(qtySelected)
        parcel.writeByte(if (showProgress) 1 else 0)
        parcel.writeInt(viewPosition)
        parcel.writeByte(if (isPresentInCart) 1 else 0)
        parcel.writeByte(if (vatIncluded) 1 else 0)
        parcel.writeString(vatIncludedText)
    }

    // Returning 0 declares that the parcel carries no file descriptors.
    override fun describeContents(): Int = 0

    // Places details inside a minimal HTML page whose viewport tag sets the page width to the
    // device width, so the content can be shown in a web view.
    val formattedDetail: String
        get() = "<!DOCTYPE html><html> <head> " +
                "<meta name='viewport' content='width=device-width, initial-scale=1'>" +
                "</head><body>" + details + "</body></html>"

    /**
     * Calculate the maximum quantity available for quantity selector
     * availableQuantity when both are set and it is at most maxQtyCart, else maxQtyCart,
     * else availableQuantity, else default 1
     */
    val maxQtyCount: Int
        get() = when {
            // The cart limit is held to the stock. With maxQtyCart 5 and availableQuantity 0, the
            // result is 0; with availableQuantity 3, it is 3; with availableQuantity 7, it is 5.
            maxQtyCart != null && availableQuantity != null && availableQuantity!! <= maxQtyCart!! -> availableQuantity!!
            // Reached when the cart limit is set and the stock is either unknown or above it; with
            // maxQtyCart 5 and availableQuantity null, the result is 5.
            maxQtyCart != null -> maxQtyCart!!
            // Reached only when maxQtyCart is null; with availableQuantity 4, the result is 4.
            availableQuantity != null -> availableQuantity!!
            else -> 1
        }

    // A companion object named CREATOR appears to Android as Product's static CREATOR field, which
    // the platform looks up to rebuild instances from a parcel.
    companion object CREATOR : Parcelable.Creator<Product> {
        override fun createFromParcel(parcel: Parcel): Product = Product(parcel)
        /**
         * The platform fills the returned array, so it starts with every slot null.
         */
        override fun newArray(size: Int): Array<Product?> = arrayOfNulls(size)
    }
}
