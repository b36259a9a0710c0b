// Stand-in for the ad SDK's LoadAdError: the error a failed ad load reports.
package k4;

public class k_2 extends a_2 {

    public k_2(String message) {
        super(message);
    }
}
