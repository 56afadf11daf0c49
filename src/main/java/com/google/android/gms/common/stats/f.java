package com.google.android.gms.common.stats;

public final class f {

    /**
     * The level that the connection and wake lock level flags default to.
     */
    public static final int b = 0;

}
