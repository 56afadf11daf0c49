package com.google.android.gms.common.stats;

import android.os.SystemClock;

import android.util.ArrayMap;

/**
 * Maps a key to the last time it was seen, in elapsedRealtime milliseconds. It holds at most b
 * entries and is guarded by this.
 */
public final class g {
    private final long a; // in ms
    private final ArrayMap<String, Long> c;
    private final int b;

    /**
     * Defaults: a 60 s threshold and at most 10 entries.
     */
    public g() {
        a = 60000L;
        b = 10;
        c = new ArrayMap<String, Long>( 10 );
    }

    public g( long durationThreshold ) {
        this.a = durationThreshold;
        b = 1024;
        c = new ArrayMap<String, Long>();
    }

    /**
     * Stamps key with the current time and returns its previous stamp, or null.
     */
    public final Long a( String key ) {
        long currentTime = SystemClock.elapsedRealtime();
        long durationThreshold = this.a;
        synchronized( this ) {
            // drop expired entries, halving the threshold until there is room
            while( c.size() >= b ) {
                for( int i = c.size() - 1; i >= 0; i-- )
                    if( currentTime - c.valueAt( i ) >= durationThreshold )
                        c.removeAt( i );
                durationThreshold /= 2;
            }

            return c.put( key, currentTime );
        }
    }

    /**
     * True only if key had an entry.
     */
    public final boolean b( String key ) {
        synchronized( this ) {
            return c.remove( key ) != null;
        }
    }
}
