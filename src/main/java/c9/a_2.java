package c9;

/** Receives the low-pass filtered gravity vector (m/s², device axes) from SensorTracker. */
public interface a_2 {
    void onGravity(float x, float y, float z);
}
