// Stand-in for the analytics SDK's entry object: its log channels.
package measurement;

import android.util.Log;

public class Analytics {
    public final Logs logs = new Logs();

    public Logs getLogs() {
        return logs;
    }

    /** One channel per level and origin (the service, the app, the SDK itself). */
    public static class Logs {
        public final EventLogger serviceErrorLog = new EventLogger(Log.ERROR, "Analytics-Service");
        public final EventLogger errorLog = new EventLogger(Log.ERROR, "Analytics");
        public final EventLogger internalErrorLog = new EventLogger(Log.ERROR, "Analytics-Internal");
        public final EventLogger serviceWarnLog = new EventLogger(Log.WARN, "Analytics-Service");
        public final EventLogger warnLog = new EventLogger(Log.WARN, "Analytics");
        public final EventLogger internalWarnLog = new EventLogger(Log.WARN, "Analytics-Internal");
        public final EventLogger traceLog = new EventLogger(Log.VERBOSE, "Analytics");
        public final EventLogger infoLog = new EventLogger(Log.INFO, "Analytics");
        public final EventLogger debugLog = new EventLogger(Log.DEBUG, "Analytics");
    }
}
