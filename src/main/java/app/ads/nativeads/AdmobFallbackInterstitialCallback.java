/*
 * Admob callback for the fallback interstitial that FacebookInterstitialFallbackListener starts.
 * It closes ChromeTabLauncher.dialog once the load settles and calls e() on the interstitial after
 * a load. On close or on a failed load it hands control back through ChromeTabLauncher.callback.
 * ChromeTabLauncher.loadInterstitial must therefore have set both statics before this callback
 * runs.
 */
package app.ads.nativeads;

import android.util.Log;

public final class AdmobFallbackInterstitialCallback extends d.b.b.a.a.c_2 {

    public final d.b.b.a.a.n interstitial;

    public AdmobFallbackInterstitialCallback(d.b.b.a.a.n interstitial) {
        this.interstitial = interstitial;
    }

    @Override
    public void A() {
        if (ChromeTabLauncher.dialog.isShowing()) {
            ChromeTabLauncher.dialog.dismiss();
        }
        interstitial.e();
        Log.e("LL", "onAdLoaded: ");
    }

    @Override
    public void i() {
        ChromeTabLauncher.callback.onInterstitialClosed();
        Log.e("LL", "onAdClosed: ");
    }

    @Override
    public void r(int errorCode) {
        Log.e("LL", "onAdFailedToLoad: " + errorCode);
        if (ChromeTabLauncher.dialog.isShowing()) {
            ChromeTabLauncher.dialog.dismiss();
        }
        // A failed load still reports a close, so the caller moves on as if the ad had been seen.
        ChromeTabLauncher.callback.onInterstitialClosed();
    }
}
