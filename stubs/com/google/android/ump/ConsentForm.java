// Stand-in for the User Messaging Platform's ConsentForm: showing it records the user's choice
// (status OBTAINED) and reports the dismissal on the main looper with no error.
package com.google.android.ump;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class ConsentForm {
    public interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }

    public void show(Activity activity, OnConsentFormDismissedListener listener) {
        // No UI is shown: status becomes OBTAINED at once, while the real form waits for the
        // user's choice.
        new Handler(Looper.getMainLooper()).post(() -> {
            ConsentInformation.status = ConsentInformation.OBTAINED;
            listener.onConsentFormDismissed(null);
        });
    }
}
