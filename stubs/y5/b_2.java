// Stand-in for the ad SDK's FullScreenContentCallback: empty unless overridden.
package y5;

public abstract class b_2 {

    /** The ad was dismissed. */
    public void z() {
    }

    /** The ad failed to show. */
    public void A(k4.a_2 error) {
    }

    /** The ad was shown. */
    public void B() {
    }
}
