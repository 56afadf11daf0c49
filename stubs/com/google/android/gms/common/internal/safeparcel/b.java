/*
 * Stand-in, in stubs/, for the safe-parcel read error of Google Play services, which is not served
 * here: thrown when a parcel does not hold the layout that its reader expects.
 */
package com.google.android.gms.common.internal.safeparcel;

import android.os.Parcel;

public class b extends RuntimeException {
    public b(String message, Parcel parcel) {
        super(message + " Parcel: pos=" + parcel.dataPosition() + " size=" + parcel.dataSize());
    }
}
