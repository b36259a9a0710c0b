package com.applovin.exoplayer2.m;

import android.util.Log;

import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

/**
 * Merged listener; kind 2 is the consent form's load-failure listener: it logs the error.
 */
public final class t_2 implements UserMessagingPlatform.OnConsentFormLoadFailureListener {
    public final int kind;

    public t_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void onConsentFormLoadFailure(FormError formError) {
        Log.d("TAGSplashConsent", formError.getErrorCode() + ": " + formError.getMessage());
    }
}
