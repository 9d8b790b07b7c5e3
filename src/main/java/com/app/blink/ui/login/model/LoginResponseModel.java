/*
 * Receives a token response through Jackson: the access token, its type and its lifetime. Unknown
 * keys are ignored.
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
public final class LoginResponseModel {
    @JsonProperty("access_token")
    private String access_token;

    /**
     * Primitive long, so a response without expires_in reads as 0, the same as an explicit zero.
     */
    @JsonProperty("expires_in")
    private long expires_in;

    @JsonProperty("token_type")
    private String token_type;

    /**
     * Returns null if the response had no access_token key.
     */
    public final String getAccess_token() {
        return this.access_token;
    }

    public final long getExpires_in() {
        return this.expires_in;
    }

    /**
     * Returns null when token_type is absent, independently of whether an access token came back.
     */
    public final String getToken_type() {
        return this.token_type;
    }

    public final void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public final void setExpires_in(long expires_in) {
        this.expires_in = expires_in;
    }

    public final void setToken_type(String token_type) {
        this.token_type = token_type;
    }
}
