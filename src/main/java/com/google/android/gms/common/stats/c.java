/*
 * Declares two public, reassignable integer FlagValue settings, and both default to 100.
 */
package com.google.android.gms.common.stats;

import unnamed.FlagValue;

public final class c {

    public static FlagValue a = FlagValue.ofInteger( "gms:common:stats:max_num_of_events", 100 );

    public static FlagValue b = FlagValue.ofInteger( "gms:common:stats:max_chunk_size", 100 );

}
