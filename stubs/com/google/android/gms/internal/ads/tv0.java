// Stand-in for an ad SDK internal reader of an info record: its entry count.
package com.google.android.gms.internal.ads;

public interface tv0 {
    int getEntryCount(Object info);
}
