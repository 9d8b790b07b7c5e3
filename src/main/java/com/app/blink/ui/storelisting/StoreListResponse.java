/*
 * Jackson model of one store entry. The code, icon and site id strings are read from JSON and have
 * getters only, and a client-side selection flag has both getter and setter.
 */
package com.app.blink.ui.storelisting;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/** Model class for store list info. */
@JsonIgnoreProperties( ignoreUnknown = true )
@JsonInclude( JsonInclude.Include.NON_NULL ) public final class StoreListResponse {

    @JsonProperty("code")
    private String code;

    @JsonProperty("icon")
    private String icon;

    /**
     * None of the three JSON strings has a setter, so Jackson writes them through the annotated
     * fields and they stay null when a key is absent.
     */
    @JsonProperty("site_id")
    private String site_id;

    private boolean isSelected;

    public final String getCode() {
        return code;
    }

    public final String getIcon() {
        return icon;
    }

    public final String getSite_id() {
        return site_id;
    }

    public final boolean isSelected() {
        return isSelected;
    }

    public final void setSelected( boolean isSelected ) {
        this.isSelected = isSelected;
    }

}
