/*
 * Carries one delivery address as a JSON object, mapping each snake_case key to a field through
 * its JsonProperty name, with a getter and setter for every field. Keys with no matching field are
 * skipped when reading, and null fields are left out when writing. A caller can therefore send a
 * partial address by filling only some of the setters.
 */
package com.app.blink.network.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class AddressRequest {

    /**
     * A primitive, so it reads 0 when never set and, unlike the object fields, is always written
     * even though NON_NULL drops nulls.
     */
    @JsonProperty("id")
    private int id;

    @JsonProperty("mobile_number")
    private String mobile_number;

    @JsonProperty("country_code")
    private String country_code;

    /**
     * The Java name is camel case while the key is first_name; the annotation renames the whole
     * property, so getFirstName and setFirstName also map to first_name.
     */
    @JsonProperty("first_name")
    private String firstName;

    @JsonProperty("last_name")
    private String last_name;

    @JsonProperty("block")
    private String block;

    @JsonProperty("street")
    private String street;

    @JsonProperty("avenue")
    private String avenue;

    @JsonProperty("area_name")
    private String area_name;

    @JsonProperty("area_id")
    private String area_id;

    @JsonProperty("city_id")
    private String city_id;

    @JsonProperty("city_name")
    private String city_name;

    @JsonProperty("state")
    private String state;

    @JsonProperty("title")
    private String title;

    /**
     * Boxed Double rather than double, so an address without coordinates keeps latitude and
     * longitude null and both keys are left out of the JSON.
     */
    @JsonProperty("latitude")
    private Double latitude;

    @JsonProperty("longitude")
    private Double longitude;

    @JsonProperty("building_no")
    private String building_no;

    @JsonProperty("flat")
    private String flat;

    @JsonProperty("floor")
    private String floor;

    @JsonProperty("land_mark")
    private String land_mark;

    /**
     * Has no JsonProperty name. Jackson can still pick it up through isSelected and setSelected
     * under the name selected, and as a primitive it is never dropped by the NON_NULL rule.
     */
    private boolean isSelected;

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

    public final String getFirstName() {
        return this.firstName;
    }

    public final String getFlat() {
        return this.flat;
    }

    public final String getFloor() {
        return this.floor;
    }

    /**
     * Returns 0 when no id was set or read.
     */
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
        return this.isSelected;
    }

    public final void setArea_id(String str) {
        this.area_id = str;
    }

    public final void setArea_name(String str) {
        this.area_name = str;
    }

    public final void setAvenue(String str) {
        this.avenue = str;
    }

    public final void setBlock(String str) {
        this.block = str;
    }

    public final void setBuilding_no(String str) {
        this.building_no = str;
    }

    public final void setCity_id(String str) {
        this.city_id = str;
    }

    public final void setCity_name(String str) {
        this.city_name = str;
    }

    public final void setCountry_code(String str) {
        this.country_code = str;
    }

    public final void setFirstName(String str) {
        this.firstName = str;
    }

    public final void setFlat(String str) {
        this.flat = str;
    }

    public final void setFloor(String str) {
        this.floor = str;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setLand_mark(String str) {
        this.land_mark = str;
    }

    public final void setLast_name(String str) {
        this.last_name = str;
    }

    public final void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public final void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public final void setMobile_number(String str) {
        this.mobile_number = str;
    }

    public final void setSelected(boolean z) {
        this.isSelected = z;
    }

    public final void setState(String str) {
        this.state = str;
    }

    public final void setStreet(String str) {
        this.street = str;
    }

    public final void setTitle(String str) {
        this.title = str;
    }


}
