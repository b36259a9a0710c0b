package v;

/**
 * The five ways the device can lie, as ints 1..5: flat on its back or face, or standing with its
 * top, right, bottom or left edge up. Names are in com.mbridge.msdk.foundation.entity.o_2.
 */
public final class h_2 {
    public static final int FLAT = 1;
    public static final int TOP = 2;
    public static final int RIGHT = 3;
    public static final int BOTTOM = 4;
    public static final int LEFT = 5;

    /** The first count orientations in order; c(5) is all of them. */
    public static int[] c(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }

    /** The orientation's index in the per-orientation arrays. */
    public static int b(int orientation) {
        return orientation - 1;
    }
}
