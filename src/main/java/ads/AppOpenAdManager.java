/*
 * Tracks the foreground activity and, each time the whole process returns to the foreground,
 * either shows a preloaded app-open ad or starts loading one. The constructor registers this
 * object for per-activity callbacks and for ProcessLifecycleOwner events. Activity start and
 * resume record currentActivity, destroy clears it, and stop resets isShowingAd. The ON_RESUME
 * handler reads static flags on AppDGController and shows a fresh ad through an
 * AppOpenAdShowCallback. Otherwise it calls loadAd, whose fetch callbacks fill appOpenAd and
 * loadTime.
 */
package ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.AppDGController;

import com.galrilix.smart.inclinometer.bubble.arlevel.R;
import com.galrilix.smart.inclinometer.bubble.arlevel.SplashDGActivity;
import com.google.android.gms.internal.ads.sb;

import java.util.Date;

public final class AppOpenAdManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {

    /**
     * Static so AppOpenAdShowCallback can set it: true from its B until its z or A, and any
     * activity stop also clears it; while true, a resume calls loadAd instead of showing.
     */
    public static boolean isShowingAd;
    public final AppDGController appController;
    public Activity currentActivity;
    public sb appOpenAd = null;
    /**
     * Epoch milliseconds of the last successful fetch, written by the fetch callbacks; 0 before
     * any fetch succeeds.
     */
    public long loadTime = 0L;

    public AppOpenAdManager(AppDGController appController) {
        super();

        this.appController = appController;
        appController.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public final void onActivityDestroyed(Activity activity) {

        currentActivity = null;
    }

    @Override
    public final void onActivityPaused(Activity activity) {

    }

    @Override
    public final void onActivityResumed(Activity activity) {

        this.currentActivity = activity;
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public final void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        isShowingAd = false;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onActivityResumed() {

        // While the splash activity is current, a resume neither shows nor loads, and the
        // first-resume flag stays unset.
        if (!(currentActivity instanceof SplashDGActivity)) {
            if (!AppDGController.isAppOpenAdBlocked) {
                if (!AppDGController.isInterstitialShowing) {
                    // the first resume only arms the flag, later resumes may show an ad
                    if (AppDGController.firstResumeSkipped) {
                        if (!isShowingAd && appOpenAd != null) {
                            long elapsed = (new Date()).getTime() - loadTime;
                            // 14400000 ms is four hours. An ad fetched 3 h ago (10800000 ms) is
                            // shown. One fetched 5 h ago (18000000 ms) falls through to loadAd,
                            // which also sees it as expired and refetches.
                            if (elapsed < 14400000L && appOpenAd != null) {
                                Log.d("771_AppOpenManager__", "Will show ad.");
                                AppOpenAdShowCallback showCallback = new AppOpenAdShowCallback(this, 0);
                                if (!AppDGController.isAppOpenAdBlocked) {
                                    if (appOpenAd != null) {
                                        appOpenAd.b.a = showCallback;
                                        appOpenAd.c(currentActivity);
                                    }
                                }
                                // Returning skips loadAd; after dismissal AppOpenAdShowCallback
                                // clears appOpenAd and calls loadAd itself.
                                return;
                            }
                        }
                        // Reached when isShowingAd is set, no ad is held, or the held one is four
                        // hours old or more.
                        Log.d("771_AppOpenManager__", "Can not show ad.");
                        loadAd();
                    } else {
                        AppDGController.firstResumeSkipped = true;
                    }
                }
            }
        }

    }

    public final void loadAd() {
        // a loaded ad is reused for up to four hours
        if (appOpenAd == null || (new Date().getTime() - loadTime >= 4L * 3600000L)) {
            l.h_2 builder = new l.h_2(17);
            ((q4.b2_2) builder.b).l = 5000;
            k4.f_2 request = new k4.f_2(builder);
            // kind 0 starts the chain at openAppID_hf; AppOpenAdFetchCallback then moves to
            // openAppID_mf and finally openAppID on failures.
            sb.b(appController, appController.getString(R.string.openAppID_hf), request, new AppOpenAdFetchCallback(this, request, 0));
        }
    }
}
