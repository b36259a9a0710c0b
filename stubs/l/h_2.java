// Stand-in for the ad SDK's AdRequest.Builder, holding the request parameters.
package l;

public class h_2 {
    public final q4.b2_2 b = new q4.b2_2();

    /** kind selects the role (17 = request builder); it changes nothing here. */
    public h_2(int kind) {
    }
}
