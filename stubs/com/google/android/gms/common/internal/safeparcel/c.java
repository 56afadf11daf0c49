/*
 * Stand-in, in stubs/, for the safe-parcel writer of Google Play services, which is not served
 * here. Own format: each field is an int header (its id in the low 16 bits), an int size in
 * bytes, then the value. An object is a field of id OBJECT whose value is its fields. a reads it.
 */
package com.google.android.gms.common.internal.safeparcel;

import android.os.Parcel;

public final class c {
    static final int OBJECT = 0x4F42;

    private c() {
    }

    /**
     * Starts an object; returns the start that a(parcel, start) needs to close it.
     */
    public static int a(Parcel parcel) {
        return begin(parcel, OBJECT);
    }

    /**
     * Closes the object or field begun at start, writing the size of what followed it.
     */
    public static void a(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static void a(Parcel parcel, int id, int value) {
        int start = begin(parcel, id);
        parcel.writeInt(value);
        a(parcel, start);
    }

    public static void a(Parcel parcel, int id, long value) {
        int start = begin(parcel, id);
        parcel.writeLong(value);
        a(parcel, start);
    }

    /**
     * A null value is written as an empty field when writeNull is set, and left out otherwise.
     */
    public static void a(Parcel parcel, int id, String value, boolean writeNull) {
        if (value == null) {
            if (writeNull) a(parcel, begin(parcel, id));
            return;
        }
        int start = begin(parcel, id);
        parcel.writeString(value);
        a(parcel, start);
    }

    private static int begin(Parcel parcel, int id) {
        parcel.writeInt(id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }
}
