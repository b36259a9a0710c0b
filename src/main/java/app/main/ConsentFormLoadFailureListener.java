/*
 * Logs a failed consent form load as its error code and message, joined by a colon, under the
 * TAGSplashConsent tag. The failure is not passed on or retried from here.
 */
package app.main;

import android.util.Log;

import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

/**
 * The consent form's load-failure listener (kind 2): it logs the error.
 */
public final class ConsentFormLoadFailureListener implements UserMessagingPlatform.OnConsentFormLoadFailureListener {
    public final int kind;

    public ConsentFormLoadFailureListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onConsentFormLoadFailure(FormError formError) {
        Log.d("TAGSplashConsent", formError.getErrorCode() + ": " + formError.getMessage());
    }
}
