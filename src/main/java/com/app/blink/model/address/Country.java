/*
 * A country record that Jackson builds through its annotated five-argument constructor, with an
 * empty constructor that sets every field to null. Unknown JSON keys are ignored, and null fields
 * are left out on write.
 */
package com.app.blink.model.address;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(value = JsonInclude.Include.NON_NULL)
public final class Country implements Serializable {

    private String code;
    private String id;
    private String name;
    private String telephone_code;
    /**
     * Boxed Boolean, so delivery can be true, false or unknown (null) when the key is missing.
     */
    private Boolean is_delivery_enabled;

    public Country(@JsonProperty("id") String id, @JsonProperty("name") String name,
                   @JsonProperty("code") String code, @JsonProperty("telephone_code") String telephone_code,
                   @JsonProperty("is_delivery_enabled") Boolean isDeliveryEnabled) {
        this.id = id;
        this.name = name;
        this.code = code;
        this.telephone_code = telephone_code;
        this.is_delivery_enabled = isDeliveryEnabled;
    }

    public final String getCode() {
        return this.code;
    }

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getTelephone_code() {
        return this.telephone_code;
    }

    public final Boolean is_delivery_enabled() {
        return this.is_delivery_enabled;
    }

    public final void setCode(String code) {
        this.code = code;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setTelephone_code(String telephone_code) {
        this.telephone_code = telephone_code;
    }

    public final void set_delivery_enabled(Boolean is_delivery_enabled) {
        this.is_delivery_enabled = is_delivery_enabled;
    }

    // Each set bit in mask replaces the matching argument with its default, null.
    public Country(String id, String name, String code, String telephone_code, Boolean is_delivery_enabled,
                   int mask, DefaultConstructorMarker marker) {
        // The bits map in parameter order: 1 is id, 2 is name, 4 is code, 8 is telephone_code and
        // 0x10 is is_delivery_enabled. For example, mask 6 nulls name and code and keeps the other
        // three arguments.
        this((mask & 1) != 0 ? null : id, (mask & 2) != 0 ? null : name, (mask & 4) != 0 ? null : code,
                (mask & 8) != 0 ? null : telephone_code, (mask & 0x10) != 0 ? null : is_delivery_enabled);
    }

    public Country() {
        // 31 is binary 11111, which sets all five bits, so every field starts null whatever values
        // are passed.
        this(null, null, null, null, null, 31, null);
    }
}
