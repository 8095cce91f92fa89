/*
 * Listener for the interstitial that ChromeTabLauncher.loadInterstitial starts. When the ad loads,
 * it shows the ad and dismisses ChromeTabLauncher.dialog. When the ad is dismissed, it calls
 * ChromeTabLauncher.callback.onInterstitialClosed. On error it creates an Admob interstitial for
 * the admob_inter unit and attaches AdmobFallbackInterstitialCallback, which then takes over
 * dismissing the dialog and notifying the callback.
 */
package app.ads.nativeads;

import android.content.Context;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import zalvarix.wobblylife.ragdoll.adsHelper.ThopTVTips_MyApplication;

public final class FacebookInterstitialFallbackListener implements
        InterstitialAdListener {

    public final Context context;
    public final InterstitialAd ad;

    public FacebookInterstitialFallbackListener(Context context, InterstitialAd ad) {
        this.context = context;
        this.ad = ad;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.e("LL", "onError" + adError.getErrorMessage());
        // The fallback is built from the stored context with a request that has the default
        // builder settings.
        d.b.b.a.a.n interstitialAd = new d.b.b.a.a.n(context);
        interstitialAd.c(ThopTVTips_MyApplication.prefs.getString("admob_inter", ""));
        interstitialAd.a(new d.b.b.a.a.f_2(new d.b.b.a.a.f_2.a()));
        interstitialAd.b(new AdmobFallbackInterstitialCallback(interstitialAd));
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Shows the stored InterstitialAd before closing the dialog.
        this.ad.show();
        if (ChromeTabLauncher.dialog.isShowing()) {
            ChromeTabLauncher.dialog.dismiss();
        }
        Log.e("LL", "onAdLoaded: ");
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.e("LL", "onLoggingImpression: ");
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        ChromeTabLauncher.callback.onInterstitialClosed();
    }
}
