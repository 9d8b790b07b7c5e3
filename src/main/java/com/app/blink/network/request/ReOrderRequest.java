/*
 * Wraps the list of ReOrderItem lines sent for a reorder. The constructor and the setter both
 * reject a null list through Kotlin's null check, so items is never null.
 */
package com.app.blink.network.request;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class ReOrderRequest {
    private ArrayList<ReOrderItem> items;

    public ReOrderRequest(ArrayList<ReOrderItem> arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "items");
        this.items = arrayList;
    }

    public final ArrayList<ReOrderItem> getItems() {
        return this.items;
    }

    public final void setItems(ArrayList<ReOrderItem> arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "<set-?>");
        this.items = arrayList;
    }
}
