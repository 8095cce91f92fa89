/*
 * Admob callback for the splash interstitial that SplashLoader starts. It reads AdState.dialog to
 * close the loading dialog, and it reads AdState.callback to reach the splash activity. After a
 * close or a failed load it opens the main activity.
 */
package app.ads.nativeads;

import android.util.Log;

import app.ui.SplashLoader.SplashAdListener;

public final class AdmobInterstitialCallback extends d.b.b.a.a.c_2 {
    public final d.b.b.a.a.n interstitial;

    public AdmobInterstitialCallback(d.b.b.a.a.n interstitial) {
        this.interstitial = interstitial;
    }

    @Override
    public void A() {
        if (AdState.dialog.isShowing()) {
            AdState.dialog.dismiss();
        }
        interstitial.e();
        Log.e("LL", "onAdLoaded: ");
    }

    /**
     * Casts AdState.callback to SplashAdListener, so SplashLoader must have stored its listener
     * there before this runs.
     */
    @Override
    public void i() {
        ((SplashAdListener)AdState.callback).splashLoader.splashActivity.openMainActivity();
        Log.e("LL", "onAdClosed: ");
    }

    @Override
    public void r(int errorCode) {
        Log.e("LL", "onAdFailedToLoad: " + errorCode);
        if (AdState.dialog.isShowing()) {
            AdState.dialog.dismiss();
        }
        ((SplashAdListener)AdState.callback).splashLoader.splashActivity.openMainActivity();
    }
}
