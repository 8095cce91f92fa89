/*
 * Facebook banner listener whose error path falls back to an Admob banner. On onError it builds a
 * d.b.b.a.a.i with the admob_banner unit id from ThopTVTips_MyApplication.prefs and stores it in
 * ScreenAds.admobBanner. It adds the view to the given layout, sizes it from the screen's width
 * and height in dp, and loads it with a request. BannerAdLoadListener logs any load error, and the
 * success, click and impression callbacks do nothing.
 */
package app.ads.nativeads;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.widget.FrameLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

import zalvarix.wobblylife.ragdoll.adsHelper.ThopTVTips_MyApplication;

public final class BannerAdListener implements AdListener {

    public final FrameLayout layout;
    public final Activity activity;

    public BannerAdListener(Activity activity, FrameLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.e("AAA", adError.getErrorMessage());
        // The static keeps a reference to the latest banner; each error adds one more view to
        // layout without removing earlier ones.
        d.b.b.a.a.i adView = ScreenAds.admobBanner = new d.b.b.a.a.i(activity);
        adView.setAdUnitId(ThopTVTips_MyApplication.prefs.getString("admob_banner", ""));
        layout.addView(adView);
        d.b.b.a.a.f_2.a adRequestBuilder = new d.b.b.a.a.f_2.a();
        adRequestBuilder.a.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        final d.b.b.a.a.f_2 adRequest = new d.b.b.a.a.f_2(adRequestBuilder);
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        // Width in dp, truncated toward zero: for example, 1080 px at density 2.75 gives 392.
        int adWidth = (int) (widthPixels / density);
        d.b.b.a.a.g_2 adSize = d.b.b.a.a.g_2.i;
        // Screen height in dp, or -1 when the resources are unavailable.
        int screenHeight;
        // The application context is preferred for reading resources; the activity is used only
        // when getApplicationContext returns null.
        Context ctx = activity;
        Context appCtx = ctx.getApplicationContext();
        if (appCtx != null) {
            ctx = appCtx;
        }
        Resources resources = ctx.getResources();
        if (resources == null) {
            screenHeight = -1;
        } else {
            DisplayMetrics dm = resources.getDisplayMetrics();
            if (dm == null) {
                screenHeight = -1;
            } else {
                Configuration config = resources.getConfiguration();
                if (config == null) {
                    screenHeight = -1;
                } else {
                    // Height in dp, rounded: 2160 px at density 2.75 gives round(785.45) = 785.
                    screenHeight = Math.round(dm.heightPixels / dm.density);
                }
            }
        }
        // With no screen height, the fixed size g_2.q replaces the computed one.
        if (screenHeight == -1) {
            adSize = d.b.b.a.a.g_2.q;
        } else {
            // The cap is 15% of the screen height and at most 90 dp: 785 dp gives min(90,
            // round(117.75)) = 90.
            int maxHeight = Math.min(90, Math.round(screenHeight * 0.15f));
            int scaledHeight;
            // A height scaled from the width. For example, 392 dp falls to the last branch and
            // gives round(50 * 392 / 320) = 61.
            if (adWidth > 655) {
                scaledHeight = Math.round(90.0f * (adWidth / 728.0f));
            } else if (adWidth > 632) {
                scaledHeight = 81;
            } else if (adWidth > 526) {
                scaledHeight = Math.round(60.0f * (adWidth / 468.0f));
            } else if (adWidth > 432) {
                scaledHeight = 68;
            } else {
                scaledHeight = Math.round(50.0f * (adWidth / 320.0f));
            }
            // Clamps the scaled height into the range from 50 up to maxHeight. A height of 61
            // under a cap of 90 stays 61, and a cap below 50 still yields 50.
            int adHeight = Math.max(Math.min(scaledHeight, maxHeight), 50);
            // The banner takes the full dp width, for example 392 by 61.
            adSize = new d.b.b.a.a.g_2(adWidth, adHeight);
        }
        adSize.d_4 = true;
        adView.setAdSize(adSize);
        adView.setAdListener(new BannerAdLoadListener());

        // Loading starts only after the size and listener are set, so load errors reach
        // BannerAdLoadListener.
        adView.a(adRequest);
    }

    @Override
    public void onAdLoaded(Ad ad) {

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
