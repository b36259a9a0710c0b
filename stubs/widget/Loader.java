// Stand-in for the ad SDK's banner loader: loads a banner ad.
package widget;

import ads.BannerAd;

public interface Loader {
    BannerAd loadBanner();
}
