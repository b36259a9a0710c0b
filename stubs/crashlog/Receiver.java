// Stand-in for the crash reporter's breadcrumb receiver for analytics events: its session tracker.
package crashlog;

public class Receiver {
    public final Tracker tracker;

    public Receiver(Tracker tracker) {
        this.tracker = tracker;
    }
}
