/*
 * Carries the id of the address to mark as selected, under the JSON key address_id. Unknown keys
 * are ignored when reading, and a null id is omitted when writing.
 */
package com.app.blink.network.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import kotlin.jvm.internal.DefaultConstructorMarker;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class SelectedAddressUpdateRequest {
    private String address_id;

    public SelectedAddressUpdateRequest(
            @JsonProperty("address_id")
                    String address_id) {
        this.address_id = address_id;
    }

    public final String getAddress_id() {
        return this.address_id;
    }

    public final void setAddress_id(String str) {
        this.address_id = str;
    }

    public SelectedAddressUpdateRequest() {
        // Mask 1 sets the only bit, so address_id starts null and, under NON_NULL, the body
        // serializes without it.
        this(null, 1, null);
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public SelectedAddressUpdateRequest(String str, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? null : str);
    }
}
