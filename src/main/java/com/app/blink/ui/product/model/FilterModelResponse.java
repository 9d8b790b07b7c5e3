/*
 * Holds the filter groups and sort choices of a filter reply, read by Jackson from the filter and
 * sortBy keys; both lists start empty. clearAll unchecks every item of every group and leaves the
 * server's selected flags untouched.
 */
package com.app.blink.ui.product.model;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.ArrayList;

import com.fasterxml.jackson.annotation.JsonProperty;

public final class FilterModelResponse implements Serializable {

    @JsonProperty("filter")
    private ArrayList<FilterModel> data = new ArrayList<>();
    @JsonProperty("sortBy")
    private final ArrayList<SortBy> sortBy = new ArrayList<>();

    /**
     * Each size is read before its loop, so the method visits the items present when it starts.
     * With no groups it does nothing.
     */
    public final void clearAll() {
        int filterCount = this.data.size();

        for (int i = 0; i < filterCount; ++i) {
            int itemCount = this.data.get(i).getSubMenus().size();

            for (int j = 0; j < itemCount; ++j) {
                this.data.get(i).getSubMenus().get(j).setChecked(false);
            }
        }
    }

    public final ArrayList<FilterModel> getData() {
        return this.data;
    }

    public final ArrayList<SortBy> getSortBy() {
        return this.sortBy;
    }

    public final void setData(ArrayList<FilterModel> data) {
        Intrinsics.checkNotNullParameter(data, "<set-?>");
        this.data = data;
    }

    /**
     * One sort option as the server describes it: a field, a direction and a display title. It has
     * no setters.
     */
    public static final class SortBy {
        @JsonProperty("direction")
        private String direction;
        @JsonProperty("field")
        private String field;
        @JsonProperty("title")
        private String title;

        public final String getDirection() {
            return this.direction;
        }

        public final String getField() {
            return this.field;
        }

        public final String getTitle() {
            return this.title;
        }
    }
}
