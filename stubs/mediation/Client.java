// Stand-in for the ad SDK's mediation client: builds the ad component for a format from its config.
package mediation;

import ads.BannerAd;

import java.util.function.Supplier;

public class Client {
    public final Object adConfig;

    public Client(Object adConfig) {
        this.adConfig = adConfig;
    }

    /** listener, extras and options are optional; the callers here pass none. */
    public Component createComponent(Object config, Object listener, String format, Object extras, Object options) {
        return new Component(() -> new BannerAd(config, format));
    }

    public static class Component {
        public final Supplier<BannerAd> bannerSource;

        public Component(Supplier<BannerAd> bannerSource) {
            this.bannerSource = bannerSource;
        }
    }
}
