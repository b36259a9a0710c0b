// Stand-in for Play Billing's BillingResult: a response code and a debug message. Every instance
// is an r2.f_2, the name the connection code uses.
package billing;

public class BillingResult {
    public final int responseCode;
    public final String debugMessage;

    public BillingResult(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }
}
