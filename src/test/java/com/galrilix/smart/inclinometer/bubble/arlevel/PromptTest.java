/*
 * Tests the in-app review prompt and the first-run notification prompt, both of which keep their
 * state in inclinometer_prefs. main cancels the activity's timer so that no review check runs on
 * its own. prompt then runs a RatingPromptTask directly, so each test decides when the check
 * happens. clickPrompt presses a button on the latest alert dialog and checks that the first-run
 * flag was saved, whichever button was pressed.
 */
package com.galrilix.smart.inclinometer.bubble.arlevel;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import app.main.RatingPromptTask;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

public class PromptTest extends AppTestCase {
    private static final String LAST = "lastRatingAPIDialogViewTime";
    private static final String NOTE = "android.permission.POST_NOTIFICATIONS";

    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("inclinometer_prefs", 0);
    }

    private static MainDGDGActivity main() {
        MainDGDGActivity a = startMain();
        a.timer.cancel();
        return a;
    }

    private static void prompt(MainDGDGActivity a) {
        new RatingPromptTask(a).run();
        idle(0);
    }

    private static AlertDialog clickPrompt(int button) {
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(d.isShowing());
        d.getButton(button).performClick();
        idle(0);
        assertTrue(prefs().getBoolean("isFirstRunNotificationsPermissionPromptShown", false));
        return d;
    }

    /** At launch 3 with a Play Store installed the review flow activity starts. */
    @Test
    public void reviewFlowStartsWithPlayStore() {
        PackageInfo store = new PackageInfo();
        store.packageName = "com.android.vending";
        // A package named as the Play Store lets the review flow find a store.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(store);
        // count is the launch counter, and 3 is the lowest value that may prompt.
        prefs().edit().putInt("count", 3).commit();
        MainDGDGActivity a = main();
        prompt(a);
        assertEquals(PlayCoreDialogWrapperActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(prefs().getLong(LAST, 0) > 0);
    }

    /** One launch counted per start; no prompt below 3 launches or within 2 days; no Play Store fails quietly. */
    @Test
    public void reviewRules() {
        MainDGDGActivity a = main();
        SharedPreferences p = prefs();
        assertEquals(1, p.getInt("count", 0));
        p.edit().putInt("count", 2).commit();
        prompt(a);
        // At 2 launches no check runs, so no time is saved.
        assertFalse(p.contains(LAST));
        long day = 86400000L;
        // day is 86,400,000 ms, or 24 hours. A last prompt one day ago falls inside the 2-day gap,
        // so the saved time stays unchanged.
        long last = System.currentTimeMillis() - day;
        p.edit().putInt("count", 3).putLong(LAST, last).commit();
        prompt(a);
        assertEquals(last, p.getLong(LAST, 0));
        // Moving the last prompt back to 2 days and 1 second ago passes the gap, so the check runs
        // and stores a newer time.
        p.edit().putLong(LAST, last - day - 1000).commit();
        prompt(a);
        assertTrue(p.getLong(LAST, 0) > last);
        // With no store installed, the check still saves its time but starts no activity.
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    /** The first run asks once; Allow requests POST_NOTIFICATIONS and a second start asks no more. */
    @Test
    public void firstRunAllowRequestsNotifications() {
        MainDGDGActivity a = startMain();
        AlertDialog d = clickPrompt(AlertDialog.BUTTON_POSITIVE);
        assertEquals(NOTE, shadowOf(a).getLastRequestedPermission().requestedPermissions[0]);
        // A second start must show no further dialog, so the latest alert dialog stays the same
        // instance.
        startMain();
        assertSame(d, ShadowAlertDialog.getLatestAlertDialog());
    }

    /** Cancel requests nothing but saves the flag; a granted permission is not asked for. */
    @Test
    public void cancelAndGrantedAskNothing() {
        MainDGDGActivity a = startMain();
        AlertDialog d = clickPrompt(AlertDialog.BUTTON_NEGATIVE);
        assertNull(shadowOf(a).getLastRequestedPermission());
        // Clearing the preferences removes the first-run flag, so only the granted permission can
        // stop the prompt on the next start.
        prefs().edit().clear().commit();
        shadowOf(a.getApplication()).grantPermissions(NOTE);
        startMain();
        assertSame(d, ShadowAlertDialog.getLatestAlertDialog());
    }
}
