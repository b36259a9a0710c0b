// Stand-in for the ad SDK's full-screen ad load callback.
package m4;

import android.os.Handler;
import android.os.Looper;

public abstract class a_2 {

    /** The load failed. */
    public abstract void m(k4.k_2 error);

    /** The ad loaded: a t4.a_2 interstitial or an sb app-open ad. */
    public abstract void n(Object ad);

    /** Reports a load of ad on unitId on the main looper: failed when the unit fails to fill, else loaded. */
    public final void report(String unitId, Object ad) {
        final k4.k_2 error = k4.f_2.errorFor(unitId);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (error != null) {
                m(error);
            } else {
                n(ad);
            }
        });
    }
}
