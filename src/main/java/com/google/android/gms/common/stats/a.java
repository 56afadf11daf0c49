/*
 * Converts ConnectionEvent values to and from a Parcel as fields tagged with numeric ids. The
 * static a(ConnectionEvent, Parcel) writes ids 1, 2, 4 to 8 and 10 to 13 between an opening call,
 * whose result it keeps as start, and a closing call that receives start. createFromParcel reads
 * headers in a loop until the end position, so the order of fields in the parcel does not matter
 * to it. newArray meets the Parcelable.Creator contract for typed arrays.
 */
package com.google.android.gms.common.stats;

import android.os.Parcel;
import android.os.Parcelable;

public final class a implements Parcelable.Creator {

    @Override
    public final Object createFromParcel( Parcel parcel ) {
        // end is the parcel position where this object's data stops, and the loop below must
        // finish exactly there.
        int end = com.google.android.gms.common.internal.safeparcel.a.a( parcel );
        // Each field starts at null or 0, which is what the constructor receives for any id that
        // is absent from the parcel.
        String field4 = null;
        String field5 = null;
        String field6 = null;
        String field7 = null;
        String field8 = null;
        String field13 = null;
        long field10 = 0L;
        long field2 = 0L;
        long field11 = 0L;
        int field1 = 0;
        int field12 = 0;
        // the field ids match the layout written by a(ConnectionEvent, Parcel)
        while( parcel.dataPosition() < end ) {
            int header = parcel.readInt();
            // The low 16 bits of the header select the field: a header whose low half is 12 lands
            // in case 12 and fills field12, whatever its high half holds.
            switch( 0xffff & header ) {
            case 1:
                field1 = com.google.android.gms.common.internal.safeparcel.a.g( parcel, header );
                break;

            case 2:
                field2 = com.google.android.gms.common.internal.safeparcel.a.i( parcel, header );
                break;

            case 4:
                field4 = com.google.android.gms.common.internal.safeparcel.a.p( parcel, header );
                break;

            case 5:
                field5 = com.google.android.gms.common.internal.safeparcel.a.p( parcel, header );
                break;

            case 6:
                field6 = com.google.android.gms.common.internal.safeparcel.a.p( parcel, header );
                break;

            case 7:
                field7 = com.google.android.gms.common.internal.safeparcel.a.p( parcel, header );
                break;

            case 8:
                field8 = com.google.android.gms.common.internal.safeparcel.a.p( parcel, header );
                break;

            // Ids with no case, such as 3 and 9, which the writer never emits, reach this branch
            // and are not stored in any field.
            default:
                com.google.android.gms.common.internal.safeparcel.a.b( parcel, header );
                break;

            case 10:
                field10 = com.google.android.gms.common.internal.safeparcel.a.i( parcel, header );
                break;

            case 11:
                field11 = com.google.android.gms.common.internal.safeparcel.a.i( parcel, header );
                break;

            case 12:
                field12 = com.google.android.gms.common.internal.safeparcel.a.g( parcel, header );
                break;

            case 13:
                field13 = com.google.android.gms.common.internal.safeparcel.a.p( parcel, header );
                break;
            }
        }
        // Ending anywhere other than exactly at end means the reads crossed this object's bounds,
        // so an exception is thrown instead of returning a partial event.
        if( parcel.dataPosition() != end ) {
            throw new com.google.android.gms.common.internal.safeparcel.b( "Overread allowed size end=" + end, parcel );
        }
        else {
            // Arguments follow the constructor's order, not id order: field12 goes third, and
            // field10 and field11 go last.
            return new ConnectionEvent( field1, field2, field12, field4, field5, field6, field7, field8, field13, field10, field11 );
        }
    }

    @Override
    public final Object[] newArray( int size ) {
        return new ConnectionEvent[size];
    }

    /**
     * Each String field is written with a four-argument call that passes false, and the ids used
     * are exactly the ones createFromParcel handles.
     */
    static void a( ConnectionEvent connectionEvent, Parcel parcel ) {
        int start = com.google.android.gms.common.internal.safeparcel.c.a( parcel );
        com.google.android.gms.common.internal.safeparcel.c.a( parcel, 1, connectionEvent.a_2 );
        com.google.android.gms.common.internal.safeparcel.c.a( parcel, 2, connectionEvent.a() );
        com.google.android.gms.common.internal.safeparcel.c.a( parcel, 4, connectionEvent.c(), false );
        com.google.android.gms.common.internal.safeparcel.c.a( parcel, 5, connectionEvent.d(), false );
        com.google.android.gms.common.internal.safeparcel.c.a( parcel, 6, connectionEvent.e(), false );
        com.google.android.gms.common.internal.safeparcel.c.a( parcel, 7, connectionEvent.f(), false );
        com.google.android.gms.common.internal.safeparcel.c.a( parcel, 8, connectionEvent.g(), false );
        com.google.android.gms.common.internal.safeparcel.c.a( parcel, 10, connectionEvent.k() );
        com.google.android.gms.common.internal.safeparcel.c.a( parcel, 11, connectionEvent.j() );
        com.google.android.gms.common.internal.safeparcel.c.a( parcel, 12, connectionEvent.b() );
        com.google.android.gms.common.internal.safeparcel.c.a( parcel, 13, connectionEvent.h(), false );
        com.google.android.gms.common.internal.safeparcel.c.a( parcel, start );
    }

}
