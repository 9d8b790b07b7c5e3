/*
 * Maps the JSON "data" array of a payment method list reply onto a list of PaymentMethod; unknown
 * keys are ignored when reading and null fields are dropped when writing.
 */
package com.app.blink.ui.address.response;

import com.app.blink.model.payment.PaymentMethod;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;

/**
 * A data class to get the response of payment method list api call
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class PaymentMethodListResponse {
    @JsonProperty("data")
    private ArrayList<PaymentMethod> data;

    public final ArrayList<PaymentMethod> getData() {
        return data;
    }

    public final void setData(ArrayList<PaymentMethod> dataList) {
        data = dataList;
    }
}
