/*
 * Declares six public, non-final FlagValue settings. The integer flag defaults to f.b, and the
 * long flag defaults to 600000L. Of the four string flags, three default to an empty string and
 * one names a single service by default.
 */
package com.google.android.gms.common.stats;

import unnamed.FlagValue;

public final class d {

    public static FlagValue a = FlagValue.ofInteger( "gms:common:stats:connections:level", f.b );

    public static FlagValue b = FlagValue.ofString( "gms:common:stats:connections:ignored_calling_processes", "" );

    public static FlagValue c = FlagValue.ofString( "gms:common:stats:connections:ignored_calling_services", "" );

    public static FlagValue d = FlagValue.ofString( "gms:common:stats:connections:ignored_target_processes", "" );

    public static FlagValue e = FlagValue.ofString( "gms:common:stats:connections:ignored_target_services", "com.google.android.gms.auth.GetToken" );

    public static FlagValue f_2 = FlagValue.ofLong( "gms:common:stats:connections:time_out_duration", 600000L );
}
