// Stand-in for the ad SDK's internal adapter: records ads loaded for it and load errors, by format.
package com.google.android.gms.internal.ads;

import java.util.HashMap;
import java.util.Map;

public class ae0 {
    /** Per format: the loaded ad, or the error message. */
    public final Map<String, Object> results = new HashMap<>();

    public void d4(t4.a_2 ad, String source, String format) {
        results.put(format, ad);
    }

    public void d4(k4.h_2 ad, String source, String format) {
        results.put(format, ad);
    }

    public static String h4(k4.k_2 error) {
        return error.b;
    }

    public void i4(String message, String format) {
        results.put(format, message);
    }
}
