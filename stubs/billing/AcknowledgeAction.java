// Stand-in for Play Billing's acknowledge request (kind 1, run on the client's worker): the store
// marks the purchase with the given token as acknowledged, then the listener hears back on the
// client's callback handler.
package billing;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.play_billing.p_2;

import java.util.concurrent.Callable;

import menu.TaggedListener;

public final class AcknowledgeAction implements Callable<Object> {
    public final int kind;
    public final BillingClientWrapper client;
    public final PurchaseParams params;
    public final TaggedListener listener;

    public AcknowledgeAction(BillingClientWrapper client, PurchaseParams params, TaggedListener listener, int kind) {
        this.kind = kind;
        this.client = client;
        this.params = params;
        this.listener = listener;
    }

    @Override
    public Object call() throws Exception {
        BillingResult result = ResponseCode.ITEM_NOT_OWNED;
        for (Purchase purchase : r2.b_2.storePurchases) {
            if (params.purchaseToken.equals(purchase.c.optString("token", purchase.c.optString("purchaseToken")))) {
                purchase.c.put("acknowledged", true);
                result = r2.k_2.i;
            }
        }
        int code = result.responseCode;
        client.getCallbackHandler().post(() -> {
            p_2.d("BillingClient", "Acknowledge purchase result: " + code);
            listener.onResult();
        });
        return null;
    }
}
