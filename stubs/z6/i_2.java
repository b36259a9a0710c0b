// Stand-in for Play Core's service tasks. Kind 0: the connector runs a request (the stand-in
// service is bound at once). Kind 2: the review service answers with review info whose intent
// opens the app's Play Store page, where the review is written.
package z6;

import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class i_2 implements Runnable {
    public final int kind;
    /** Kind 0: the connector; kind 2: the review client. */
    public final Object a;
    public final TaskCompletionSource b;
    /** Kind 0: the request to run; kind 2: the source of the review info. */
    public final Object c;

    public i_2(y6.e_2 client, TaskCompletionSource source, TaskCompletionSource result, int kind) {
        this.kind = kind;
        this.a = client;
        this.b = source;
        this.c = result;
    }

    public i_2(k_2 connector, TaskCompletionSource source, i_2 request, int kind) {
        this.kind = kind;
        this.a = connector;
        this.b = source;
        this.c = request;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                if (!b.getTask().isComplete()) {
                    ((i_2) c).run();
                }
                return;
            default: {
                // Play's review service can fail; this stub always succeeds, with an intent for
                // the store page.
                y6.e_2 client = (y6.e_2) a;
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + client.b))
                        .setPackage("com.android.vending");
                PendingIntent flow = PendingIntent.getActivity(client.context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
                ((TaskCompletionSource) c).trySetResult(new y6.b_2(flow, false));
            }
        }
    }
}
