// Stand-in for the SDK's performance reporter: its metrics channel logs each timing and event.
package reporting;

import android.util.Log;

public class Reporter {
    public final Metrics metrics = new Metrics();

    public static class Metrics {
        public void recordTiming(int code, long elapsed) {
            Log.d("Metrics", "timing " + code + ": " + elapsed + " ms");
        }

        /** The two details are optional; the callers here pass none. */
        public void recordEvent(int code, long elapsed, Object detail, Object extra, String message) {
            Log.d("Metrics", "event " + code + ": " + elapsed + " ms, " + message);
        }
    }
}
