// Stand-in for Play Core's request cleanup: a finished request leaves the connector's pending list.
package z6;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class g_2 implements OnCompleteListener {
    public final k_2 connector;
    public final TaskCompletionSource source;

    public g_2(k_2 connector, TaskCompletionSource source) {
        this.connector = connector;
        this.source = source;
    }

    @Override
    public void onComplete(Task task) {
        synchronized (connector.f) {
            connector.e.remove(source);
            connector.k.decrementAndGet();
        }
    }
}
