// Stand-in for the crash reporter's breadcrumb write: run on the service's queue, it appends the
// entry with its time to the service's log.
package crashlog;

public class Breadcrumb implements Runnable {
    public final Service service;
    public final long timestamp;
    public final String entry;

    public Breadcrumb(Service service, long timestamp, String entry) {
        this.service = service;
        this.timestamp = timestamp;
        this.entry = entry;
    }

    @Override
    public void run() {
        service.log.add(timestamp + " " + entry);
    }
}
