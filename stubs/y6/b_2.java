// Stand-in for the Play review API's ReviewInfo value: the intent that opens the review flow, and
// whether no flow is to be shown.
package y6;

import android.app.PendingIntent;

public final class b_2 extends a_2 {
    public final PendingIntent a;
    public final boolean b;

    public b_2(PendingIntent a, boolean b) {
        this.a = a;
        this.b = b;
    }
}
