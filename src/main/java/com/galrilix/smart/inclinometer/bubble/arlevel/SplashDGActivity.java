/*
 * Runs the launch sequence on a main-looper handler: a 1000 ms task starts the consent step and a
 * 10000 ms task is the fallback. Every way out ends in finishSplash: consent failure, the
 * interstitial finishing or being unavailable, and the timeout. The finished flag lets
 * finishSplash act at most once. It also clears the handler, so the other pending task cannot fire
 * afterwards and open a second main screen.
 */
package com.galrilix.smart.inclinometer.bubble.arlevel;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import app.main.ConsentInfoCallbacks;
import app.main.SplashDelayTask;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import prefs.PrefsHelper;

/**
 * The launcher. After a short pause it requests consent; ConsentInfoCallbacks goes on to the
 * splash interstitial, whose end opens the main screen. The main screen opens at the latest
 * after the timeout.
 */
public class SplashDGActivity extends AppCompatActivity {
    public Activity activity;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public boolean finished;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        activity = this;
        handler.postDelayed(new SplashDelayTask(this, 0), 1000);
        // This second task, kind 1, is the timeout path the class comment describes.
        handler.postDelayed(new SplashDelayTask(this, 1), 10000);
    }

    public final void onDelayElapsed() {
        ConsentInformation consentInformation = UserMessagingPlatform.getConsentInformation(this);
        // A failed update goes straight on to the main screen.
        consentInformation.requestConsentInfoUpdate(this, new ConsentInfoCallbacks(this, activity, consentInformation),
                formError -> finishSplash());
    }

    public final void onInterstitialFinished() {
        finishSplash();
    }

    public final void onInterstitialUnavailable() {
        finishSplash();
    }

    /** Opens the main screen once. From the second launch on, the main screen offers the purchase dialog. */
    public final void finishSplash() {
        if (finished) {
            return;
        }
        finished = true;
        // Drops whichever delay task is still pending, so the timeout cannot reach this method
        // again after the main screen has started.
        handler.removeCallbacksAndMessages(null);
        PrefsHelper prefsHelper = new PrefsHelper();
        // The count already includes this launch, which AppDGController.onCreate counted. A first
        // launch has count 1, and 1 > 1 stores false. From the second launch on the count is 2 or
        // more, which stores true.
        prefsHelper.putBoolean(this, "shouldShowPurchaseDialog", prefsHelper.getCount(this) > 1);
        startActivity(new Intent(this, MainDGDGActivity.class));
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears pending tasks when the splash is left before finishSplash, so the consent step
        // never starts on a destroyed activity.
        handler.removeCallbacksAndMessages(null);
    }
}
