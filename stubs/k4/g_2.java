// Stand-in for the ad SDK's AdSize: a banner size in dp.
package k4;

public class g_2 {
    /** 320x50 banner. */
    public static final g_2 i = new g_2(320, 50);
    /** 300x250 medium rectangle. */
    public static final g_2 k = new g_2(300, 250);
    /** 320x50 banner, the fallback when the screen height is unknown. */
    public static final g_2 m = new g_2(320, 50);

    public final int widthDp;
    public final int heightDp;
    /** Set for anchored adaptive sizes. */
    public boolean d;

    public g_2(int widthDp, int heightDp) {
        this.widthDp = widthDp;
        this.heightDp = heightDp;
    }
}
