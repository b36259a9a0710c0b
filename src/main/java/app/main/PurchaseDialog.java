/*
 * Only the static show is reachable, because the private constructor blocks instances. The Buy
 * lambda reads activity.billingClient when the button is pressed, not when the dialog is shown, so
 * the client must exist by then.
 */
package app.main;

import android.app.AlertDialog;

import com.galrilix.smart.inclinometer.bubble.arlevel.MainDGDGActivity;

/**
 * The remove-ads purchase dialog.
 */
public final class PurchaseDialog {
    private PurchaseDialog() {
    }

    /** Shows the dialog; Buy starts the billing flow for remove_ads, Close dismisses it. */
    public static void show(MainDGDGActivity activity) {
        new AlertDialog.Builder(activity)
                .setTitle("Upgrade")
                .setMessage("Remove all ads from the app with a one-time purchase.")
                .setPositiveButton("Buy", (dialog, which) -> activity.billingClient.launchBillingFlow(activity, "remove_ads"))
                .setNegativeButton("Close", null)
                .show();
    }
}
