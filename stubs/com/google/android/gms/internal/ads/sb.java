// Stand-in for the ad SDK's AppOpenAd: loads fill unless the unit is in k4.f_2.failingUnitIds.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class sb {
    /** Holds the content callback. */
    public static class Callbacks {
        public y5.b_2 a;
    }

    public final Callbacks b = new Callbacks();

    /** Loads an app-open ad; the result reaches loadCallback on the main looper. */
    public static void b(Context context, String unitId, k4.f_2 request, m4.a_2 loadCallback) {
        final k4.k_2 error = k4.f_2.errorFor(unitId);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (error != null) {
                loadCallback.m(error);
            } else {
                loadCallback.n(new sb());
            }
        });
    }

    /** Shows: reports shown, then dismissed, on the main looper. */
    public void c(Activity activity) {
        final y5.b_2 cb = b.a;
        if (cb != null) {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(cb::B);
            handler.post(cb::z);
        }
    }
}
