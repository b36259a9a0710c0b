// Stand-in for Play Core's service connector: the pending requests, a request counter and the
// handler its work runs on (the main looper).
package z6;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import s4.e0_2;

public final class k_2 {
    public final Object f = new Object();
    public final List<TaskCompletionSource> e = new ArrayList<>();
    public final AtomicInteger k = new AtomicInteger();
    public final e0_2 b;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public k_2(e0_2 logger) {
        this.b = logger;
    }

    public final Handler a() {
        return handler;
    }
}
