/*
 * Classifies each accelerometer reading by the axis that gravity dominates and computes three
 * angles from it. It subtracts the offsets stored for that orientation and passes the results to
 * callback. Pitch and roll use the same formulas in every orientation; only balance changes its
 * formula with the orientation. The offset arrays start at zero, so readings are uncalibrated
 * until the owner writes them.
 */
package tilt;

import android.app.Activity;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.galrilix.smart.inclinometer.bubble.arlevel.MainDGDGActivity;

/**
 * Accelerometer listener that turns each reading into the device's orientation and its pitch,
 * roll and balance angles. MainDGDGActivity registers it, loads the offsets and sets the callback.
 */
public class TiltSensorListener implements SensorEventListener {
    /** The process-wide listener, created on the main screen's first resume. */
    public static TiltSensorListener instance;

    public Context context;
    public Activity activity;
    public SensorManager sensorManager;
    public boolean listening;
    /** Null until the activity has checked for an accelerometer. */
    public Boolean accelerometerAvailable;
    /** Saved calibration offsets in degrees, one slot per orientation (see Orientation.index). */
    public final float[] pitchOffsets = new float[5];
    public final float[] rollOffsets = new float[5];
    public final float[] balanceOffsets = new float[5];
    /**
     * May stay null, in which case each reading is computed and then dropped.
     */
    public TiltCallback callback;

    public TiltSensorListener(MainDGDGActivity activity) {
        this.context = activity;
        this.activity = activity;
    }

    /**
     * Pitch is the tilt of the long (y) axis from horizontal and roll that of the short (x) axis.
     * Balance is, lying flat, the total tilt from level; standing, the turn in the screen plane of
     * the upper edge away from vertical.
     */
    @Override
    public void onSensorChanged(SensorEvent event) {
        float x = event.values[0];
        float y = event.values[1];
        float z = event.values[2];
        int orientation;
        // Ties go to FLAT first, then to the top and bottom edges. For example, x=0, y=6.9, z=6.9
        // is FLAT, and x=5, y=5, z=1 is TOP.
        if (Math.abs(z) >= Math.max(Math.abs(x), Math.abs(y))) {
            orientation = Orientation.FLAT;
        } else if (Math.abs(y) >= Math.abs(x)) {
            orientation = y > 0 ? Orientation.TOP : Orientation.BOTTOM;
        } else {
            orientation = x > 0 ? Orientation.RIGHT : Orientation.LEFT;
        }
        double balance;
        switch (orientation) {
            case Orientation.FLAT:
                // Using |z| makes face up and face down both read 0° when level. For example, x=0,
                // y=4.9, z=8.49 gives atan2(4.9, 8.49) ≈ 30°.
                balance = Math.atan2(Math.hypot(x, y), Math.abs(z));
                break;
            case Orientation.TOP:
                // Each standing case measures the same angle in the frame of its raised edge. For
                // TOP, x=0, y=9.8 gives 0°, and x=1.7, y=9.65 gives about 10°.
                balance = Math.atan2(x, y);
                break;
            case Orientation.RIGHT:
                balance = Math.atan2(-y, x);
                break;
            case Orientation.BOTTOM:
                balance = Math.atan2(-x, -y);
                break;
            default:
                balance = Math.atan2(y, -x);
        }
        int slot = Orientation.index(orientation);
        // The second atan2 argument is never negative, so pitch and roll stay within ±90° before
        // offsets. For example, x=0, y=9.8, z=0 gives a pitch of 90°.
        float pitch = (float) Math.toDegrees(Math.atan2(y, Math.hypot(x, z))) - pitchOffsets[slot];
        float roll = (float) Math.toDegrees(Math.atan2(x, Math.hypot(y, z))) - rollOffsets[slot];
        if (callback != null) {
            callback.onTilt(orientation, pitch, roll, (float) Math.toDegrees(balance) - balanceOffsets[slot]);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
