// Stand-in for the ad SDK's AdRequest; also holds which ad units fail to fill.
package k4;

import java.util.HashSet;
import java.util.Set;

public class f_2 {
    /** Ad unit ids whose loads fail with "No fill"; all other units fill. Tests add ids here. */
    public static final Set<String> failingUnitIds = new HashSet<>();

    /** The request timeout in ms, taken from the builder. */
    public final int timeoutMs;

    public f_2(l.h_2 builder) {
        timeoutMs = builder.b.l;
    }

    /** The error a load on unitId reports, or null when the unit fills. */
    public static k_2 errorFor(String unitId) {
        return failingUnitIds.contains(unitId) ? new k_2("No fill for " + unitId) : null;
    }
}
