// Stand-in for the request side of Play Billing's client (r2.b_2 is the same object): the event
// log, the worker thread that runs requests and the handler that gets their results.
package billing;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;

public abstract class BillingClientWrapper {
    public final BillingLogger logger = new BillingLogger();
    public boolean acknowledgeSupported;
    /** Runs requests in order; a test may wait on an empty task submitted here. */
    public final ExecutorService worker = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "BillingWorker");
        thread.setDaemon(true);
        return thread;
    });
    private final Handler callbackHandler = new Handler(Looper.getMainLooper());

    public abstract boolean isReady();

    public abstract BillingResult getConnectionResult();

    public final Handler getCallbackHandler() {
        return callbackHandler;
    }

    /**
     * Runs the task on the worker; if it has not finished after timeoutMs, cancels it and runs
     * onTimeout on the handler. Returns null when the task can't be queued.
     */
    public final Future runAsync(Callable task, long timeoutMs, Runnable onTimeout, Handler handler) {
        Future future;
        try {
            future = worker.submit(task);
        } catch (RejectedExecutionException e) {
            return null;
        }
        handler.postDelayed(() -> {
            if (!future.isDone() && future.cancel(true)) {
                onTimeout.run();
            }
        }, timeoutMs);
        return future;
    }
}
