/*
 * Clears AppDGController.isInterstitialShowing from both z and A, so AppOpenAdManager's resume
 * handler can try again.
 */
package ads;

import app.AppDGController;

public final class AppOpenAdDismissCallback extends y5.b_2 {

    @Override
    public final void z() {
        AppDGController.isInterstitialShowing = false;
    }

    @Override
    public final void A(k4.a_2 adError) {
        AppDGController.isInterstitialShowing = false;

    }
}
