/*
 * Drives the main screen's navigation drawer, its menu items and the exit dialog reached with
 * back. select opens the drawer without animation, runs a menu action through navMenu, lets the
 * drawer come to rest and asserts that it closed. The tests then read the started intent or the
 * latest toast. The order of ITEMS matches the order of the expected values in each test's arrays.
 */
package com.galrilix.smart.inclinometer.bubble.arlevel;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.ViewGroup;
import androidx.core.view.GravityCompat;
import app.AppDGController;
import org.junit.Test;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

public class DrawerAndExitTest extends AppTestCase {
    private static final int START = GravityCompat.START;
    private static final int[] ITEMS = {R.id.nav_share, R.id.rating, R.id.contactus, R.id.more_app, R.id.ad1, R.id.ad2, R.id.ad3};

    private static void settle(MainDGDGActivity a) {
        // Drawer moves run through posted work and scroll steps. Idling, forcing computeScroll and
        // idling again leaves the drawer at rest before isDrawerOpen is read.
        idle(1000);
        a.drawerLayout.computeScroll();
        idle(0);
    }

    private static void select(MainDGDGActivity a, int id) {
        // Opening with animation off makes every item start from a fully open drawer.
        a.drawerLayout.openDrawer(START, false);
        a.navMenu.performIdentifierAction(id, 0);
        settle(a);
        assertFalse(a.drawerLayout.isDrawerOpen(START));
    }

    /** The nav button opens the drawer; Settings counts a click and closes it. */
    @Test
    public void navButtonOpensDrawerAndSettingsClosesIt() {
        MainDGDGActivity a = startMain();
        a.navButton.performClick();
        settle(a);
        assertTrue(a.drawerLayout.isDrawerOpen(START));
        select(a, R.id.nav_settings);
        // clickCount starts at 0 after resetStatics, so 1 means exactly one counted click across
        // the open and the Settings selection.
        assertEquals(1, AppDGController.clickCount);
    }

    /** Share, Rate, Contact us, More apps and ad1-ad3 start their intents when something handles them. */
    @Test
    public void itemsStartTheirIntents() throws Exception {
        MainDGDGActivity a = startMain();
        ShadowPackageManager pm = shadowOf(a.getPackageManager());
        ComponentName h = new ComponentName("handler.app", "handler.app.Main");
        // One handler activity accepts plain-text SEND and mailto SENDTO, so the share and mail
        // items find a target. The market links start without a handler, because this test leaves
        // activity checking off.
        pm.addActivityIfNotPresent(h);
        IntentFilter send = new IntentFilter(Intent.ACTION_SEND, "text/plain");
        IntentFilter mail = new IntentFilter(Intent.ACTION_SENDTO);
        mail.addDataScheme("mailto");
        for (IntentFilter f : new IntentFilter[]{send, mail}) {
            // CATEGORY_DEFAULT is required, because implicit intents passed to startActivity only
            // match filters that declare it.
            f.addCategory(Intent.CATEGORY_DEFAULT);
            pm.addIntentFilterForActivity(h, f);
        }
        String m = "market://details?id=";
        String[] want = {Intent.ACTION_SEND, m + a.getPackageName(), Intent.ACTION_SENDTO,
                "market://search?q=pub:Example+Apps+Studio", m + "com.dma.smart.gps.altimeter.altitude.app",
                m + "com.galrilix.smart.gpscamera.timestamp.newfree", m + "com.galrilix.smart.gpslocation.share.photostamp"};
        for (int i = 0; i < ITEMS.length; i++) {
            select(a, ITEMS[i]);
            Intent next = shadowOf(a).getNextStartedActivity();
            Intent inner = next.getParcelableExtra(Intent.EXTRA_INTENT);
            // Share and mail arrive wrapped, with the real intent in EXTRA_INTENT, so their action
            // is compared. The market items arrive bare, so their data URI is compared.
            assertEquals(want[i], inner != null ? inner.getAction() : next.getDataString());
        }
    }

    /** When nothing handles an item's intent its toast shows and nothing starts. */
    @Test
    public void itemsToastWhenNothingHandles() {
        MainDGDGActivity a = startMain();
        // With activity checks on, starting an intent that no activity resolves fails, and each
        // item falls back to its toast.
        shadowOf(a.getApplication()).checkActivities(true);
        String store = "No app found to open play store";
        String[] want = {"No app found to start share process", store, "No email app found", store, store, store, store};
        for (int i = 0; i < ITEMS.length; i++) {
            int shown = ShadowToast.shownToastCount();
            select(a, ITEMS[i]);
            // Comparing the count before and after each item shows that each item shows exactly
            // one toast.
            assertEquals(shown + 1, ShadowToast.shownToastCount());
            assertEquals(want[i], ShadowToast.getTextOfLatestToast());
        }
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    /** Back closes the drawer, then opens the exit dialog with its banner; Cancel, Rate and Exit act. */
    @Test
    public void backClosesDrawerThenExitDialogActs() {
        MainDGDGActivity a = startMain();
        Dialog d = MainDGDGActivity.exitDialog;
        a.drawerLayout.openDrawer(START, false);
        // While the drawer is open, back only closes it and leaves the exit dialog hidden.
        a.onBackPressed();
        settle(a);
        assertFalse(a.drawerLayout.isDrawerOpen(START));
        assertFalse(d.isShowing());
        a.onBackPressed();
        assertTrue(d.isShowing());
        // One child in the dialog's ad container means its banner is in place.
        assertEquals(1, ((ViewGroup) d.findViewById(R.id.avQCExitDialog)).getChildCount());
        d.findViewById(R.id.tvCancel).performClick();
        assertFalse(d.isShowing());
        // Cancel hid the dialog, so back shows it again before Rate is tried.
        a.onBackPressed();
        d.findViewById(R.id.tvRate).performClick();
        assertEquals("market://details?id=" + a.getPackageName(), shadowOf(a).getNextStartedActivity().getDataString());
        // Rate opens the store page without finishing the activity; only Exit finishes it.
        assertFalse(a.isFinishing());
        d.findViewById(R.id.tvExit).performClick();
        assertTrue(a.isFinishing());
    }
}
