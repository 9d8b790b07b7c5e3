/*
 * A JSON-mapped area entry with an id, an English title and a has_area flag; getTitle gives a
 * null-free view of the title, while getTitle_en returns it as stored.
 */
package com.app.blink.model.address;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(value = JsonInclude.Include.NON_NULL)
public final class Area implements Serializable {

    @JsonProperty("has_area")
    private boolean has_area;
    @JsonProperty("id")
    private String id;
    @JsonProperty("title_en")
    private String title_en;

    public final boolean getHas_area() {
        return this.has_area;
    }

    public final String getId() {
        return this.id;
    }

    public final String getTitle() {
        // Returns "" when title_en is absent, so callers can show or compare the title without a
        // null check.
        String title_en = this.title_en;
        return title_en == null ? "" : title_en;
    }

    public final String getTitle_en() {
        return this.title_en;
    }

    public final void setHas_area(boolean has_area) {
        this.has_area = has_area;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setTitle_en(String title_en) {
        this.title_en = title_en;
    }
}
