/*
 * Admob callback for the fallback interstitial that FacebookInterstitialListener starts. When the
 * load completes, it dismisses IntentLauncher.progressDialog and calls e() on the interstitial. On
 * close or on a failed load it moves on: it starts intent from context, or, when intent is null,
 * finishes context as an Activity. A failed load therefore leads to the same next step as a closed
 * ad.
 */
package app.ads.nativeads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public final class InterstitialAdCallback extends d.b.b.a.a.c_2 {

    public final d.b.b.a.a.n interstitial;
    public final Intent intent;
    public final Context context;

    public InterstitialAdCallback(d.b.b.a.a.n interstitial, Intent intent, Context context) {
        this.interstitial = interstitial;
        this.intent = intent;
        this.context = context;
    }

    @Override
    public void A() {
        if (IntentLauncher.progressDialog.isShowing()) {
            IntentLauncher.progressDialog.dismiss();
        }
        interstitial.e();
        Log.e("LL", "onAdLoaded: ");
    }

    @Override
    public void i() {
        if (intent != null) {
            context.startActivity(intent);
        } else {
            ((Activity) context).finish();
        }
        Log.e("LL", "onAdClosed: ");
    }

    @Override
    public void r(int errorCode) {
        Log.e("LL", "onAdFailedToLoad: " + errorCode);
        // The error code is only logged; the dialog is closed before the next screen starts or the
        // activity finishes.
        if (IntentLauncher.progressDialog.isShowing()) {
            IntentLauncher.progressDialog.dismiss();
        }
        if (intent != null) {
            context.startActivity(intent);
        } else {
            ((Activity) context).finish();
        }
    }
}
