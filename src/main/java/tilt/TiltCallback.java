/*
 * Called once per sensor event, and only while TiltSensorListener's callback field is non-null.
 */
package tilt;

/**
 * Receives each accelerometer reading of TiltSensorListener as the device's orientation (an
 * Orientation value) and its angles in degrees, calibration offsets already subtracted.
 */
public interface TiltCallback {
    void onTilt(int orientation, float pitch, float roll, float balance);
}
