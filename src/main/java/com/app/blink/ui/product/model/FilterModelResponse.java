package com.app.blink.ui.product.model;

import jvm.Intrinsics;

import java.io.Serializable;
import java.util.ArrayList;

import json.JsonKey;

/**
 * Mapped with JsonKey rather than the Jackson annotations the other models use.
 */
public final class FilterModelResponse implements Serializable {

    @JsonKey("filter")
    private ArrayList<FilterModel> data = new ArrayList<>();
    @JsonKey("sortBy")
    private final ArrayList<FilterModel.SubMenus> sortBy = new ArrayList<>();

    /**
     * Unchecks every sub-item of every filter. The selected flags from the server stay untouched.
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

    public final ArrayList<FilterModel.SubMenus> getSortBy() {
        return this.sortBy;
    }

    public final void setData(ArrayList<FilterModel> data) {
        Intrinsics.checkNotNullParameter(data, "<set-?>");
        this.data = data;
    }

    public static final class SortBy {
        @JsonKey("direction")
        private String direction;
        @JsonKey("field")
        private String field;
        @JsonKey("title")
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
