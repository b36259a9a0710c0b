// Stand-in for the crash reporter's session tracker: when the session started, and its log service.
package crashlog;

public class Tracker {
    public final long startTime;
    public final Service service;

    public Tracker(long startTime, Service service) {
        this.startTime = startTime;
        this.service = service;
    }
}
