/*
 * Logs a fixed message under the BillingClient tag when the acknowledge request ends. No result is
 * passed in, so success and failure log the same line.
 */
package menu;

import android.util.Log;

import com.galrilix.smart.inclinometer.bubble.arlevel.MainDGDGActivity;

/**
 * The acknowledge-purchase listener (kind 16): it only logs that the request finished.
 */
public final class TaggedListener {
    public final int kind;
    public final MainDGDGActivity activity;

    public TaggedListener(MainDGDGActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    public final void onResult() {
        Log.d("BillingClient", "Acknowledge purchase request finished.");
    }
}
