/*
 * Result callback for interstitial loads, whose three Object fields mean different things by
 * actionType. For type 0, contextHolder is the SplashDGActivity, listenerArg is the callback
 * handed to the loaded ad, and adArg is the request. A type 0 error is logged and the same request
 * is retried on interstitial_mf; a loaded ad sets AppDGController.interstitialLoaded and is given
 * the callback and the splash's activity. Any other type treats contextHolder as an ae0 and
 * forwards the result with the two String fields.
 */
package app.main;

import android.content.Context;
import android.util.Log;

import app.AppDGController;

import com.galrilix.smart.inclinometer.bubble.arlevel.R;
import com.galrilix.smart.inclinometer.bubble.arlevel.SplashDGActivity;
import com.google.android.gms.internal.ads.ae0;

import ads.InterstitialLoadCallback;

public final class InterstitialAdCallback extends m4.a_2 {
    public final int actionType;
    public final Object adArg;
    public final Object contextHolder;
    public final Object listenerArg;

    public InterstitialAdCallback(Object contextHolder, Object listenerArg, Object adArg, int actionType) {
        this.actionType = actionType;
        this.contextHolder = contextHolder;
        this.listenerArg = listenerArg;
        this.adArg = adArg;
    }

    @Override
    public final void m(k4.k_2 adError) {
        switch (this.actionType) {
            case 0:
                Log.e("779_interHighFloor_", adError.b);
                Context context = ((SplashDGActivity) contextHolder).activity;
                t4.a_2.a(context, context.getString(R.string.interstitial_mf), (k4.f_2) adArg, new InterstitialLoadCallback(this, 3));
                return;
            default:
                ((ae0) contextHolder).i4(ae0.h4(adError), (String) adArg);
                return;
        }
    }

    @Override
    public final void n(Object obj) {
        switch (this.actionType) {
            case 0:
                t4.a_2 interstitialAd = (t4.a_2) obj;
                Log.d("779_interHighFloor_", "onAdLoaded");
                AppDGController.interstitialLoaded = true;
                interstitialAd.b((y5.b_2) listenerArg);
                interstitialAd.c(((SplashDGActivity) contextHolder).activity);
                return;
            default:
                t4.a_2 loadedAd = (t4.a_2) obj;
                ((ae0) contextHolder).d4(loadedAd, (String) listenerArg, (String) adArg);
                return;
        }
    }
}
