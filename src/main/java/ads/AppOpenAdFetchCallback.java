/*
 * Handles the outcome of app-open fetches started by AppOpenAdManager.loadAd and walks a chain of
 * ad unit ids when one fails. kind 0 belongs to the openAppID_hf request. Its failure requests
 * openAppID_mf through a kind 1 instance, and that failure requests openAppID through
 * NormalFloorAppOpenFetchCallback. A success stores the loaded object and the current time in the
 * manager, where the resume handler reads them.
 */
package ads;

import android.util.Log;

import com.galrilix.smart.inclinometer.bubble.arlevel.R;
import com.google.android.gms.internal.ads.sb;

import java.util.Date;

import k4.k_2;

public final class AppOpenAdFetchCallback extends m4.a_2 {

    public final AppOpenAdManager manager;
    public final k4.f_2 adRequest;
    /**
     * 0 selects the first step; every other value takes the default branches.
     */
    public final int kind;


    public AppOpenAdFetchCallback(AppOpenAdManager manager, k4.f_2 adRequest, int kind) {
        super();

        this.kind = kind;
        this.manager = manager;
        this.adRequest = adRequest;
    }

    /**
     * Both branches write the same fields; loadTime is epoch milliseconds and feeds the manager's
     * four-hour age check.
     */
    public final void handleAdLoaded(sb appOpenAd) {
        switch (kind) {
            case 0:
                manager.appOpenAd =appOpenAd;
                manager.loadTime = new Date().getTime();
                Log.d("771_fetchAdHighFloor", "Succeed High ad loaded");
                break;
            default:
                manager.appOpenAd =appOpenAd;
                manager.loadTime = (new Date()).getTime();
                Log.d("771_fetchAMediumFloor", "Succeed Medium ad loaded");
                break;
        }
    }

    @Override
    public final void m(k_2 adError) {
        String message = adError.b;
        switch (kind) {
            case 0:
                Log.e("771_fetchAdHighFloor", "Failed: " + message);
                manager.appOpenAd = null;
                // Each step reuses the same manager and adRequest; only the unit id and the
                // callback change.
                sb.b(manager.appController, manager.appController.getString(R.string.openAppID_mf), adRequest, new AppOpenAdFetchCallback(manager, adRequest, 1));
                break;
            default:
                Log.e("771_fetchAMediumFloor", "Failed: " + message);
                manager.appOpenAd = null;
                sb.b(manager.appController, manager.appController.getString(R.string.openAppID), adRequest, new NormalFloorAppOpenFetchCallback(manager));
                break;
        }
    }

    @Override
    public final void n(Object appOpenAd) {
        switch (kind) {
            case 0:
                handleAdLoaded((sb) appOpenAd);
                break;
            default:
                handleAdLoaded((sb) appOpenAd);
                break;
        }
    }
}
