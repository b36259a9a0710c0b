// Stand-in for Play Billing's request results (codes as in BillingClient.BillingResponseCode).
package billing;

import r2.f_2;

public final class ResponseCode {
    public static final f_2 NOT_READY = new f_2(-1, "Service connection is disconnected.");
    public static final f_2 INVALID_TOKEN = new f_2(5, "Invalid purchase token.");
    public static final f_2 UNSUPPORTED = new f_2(-2, "Client does not support acknowledging purchases.");
    public static final f_2 TIMEOUT = new f_2(-3, "Timeout communicating with service.");
    public static final f_2 ERROR = new f_2(6, "An internal error occurred.");
    public static final f_2 ITEM_UNAVAILABLE = new f_2(4, "The requested product is not available for purchase.");
    public static final f_2 ITEM_NOT_OWNED = new f_2(8, "The item is not owned by the user.");

    private ResponseCode() {
    }
}
