// Stand-in for the Play review API's ReviewManager: the service client and the handler that gets
// the flow's result.
package f6;

import android.os.Handler;
import android.os.Looper;

public final class e_2 {
    public final y6.e_2 b;
    public final Handler c = new Handler(Looper.getMainLooper());

    public e_2(y6.e_2 client) {
        this.b = client;
    }
}
