package com.google.android.gms.common.stats;

import android.os.SystemClock;

import android.util.ArrayMap;

/**
 * Maps a key to the last time it was seen, in elapsedRealtime milliseconds. It holds at most
 * capacity entries and is guarded by this.
 */
public final class g {
    private final long threshold; // in ms
    private final ArrayMap<String, Long> stamps;
    private final int capacity;

    /**
     * Defaults: a 60 s threshold and at most 10 entries.
     */
    public g() {
        threshold = 60000L;
        capacity = 10;
        stamps = new ArrayMap<String, Long>( capacity );
    }

    public g( long durationThreshold ) {
        this.threshold = durationThreshold;
        capacity = 1024;
        stamps = new ArrayMap<String, Long>();
    }

    /**
     * Stamps key with the current time and returns its previous stamp, or null.
     */
    public final Long a( String key ) {
        long currentTime = SystemClock.elapsedRealtime();
        long durationThreshold = this.threshold;
        synchronized( this ) {
            // drop expired entries, halving the threshold until there is room
            while( stamps.size() >= capacity ) {
                for( int i = stamps.size() - 1; i >= 0; i-- )
                    if( currentTime - stamps.valueAt( i ) >= durationThreshold )
                        stamps.removeAt( i );
                durationThreshold /= 2;
            }

            return stamps.put( key, currentTime );
        }
    }

    /**
     * True only if key had an entry.
     */
    public final boolean b( String key ) {
        synchronized( this ) {
            return stamps.remove( key ) != null;
        }
    }
}
