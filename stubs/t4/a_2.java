// Stand-in for the ad SDK's InterstitialAd: loads fill unless the unit is in k4.f_2.failingUnitIds.
package t4;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class a_2 {
    public y5.b_2 callback;

    /** Loads an interstitial; the result reaches loadCallback on the main looper. */
    public static void a(Context context, String unitId, k4.f_2 request, m4.a_2 loadCallback) {
        final k4.k_2 error = k4.f_2.errorFor(unitId);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (error != null) {
                loadCallback.m(error);
            } else {
                loadCallback.n(new a_2());
            }
        });
    }

    public void b(y5.b_2 callback) {
        this.callback = callback;
    }

    /** Shows: reports shown, then dismissed, on the main looper. */
    public void c(Activity activity) {
        final y5.b_2 cb = callback;
        if (cb != null) {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(cb::B);
            handler.post(cb::z);
        }
    }
}
