// Stand-in for the analytics SDK's worker: the one thread its storage calls must run on.
package measurement;

public class Worker {
    public final Thread thread;

    public Worker(Thread thread) {
        this.thread = thread;
    }

    public void assertOnThread() {
        if (Thread.currentThread() != thread) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }
}
