// Stand-in for Play Billing's event-log records: one line per failed operation.
package support;

import billing.BillingResult;

public final class ResultFactory {
    private ResultFactory() {
    }

    /** A record of operation op that failed for reason with result. */
    public static String build(int reason, int op, BillingResult result) {
        return "op " + op + " failed, reason " + reason + ": " + result.responseCode + " " + result.debugMessage;
    }
}
