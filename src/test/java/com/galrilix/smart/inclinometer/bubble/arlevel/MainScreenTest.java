/*
 * Covers the main screen's sensor readouts, tab switching and interstitial pacing. read sends one
 * accelerometer event to every registered listener. Each test therefore sets the tab or
 * calibration first, and reads the labels or the bubble position afterwards. Tabs are switched
 * through the bottom navigation's setSelectedItemId, which reaches the same selection listener as
 * a tap.
 */
package com.galrilix.smart.inclinometer.bubble.arlevel;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.hardware.SensorManager;
import android.view.View;
import android.widget.TextView;
import app.AppDGController;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import tilt.TiltSensorListener;

public class MainScreenTest extends AppTestCase {
    private static void read(float x, float y, float z) {
        SensorManager sm = sensorManager();
        // Sensor type 1 is Sensor.TYPE_ACCELEROMETER, the sensor that AppTestCase adds.
        shadowOf(sm).sendSensorEventToListeners(SensorEventBuilder.newBuilder(sm.getDefaultSensor(1), new float[]{x, y, z}).build());
    }

    private static String text(MainDGDGActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void tap(MainDGDGActivity a, int id) {
        ((BottomNavigationView) a.findViewById(R.id.bottom_navigation)).setSelectedItemId(id);
    }

    /** Opens on the inclinometer, which shows a reading less the saved FLAT pitch calibration. */
    @Test
    public void inclinometerShowsCalibratedAngles() {
        addAccelerometer();
        // The calibration is written between create() and start(), so it is already stored when
        // the screen first shows readings.
        ActivityController<MainDGDGActivity> c = Robolectric.buildActivity(MainDGDGActivity.class).create();
        c.get().getPreferences(0).edit().putFloat("pitch.FLAT", 5F).commit();
        MainDGDGActivity a = c.start().postCreate(null).resume().visible().get();
        idle(0);
        assertTrue(a.inclinoFragment.isVisible());
        // The expected balance is 9.0 and the pitch is 4.0, which is 9.0 less the saved FLAT value
        // of 5. With x at 0 the roll reads 0.0.
        read(0, 1.5F, 9.5F);
        assertEquals("Pitch: 4.0°", text(a, R.id.tvPitch));
        assertEquals("Roll: 0.0°", text(a, R.id.tvRoll));
        assertEquals("Balance: 9.0°", text(a, R.id.tvBalance));
    }

    /** No accelerometer gives the R.string.save toast and no listener. */
    @Test
    public void noAccelerometerToastsAndRegistersNothing() {
        // No accelerometer is added before setup, so the device reports none.
        MainDGDGActivity a = Robolectric.buildActivity(MainDGDGActivity.class).setup().get();
        assertEquals(a.getString(R.string.save), ShadowToast.getTextOfLatestToast());
        assertTrue(shadowOf(sensorManager()).getListeners().isEmpty());
    }

    /** onPause unregisters both listeners and removes refreshRunnable. */
    @Test
    public void pauseUnregistersAndStopsRefresh() {
        addAccelerometer();
        ActivityController<MainDGDGActivity> c = Robolectric.buildActivity(MainDGDGActivity.class).setup();
        MainDGDGActivity a = c.get();
        // Two listeners are expected, and one must be TiltSensorListener.instance, which is why
        // resetStatics clears that field.
        assertEquals(2, shadowOf(sensorManager()).getListeners().size());
        assertTrue(shadowOf(sensorManager()).hasListener(TiltSensorListener.instance));
        assertTrue(a.handler.hasCallbacks(a.refreshRunnable));
        c.pause();
        assertTrue(shadowOf(sensorManager()).getListeners().isEmpty());
        assertFalse(a.handler.hasCallbacks(a.refreshRunnable));
    }

    /** On the Level tab a reading moves the bubble. */
    @Test
    public void levelBubbleFollowsReading() {
        MainDGDGActivity a = startMain();
        tap(a, R.id.level_fragment);
        idle(0);
        // The reading is x 3 and y -4. The bubble is expected at +60dp and +80dp, which is 20dp
        // per unit with the sign of y inverted, after 200 ms of idling.
        read(3, -4, 0);
        idle(200);
        View bubble = a.levelFragment.getView().findViewById(R.id.bubble);
        float d = a.getResources().getDisplayMetrics().density;
        // Translation is in pixels, so the expected dp values are scaled by density.
        assertEquals(60 * d, bubble.getTranslationX(), 0.01);
        assertEquals(80 * d, bubble.getTranslationY(), 0.01);
    }

    /** Tabs swap fragments and title and count taps; counts 0 and 1 show no interstitial. */
    @Test
    public void tabsSwitchFragmentsAndTitle() {
        MainDGDGActivity a = startMain();
        Dialog before = ShadowDialog.getLatestDialog();
        tap(a, R.id.level_fragment);
        idle(0);
        assertEquals("Level", a.titleTextView.getText().toString());
        assertTrue(a.levelFragment.isVisible() && a.inclinoFragment.isHidden());
        tap(a, R.id.inclino_fragment);
        idle(0);
        assertEquals("Inclinometer", a.titleTextView.getText().toString());
        assertTrue(a.inclinoFragment.isVisible() && a.levelFragment.isHidden());
        assertEquals(2, AppDGController.clickCount);
        // The latest dialog is unchanged, which shows that neither switch opened a loading dialog.
        assertSame(before, ShadowDialog.getLatestDialog());
    }

    /** A switch at a count of 5 shows the interstitial behind a loading dialog. */
    @Test
    public void fifthSwitchShowsInterstitial() {
        MainDGDGActivity a = startMain();
        // Setting the count directly replaces five earlier switches.
        AppDGController.clickCount = 5;
        Dialog before = ShadowDialog.getLatestDialog();
        tap(a, R.id.level_fragment);
        Dialog loading = ShadowDialog.getLatestDialog();
        assertNotSame(before, loading);
        assertTrue(loading.isShowing());
        // Tasks run one at a time until the loading dialog closes, up to 50 tasks, so a dialog
        // that never closes cannot hang the test. isInterstitialShowing is read at that point,
        // before later tasks reset it.
        for (int i = 0; loading.isShowing() && i < 50; i++) {
            shadowOf(a.getMainLooper()).runOneTask();
        }
        assertTrue(AppDGController.isInterstitialShowing);
        idle(0);
        assertFalse(AppDGController.isInterstitialShowing);
    }
}
