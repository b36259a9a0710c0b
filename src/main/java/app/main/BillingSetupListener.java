/*
 * Handles the end of billing setup. A nonzero response code is logged with its debug message and
 * nothing more happens. Code 0 passes the same result and the client's current purchases to
 * TaggedWrapper's purchase handling.
 */
package app.main;

import android.util.Log;

import app.core.TaggedWrapper;

import com.galrilix.smart.inclinometer.bubble.arlevel.MainDGDGActivity;

/**
 * The billing setup listener (kind 19).
 */
public final class BillingSetupListener {
    public final int kind;
    public final MainDGDGActivity activity;

    public BillingSetupListener(MainDGDGActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    /** Setup finished: once connected, restores the purchases the store holds. */
    public final void onBillingSetupFinished(r2.f_2 result) {
        if (result.responseCode != 0) {
            Log.d("BillingClient", "Billing setup failed: " + result.responseCode + " " + result.debugMessage);
            return;
        }
        new TaggedWrapper(activity, 14).handlePurchases(result, activity.billingClient.queryPurchases());
    }
}
