/*
 * Describes a menu entry that can nest child entries in menu_list, forming a tree. It can be
 * mapped from JSON by Jackson and also passed between Android components as a Parcelable. The
 * Parcel constructor and writeToParcel must keep the same field order, because a Parcel stores no
 * field names. Child lists are written and rebuilt recursively through CREATOR.
 */
package com.app.blink.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown keys are ignored and null fields are skipped in JSON output. isSelected is a non-null
 * Boolean, so it is always written.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class Menu(@JsonProperty("code") var code: String? = null,
                @JsonProperty("icon") var icon: String? = null,
                @JsonProperty("id") var id: Int? = null,
                @JsonProperty("link") var link: String? = "",
                @JsonProperty("menu_list") val menu_list: List<Menu>? = null,
                @JsonProperty("parent_id") var parent_id: String? = null,
                @JsonProperty("partner_id") var partner_id: String? = null,
                @JsonProperty("title") var title: String? = null,
                @JsonProperty("local_icon") var local_icon: Int? = null,
                @JsonProperty("local_title") var local_title: Int? = null,
                @JsonProperty("isSelected") var isSelected: Boolean = false): Parcelable {

    // Reads fields in the same order writeToParcel writes them
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.createTypedArrayList(CREATOR),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Boolean::class.java.classLoader) as Boolean
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(icon)
        // writeValue lets a null id survive the round trip, and the reader turns it back into Int?
        // with as? Int.
        parcel.writeValue(id)
        parcel.writeString(link)
        // Each child is written by its own writeToParcel, so the depth of the menu tree sets the
        // depth of recursion.
        parcel.writeTypedList(menu_list)
        parcel.writeString(parent_id)
        parcel.writeString(partner_id)
        parcel.writeString(title)
        parcel.writeValue(local_icon)
        parcel.writeValue(local_title)
        parcel.writeValue(isSelected)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The object is named CREATOR so Android can find it, and the Parcel constructor also uses it
     * to rebuild menu_list.
     */
    companion object CREATOR : Parcelable.Creator<Menu> {
        override fun createFromParcel(parcel: Parcel): Menu {
            return Menu(parcel)
        }

        override fun newArray(size: Int): Array<Menu?> {
            return arrayOfNulls(size)
        }
    }
}
