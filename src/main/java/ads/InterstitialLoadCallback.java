/*
 * Runs the later steps of two interstitial fallback chains; kind chooses the step and the cast
 * applied to owner. In the MainDGDGActivity chain, a HighFloorInterstitialCallback failure creates
 * kind 1, whose failure requests interstitial through kind 0. In the splash chain, the default
 * kind is owned by an InterstitialAdCallback, and its failure creates kind 2. Every success sets
 * isInterstitialShowing, attaches the chain's callback and calls c with its activity. Kinds 0 and
 * 2 are last steps and end a failure with a Toast.
 */
package ads;

import android.util.Log;
import android.widget.Toast;

import app.AppDGController;

import app.main.InterstitialAdCallback;

import com.galrilix.smart.inclinometer.bubble.arlevel.R;
import com.galrilix.smart.inclinometer.bubble.arlevel.SplashDGActivity;

import k4.k_2;

public final class InterstitialLoadCallback extends m4.a_2 {
    /**
     * Each kind expects one owner type; pairing a kind with another owner throws
     * ClassCastException in the casts below.
     */
    public final int kind;
    public final m4.a_2 owner;

    public InterstitialLoadCallback(m4.a_2 owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    public final void handleAdLoaded(t4.a_2 interAd) {
        switch (kind) {
            case 0:
                AppDGController.isInterstitialShowing = true;
                Log.i("779_interNormal_", "onAdLoaded");

                y5.b_2 adCallback;
                // For kind 0, owner is the kind 1 instance, so the fields are reached through its
                // owner, the HighFloorInterstitialCallback.
                adCallback = ((HighFloorInterstitialCallback) ((InterstitialLoadCallback) owner).owner).adUnitState;
                if (adCallback != null) {
                    interAd.b(adCallback);
                }

                ((HighFloorInterstitialCallback) ((InterstitialLoadCallback) owner).owner).loadingDialog.dismiss();
                interAd.c(((HighFloorInterstitialCallback) ((InterstitialLoadCallback) owner).owner).activity);
                break;
            case 1:
                Log.i("779_interMediumFloor_", "onAdLoaded");
                AppDGController.isInterstitialShowing = true;

                y5.b_2 callback;
                callback = ((HighFloorInterstitialCallback) owner).adUnitState;
                if (callback != null) {
                    interAd.b(callback);
                }

                ((HighFloorInterstitialCallback) owner).loadingDialog.dismiss();
                interAd.c(((HighFloorInterstitialCallback) owner).activity);
                break;
            case 2:
                Log.i("779_interNormal_", "onAdLoaded");
                AppDGController.isInterstitialShowing = true;
                interAd.b((y5.b_2) ((InterstitialAdCallback) ((InterstitialLoadCallback) owner).owner).listenerArg);
                // contextHolder is cast to SplashDGActivity, and its activity field is what c
                // receives.
                interAd.c(((SplashDGActivity) ((InterstitialAdCallback) ((InterstitialLoadCallback) owner).owner).contextHolder).activity);
                break;
            default:
                Log.i("779_interMediumFloor_", "onAdLoaded");
                AppDGController.isInterstitialShowing = true;

                interAd.b((y5.b_2) ((InterstitialAdCallback) owner).listenerArg);
                interAd.c(((SplashDGActivity) ((InterstitialAdCallback) owner).contextHolder).activity);
                break;
        }
    }

    @Override
    public final void m(k_2 adError) {
        String message = adError.b;
        switch (kind) {
            case 0:
                Log.i("779_interNormal_", message);
                // End of the main chain: the Toast appears on the first step's activity and its
                // loading dialog is dismissed; no further load is made.
                Toast.makeText(((HighFloorInterstitialCallback) ((InterstitialLoadCallback) owner).owner).activity, "No ads available", Toast.LENGTH_SHORT).show();
                ((HighFloorInterstitialCallback) ((InterstitialLoadCallback) owner).owner).loadingDialog.dismiss();
                break;
            case 1:
                Log.i("779_interMediumFloor_", message);

                // The request stored by HighFloorInterstitialCallback is reused, and this instance
                // becomes owner of the kind 0 step.
                t4.a_2.a(((HighFloorInterstitialCallback) owner).activity, ((HighFloorInterstitialCallback) owner).activity.getString(R.string.interstitial), ((HighFloorInterstitialCallback) owner).adRequest, new InterstitialLoadCallback(this, 0));
                break;
            case 2:
                Log.i("779_interNormal_", message);
                Toast.makeText(((SplashDGActivity) ((InterstitialAdCallback) ((InterstitialLoadCallback) owner).owner).contextHolder).activity, "No Ads Available", Toast.LENGTH_SHORT).show();
                ((SplashDGActivity) ((InterstitialAdCallback) ((InterstitialLoadCallback) owner).owner).contextHolder).onInterstitialUnavailable();

                break;
            default:
                Log.i("779_interMediumFloor_", message);
                // adArg is cast to k4.f_2 and reused as the request, and this instance becomes
                // owner of the kind 2 step.
                t4.a_2.a(((SplashDGActivity) ((InterstitialAdCallback) owner).contextHolder).activity, ((SplashDGActivity) ((InterstitialAdCallback) owner).contextHolder).activity.getString(R.string.interstitial), (k4.f_2) ((InterstitialAdCallback) owner).adArg, new InterstitialLoadCallback(this, 2));

                break;
        }

    }

    @Override
    public final void n(Object interAd) {

        // Every branch forwards to handleAdLoaded, which does the per-kind work.
        switch (kind) {
            case 0:
                handleAdLoaded((t4.a_2) interAd);
                break;
            case 1:
                handleAdLoaded((t4.a_2) interAd);
                break;
            case 2:
                handleAdLoaded((t4.a_2) interAd);
                break;
            default:
                handleAdLoaded((t4.a_2) interAd);
                break;
        }
    }
}
