// Stand-in for the ad SDK's request parameters.
package q4;

public class b2_2 {
    /** The request timeout in ms. */
    public int l;
}
