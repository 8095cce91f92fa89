package app.ads.nativeads;

import android.app.Activity;
import android.widget.FrameLayout;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;

import zalvarix.wobblylife.ragdoll.adsHelper.ThopTVTips_MyApplication;

/**
 * The ad loader every screen calls: the banner into a frame, the native ad into a layout. The
 * AdMob fallbacks keep their views here: the banner, and the native ad on show.
 */
public class ScreenAds {
    /**
     * These are static, so each fallback replaces the previous one and only the last banner and
     * native ad are held.
     */
    public static d.b.b.a.a.i admobBanner;
    public static d.b.b.a.a.y.k admobNativeAd;

    public static void loadBanner(Activity activity, FrameLayout frame) {
        AdView adView = new AdView(activity,
                ThopTVTips_MyApplication.prefs.getString("facebook_banner", ""), AdSize.BANNER_HEIGHT_50);
        // The Facebook view is added before loading, so on failure the AdMob banner is appended
        // after it and ends up second in the frame.
        frame.addView(adView);
        adView.loadAd(adView.buildLoadAdConfig()
                .withAdListener(new BannerAdListener(activity, frame))
                .build());
    }

    public static void loadNativeAd(Activity activity, NativeAdLayout layout, FrameLayout frame) {
        NativeAd nativeAd = new NativeAd(activity,
                ThopTVTips_MyApplication.prefs.getString("facebook_native", ""));
        // The handler gets this same NativeAd so it can ignore any loaded ad that is not its own.
        nativeAd.loadAd(nativeAd.buildLoadAdConfig()
                .withAdListener(new NativeAdHandler(activity, frame, nativeAd, layout))
                .build());
    }
}
