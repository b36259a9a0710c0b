/*
 * Gives every test the same starting point and a few steps for building the app's screens under
 * Robolectric. resetStatics runs before each test and clears app-level static flags, the failing
 * ad units, the store's purchases and the consent state, because static fields outlive a single
 * test. startMain adds an accelerometer, builds and resumes the main activity, then drains the
 * main looper. A test that needs other preconditions, such as saved preferences, sets them before
 * calling it.
 */
package com.galrilix.smart.inclinometer.bubble.arlevel;

import static org.robolectric.Shadows.shadowOf;

import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import ads.AppOpenAdManager;

import app.AppDGController;

import com.google.android.ump.ConsentInformation;

import java.time.Duration;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSensor;

import tilt.TiltSensorListener;

/** Shared steps of the app's tests: statics reset, the host's provider step, the main screen. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    @Before
    public void resetStatics() {
        AppDGController.tabSwitched = false;
        AppDGController.isInterstitialShowing = false;
        AppDGController.interstitialLoaded = false;
        AppDGController.firstResumeSkipped = false;
        AppDGController.clickCount = 0;
        AppOpenAdManager.isShowingAd = false;
        TiltSensorListener.instance = null;
        k4.f_2.failingUnitIds.clear();
        r2.b_2.storePurchases.clear();
        ConsentInformation.reset();
    }

    public static SensorManager sensorManager() {
        // "sensor" is the value of Context.SENSOR_SERVICE.
        return (SensorManager) RuntimeEnvironment.getApplication().getSystemService("sensor");
    }

    public static void addAccelerometer() {
        shadowOf(sensorManager()).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
    }

    /** The host's step that Robolectric skips: the process lifecycle provider. */
    public static void createProcessLifecycle() {
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
    }

    /** The main screen, resumed, on a device with an accelerometer. */
    public static MainDGDGActivity startMain() {
        // The sensor is added before setup(), because the activity looks for it while being
        // created and resumed.
        addAccelerometer();
        MainDGDGActivity activity = Robolectric.buildActivity(MainDGDGActivity.class).setup().get();
        idle(0);
        return activity;
    }

    public static void idle(long millis) {
        // idleFor runs every main-looper task that falls due within the given time. With 0 it runs
        // only the tasks already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
