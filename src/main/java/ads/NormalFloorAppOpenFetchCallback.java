/*
 * Last step of the app-open fetch chain started by AppOpenAdManager.loadAd. Success stores the
 * object and the current time in the manager, like the earlier steps. Failure clears appOpenAd and
 * requests nothing more, leaving any retry to a later loadAd.
 */
package ads;

import android.util.Log;

import com.google.android.gms.internal.ads.sb;

import java.util.Date;

import k4.k_2;

public final class NormalFloorAppOpenFetchCallback extends m4.a_2 {

    public final AppOpenAdManager manager;

    public NormalFloorAppOpenFetchCallback(AppOpenAdManager manager) {
        super();

        this.manager = manager;
    }

    @Override
    public final void m(k_2 adError) {
        String message = adError.b;
        manager.appOpenAd = null;
        Log.e("771_fetchAdNormalFloor", "Failed: " + message);
    }

    @Override
    public final void n(Object loadedAd) {
        manager.appOpenAd = (sb) loadedAd;
        manager.loadTime = new Date().getTime();
        Log.d("771_fetchAdNormalFloor", "Succeed Normal ad loaded");
    }

}
