// Stand-in for the crash reporter's analytics-event listener: registers a breadcrumb receiver and
// records an event as a breadcrumb.
package callbacks;

import android.os.Bundle;

import crashlog.Receiver;

public interface Listener {
    void recordBreadcrumb(Bundle bundle, String name);

    void register(Receiver receiver);
}
