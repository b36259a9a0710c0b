/*
 * Callbacks for the consent flow started from the splash screen. A successful consent-info update
 * runs loadAndShowConsentFormIfRequired with a type 0 dismiss listener. A successful form load
 * shows the form only while the consent status is 2, with a type 1 dismiss listener that loads the
 * form again. The form therefore returns after each dismissal until the status changes.
 */
package app.main;

import android.app.Activity;

import com.galrilix.smart.inclinometer.bubble.arlevel.SplashDGActivity;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

public final class ConsentInfoCallbacks implements ConsentInformation.OnConsentInfoUpdateSuccessListener, UserMessagingPlatform.OnConsentFormLoadSuccessListener {
    public final Activity activity;
    public final ConsentInformation consentInformation;
    public final SplashDGActivity splashActivity;

    /**
     * Two constructors take the same three values in different parameter orders and set the same
     * fields; ConsentFormDismissListener uses the one with the consent info second.
     */
    public ConsentInfoCallbacks(SplashDGActivity splashDGActivity, Activity activity, ConsentInformation consentInformation) {
        this.splashActivity = splashDGActivity;
        this.activity = activity;
        this.consentInformation = consentInformation;
    }

    @Override // com.google.android.ump.UserMessagingPlatform.OnConsentFormLoadSuccessListener
    public final void onConsentFormLoadSuccess(ConsentForm consentForm) {
        splashActivity.getClass();
        if (consentInformation.getConsentStatus() == 2) {
            consentForm.show(activity, new ConsentFormDismissListener(splashActivity, consentInformation, activity, 1));
        }
    }

    @Override // com.google.android.ump.ConsentInformation.OnConsentInfoUpdateSuccessListener
    public final void onConsentInfoUpdateSuccess() {
        splashActivity.getClass();
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, new ConsentFormDismissListener(splashActivity, consentInformation, activity, 0));
    }

    public ConsentInfoCallbacks(SplashDGActivity splashDGActivity, ConsentInformation consentInformation, Activity activity) {
        this.splashActivity = splashDGActivity;
        this.consentInformation = consentInformation;
        this.activity = activity;
    }
}
