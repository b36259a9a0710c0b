// Stand-in for an ad SDK internal configuration object; the app only reads it.
package com.google.android.gms.internal.ads;

public class mw0 {
}
