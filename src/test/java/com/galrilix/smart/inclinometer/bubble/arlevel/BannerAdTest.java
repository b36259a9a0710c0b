/*
 * Checks which banner unit each screen loads and how large the adaptive banner is. The helpers
 * read the single h_2 child of a container and convert its layout size to dp. A unit is made to
 * fail by adding its id to k4.f_2.failingUnitIds.
 */
package com.galrilix.smart.inclinometer.bubble.arlevel;

import static org.junit.Assert.*;

import android.view.ViewGroup;

import k4.h_2;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class BannerAdTest extends AppTestCase {
    private static h_2 banner(ViewGroup container) {
        // Exactly one banner is expected, so a missing or doubled banner fails here rather than at
        // the cast.
        assertEquals(1, container.getChildCount());
        return (h_2) container.getChildAt(0);
    }

    private static String unit(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** Size of a banner in dp. */
    private static int[] dp(h_2 banner) {
        float d = banner.getResources().getDisplayMetrics().density;
        // Layout params are in pixels, so dividing by density and rounding gives dp. At xhdpi,
        // where density is 2, a 112px height reads as 56dp.
        return new int[]{Math.round(banner.getLayoutParams().width / d), Math.round(banner.getLayoutParams().height / d)};
    }

    /** The high-floor adaptive banner lands on the main screen, the 300x250 one in the exit dialog. */
    @Test
    public void bannersLandForNonBuyers() {
        MainDGDGActivity a = startMain();
        assertEquals(unit(R.string.admob_banner_hf), banner(a.findViewById(R.id.adViewContainer)).adUnitId);
        h_2 exit = banner(MainDGDGActivity.exitDialog.findViewById(R.id.avQCExitDialog));
        assertEquals(unit(R.string.admob_banner_hf), exit.adUnitId);
        assertArrayEquals(new int[]{300, 250}, dp(exit));
    }

    /** A high-floor miss lands the medium unit, a medium miss the normal unit. */
    @Test
    public void missesFallToMediumThenNormalFloor() {
        k4.f_2.failingUnitIds.add(unit(R.string.admob_banner_hf));
        // failingUnitIds is not cleared between the two starts, so the second start sees both the
        // hf and the mf units failing.
        assertEquals(unit(R.string.admob_banner_mf), banner(startMain().findViewById(R.id.adViewContainer)).adUnitId);
        k4.f_2.failingUnitIds.add(unit(R.string.admob_banner_mf));
        assertEquals(unit(R.string.admob_banner), banner(startMain().findViewById(R.id.adViewContainer)).adUnitId);
    }

    /** Adaptive height by width band, capped at 15% of the screen height, floored at 50dp. */
    @Test
    public void adaptiveSizeFollowsWidthBandsCapAndFloor() {
        // Each row holds the width in dp, the height in dp and the expected banner height in dp.
        // In the 480x400 row the band height is capped at 15% of 400, which is 60. In the 360x300
        // row the cap would be 45, but the 50dp floor applies. The 700x1000 row has a cap of 150,
        // so it keeps its band height of 87.
        int[][] cases = {{360, 640, 56}, {480, 800, 68}, {600, 1000, 77}, {640, 1000, 81}, {700, 1000, 87}, {480, 400, 60}, {360, 300, 50}};
        for (int[] c : cases) {
            RuntimeEnvironment.setQualifiers("w" + c[0] + "dp-h" + c[1] + "dp-xhdpi");
            h_2 b = banner(startMain().findViewById(R.id.adViewContainer));
            assertArrayEquals(c[0] + "x" + c[1], new int[]{c[0], c[2]}, dp(b));
        }
    }
}
