/*
 * Banner listener whose kind decides what success and failure do. For kinds 0, 1 and 2, f adds
 * adView to the container FrameLayout. On failure each of them calls a() on the failed view. After
 * that, kind 1 builds a fresh view for admob_banner_mf with a kind 2 listener, while kinds 0 and 2
 * pass the container, request and size to AppDGController.loadBanner. kind 3, set only by the
 * first constructor, forwards f to ae0.d4 and failures to ae0.i4 instead.
 */
package ads;

import android.util.Log;
import android.widget.FrameLayout;

import app.AppDGController;

import com.galrilix.smart.inclinometer.bubble.arlevel.R;
import com.google.android.gms.internal.ads.ae0;

import k4.k_2;

public final class BannerAdLoadCallback extends k4.c_2 {

    public final int kind;
    // for kind 3 these three hold the ae0 handler, the source string and the format string
    public final Object adSize;
    public final Object container;
    public final k4.h_2 adView;
    public final Object adRequest;


    public BannerAdLoadCallback(ae0 sdkHandler, String source, k4.h_2 adView, String format) {
        super();
        kind = 3;
        adSize = sdkHandler;
        container = source;
        this.adView = adView;
        adRequest = format;

    }

    /**
     * Used for kinds 0 to 2. f and b cast container to FrameLayout, adRequest to k4.f_2 and adSize
     * to k4.g_2, so other types throw ClassCastException.
     */
    public BannerAdLoadCallback(k4.h_2 adView, FrameLayout container, k4.f_2 adRequest, k4.g_2 adSize, int kind) {
        super();
        this.kind = kind;
        this.adView = adView;
        this.container = container;
        this.adRequest = adRequest;
        this.adSize = adSize;
    }


    @Override
    public final void f() {
        switch (kind) {
            case 0:
                ((FrameLayout) container).addView(adView);
                Log.d("775_bannerAd", "Normal floor banner loaded");
                break;
            case 1:
                ((FrameLayout) container).addView(adView);
                Log.d("775_bannerAd", "High floor banner loaded");
                break;
            case 2:
                ((FrameLayout) container).addView(adView);
                Log.d("775_bannerAd", "Medium floor banner loaded");
                break;
            default:
                ((ae0) adSize).d4(adView, (String) container, (String) adRequest);
                break;
        }
    }

    @Override
    public final void b(k_2 adError) {
        String error = adError.b;
        switch (kind) {
            case 0:
                adView.a();
                AppDGController.loadBanner((FrameLayout) container, (k4.f_2) adRequest, (k4.g_2) adSize);
                Log.e("775_bannerAd", error);
                break;
            case 1:
                adView.a();
                String adUnitID;
                FrameLayout frame = (FrameLayout) container;
                k4.f_2 request = (k4.f_2) adRequest;
                k4.g_2 bannerSize = (k4.g_2) adSize;

                final k4.h_2 newAdView;
                // The replacement view takes its context from the container and reuses the same
                // size and request, so only the unit id differs from the failed view.
                newAdView = new k4.h_2(frame.getContext());
                newAdView.setAdSize(bannerSize);
                adUnitID = frame.getContext().getResources().getString(R.string.admob_banner_mf);
                newAdView.setAdUnitId(adUnitID);
                newAdView.b(request);
                newAdView.setAdListener(new BannerAdLoadCallback(newAdView, frame, request, bannerSize, 2));
                Log.e("775_bannerAd", error);
                break;
            case 2:
                adView.a();
                AppDGController.loadBanner((FrameLayout) container, (k4.f_2) adRequest, (k4.g_2) adSize);
                Log.e("775_bannerAd", error);
                break;
            default:
                ((ae0) adSize).i4(ae0.h4(adError), (String) adRequest);
                break;
        }
    }
}
