/*
 * Round-trips ConnectionEvent through a Parcel and its CREATOR. One test writes a full event and
 * reads every field back. The other two build raw parcels by hand: one checks that an unknown
 * field id is passed over, the other that a field claiming more bytes than its object holds makes
 * reading throw.
 */
package com.google.android.gms.common.stats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.b;
import com.google.android.gms.common.internal.safeparcel.c;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConnectionEventTest {

    @Test
    public void everyFieldComesBackThroughTheCreator() {
        // Each value equals its field's id, so any two fields read back swapped fail an assertion.
        ConnectionEvent sent = new ConnectionEvent(1, 2L, 12, "4", "5", "6", "7", "8", "13", 10L, 11L);
        Parcel parcel = Parcel.obtain();
        sent.writeToParcel(parcel, 0);
        // Writing leaves the position at the end, so reading has to start again from zero.
        parcel.setDataPosition(0);
        ConnectionEvent got = (ConnectionEvent) ConnectionEvent.CREATOR.createFromParcel(parcel);
        assertEquals(1, got.a_2);
        assertEquals(2L, got.a());
        assertEquals(12, got.b());
        assertEquals("4", got.c());
        assertEquals("5", got.d());
        assertEquals("6", got.e());
        assertEquals("7", got.f());
        assertEquals("8", got.g());
        assertEquals("13", got.h());
        assertEquals(10L, got.k());
        assertEquals(11L, got.j());
    }

    @Test
    public void unknownFieldsAreSkipped() {
        Parcel parcel = Parcel.obtain();
        int start = c.a(parcel);
        c.a(parcel, 99, 123L);
        c.a(parcel, 4, "four", false);
        c.a(parcel, start);
        parcel.setDataPosition(0);
        ConnectionEvent got = (ConnectionEvent) ConnectionEvent.CREATOR.createFromParcel(parcel);
        assertEquals("four", got.c());
        // Field 5 never appears in the parcel, so d stays null.
        assertNull(got.d());
    }

    @Test
    public void aFieldSizeRunningPastTheEndThrows() {
        Parcel parcel = Parcel.obtain();
        int start = c.a(parcel);
        parcel.writeInt(1); // field 1
        parcel.writeInt(64); // its size, past the object's end
        parcel.writeInt(7);
        c.a(parcel, start);
        // These zeros give the parcel room for all 64 claimed bytes, so the throw has to come from
        // the object's own end, not from running out of parcel.
        for (int i = 0; i < 32; i++) parcel.writeInt(0);
        parcel.setDataPosition(0);
        try {
            ConnectionEvent.CREATOR.createFromParcel(parcel);
            fail();
        } catch (b expected) {
        }
    }
}
