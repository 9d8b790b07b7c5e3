/*
 * Stores VersionedParcel fields in an Android Parcel, each framed as a size int, a field id int
 * and then the payload. On the write side, p opens a field and the q to v writers append its
 * value. Then a, called by the next p or directly, seeks back to fill in the size, using positions
 * to find where each header began. On the read side, i scans headers from readOffset and keeps the
 * last id in lastReadKey until it finds the requested id. The f to n readers then read the
 * payload, and b builds a child bounded to that field.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseIntArray;

import androidx.versionedparcelable.VersionedParcel;

import java.lang.reflect.Method;

public class ParcelVersionedParcel extends VersionedParcel {
    public final int endPosition;
    public int lastReadKey = -1;
    public final Parcel parcel;
    public final String prefix;
    public int readOffset = 0;
    public final SparseIntArray positions;
    public final int startPosition;
    public int currentKey = -1;

    public ParcelVersionedParcel(Parcel parcel) {
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new q.a_2<String, Method>(),
                new q.a_2<String, Method>(), new q.a_2<String, Class>());
    }

    // Writes the size of the field that is currently open in front of it.
    public void a() {
        int currentKey = this.currentKey;
        if (currentKey >= 0) {
            int start = this.positions.get(currentKey);
            currentKey = this.parcel.dataPosition();
            this.parcel.setDataPosition(start);
            // Example: a header opened at 100 with writing now ending at 140 stores 40 at 100. The
            // size counts the header itself, which lets i add it to readOffset and land on the
            // next header.
            this.parcel.writeInt(currentKey - start);
            this.parcel.setDataPosition(currentKey);
        }
    }

    public VersionedParcel b() {
        // The child reads from the current data position and stops at readOffset, the end of the
        // field i just located, or at endPosition if no field has been skipped yet. It gets a
        // longer prefix and the same inherited a, b and c.
        return new ParcelVersionedParcel(this.parcel, this.parcel.dataPosition(), (int)(this.readOffset == this.startPosition ? this.endPosition : this.readOffset), this.prefix + "  ", this.a, this.b, this.c);
    }

    public boolean f() {
        return this.parcel.readInt() != 0;
    }

    public byte[] g() {
        int length = this.parcel.readInt();
        // A length of -1 marks a null array, as written by r.
        if (length < 0) {
            return null;
        }
        byte[] byArray = new byte[length];
        this.parcel.readByteArray(byArray);
        return byArray;
    }

    public CharSequence h() {
        return (CharSequence)TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(this.parcel);
    }

    // Skips forward field by field until the requested field id is reached.
    public boolean i(int fieldId) {
        while (this.readOffset < this.endPosition) {
            int value = this.lastReadKey;
            if (value == fieldId) {
                return true;
            }
            // Field ids are expected in ascending decimal-string order, so a later id means the
            // requested one is absent. For example, lastReadKey 9 against fieldId 10 compares "9"
            // with "10" and returns false.
            if (String.valueOf(value).compareTo(String.valueOf(fieldId)) > 0) {
                return false;
            }
            this.parcel.setDataPosition(this.readOffset);
            value = this.parcel.readInt();
            this.lastReadKey = this.parcel.readInt();
            this.readOffset += value;
        }
        fieldId = this.lastReadKey == fieldId ? 1 : 0;
        return fieldId != 0;
    }

    public int j() {
        return this.parcel.readInt();
    }

    public <T extends Parcelable> T l() {
        return (T)this.parcel.readParcelable(ParcelVersionedParcel.class.getClassLoader());
    }

    public String n() {
        return this.parcel.readString();
    }

    public void p(int fieldId) {
        this.a();
        this.currentKey = fieldId;
        this.positions.put(fieldId, this.parcel.dataPosition());
        // Zero is a placeholder size that a overwrites once the field's end is known.
        this.parcel.writeInt(0);
        this.parcel.writeInt(fieldId);
    }

    public void q(boolean value) {
        this.parcel.writeInt(value ? 1 : 0);
    }

    public void r(byte[] byArray) {
        if (byArray != null) {
            this.parcel.writeInt(byArray.length);
            this.parcel.writeByteArray(byArray);
        } else {
            this.parcel.writeInt(-1);
        }
    }

    public void s(CharSequence charSequence) {
        TextUtils.writeToParcel((CharSequence)charSequence, (Parcel)this.parcel, (int)0);
    }

    public void t(int value) {
        this.parcel.writeInt(value);
    }

    public void u(Parcelable parcelable) {
        this.parcel.writeParcelable(parcelable, 0);
    }

    public void v(String value) {
        this.parcel.writeString(value);
    }

    public ParcelVersionedParcel(Parcel parcel, int startPosition, int endPosition, String prefix,
            q.a_2<String, Method> readMethods, q.a_2<String, Method> writeMethods,
            q.a_2<String, Class> parcelizers) {
        super(readMethods, writeMethods, parcelizers);
        SparseIntArray sparseIntArray;
        this.positions = sparseIntArray = new SparseIntArray();
        this.parcel = parcel;
        this.startPosition = startPosition;
        this.endPosition = endPosition;
        this.readOffset = startPosition;
        this.prefix = prefix;
    }
}
