/*
 * Keeps app-wide ad and purchase flags as statics and connects the ad loaders to the screens.
 * onCreate must run first: it sets appContext, which getBannerAdUnitId reads, and it loads
 * isPurchased from preferences. Both public banner entry points go through the private loadBanner
 * and differ only in the unit id and the callback kind. showInterstitialAd passes its dialog,
 * activity and request to the high-floor interstitial callback, which takes over from there.
 */
package app;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import ads.AppOpenAdDismissCallback;
import ads.AppOpenAdManager;
import ads.BannerAdLoadCallback;
import ads.HighFloorInterstitialCallback;

import com.galrilix.smart.inclinometer.bubble.arlevel.MainDGDGActivity;
import com.galrilix.smart.inclinometer.bubble.arlevel.R;

import prefs.PrefsHelper;

/**
 * The application: app-wide flags, the banner and main-screen interstitial loaders, and the
 * app-open ad manager.
 */
public class AppDGController extends Application {

    /**
     * Loaded once per process start in onCreate. The tab fragments read it when their views are
     * created, to hide or show their promo slot.
     */
    public static boolean isPurchased;
    public static boolean tabSwitched;
    public static boolean isInterstitialShowing;
    public static boolean interstitialLoaded;
    /** Read by AppOpenAdManager; nothing in the app sets it, so it stays false. */
    public static boolean isAppOpenAdBlocked;
    public static boolean firstResumeSkipped;
    public static int clickCount;
    public static Context appContext;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = this;
        // A key that was never saved reads as false, so a first launch counts as not purchased.
        isPurchased = new PrefsHelper().getBoolean(this, "is_in_app_purchased");
        // Counts every process start. SplashDGActivity compares this count with 1 when it opens
        // the main screen.
        new PrefsHelper().addCount(this);
        // The manager is not stored here. The tests find it among the application's activity
        // lifecycle callbacks.
        new AppOpenAdManager(this);
    }

    /** The high-floor banner unit, the first step of the banner waterfall. */
    public static String getBannerAdUnitId() {
        return appContext.getString(R.string.admob_banner_hf);
    }

    /** Loads a banner on unitId; BannerAdLoadCallback kind 1 adds it or falls to the medium floor. */
    public static void loadBannerAd(FrameLayout container, String unitId, k4.g_2 size) {
        loadBanner(container, unitId, newRequest(), size, 1);
    }

    /** The normal-floor banner step (kind 0); its miss calls this again. */
    public static void loadBanner(FrameLayout container, k4.f_2 request, k4.g_2 size) {
        loadBanner(container, container.getContext().getString(R.string.admob_banner), request, size, 0);
    }

    /** Builds a banner view for unitId and loads it; BannerAdLoadCallback of the given kind places it. */
    private static void loadBanner(FrameLayout container, String unitId, k4.f_2 request, k4.g_2 size, int kind) {
        k4.h_2 adView = new k4.h_2(container.getContext());
        adView.setAdSize(size);
        adView.setAdUnitId(unitId);
        // The callback gets the container and the request, so it can place the view or try a lower
        // floor with the same request.
        adView.setAdListener(new BannerAdLoadCallback(adView, container, request, size, kind));
        adView.b(request);
    }

    /** Shows a loading dialog and starts the interstitial waterfall at the high floor. */
    public static void showInterstitialAd(MainDGDGActivity activity) {
        Dialog dialog = new Dialog(activity);
        TextView text = new TextView(activity);
        text.setText("Loading ad...");
        text.setPadding(48, 48, 48, 48);
        dialog.setContentView(text);
        dialog.show();
        k4.f_2 request = newRequest();
        t4.a_2.a(activity, activity.getString(R.string.interstitial_hf), request,
                new HighFloorInterstitialCallback(new AppOpenAdDismissCallback(), dialog, activity, request));
    }

    /** A request as the splash and app-open code build one: a 5000 ms timeout. */
    private static k4.f_2 newRequest() {
        l.h_2 builder = new l.h_2(17);
        builder.b.l = 5000;
        return new k4.f_2(builder);
    }
}
