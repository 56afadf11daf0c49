/*
 * Stand-in, in stubs/, for the safe-parcel reader of Google Play services, which is not served
 * here. It reads the format that c writes (see there). Each read leaves the parcel at the end
 * that its field's size gives, so a wrong size shows as a position past the object's end.
 */
package com.google.android.gms.common.internal.safeparcel;

import android.os.Parcel;

public final class a {
    private a() {
    }

    /**
     * Reads an object's header; returns the position where the object ends.
     */
    public static int a(Parcel parcel) {
        int header = parcel.readInt();
        if ((header & 0xffff) != c.OBJECT) {
            throw new b("Expected object header. Got 0x" + Integer.toHexString(header), parcel);
        }
        int end = end(parcel);
        if (end < parcel.dataPosition() || end > parcel.dataSize()) {
            throw new b("Size read is invalid end=" + end, parcel);
        }
        return end;
    }

    /** Skips a field. */
    public static void b(Parcel parcel, int header) {
        parcel.setDataPosition(end(parcel));
    }

    public static int g(Parcel parcel, int header) {
        int end = end(parcel);
        int value = parcel.readInt();
        parcel.setDataPosition(end);
        return value;
    }

    public static long i(Parcel parcel, int header) {
        int end = end(parcel);
        long value = parcel.readLong();
        parcel.setDataPosition(end);
        return value;
    }

    /** An empty field reads as null. */
    public static String p(Parcel parcel, int header) {
        int end = end(parcel);
        String value = end == parcel.dataPosition() ? null : parcel.readString();
        parcel.setDataPosition(end);
        return value;
    }

    private static int end(Parcel parcel) {
        int size = parcel.readInt();
        return parcel.dataPosition() + size;
    }
}
