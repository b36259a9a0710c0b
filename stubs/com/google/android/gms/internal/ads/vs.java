// Stand-in for the ad SDK internal holder of the mw0 configuration.
package com.google.android.gms.internal.ads;

public class vs {
    public static final mw0 b = new mw0();
}
