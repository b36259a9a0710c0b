/*
 * Keeps a low-pass filtered accelerometer vector and hands it to callbacks on demand rather than
 * on every event. The sensor listener updates gravity and hasReading as events arrive, and publish
 * reads them separately. Callbacks therefore get the newest filtered value at the pace of whoever
 * calls publish. Readings only come after start has registered the listener, and until the first
 * event publish calls no one.
 */
package sensors;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Tracks the gravity vector: accelerometer readings, low-pass filtered. publish() hands the
 * current vector to the registered callbacks (MainDGDGActivity's refreshRunnable calls it).
 */
public class SensorTracker {
    /** Share of each new reading in the filtered value. */
    private static final float ALPHA = 0.2F;

    public final Registry callbackRegistry = new Registry();
    public final SensorManager sensorManager;
    /** Filtered x, y, z; valid once hasReading is true. */
    public final float[] gravity = new float[3];
    public boolean hasReading;

    public final SensorEventListener eventListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            for (int i = 0; i < 3; i++) {
                // The first reading seeds the filter.
                gravity[i] = hasReading ? gravity[i] + ALPHA * (event.values[i] - gravity[i]) : event.values[i];
            }
            hasReading = true;
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    };

    public SensorTracker(Context context) {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
    }

    public void addCallback(GravityCallback callback) {
        callbackRegistry.callbacks.add(callback);
    }

    /** Starts listening to the accelerometer, if the device has one. */
    public void start() {
        Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        if (sensor != null) {
            // Without an accelerometer nothing is registered and hasReading stays false, so
            // publish never calls back.
            sensorManager.registerListener(eventListener, sensor, SensorManager.SENSOR_DELAY_UI);
        }
    }

    /** Hands the filtered vector to every callback; does nothing before the first reading. */
    public void publish() {
        if (hasReading) {
            // The loop runs over the live list, so adding a callback from inside onGravity would
            // throw ConcurrentModificationException.
            for (GravityCallback callback : callbackRegistry.callbacks) {
                callback.onGravity(gravity[0], gravity[1], gravity[2]);
            }
        }
    }

    /** The registered callbacks. */
    public static final class Registry {
        public final List<GravityCallback> callbacks = new ArrayList<>();
    }
}
