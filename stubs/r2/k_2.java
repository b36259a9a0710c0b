// Stand-in for Play Billing's connection results (codes as in BillingClient.BillingResponseCode).
package r2;

public final class k_2 {
    /** OK. */
    public static final f_2 i = new f_2(0, "");
    /** Developer error: a connection is already in progress. */
    public static final f_2 d = new f_2(5, "Client is already in the process of connecting to billing service.");
    /** Developer error: the client was closed. */
    public static final f_2 j = new f_2(5, "Client was already closed and can't be reused.");
    /** Billing unavailable. */
    public static final f_2 c = new f_2(3, "Billing service unavailable on device.");

    private k_2() {
    }
}
