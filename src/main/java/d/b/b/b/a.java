package d.b.b.b;

import android.app.Activity;
import android.widget.FrameLayout;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;

import app.ads.nativeads.BannerAdListener;
import app.ads.nativeads.NativeAdHandler;

import zalvarix.wobblylife.ragdoll.adsHelper.ThopTVTips_MyApplication;

/**
 * The ad loader every screen calls: the banner into a frame, the native ad into a layout. The
 * AdMob fallbacks keep their views here: c_4 the banner, d_4 the native ad on show.
 */
public class a {
    public static d.b.b.a.a.i c_4;
    public static d.b.b.a.a.y.k d_4;

    public static void v(Activity activity, FrameLayout frame) {
        AdView adView = new AdView(activity,
                ThopTVTips_MyApplication.prefs.getString("facebook_banner", ""), AdSize.BANNER_HEIGHT_50);
        frame.addView(adView);
        adView.loadAd(adView.buildLoadAdConfig()
                .withAdListener(new BannerAdListener(activity, frame))
                .build());
    }

    public static void a(Activity activity, NativeAdLayout layout, FrameLayout frame) {
        NativeAd nativeAd = new NativeAd(activity,
                ThopTVTips_MyApplication.prefs.getString("facebook_native", ""));
        nativeAd.loadAd(nativeAd.buildLoadAdConfig()
                .withAdListener(new NativeAdHandler(activity, frame, nativeAd, layout))
                .build());
    }
}
