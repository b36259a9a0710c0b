package com.mbridge.msdk.foundation.entity;

/** Names of the v.h_2 orientations, used in the calibration preference keys. */
public final class o_2 {
    private static final String[] NAMES = {"FLAT", "TOP", "RIGHT", "BOTTOM", "LEFT"};

    public static String C(int orientation) {
        return NAMES[v.h_2.b(orientation)];
    }
}
