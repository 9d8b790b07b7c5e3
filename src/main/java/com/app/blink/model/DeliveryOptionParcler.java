package com.app.blink.model;

import android.os.Parcel;
import android.os.Parcelable;

import hg.e_2;
import hg.j_2;

public final class DeliveryOptionParcler {
    /**
     * The creator rebuilds TimingSlot objects, not this class, from a Parcel. The read order is
     * defined by TimingSlot(Parcel).
     */
    public static final CREATOR CREATOR = new CREATOR(null);

    public static final class CREATOR implements Parcelable.Creator<TimingSlot> {
        private CREATOR() {
        }

        public CREATOR(e_2 marker) {
            this();
        }

        @Override
        public TimingSlot createFromParcel(Parcel parcel) {
            j_2.f(parcel, "parcel");
            return new TimingSlot(parcel);
        }

        @Override
        public TimingSlot[] newArray(int size) {
            return new TimingSlot[size];
        }
    }
}
