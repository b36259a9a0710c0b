// Stand-in for the ad SDK's AdError: an ad error with its message.
package k4;

public class a_2 {
    /** The error message. */
    public final String b;

    public a_2(String message) {
        b = message;
    }
}
