/*
 * A Jackson body with a single email field. NON_NULL drops email while it is null, so an unset
 * request is written as an empty object, and unknown fields are skipped when reading.
 */
package com.app.blink.ui.login.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(
        ignoreUnknown = true
)
@JsonInclude(
        JsonInclude.Include.NON_NULL
)
public final class ForgotPasswordRequest {
    @JsonProperty("email")
    private String email;

    public final String getEmail() {
        return this.email;
    }

    public final void setEmail(String email) {
        this.email = email;
    }
}
