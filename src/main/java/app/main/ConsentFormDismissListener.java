/*
 * Reacts to the user closing a consent form, with the branch chosen by actionType. Type 0 runs
 * after loadAndShowConsentFormIfRequired in ConsentInfoCallbacks: it logs any form error, loads
 * the form again when one is available, and starts the interstitial load chain once ads may be
 * requested. Type 1 runs after a form shown from onConsentFormLoadSuccess and only loads the form
 * again, whose callback shows it anew while the consent status is still 2.
 */
package app.main;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.galrilix.smart.inclinometer.bubble.arlevel.R;
import com.galrilix.smart.inclinometer.bubble.arlevel.SplashDGActivity;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import ads.AppOpenAdShowCallback;
import q4.b2_2;

public final class ConsentFormDismissListener implements ConsentForm.OnConsentFormDismissedListener {
    public final int actionType;
    public final Activity activity;
    public final ConsentInformation consentInformation;
    public final SplashDGActivity splashActivity;

    public ConsentFormDismissListener(SplashDGActivity splashDGActivity, ConsentInformation consentInformation, Activity activity, int actionType) {
        this.actionType = actionType;
        this.splashActivity = splashDGActivity;
        this.consentInformation = consentInformation;
        this.activity = activity;
    }

    @Override // com.google.android.ump.ConsentForm.OnConsentFormDismissedListener
    public final void onConsentFormDismissed(final FormError formError) {
        switch (this.actionType) {
            case 0: {
                splashActivity.getClass();
                if (formError != null) {
                    Log.d("TAGSplashConsentDi_", String.format("%s: %s", Integer.valueOf(formError.getErrorCode()), formError.getMessage()));
                }
                // The availability check and the canRequestAds check are independent, so a single
                // dismissal can start both a form reload and an ad request.
                if (consentInformation.isConsentFormAvailable()) {
                    UserMessagingPlatform.loadConsentForm(activity, new ConsentInfoCallbacks(splashActivity, consentInformation, activity), new ConsentFormLoadFailureListener(2));
                }
                if (consentInformation.canRequestAds()) {
                    // The builder gets 5000 in field l before the request is built from it, and
                    // that same request object is reused if the first load fails.
                    l.h_2 adRequestBuilder = new l.h_2(17);
                    ((b2_2) adRequestBuilder.b).l = 5000;
                    k4.f_2 adRequest = new k4.f_2(adRequestBuilder);
                    AppOpenAdShowCallback appOpenAdShowCallback = new AppOpenAdShowCallback(splashActivity, 1);
                    Context context = splashActivity.activity;
                    // Loads the unit named by interstitial_hf. InterstitialAdCallback type 0
                    // retries on interstitial_mf after a failure and hands appOpenAdShowCallback
                    // to the loaded ad.
                    t4.a_2.a(context, context.getString(R.string.interstitial_hf), adRequest, new InterstitialAdCallback(splashActivity, appOpenAdShowCallback, adRequest, 0));
                    return;
                }
                return;
            }
            default: {
                splashActivity.getClass();
                consentInformation.getConsentStatus();
                UserMessagingPlatform.loadConsentForm(activity, new ConsentInfoCallbacks(splashActivity, consentInformation, activity), new ConsentFormLoadFailureListener(2));
                return;
            }
        }
    }
}
