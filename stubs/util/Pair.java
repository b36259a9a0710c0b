// Stand-in for the SDK's pair: android.util.Pair of two objects.
package util;

public class Pair extends android.util.Pair<Object, Object> {
    public Pair(Object first, Object second) {
        super(first, second);
    }
}
