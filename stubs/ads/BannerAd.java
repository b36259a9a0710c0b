// Stand-in for the ad SDK's banner ad: the ad built for a format from an ad config.
package ads;

public class BannerAd {
    public final Object config;
    public final String format;

    public BannerAd(Object config, String format) {
        this.config = config;
        this.format = format;
    }
}
