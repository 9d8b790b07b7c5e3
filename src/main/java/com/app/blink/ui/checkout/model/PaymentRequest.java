/*
 * Request body pairing a merchant reference string with a payment option number, written as
 * "merchant_reference" and "payment_option".
 */
package com.app.blink.ui.checkout.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class PaymentRequest {
    /**
     * Both fields start null, and NON_NULL inclusion leaves any unset one out of the JSON, so a
     * body with only the option set has a single key.
     */
    @JsonProperty("merchant_reference")
    private String merchant_reference;
    @JsonProperty("payment_option")
    private Integer payment_option;


    public final String getMerchant_reference() {
        return merchant_reference;
    }

    public final Integer getPayment_option() {
        return payment_option;
    }

    public final void setMerchant_reference(String merchant_reference) {
        this.merchant_reference = merchant_reference;
    }

    public final void setPayment_option(Integer payment_option) {
        this.payment_option = payment_option;
    }
}
