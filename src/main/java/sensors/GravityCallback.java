/*
 * Called once per publish, with the three filtered components in x, y, z order.
 */
package sensors;

/** Receives the low-pass filtered gravity vector (m/s², device axes) from SensorTracker. */
public interface GravityCallback {
    void onGravity(float x, float y, float z);
}
