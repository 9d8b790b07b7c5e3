/*
 * Builds a username and password login body for Jackson. grant_type defaults to "password", so
 * callers set only the credentials.
 */
package com.app.blink.ui.login.model;



import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import kotlin.jvm.internal.Intrinsics;

@JsonIgnoreProperties(
        ignoreUnknown = true
)
@JsonInclude(
        JsonInclude.Include.NON_NULL
)
public final class LoginRequest {
    /**
     * The key matches the Java name, so the JSON field is grant_type.
     */
    @JsonProperty("grant_type")
    private String grant_type = "password";

    @JsonProperty("password")
    private String password;

    @JsonProperty("username")
    private String username;

    public final String getGrant_type() {
        return this.grant_type;
    }

    public final String getPassword() {
        return this.password;
    }

    public final String getUsername() {
        return this.username;
    }

    public final void setGrant_type(String grant_type) {
        // Rejects null by throwing, so grant_type is never null and is always serialized despite
        // NON_NULL.
        Intrinsics.checkNotNullParameter(grant_type, "<set-?>");
        this.grant_type = grant_type;
    }

    public final void setPassword(String password) {
        this.password = password;
    }

    public final void setUsername(String username) {
        this.username = username;
    }

    @Override
    public String toString() {
        // Wraps grant_type in single quotes, unlike the other two values. For example:
        // LoginRequest(username=a, password=b, grant_type='password').
        return new StringBuilder("LoginRequest(username=").append(this.username)
                .append(", password=").append(this.password)
                .append(", grant_type='").append(this.grant_type).append("')").toString();
    }
}
