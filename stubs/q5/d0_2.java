// Stand-in for Play Billing's event-log records, under the connection code's names.
package q5;

import billing.BillingResult;

import support.ResultFactory;

public final class d0_2 {
    private d0_2() {
    }

    /** A record of operation op that succeeded. */
    public static String C(int op) {
        return "op " + op + " succeeded";
    }

    /** A record of operation op that failed for reason with result. */
    public static String B(int reason, int op, BillingResult result) {
        return ResultFactory.build(reason, op, result);
    }
}
