/*
 * Holds one shared static Parcelable.Creator that rebuilds TimingSlot objects from a Parcel and
 * makes TimingSlot arrays.
 */
package com.app.blink.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DeliveryOptionParcler {
    public static final CREATOR CREATOR = new CREATOR(null);

    public static final class CREATOR implements Parcelable.Creator<TimingSlot> {
        private CREATOR() {
        }

        public CREATOR(DefaultConstructorMarker marker) {
            this();
        }

        @Override
        public TimingSlot createFromParcel(Parcel parcel) {
            // A null parcel is rejected before TimingSlot's parcel constructor runs.
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new TimingSlot(parcel);
        }

        @Override
        public TimingSlot[] newArray(int size) {
            // The array's elements all start as null.
            return new TimingSlot[size];
        }
    }
}
