// Stand-in for Play Billing's client. MainDGDGActivity connects it with its own code (binding the
// store's billing service); the store's purchases are the static list that only tests fill, so
// by default nothing is owned and nothing can be bought.
package r2;

import android.app.Activity;
import android.content.Context;
import android.content.ServiceConnection;

import billing.BillingClientWrapper;
import billing.BillingLogger;
import billing.BillingResult;
import billing.ResponseCode;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class b_2 extends BillingClientWrapper {
    /** The owned or pending purchases the store holds for this user; only tests fill it. */
    public static final List<Purchase> storePurchases = new CopyOnWriteArrayList<>();

    /** Connection state: 0 idle, 1 connecting, 2 connected, 3 closed. */
    public int a;
    public String b = "stand-in";
    public final Context e;
    public final BillingLogger f = logger;
    public ServiceConnection h;
    public final app.main.PurchasesUpdatedListener purchasesListener;

    public b_2(Context context, app.main.PurchasesUpdatedListener purchasesListener) {
        this.e = context.getApplicationContext();
        this.purchasesListener = purchasesListener;
    }

    /** Ready: connected to the store's billing service. */
    public final boolean a() {
        return a == 2;
    }

    @Override
    public final boolean isReady() {
        return a();
    }

    @Override
    public final BillingResult getConnectionResult() {
        return a == 0 || a == 3 ? ResponseCode.NOT_READY : ResponseCode.ERROR;
    }

    /** The store's owned and pending in-app purchases; none while not connected. */
    public final List<Purchase> queryPurchases() {
        // Play Billing's client answers purchase queries asynchronously through a listener; this
        // stub returns the list at once.
        return a() ? new ArrayList<>(storePurchases) : new ArrayList<>();
    }

    /**
     * Starts a purchase of productId. The purchases listener hears, on the callback handler:
     * billing unavailable when not connected, else OK with the store's purchases of that product,
     * or item unavailable when it holds none.
     */
    public final void launchBillingFlow(Activity activity, String productId) {
        List<Purchase> bought = new ArrayList<>();
        for (Purchase purchase : storePurchases) {
            if (purchase.a().contains(productId)) {
                bought.add(purchase);
            }
        }
        // Play Billing's client opens the store's purchase screen and returns a BillingResult;
        // here no screen opens, and the listener hears the result right after the call.
        f_2 result = !a() ? k_2.c : bought.isEmpty() ? ResponseCode.ITEM_UNAVAILABLE : k_2.i;
        List<Purchase> list = result == k_2.i ? bought : null;
        getCallbackHandler().post(() -> purchasesListener.onPurchasesUpdated(result, list));
    }
}
