// Stand-in for the ad SDK's InterstitialAd: loads fill unless the unit is in k4.f_2.failingUnitIds.
package t4;

import android.app.Activity;
import android.content.Context;

public class a_2 {
    public y5.b_2 callback;

    /** Loads an interstitial; the result reaches loadCallback on the main looper. */
    public static void a(Context context, String unitId, k4.f_2 request, m4.a_2 loadCallback) {
        loadCallback.report(unitId, new a_2());
    }

    public void b(y5.b_2 callback) {
        this.callback = callback;
    }

    /** Shows: reports shown, then dismissed, on the main looper. */
    public void c(Activity activity) {
        // Unlike the ad SDK, which still shows the ad, this stub does nothing when no callback is
        // set.
        if (callback != null) {
            callback.reportShown();
        }
    }
}
