/*
 * Carries one billing address as a Jackson-mapped bean, binding snake_case JSON keys such as
 * area_id and building_no to camelCase fields with plain getters and setters. Every field except
 * id is a String, including the coordinates and the area and city ids, so values stay as text and
 * are not parsed. UserInfoResponse holds one of these under its billing_address key.
 */
package com.app.blink.ui.login.model;



import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Unknown keys are skipped on read rather than failing the parse. On write, null fields are left
 * out, but id, being a primitive int, is always written.
 */
@JsonIgnoreProperties(
        ignoreUnknown = true
)
@JsonInclude(
        JsonInclude.Include.NON_NULL
)
public final class BillingAddress {
    @JsonProperty("area_id")
    private String areaId;

    @JsonProperty("area_name")
    private String areaName;

    @JsonProperty("avenue")
    private String avenue;

    @JsonProperty("block")
    private String block;

    @JsonProperty("building_no")
    private String buildingNo;

    @JsonProperty("city_id")
    private String cityId;

    @JsonProperty("city_name")
    private String cityName;

    @JsonProperty("country_code")
    private String countryCode;

    @JsonProperty("first_name")
    private String firstName;

    @JsonProperty("flat")
    private String flat;

    @JsonProperty("floor")
    private String floor;

    /**
     * Primitive int, so an absent key leaves 0, which cannot be told apart from a real id of 0.
     */
    @JsonProperty("id")
    private int id;

    @JsonProperty("land_mark")
    private String landMark;

    @JsonProperty("last_name")
    private String lastName;

    /**
     * Coordinates are kept as the text received. Callers that need numbers must parse them, for
     * example with Double.parseDouble, and handle null when the key was absent.
     */
    @JsonProperty("latitude")
    private String latitude;

    @JsonProperty("longitude")
    private String longitude;

    /**
     * Kept as a String, so leading zeros and a plus sign survive.
     */
    @JsonProperty("mobile_number")
    private String mobileNumber;

    @JsonProperty("state")
    private String state;

    @JsonProperty("street")
    private String street;

    @JsonProperty("title")
    private String title;

    /**
     * Getters return null for any string key that was absent from the JSON, so callers must
     * null-check before use.
     */
    public final String getAreaId() {
        return this.areaId;
    }

    public final String getAreaName() {
        return this.areaName;
    }

    public final String getAvenue() {
        return this.avenue;
    }

    public final String getBlock() {
        return this.block;
    }

    public final String getBuildingNo() {
        return this.buildingNo;
    }

    public final String getCityId() {
        return this.cityId;
    }

    public final String getCityName() {
        return this.cityName;
    }

    public final String getCountryCode() {
        return this.countryCode;
    }

    public final String getFirstName() {
        return this.firstName;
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

    public final String getLandMark() {
        return this.landMark;
    }

    public final String getLastName() {
        return this.lastName;
    }

    public final String getLatitude() {
        return this.latitude;
    }

    public final String getLongitude() {
        return this.longitude;
    }

    public final String getMobileNumber() {
        return this.mobileNumber;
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

    /**
     * Setters accept null without checks. A null set here drops that key from the next
     * serialization, because of NON_NULL.
     */
    public final void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public final void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public final void setAvenue(String avenue) {
        this.avenue = avenue;
    }

    public final void setBlock(String block) {
        this.block = block;
    }

    public final void setBuildingNo(String buildingNo) {
        this.buildingNo = buildingNo;
    }

    public final void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public final void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public final void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public final void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public final void setFlat(String flat) {
        this.flat = flat;
    }

    public final void setFloor(String floor) {
        this.floor = floor;
    }

    /**
     * Setting 0 still writes "id": 0, since NON_NULL never skips a primitive.
     */
    public final void setId(int id) {
        this.id = id;
    }

    public final void setLandMark(String landMark) {
        this.landMark = landMark;
    }

    public final void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public final void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public final void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public final void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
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
    public String toString() {
        // Lists every field in declaration order as name=value and prints null for unset ones, for
        // example BillingAddress(areaId=null, areaName=null, ..., id=0, ...).
        return new StringBuilder("BillingAddress(areaId=").append(this.areaId)
                .append(", areaName=").append(this.areaName)
                .append(", avenue=").append(this.avenue)
                .append(", block=").append(this.block)
                .append(", buildingNo=").append(this.buildingNo)
                .append(", cityId=").append(this.cityId)
                .append(", cityName=").append(this.cityName)
                .append(", countryCode=").append(this.countryCode)
                .append(", firstName=").append(this.firstName)
                .append(", flat=").append(this.flat)
                .append(", floor=").append(this.floor)
                .append(", id=").append(this.id)
                .append(", landMark=").append(this.landMark)
                .append(", lastName=").append(this.lastName)
                .append(", latitude=").append(this.latitude)
                .append(", longitude=").append(this.longitude)
                .append(", mobileNumber=").append(this.mobileNumber)
                .append(", state=").append(this.state)
                .append(", street=").append(this.street)
                .append(", title=").append(this.title).append(')').toString();
    }
}
