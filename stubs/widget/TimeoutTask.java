// Stand-in for Play Billing's request timeout (kind 12): logs the timeout and tells the listener.
package widget;

import billing.BillingClientWrapper;
import billing.ResponseCode;

import menu.TaggedListener;

import support.ResultFactory;

public final class TimeoutTask implements Runnable {
    public final int kind;
    public final BillingClientWrapper client;
    public final TaggedListener listener;

    public TimeoutTask(BillingClientWrapper client, TaggedListener listener, int kind) {
        this.kind = kind;
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void run() {
        client.logger.log(ResultFactory.build(24, 3, ResponseCode.TIMEOUT));
        listener.onResult();
    }
}
