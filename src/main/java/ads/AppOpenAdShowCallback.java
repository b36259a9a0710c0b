/*
 * Handles z, A and B in two roles picked by kind, and owner is cast to match. kind 0 serves
 * AppOpenAdManager: B sets isShowingAd and drops the consumed ad, z clears both and calls loadAd
 * for the next one, and A only clears the flag. Any other kind serves SplashDGActivity: z and A
 * both call onInterstitialFinished and clear isInterstitialShowing.
 */
package ads;

import android.util.Log;

import app.AppDGController;

import com.galrilix.smart.inclinometer.bubble.arlevel.SplashDGActivity;

public final class AppOpenAdShowCallback extends y5.b_2 {

    /**
     * Must be an AppOpenAdManager for kind 0 and a SplashDGActivity otherwise, or the casts throw
     * ClassCastException.
     */
    public final Object owner;
    public final int kind;

    public AppOpenAdShowCallback(Object owner, int kind) {
        super();

        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void A(k4.a_2 adError) {
        switch (kind) {
            default:
                SplashDGActivity activity = (SplashDGActivity) owner;
                activity.onInterstitialFinished();
                AppDGController.isInterstitialShowing = false;
                return;
            case 0:
                AppOpenAdManager.isShowingAd = false;
                Log.d("771_AppOpenManager__", "Failed : " + adError.b);
                return;
        }
    }

    @Override
    public final void B() {
        switch (kind) {
            case 0:
                AppOpenAdManager.isShowingAd = true;
                ((AppOpenAdManager) owner).appOpenAd = null;
                return;
            default:
                return;
        }
    }

    @Override
    public final void z() {
        switch (kind) {
            default:
                SplashDGActivity activity = (SplashDGActivity) owner;
                activity.onInterstitialFinished();
                AppDGController.isInterstitialShowing = false;
                return;
            case 0:
                AppOpenAdManager adManager = (AppOpenAdManager) owner;
                adManager.appOpenAd = null;
                AppOpenAdManager.isShowingAd = false;
                adManager.loadAd();
        }
    }
}
