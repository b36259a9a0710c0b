// Stand-in for the ad SDK's full-screen ad load callback.
package m4;

public abstract class a_2 {

    /** The load failed. */
    public abstract void m(k4.k_2 error);

    /** The ad loaded: a t4.a_2 interstitial or an sb app-open ad. */
    public abstract void n(Object ad);
}
