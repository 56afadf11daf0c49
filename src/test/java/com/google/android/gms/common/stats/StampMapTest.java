/*
 * Runs g's a and b against Robolectric's clock, which moves only through advanceBy, so every
 * expected stamp can be named exactly. One test covers a key seen before and b on a key both
 * present and absent. The others fill the map, first with old and young keys, then with keys that
 * share one millisecond.
 */
package com.google.android.gms.common.stats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class StampMapTest {

    @Test
    public void stampReturnsTheEarlierStamp_removeDropsIt() {
        g stamps = new g();
        long first = SystemClock.elapsedRealtime();
        assertNull(stamps.a("key"));
        // Moving 5 ms makes a fresh stamp differ from first, so getting first back shows that the
        // earlier stamp is the one kept.
        ShadowSystemClock.advanceBy(Duration.ofMillis(5));
        assertEquals(Long.valueOf(first), stamps.a("key"));
        assertTrue(stamps.b("key"));
        assertFalse(stamps.b("key"));
    }

    @Test
    public void fullMapDropsEntriesOlderThanTheHalvedThreshold() {
        g stamps = new g(); // 10 entries, 60 s
        // The old keys are stamped at the start and the young ones 60 ms later, then 40 ms more
        // pass, so when new is stamped the old are 100 ms old and the young 40 ms.
        for (int i = 0; i < 5; i++) stamps.a("old" + i);
        ShadowSystemClock.advanceBy(Duration.ofMillis(60));
        long young = SystemClock.elapsedRealtime();
        for (int i = 0; i < 5; i++) stamps.a("young" + i);
        ShadowSystemClock.advanceBy(Duration.ofMillis(40));

        // Halving 60000 ms down to 58 ms drops the stamps 100 ms old and keeps those 40 ms old.
        assertNull(stamps.a("new"));
        for (int i = 0; i < 5; i++) assertFalse(stamps.b("old" + i));
        assertEquals(Long.valueOf(young), stamps.a("young0"));
    }

    @Test
    public void fullMapOfStampsOfThisVeryMillisecondStillMakesRoom() throws InterruptedException {
        g stamps = new g();
        // Ten keys stamped without moving the clock all share one millisecond, so no age can tell
        // them apart.
        for (int i = 0; i < 10; i++) stamps.a("key" + i);
        // Stamping on its own thread lets join time out instead of the whole test hanging.
        Thread stamp = new Thread(() -> stamps.a("new"));
        stamp.setDaemon(true); // on a hang it would spin on
        stamp.start();
        stamp.join(10000);
        assertFalse(stamp.isAlive());
        assertTrue(stamps.b("new"));
    }
}
