/*
 * Drives MainDGDGActivity through Robolectric lifecycles to check when the app-open ad manager
 * fetches and shows ads. The process lifecycle and the manager are shared across tests, so the
 * @Before step resets the lifecycle owner's counters and observers by reflection and clears the
 * cached ad. Tests send the app to the background with away and bring it back with back. Unit ids
 * listed in k4.f_2.failingUnitIds make those loads fail, which is how the floors are exercised.
 */
package com.galrilix.smart.inclinometer.bubble.arlevel;

import static org.junit.Assert.*;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import ads.AppOpenAdManager;

import app.AppDGController;

import com.google.android.gms.internal.ads.sb;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

public class AppOpenAdTest extends AppTestCase {
    private AppOpenAdManager manager;

    /** The process lifecycle is one static object: clear what earlier tests left in it and the ad their resume fetched. */
    @Before
    public void freshProcessLifecycle() {
        // The app never stores the manager, so it is found among the application's activity
        // lifecycle callbacks.
        for (Object o : (List<?>) ReflectionHelpers.getField(RuntimeEnvironment.getApplication(), "mActivityLifecycleCallbacks")) {
            if (o instanceof AppOpenAdManager) manager = (AppOpenAdManager) o;
        }
        Object owner = ProcessLifecycleOwner.get();
        // Zero counters and both sent flags set to true give the owner the state of a process that
        // has never started. The next activity start is then seen as the app coming to the
        // foreground.
        ReflectionHelpers.setField(owner, "mStartedCounter", 0);
        ReflectionHelpers.setField(owner, "mResumedCounter", 0);
        ReflectionHelpers.setField(owner, "mPauseSent", true);
        ReflectionHelpers.setField(owner, "mStopSent", true);
        LifecycleRegistry registry = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        List<LifecycleObserver> stale = new ArrayList<>();
        for (Map.Entry<LifecycleObserver, ?> e : (Iterable<Map.Entry<LifecycleObserver, ?>>) ReflectionHelpers.getField(registry, "mObserverMap")) {
            // Any observer other than the manager belongs to an earlier test and would react to
            // this test's events.
            if (e.getKey() != manager) stale.add(e.getKey());
        }
        stale.forEach(registry::removeObserver);
        createProcessLifecycle();
        idle(0);
        manager.appOpenAd = null;
    }

    private static ActivityController<MainDGDGActivity> start() {
        addAccelerometer();
        return Robolectric.buildActivity(MainDGDGActivity.class).setup();
    }

    private static void away(ActivityController<?> c) {
        c.pause().stop();
        // Waits longer than the short delay the process lifecycle needs before it reports that the
        // app has left the foreground.
        idle(1000);
    }

    private static void back(ActivityController<?> c) {
        c.restart().resume();
        idle(0);
    }

    /** The first resume only arms; a return fetches an ad, the next shows it and fetches anew. */
    @Test
    public void returnFetchesThenShowsFreshAd() {
        ActivityController<MainDGDGActivity> c = start();
        // The first resume sets this flag and fetches nothing.
        assertTrue(AppDGController.firstResumeSkipped);
        assertNull(manager.appOpenAd);
        away(c);
        back(c);
        sb ad = manager.appOpenAd;
        // This field of the first ad stays null until the next return, when that same ad is the
        // one shown.
        assertNull(ad.b.a);
        away(c);
        back(c);
        assertNotNull(ad.b.a);
        assertNotNull(manager.appOpenAd);
        assertNotSame(ad, manager.appOpenAd);
        assertFalse(AppOpenAdManager.isShowingAd);
    }

    /** Fetches start at the high floor, a miss falls to medium, then normal; a normal miss leaves none. */
    @Test
    public void fetchFallsThroughHighMediumNormalFloors() {
        String hf = RuntimeEnvironment.getApplication().getString(R.string.openAppID_hf);
        String mf = RuntimeEnvironment.getApplication().getString(R.string.openAppID_mf);
        String n = RuntimeEnvironment.getApplication().getString(R.string.openAppID);
        ActivityController<MainDGDGActivity> c = start();
        // Each row lists the units that fail. The first three rows leave one floor working (high,
        // then medium, then normal), so an ad still loads. The last row fails all three.
        for (String[] fails : new String[][]{{mf, n}, {hf, n}, {hf, mf}, {hf, mf, n}}) {
            k4.f_2.failingUnitIds.clear();
            k4.f_2.failingUnitIds.addAll(Arrays.asList(fails));
            sb before = manager.appOpenAd;
            away(c);
            back(c);
            // fails.length < 3 is true exactly for the rows that leave a working floor.
            assertEquals(fails.length < 3, manager.appOpenAd != null);
            // Every return replaces the cached ad, either with a new one or with null.
            assertNotSame(before, manager.appOpenAd);
        }
    }

    /** No ad while an interstitial shows or over the splash; a stale (4 h) ad is fetched again, not shown. */
    @Test
    public void noAdOverInterstitialOrSplashAndStaleAdIsRefetched() {
        ActivityController<MainDGDGActivity> c = start();
        away(c);
        back(c);
        sb ad = manager.appOpenAd;
        // With this flag set, a return neither shows nor replaces the cached ad.
        AppDGController.isInterstitialShowing = true;
        away(c);
        back(c);
        assertSame(ad, manager.appOpenAd);
        AppDGController.isInterstitialShowing = false;
        away(c);
        // A splash screen coming up while the main screen is in the background must not show or
        // replace the ad either.
        ActivityController<SplashDGActivity> splash = Robolectric.buildActivity(SplashDGActivity.class).setup();
        assertSame(ad, manager.appOpenAd);
        splash.pause().stop().destroy();
        idle(1000);
        // Backdating loadTime by four hours and one millisecond makes the ad just older than the
        // limit.
        manager.loadTime -= 4 * 3600000L + 1;
        back(c);
        // The stale ad was not shown, and a freshly fetched one took its place.
        assertNull(ad.b.a);
        assertNotNull(manager.appOpenAd);
        assertNotSame(ad, manager.appOpenAd);
    }
}
