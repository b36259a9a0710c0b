// Stand-in for the analytics SDK's log-level table. A level (1 error, 2 warning, 3 info, 4 debug,
// 5 trace) maps to the channel logEvent picks: 3 error, 2 warning, 4 info, 1 trace, other debug.
package measurement;

public class EventType {
    public static int[] levels = {3, 2, 4, 5, 1};
}
