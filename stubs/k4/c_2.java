// Stand-in for the ad SDK's AdListener: banner load events, empty unless overridden.
package k4;

public abstract class c_2 {

    /** The banner loaded. */
    public void f() {
    }

    /** The banner failed to load. */
    public void b(k_2 error) {
    }
}
