// Stand-in for the Play review error codes: code -> message and code -> constant name.
package a7;

import java.util.HashMap;
import java.util.Map;

public final class a_2 {
    public static final HashMap a = new HashMap();
    public static final Map b = new HashMap();

    static {
        a.put(-1, "The Play Store app is either not installed or not the official version.");
        b.put(-1, "PLAY_STORE_NOT_FOUND");
    }

    private a_2() {
    }
}
