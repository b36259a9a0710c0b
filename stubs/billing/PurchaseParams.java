// Stand-in for Play Billing's AcknowledgePurchaseParams: the token of the purchase to acknowledge.
package billing;

public class PurchaseParams {
    public String purchaseToken;
}
