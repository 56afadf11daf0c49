package com.google.android.gms.common.stats;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A recorded connection, sent through a Parcel in the id-tagged layout that a writes and reads.
 * The comment on each field gives its id there.
 */
public final class ConnectionEvent implements Parcelable {
    public static final Parcelable.Creator CREATOR = new a();

    final int a_2; // 1
    private final long a; // 2
    private final int b; // 12
    private final String c, d, e, f, g; // 4 to 8
    private final String h; // 13
    private final long k; // 10
    private final long j; // 11

    ConnectionEvent( int a_2, long a, int b, String c, String d, String e, String f, String g, String h, long k, long j ) {
        this.a_2 = a_2;
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.k = k;
        this.j = j;
    }

    public final long a() {
        return a;
    }

    public final int b() {
        return b;
    }

    public final String c() {
        return c;
    }

    public final String d() {
        return d;
    }

    public final String e() {
        return e;
    }

    public final String f() {
        return f;
    }

    public final String g() {
        return g;
    }

    public final String h() {
        return h;
    }

    public final long j() {
        return j;
    }

    public final long k() {
        return k;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel( Parcel parcel, int flags ) {
        // The field a hides the class a here, so the class is named in full.
        com.google.android.gms.common.stats.a.a( this, parcel );
    }
}
