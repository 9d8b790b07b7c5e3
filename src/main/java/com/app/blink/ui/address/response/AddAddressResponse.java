package com.app.blink.ui.address.response;

import com.app.blink.model.address.Address;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A data class to get the response of Adding Address api call
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class AddAddressResponse {
    /**
     * Only the "data" object is mapped; other keys are ignored, and a missing or null "data"
     * leaves getData returning null.
     */
    @JsonProperty("data")
    private Address data;

    public final Address getData() {
        return data;
    }

    public final void setData(Address dataList) {
        data = dataList;
    }
}
