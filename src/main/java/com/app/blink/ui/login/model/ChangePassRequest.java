/*
 * Holds the old, new and confirmation passwords for a password change, serialized by Jackson with
 * null fields omitted.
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
public final class ChangePassRequest {
    private String confirmPass;

    @JsonProperty("new")
    private String newPass;

    @JsonProperty("old")
    private String oldPass;

    public final String getConfirmPass() {
        return this.confirmPass;
    }

    public final String getNewPass() {
        return this.newPass;
    }

    public final String getOldPass() {
        return this.oldPass;
    }

    public final void setConfirmPass(String confirmPass) {
        this.confirmPass = confirmPass;
    }

    public final void setNewPass(String newPass) {
        this.newPass = newPass;
    }

    public final void setOldPass(String oldPass) {
        this.oldPass = oldPass;
    }
}
