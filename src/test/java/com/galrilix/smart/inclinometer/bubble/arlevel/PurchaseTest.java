/*
 * Covers the remove_ads purchase: billing setup with and without a store service, and restoring or
 * dropping a purchase. It also checks how the result shows in AppDGController.isPurchased, the
 * saved preference, the nav menu and the banner containers. store makes a billing service
 * resolvable and bindable, and optionally queues one purchase in r2.b_2.storePurchases. settle
 * waits for a task on the billing client's worker, then drains the main looper so posted results
 * reach the screen.
 */
package com.galrilix.smart.inclinometer.bubble.arlevel;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Binder;
import android.view.View;
import android.view.ViewGroup;

import app.AppDGController;

import com.android.billingclient.api.Purchase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

public class PurchaseTest extends AppTestCase {
    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("inclinometer_prefs", 0);
    }

    private static void store(String json) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ComponentName cn = new ComponentName("com.android.vending", "x.BillingService");
        shadowOf(app.getPackageManager()).addServiceIfNotPresent(cn);
        // The service needs both an intent filter for the billing bind action and a binder to
        // return, so that binding to it can connect.
        shadowOf(app.getPackageManager()).addIntentFilterForService(cn, new IntentFilter("com.android.vending.billing.InAppBillingService.BIND"));
        shadowOf(app).setComponentNameAndServiceForBindService(cn, new Binder());
        // The JSON fragment is inserted after productId and purchaseToken, so callers pass the
        // purchaseState and acknowledged fields with a comma between them.
        if (json != null) r2.b_2.storePurchases.add(new Purchase("{\"productId\":\"remove_ads\",\"purchaseToken\":\"t1\"," + json + "}"));
    }

    private static void settle(MainDGDGActivity a) throws Exception {
        // get() blocks until the no-op has run on the worker.
        a.billingClient.worker.submit(() -> {}).get();
        idle(0);
    }

    private static int banners(MainDGDGActivity a) {
        int shown = 0;
        for (ViewGroup v : new ViewGroup[]{a.findViewById(R.id.adViewContainer), MainDGDGActivity.exitDialog.findViewById(R.id.avQCExitDialog)}) {
            // A hidden container counts as zero whatever it holds.
            if (v.getVisibility() == View.VISIBLE) shown += v.getChildCount();
        }
        return shown;
    }

    private static void assertBought(MainDGDGActivity a, boolean bought) {
        assertEquals(bought, AppDGController.isPurchased);
        assertEquals(bought, prefs().getBoolean("is_in_app_purchased", false));
        // Upgrade and the three promotional items show only for non-buyers.
        assertEquals(!bought, a.navMenu.findItem(R.id.actionUpgrade).isVisible());
        for (int id : new int[]{R.id.ad1, R.id.ad2, R.id.ad3}) assertEquals(!bought, a.navMenu.findItem(id).isVisible());
    }

    /** No store service: billing unavailable; the launch and Upgrade dialogs' Buy buys nothing. */
    @Test
    public void withoutStoreBuyBuysNothing() throws Exception {
        // The first-run notification flag is preset, so the only alert dialog at launch is the
        // Upgrade one.
        prefs().edit().putBoolean("shouldShowPurchaseDialog", true).putBoolean("isFirstRunNotificationsPermissionPromptShown", true).commit();
        MainDGDGActivity a = startMain();
        assertFalse(a.billingClient.isReady());
        // The expected text is matched literally against the billing client's logger records.
        assertTrue(a.billingClient.logger.records.toString().contains("reason 41: 3"));
        AlertDialog launch = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(launch.isShowing());
        assertEquals("Upgrade", shadowOf(launch).getTitle());
        launch.dismiss();
        a.onNavigationItemSelected(a.navMenu.findItem(R.id.actionUpgrade));
        AlertDialog upgrade = ShadowAlertDialog.getLatestAlertDialog();
        assertNotSame(launch, upgrade);
        upgrade.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle(a);
        assertBought(a, false);
        // Both the main-screen banner and the exit-dialog banner remain.
        assertEquals(2, banners(a));
    }

    /** With the store, setup restores an owned purchase: ads and promo items gone, purchase acknowledged. */
    @Test
    public void storeRestoresAndAcknowledgesPurchase() throws Exception {
        store("\"purchaseState\":0,\"acknowledged\":false");
        MainDGDGActivity a = startMain();
        settle(a);
        assertTrue(a.billingClient.isReady());
        assertBought(a, true);
        assertEquals(0, banners(a));
        assertTrue(r2.b_2.storePurchases.get(0).c.getBoolean("acknowledged"));
    }

    /** A saved purchase shows no banner or launch dialog; a pending one then clears the flag. */
    @Test
    public void savedPurchaseHidesAdsAndPendingClearsIt() throws Exception {
        prefs().edit().putBoolean("is_in_app_purchased", true).putBoolean("shouldShowPurchaseDialog", true).putBoolean("isFirstRunNotificationsPermissionPromptShown", true).commit();
        ((AppDGController) RuntimeEnvironment.getApplication()).onCreate();
        store("\"purchaseState\":4,\"acknowledged\":false");
        MainDGDGActivity a = startMain();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(0, banners(a));
        // After billing reports the queued purchase, both the in-memory flag and the saved flag
        // are false.
        assertFalse(AppDGController.isPurchased);
        assertFalse(prefs().getBoolean("is_in_app_purchased", true));
    }

    /** An already acknowledged purchase bought through Buy is not acknowledged again. */
    @Test
    public void acknowledgedPurchaseIsNotAcknowledgedAgain() throws Exception {
        // The service exists at launch with no purchase. The acknowledged purchase is queued only
        // afterwards, so only the Buy flow can deliver it.
        store(null);
        MainDGDGActivity a = startMain();
        store("\"purchaseState\":0,\"acknowledged\":true");
        a.onNavigationItemSelected(a.navMenu.findItem(R.id.actionUpgrade));
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle(a);
        assertBought(a, true);
        // No BillingClient log line mentions Acknowledge, so no second acknowledgement was sent.
        assertFalse(ShadowLog.getLogsForTag("BillingClient").toString().contains("Acknowledge"));
    }
}
