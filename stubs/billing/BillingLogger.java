// Stand-in for Play Billing's internal event log: keeps each record and writes it to the log.
package billing;

import android.util.Log;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class BillingLogger {
    public final List<Object> records = new CopyOnWriteArrayList<>();

    public final void log(Object record) {
        records.add(record);
        Log.d("BillingClient", String.valueOf(record));
    }

    /** Logs a failed operation (the connection code's name). */
    public final void L(Object record) {
        log(record);
    }

    /** Logs a successful operation (the connection code's name). */
    public final void M(Object record) {
        log(record);
    }
}
