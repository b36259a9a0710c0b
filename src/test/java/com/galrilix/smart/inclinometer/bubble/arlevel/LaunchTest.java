/*
 * Runs the splash screen through consent and the splash interstitial waterfall, and checks that it
 * hands over to the main screen in every case. launch creates the process lifecycle provider, sets
 * up the splash, marks the given units as failing and idles for two seconds. It then asserts that
 * the main activity was started and that the splash is finishing.
 */
package com.galrilix.smart.inclinometer.bubble.arlevel;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import app.AppDGController;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import k4.f_2;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class LaunchTest extends AppTestCase {
    private static SplashDGActivity launch(int... failing) {
        createProcessLifecycle();
        SplashDGActivity s = Robolectric.buildActivity(SplashDGActivity.class).setup().get();
        for (int id : failing) {
            // The failing ids are added after setup() but before the looper is idled, so they only
            // affect loads that run during idle(2000).
            f_2.failingUnitIds.add(s.getString(id));
        }
        idle(2000);
        Intent next = shadowOf(s).getNextStartedActivity();
        assertEquals(MainDGDGActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(s.isFinishing());
        return s;
    }

    /** The required consent form shows, then the splash interstitial, then the main screen opens. */
    @Test
    public void consentThenInterstitialThenMain() {
        ConsentInformation.status = ConsentInformation.REQUIRED;
        ConsentInformation.form = new ConsentForm();
        launch();
        assertEquals(ConsentInformation.OBTAINED, ConsentInformation.status);
        assertTrue(AppDGController.interstitialLoaded);
        assertEquals(0, ShadowToast.shownToastCount());
    }

    /** When every splash unit fails, "No Ads Available" shows and the main screen opens. */
    @Test
    public void noFillToastsAndOpensMain() {
        // All three floors fail, so the only outcomes are the toast and the hand-over to the main
        // screen.
        launch(R.string.interstitial_hf, R.string.interstitial_mf, R.string.interstitial);
        assertEquals("No Ads Available", ShadowToast.getTextOfLatestToast());
        assertFalse(AppDGController.interstitialLoaded);
    }

    /** The waterfall goes hf then mf: with hf and the normal unit failing, mf fills and no toast shows. */
    @Test
    public void mediumFloorFillsAfterHighFloorMiss() {
        // Only the medium-floor unit can fill here. No toast appears, which shows that the
        // waterfall reached that unit.
        launch(R.string.interstitial_hf, R.string.interstitial);
        assertEquals(0, ShadowToast.shownToastCount());
        // The test expects interstitialLoaded to stay false even though the medium unit filled.
        assertFalse(AppDGController.interstitialLoaded);
    }
}
