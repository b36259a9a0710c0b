// Stand-in for an analytics SDK log channel: writes each message, with its arguments, to
// android.util.Log at the channel's priority and tag.
package measurement;

import android.util.Log;

public class EventLogger {
    public final int priority;
    public final String tag;

    public EventLogger(int priority, String tag) {
        this.priority = priority;
        this.tag = tag;
    }

    public void logMessage(String message) {
        Log.println(priority, tag, message);
    }

    public void logWithArg(Object arg, String message) {
        logMessage(message + ": " + arg);
    }

    public void logWithTwoArgs(Object arg1, Object arg2, String message) {
        logMessage(message + ": " + arg1 + ", " + arg2);
    }

    public void logWithThreeArgs(Object arg1, String message, Object arg2, Object arg3) {
        logMessage(message + ": " + arg1 + ", " + arg2 + ", " + arg3);
    }
}
