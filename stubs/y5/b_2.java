// Stand-in for the ad SDK's FullScreenContentCallback: empty unless overridden.
package y5;

import android.os.Handler;
import android.os.Looper;

public abstract class b_2 {

    /** The ad was dismissed. */
    public void z() {
    }

    /** The ad failed to show. */
    public void A(k4.a_2 error) {
    }

    /** The ad was shown. */
    public void B() {
    }

    /** Reports a show on the main looper: shown, then dismissed. */
    public final void reportShown() {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(this::B);
        handler.post(this::z);
    }
}
