/*
 * Runs the app once from the splash screen to the main screen, prints what the main screen shows
 * and saves a screenshot. The splash is idled for two seconds, and the intent it started is reused
 * to build the main activity, so the main screen receives whatever the splash put in it. One
 * accelerometer reading is then delivered, and the labels and a rendering of the window are
 * recorded.
 */
package com.galrilix.smart.inclinometer.bubble.arlevel;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.SensorEventBuilder;

/**
 * The start command (README): runs the app as Android would, doing only the host's part, and
 * prints what the main screen shows. Not part of the test suite.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        // The host's step: Robolectric does not create the manifest's providers.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        SensorManager sensorManager = (SensorManager) RuntimeEnvironment.getApplication().getSystemService("sensor");
        // The accelerometer is added before either activity is built, so the main screen finds one
        // when it starts.
        shadowOf(sensorManager).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));

        SplashDGActivity splash = Robolectric.buildActivity(SplashDGActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(splash).getNextStartedActivity();
        System.out.println("Splash hands over to: " + next.getComponent().getClassName());
        // Unlike AppTestCase.startMain, this builds the activity from the splash's intent rather
        // than from a default one.
        MainDGDGActivity main = Robolectric.buildActivity(MainDGDGActivity.class, next).setup().get();

        Sensor accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        SensorEvent event = SensorEventBuilder.newBuilder(accelerometer, new float[]{1.5F, 2.0F, 9.5F}).build();
        shadowOf(sensorManager).sendSensorEventToListeners(event);
        // Half a second lets updates posted after the reading run before the labels are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        System.out.println("Title: " + main.titleTextView.getText());
        System.out.println("Shown tab: " + (main.inclinoFragment.isVisible() ? "Inclinometer" : "Level"));
        for (int id : new int[]{R.id.tvPitch, R.id.tvRoll, R.id.tvBalance}) {
            System.out.println("  " + ((TextView) main.findViewById(id)).getText());
        }
        View screen = main.getWindow().getDecorView();
        // The class's NATIVE graphics mode makes draw() paint real pixels into this bitmap.
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        // The decor view is measured and laid out at exactly 480x800 pixels so that it fills the
        // bitmap when drawn.
        screen.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 480, 800);
        screen.draw(new android.graphics.Canvas(bitmap));
        File png = new File("target/main-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }
}
