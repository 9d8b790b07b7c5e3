/*
 * Maps the JSON "data" array of a countries list reply onto a list of Country; unknown keys are
 * ignored when reading and null fields are dropped when writing.
 */
package com.app.blink.ui.address.response;

import com.app.blink.model.address.Country;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;

/**
 * A data class to get the response of countries list api call
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class CountryListResponse {
    @JsonProperty("data")
    private ArrayList<Country> data;

    public final ArrayList<Country> getData() {
        return data;
    }

    public final void setData(ArrayList<Country> dataList) {
        data = dataList;
    }
}
