// Stand-in for the User Messaging Platform's ConsentInformation. Its state is static so a test
// can set it: by default consent is not required, no form is available and ads may be requested.
package com.google.android.ump;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class ConsentInformation {
    public static final int REQUIRED = 2;
    public static final int NOT_REQUIRED = 1;
    public static final int OBTAINED = 3;

    /** The consent status the next reads report; a test may set it. */
    public static int status = NOT_REQUIRED;
    /** The form the platform can load, or null when none is available; a test may set it. */
    public static ConsentForm form;

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }

    /** Restores the default state. */
    public static void reset() {
        status = NOT_REQUIRED;
        form = null;
    }

    /** The update always succeeds; the success is reported on the main looper. */
    public void requestConsentInfoUpdate(Activity activity, OnConsentInfoUpdateSuccessListener success,
            OnConsentInfoUpdateFailureListener failure) {
        // The failure listener is never called here, unlike the real update, which can fail, for
        // example without network.
        new Handler(Looper.getMainLooper()).post(success::onConsentInfoUpdateSuccess);
    }

    public int getConsentStatus() {
        return status;
    }

    public boolean isConsentFormAvailable() {
        return form != null;
    }

    public boolean canRequestAds() {
        return status == NOT_REQUIRED || status == OBTAINED;
    }
}
