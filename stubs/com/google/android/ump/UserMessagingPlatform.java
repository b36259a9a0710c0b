// Stand-in for the User Messaging Platform's entry point: one ConsentInformation per process,
// and form loading from the form a test made available (ConsentInformation.form).
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class UserMessagingPlatform {
    private static ConsentInformation consentInformation;

    public interface OnConsentFormLoadSuccessListener {
        void onConsentFormLoadSuccess(ConsentForm consentForm);
    }

    public interface OnConsentFormLoadFailureListener {
        void onConsentFormLoadFailure(FormError formError);
    }

    private UserMessagingPlatform() {
    }

    public static synchronized ConsentInformation getConsentInformation(Context context) {
        if (consentInformation == null) {
            consentInformation = new ConsentInformation();
        }
        return consentInformation;
    }

    /** Reports the available form, or error 3 when there is none, on the main looper. */
    public static void loadConsentForm(Context context, OnConsentFormLoadSuccessListener success,
            OnConsentFormLoadFailureListener failure) {
        ConsentForm form = ConsentInformation.form;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (form != null) {
                success.onConsentFormLoadSuccess(form);
            } else {
                failure.onConsentFormLoadFailure(new FormError(3, "No available form can be built."));
            }
        });
    }

    /** Shows the form when consent is required and a form exists; otherwise reports a dismissal. */
    public static void loadAndShowConsentFormIfRequired(Activity activity,
            ConsentForm.OnConsentFormDismissedListener listener) {
        ConsentForm form = ConsentInformation.form;
        // With REQUIRED status but no form set, this reports a dismissal with a null error, where
        // the real call reports a FormError when no form can be loaded.
        if (ConsentInformation.status == ConsentInformation.REQUIRED && form != null) {
            form.show(activity, listener);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> listener.onConsentFormDismissed(null));
        }
    }
}
