// Stand-in for Play Billing's BillingResult under the name the connection code uses.
package r2;

public class f_2 extends billing.BillingResult {
    public f_2(int responseCode, String debugMessage) {
        super(responseCode, debugMessage);
    }
}
