/*
 * Request body carrying one payment option number as "payment_option"; the key is left out of the
 * JSON while the value is null, and unknown keys are ignored when reading.
 */
package com.app.blink.ui.checkout.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class PaymentCheckOutRequest {
    @JsonProperty("payment_option")
    private Integer payment_option;


    public final Integer getPayment_option() {
        return payment_option;
    }

    public final void setPayment_option(Integer payment_option) {
        this.payment_option = payment_option;
    }
}
