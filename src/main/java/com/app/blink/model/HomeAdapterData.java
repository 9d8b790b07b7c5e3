/*
 * Pairs a non-null payload of any type with an int view-type id and an int sequence. The five
 * view-type ids are mutable statics shared by all instances, and they are read and written through
 * Companion. A Companion setter therefore changes the id for every later comparison, but it leaves
 * the viewType already stored in existing items unchanged.
 */
package com.app.blink.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class HomeAdapterData<T> {
    public static final Companion Companion = new Companion(null);
    /**
     * The ids start as 1 to 5 and are all distinct. They are not final, and nothing keeps them
     * distinct after a Companion setter changes one.
     */
    public static int VIEW_TYPE_CATEGORY = 1;
    public static int VIEW_TYPE_DEAL_OF_DAY = 5;
    public static int VIEW_TYPE_BANNER = 3;
    public static int VIEW_TYPE_PRODUCT_LIST = 4;
    public static int VIEW_TYPE_SCROLLABLE_BANNER = 2;

    /**
     * data goes through Intrinsics.checkNotNullParameter in both the constructor and setData. viewType is never checked
     * against the five ids.
     */
    private T data;
    /**
     * Stored as given; no ordering or uniqueness is enforced here.
     */
    private int sequence;
    private int viewType;

    public HomeAdapterData(int viewType, T data, int sequence) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.viewType = viewType;
        this.data = data;
        this.sequence = sequence;
    }

    public final T getData() {
        return this.data;
    }

    public final int getSequence() {
        return this.sequence;
    }

    public final int getViewType() {
        return this.viewType;
    }

    public final void setData(T data) {
        Intrinsics.checkNotNullParameter(data, "<set-?>");
        this.data = data;
    }

    public final void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public final void setViewType(int viewType) {
        this.viewType = viewType;
    }

    /**
     * Accessors for the static view-type ids. The DefaultConstructorMarker constructor only delegates to the private
     * one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final int getVIEW_TYPE_BANNER() {
            return HomeAdapterData.VIEW_TYPE_BANNER;
        }

        public final int getVIEW_TYPE_CATEGORY() {
            return HomeAdapterData.VIEW_TYPE_CATEGORY;
        }

        public final int getVIEW_TYPE_DEAL_OF_DAY() {
            return HomeAdapterData.VIEW_TYPE_DEAL_OF_DAY;
        }

        public final int getVIEW_TYPE_PRODUCT_LIST() {
            return HomeAdapterData.VIEW_TYPE_PRODUCT_LIST;
        }

        public final int getVIEW_TYPE_SCROLLABLE_BANNER() {
            return HomeAdapterData.VIEW_TYPE_SCROLLABLE_BANNER;
        }

        /**
         * Changes the shared id for all callers. An item built with the banner id 3 still reports
         * 3 from getViewType after setVIEW_TYPE_BANNER(7), while getVIEW_TYPE_BANNER then returns
         * 7.
         */
        public final void setVIEW_TYPE_BANNER(int viewType) {
            HomeAdapterData.VIEW_TYPE_BANNER = viewType;
        }

        public final void setVIEW_TYPE_CATEGORY(int viewType) {
            HomeAdapterData.VIEW_TYPE_CATEGORY = viewType;
        }

        public final void setVIEW_TYPE_DEAL_OF_DAY(int viewType) {
            HomeAdapterData.VIEW_TYPE_DEAL_OF_DAY = viewType;
        }

        public final void setVIEW_TYPE_PRODUCT_LIST(int viewType) {
            HomeAdapterData.VIEW_TYPE_PRODUCT_LIST = viewType;
        }

        public final void setVIEW_TYPE_SCROLLABLE_BANNER(int viewType) {
            HomeAdapterData.VIEW_TYPE_SCROLLABLE_BANNER = viewType;
        }
    }
}
