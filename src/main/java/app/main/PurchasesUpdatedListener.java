/*
 * Forwards every purchases update, with its result and list, to a new TaggedWrapper that carries
 * this listener's kind. Nothing is filtered, so results with any response code reach
 * handlePurchases.
 */
package app.main;

import app.core.TaggedWrapper;

import com.galrilix.smart.inclinometer.bubble.arlevel.MainDGDGActivity;

import java.util.List;

/**
 * The billing client's purchases-updated listener (kind 14).
 */
public final class PurchasesUpdatedListener {
    public final int kind;
    public final MainDGDGActivity activity;

    public PurchasesUpdatedListener(MainDGDGActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    /** Hands the result to the app's purchase handling (handlePurchases reads no kind). */
    public final void onPurchasesUpdated(r2.f_2 result, List purchases) {
        new TaggedWrapper(activity, kind).handlePurchases(result, purchases);
    }
}
