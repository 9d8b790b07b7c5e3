/*
 * A mutable address record that Jackson fills from JSON objects with snake_case keys and that
 * Android can pass between components as a Parcelable. Unknown JSON keys are ignored on read, and
 * null fields are left out on write. Parcelling is positional: writeToParcel writes the fields in
 * a fixed order, and the Parcel constructor reads them back in that same order. The static CREATOR
 * is the hook that rebuilds an instance through that constructor.
 */
package com.app.blink.model.address;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import kotlin.jvm.internal.DefaultConstructorMarker;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(value = JsonInclude.Include.NON_NULL)
public class Address implements Parcelable {
    /**
     * Android finds a Parcelable's factory through a public static field that must be named
     * CREATOR; it is built through the marker constructor, which ignores its null argument.
     */
    public static final CREATOR CREATOR = new CREATOR(null);

    @JsonProperty("area_name")
    private String area_name;

    @JsonProperty("avenue")
    private String avenue;

    @JsonProperty("block")
    private String block;

    @JsonProperty("building_no")
    private String building_no;

    @JsonProperty("city_id")
    private String city_id;
    @JsonProperty("city_name")
    private String city_name;
    @JsonProperty("country_code")
    private String country_code;
    @JsonProperty("first_name")
    private String first_name;
    @JsonProperty("flat")
    private String flat;
    @JsonProperty("floor")
    private String floor;
    /**
     * A primitive int, so an address whose JSON has no id keeps 0, and NON_NULL never leaves it
     * out on write.
     */
    @JsonProperty("id")
    private int id;
    @JsonProperty("land_mark")
    private String land_mark;
    @JsonProperty("last_name")
    private String last_name;
    /**
     * Boxed so that a missing coordinate stays null rather than 0.0; this is why both coordinates
     * are parcelled with writeValue and not writeDouble.
     */
    @JsonProperty("latitude")
    private Double latitude;
    @JsonProperty("longitude")
    private Double longitude;
    @JsonProperty("mobile_number")
    private String mobile_number;
    @JsonProperty("state")
    private String state;
    @JsonProperty("street")
    private String street;
    @JsonProperty("title")
    private String title;
    @JsonProperty("area_id")
    private String area_id;

    /**
     * Carries no JsonProperty annotation; it is screen-side selection state that still travels in
     * the parcel as a single byte.
     */
    private boolean isSelected;

    /**
     * Jackson needs this no-argument constructor to create an instance before filling its fields;
     * the Parcel constructor also calls it first.
     */
    public Address() {}

    public final String getArea_id() {
        return this.area_id;
    }

    public final String getArea_name() {
        return this.area_name;
    }

    public final String getAvenue() {
        return this.avenue;
    }

    public final String getBlock() {
        return this.block;
    }

    public final String getBuilding_no() {
        return this.building_no;
    }

    public final String getCity_id() {
        return this.city_id;
    }

    public final String getCity_name() {
        return this.city_name;
    }

    public final String getCountry_code() {
        return this.country_code;
    }

    public final String getFirst_name() {
        return this.first_name;
    }

    public final String getFlat() {
        return this.flat;
    }

    public final String getFloor() {
        return this.floor;
    }

    public final int getId() {
        return this.id;
    }

    public final String getLand_mark() {
        return this.land_mark;
    }

    public final String getLast_name() {
        return this.last_name;
    }

    public final Double getLatitude() {
        return this.latitude;
    }

    public final Double getLongitude() {
        return this.longitude;
    }

    public final String getMobile_number() {
        return this.mobile_number;
    }

    public final String getState() {
        return this.state;
    }

    public final String getStreet() {
        return this.street;
    }

    public final String getTitle() {
        return this.title;
    }

    public final boolean isSelected() {
        return isSelected;
    }

    public final void setArea_id(String area_id) {
        this.area_id = area_id;
    }

    public final void setArea_name(String area_name) {
        this.area_name = area_name;
    }

    public final void setAvenue(String avenue) {
        this.avenue = avenue;
    }

    public final void setBlock(String block) {
        this.block = block;
    }

    public final void setBuilding_no(String building_no) {
        this.building_no = building_no;
    }

    public final void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public final void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public final void setCountry_code(String country_code) {
        this.country_code = country_code;
    }

    public final void setFirst_name(String first_name) {
        this.first_name = first_name;
    }

    public final void setFlat(String flat) {
        this.flat = flat;
    }

    public final void setFloor(String floor) {
        this.floor = floor;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setLand_mark(String land_mark) {
        this.land_mark = land_mark;
    }

    public final void setLast_name(String last_name) {
        this.last_name = last_name;
    }

    public final void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public final void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public final void setMobile_number(String mobile_number) {
        this.mobile_number = mobile_number;
    }

    public final void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public final void setState(String state) {
        this.state = state;
    }

    public final void setStreet(String street) {
        this.street = street;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.area_name);
        parcel.writeString(this.avenue);
        parcel.writeString(this.block);
        parcel.writeString(this.building_no);
        parcel.writeString(this.city_id);
        parcel.writeString(this.city_name);
        parcel.writeString(this.country_code);
        parcel.writeString(this.first_name);
        parcel.writeString(this.flat);
        parcel.writeString(this.floor);
        parcel.writeInt(this.id);
        parcel.writeString(this.land_mark);
        parcel.writeString(this.last_name);
        // writeValue stores a type tag with the value, so a null coordinate is written as null and
        // reads back as null.
        parcel.writeValue(this.latitude);
        parcel.writeValue(this.longitude);
        parcel.writeString(this.mobile_number);
        parcel.writeString(this.state);
        parcel.writeString(this.street);
        parcel.writeString(this.title);
        parcel.writeString(this.area_id);
        // The boolean is stored as one byte, 1 for true and 0 for false.
        parcel.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads every field in the same order writeToParcel wrote it; adding a field means adding it
     * at the same position in both methods.
     */
    public Address(Parcel parcel) {
        this();
        this.area_name = parcel.readString();
        this.avenue = parcel.readString();
        this.block = parcel.readString();
        this.building_no = parcel.readString();
        this.city_id = parcel.readString();
        this.city_name = parcel.readString();
        this.country_code = parcel.readString();
        this.first_name = parcel.readString();
        this.flat = parcel.readString();
        this.floor = parcel.readString();
        this.id = parcel.readInt();
        this.land_mark = parcel.readString();
        this.last_name = parcel.readString();
        Object readValue = parcel.readValue(Double.TYPE.getClassLoader());
        // readValue returns whatever was tagged on write; the instanceof check turns a stored
        // null, or any non-Double, into null. For example, a latitude written as 29.37 comes back
        // as 29.37, and one written as null comes back as null.
        this.latitude = readValue instanceof Double ? (Double) readValue : null;
        Object readValue2 = parcel.readValue(Double.TYPE.getClassLoader());
        this.longitude = readValue2 instanceof Double ? (Double) readValue2 : null;
        this.mobile_number = parcel.readString();
        this.state = parcel.readString();
        this.street = parcel.readString();
        this.title = parcel.readString();
        this.area_id = parcel.readString();
        // Any non-zero byte reads as true, so the 1 written above restores true.
        this.isSelected = parcel.readByte() != ((byte) 0);
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds only strings, numbers and a byte, and no file
        // descriptors.
        return 0;
    }

    public static final class CREATOR implements Creator<Address> {
        private CREATOR() {}

        @Override
        public Address createFromParcel(Parcel parcel) {
            return new Address(parcel);
        }

        @Override
        public Address[] newArray(int i) {
            return new Address[i];
        }

        public CREATOR(DefaultConstructorMarker marker) {
            this();
        }
    }
}
