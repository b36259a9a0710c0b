// Stand-in for Play Billing's service connection: once the store's billing service is bound the
// client is ready and the setup listener hears OK; a lost service makes the client idle again.
package r2;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.google.android.gms.internal.play_billing.p_2;

import q5.d0_2;

public final class j_2 implements ServiceConnection {
    public final b_2 client;
    public final app.main.BillingSetupListener listener;

    public j_2(b_2 client, app.main.BillingSetupListener listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        p_2.d("BillingClient", "Billing service connected.");
        client.a = 2;
        client.acknowledgeSupported = true;
        client.f.M(d0_2.C(6));
        listener.onBillingSetupFinished(k_2.i);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        p_2.e("BillingClient", "Billing service disconnected.");
        client.a = 0;
    }
}
