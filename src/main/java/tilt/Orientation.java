/*
 * Models orientations as plain ints rather than an enum. Values start at 1, so index subtracts one
 * to address five-slot arrays such as the calibration offsets. A value outside 1..5 makes name
 * throw ArrayIndexOutOfBoundsException.
 */
package tilt;

/**
 * The five ways the device can lie, as ints 1..5: flat on its back or face, or standing with its
 * top, right, bottom or left edge up.
 */
public final class Orientation {
    public static final int FLAT = 1;
    public static final int TOP = 2;
    public static final int RIGHT = 3;
    public static final int BOTTOM = 4;
    public static final int LEFT = 5;

    private static final String[] NAMES = {"FLAT", "TOP", "RIGHT", "BOTTOM", "LEFT"};

    /** The first count orientations in order; values(5) is all of them. */
    public static int[] values(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }

    /** The orientation's index in the per-orientation arrays. */
    public static int index(int orientation) {
        return orientation - 1;
    }

    /** The orientation's name, used in the calibration preference keys. */
    public static String name(int orientation) {
        return NAMES[index(orientation)];
    }
}
