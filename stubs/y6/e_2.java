// Stand-in for the Play Store review service client: it has a service connector only when the
// Play Store package (com.android.vending) is installed.
package y6;

import android.content.Context;
import android.content.pm.PackageManager;

import s4.e0_2;

public final class e_2 {
    public static final e0_2 c = new e0_2("ReviewService");
    public final z6.k_2 a;
    /** The app asking for a review. */
    public final String b;
    public final Context context;

    public e_2(Context context) {
        this.context = context;
        this.b = context.getPackageName();
        z6.k_2 connector;
        try {
            context.getPackageManager().getPackageInfo("com.android.vending", 0);
            connector = new z6.k_2(c);
        } catch (PackageManager.NameNotFoundException e) {
            connector = null;
        }
        this.a = connector;
    }
}
