/*
 * First step of an interstitial load for MainDGDGActivity. On load it sets isInterstitialShowing,
 * attaches adUnitState if present, dismisses the loading dialog and calls c with the activity. On
 * failure it requests interstitial_mf with the same request through an InterstitialLoadCallback of
 * kind 1. That callback reads this object's fields and may step on to interstitial.
 */
package ads;

import android.app.Activity;
import android.app.Dialog;
import android.util.Log;

import app.AppDGController;

import com.galrilix.smart.inclinometer.bubble.arlevel.MainDGDGActivity;
import com.galrilix.smart.inclinometer.bubble.arlevel.R;

import k4.k_2;

public final class HighFloorInterstitialCallback extends m4.a_2 {

    /**
     * May be null, in which case b is not called on the loaded object.
     */
    public final y5.b_2 adUnitState;
    public final Dialog loadingDialog;
    public final Activity activity;
    public final k4.f_2 adRequest;

    public HighFloorInterstitialCallback(y5.b_2 adContentCallback, Dialog dialog, MainDGDGActivity a, k4.f_2 request) {
        adUnitState = adContentCallback;
        loadingDialog = dialog;
        activity = a;
        adRequest = request;
    }

    @Override
    public final void m(k_2 adError) {
        String message = adError.b;
        Log.e("779_interHighFloor_", message);
        t4.a_2.a(activity, activity.getString(R.string.interstitial_mf), adRequest, new InterstitialLoadCallback(this, 1));
    }

    @Override
    public final void n(Object loadedAd) {
        t4.a_2 interstitialAd = (t4.a_2) loadedAd;

        Log.d("779_interHighFloor_", "onAdLoaded");
        AppDGController.isInterstitialShowing = true;

        if (adUnitState != null) {
            interstitialAd.b(adUnitState);
        }

        this.loadingDialog.dismiss();
        interstitialAd.c(this.activity);
    }
}
