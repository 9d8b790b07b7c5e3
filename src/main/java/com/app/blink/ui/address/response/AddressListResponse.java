/*
 * Maps the JSON "data" array of an address list reply onto a list of Address; unknown keys are
 * ignored when reading and null fields are dropped when writing.
 */
package com.app.blink.ui.address.response;

import com.app.blink.model.address.Address;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;

/**
 * A data class to get the response of address list api call
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class AddressListResponse {
    @JsonProperty("data")
    private ArrayList<Address> data;

    public final ArrayList<Address> getData() {
        return data;
    }

    public final void setData(ArrayList<Address> dataList) {
        data = dataList;
    }
}
