/*
 * Request body holding one voucher number under "number"; it starts empty, so the key is always
 * written, and setNumber throws on null before assigning.
 */
package com.app.blink.ui.checkout.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import kotlin.jvm.internal.Intrinsics;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class VoucherRequest {
    @JsonProperty("number")
    private String number = "";


    public final String getNumber() {
        return number;
    }

    public final void setNumber(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        number = str;
    }
}
