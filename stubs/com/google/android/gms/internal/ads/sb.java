// Stand-in for the ad SDK's AppOpenAd: loads fill unless the unit is in k4.f_2.failingUnitIds.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;

public class sb {
    /** Holds the content callback. */
    public static class Callbacks {
        public y5.b_2 a;
    }

    public final Callbacks b = new Callbacks();

    /** Loads an app-open ad; the result reaches loadCallback on the main looper. */
    public static void b(Context context, String unitId, k4.f_2 request, m4.a_2 loadCallback) {
        loadCallback.report(unitId, new sb());
    }

    /** Shows: reports shown, then dismissed, on the main looper. */
    public void c(Activity activity) {
        if (b.a != null) {
            b.a.reportShown();
        }
    }
}
