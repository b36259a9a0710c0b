// Stand-in for an ad SDK internal factory: creates the hasher (or keyed encoder) it signs with.
package com.google.android.gms.internal.ads;

public interface f21 {
    Object createHasher();
}
