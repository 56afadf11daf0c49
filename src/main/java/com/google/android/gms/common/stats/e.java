/*
 * Declares an integer FlagValue that defaults to f.b and a long FlagValue that defaults to
 * 600000L; both are public and reassignable.
 */
package com.google.android.gms.common.stats;

import unnamed.FlagValue;

public final class e {

    public static FlagValue a = FlagValue.ofInteger( "gms:common:stats:wakeLocks:level", f.b );

    public static FlagValue b = FlagValue.ofLong( "gms:common:stats:wakelocks:time_out_duration", 600000L );

}
