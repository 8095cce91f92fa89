/*
 * Listener for the interstitial that IntentLauncher.loadFacebookInterstitial starts, and it
 * decides what happens after the ad. When the ad loads, it shows the ad and dismisses
 * IntentLauncher.progressDialog. On dismissal it starts intent from context, or, when intent is
 * null, finishes context2 as an Activity. On error it loads an Admob interstitial for admob_inter
 * and passes intent2 and context2 to InterstitialAdCallback, which makes the same choice between
 * starting and finishing.
 */
package app.ads.nativeads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import zalvarix.wobblylife.ragdoll.adsHelper.ThopTVTips_MyApplication;

public final class FacebookInterstitialListener implements
        InterstitialAdListener {

    /**
     * IntentLauncher passes the same intent and the same context into both pairs of fields, so the
     * Facebook and Admob paths end the same way.
     */
    public final Intent intent;
    public final Context context;
    public final Context context2;
    public final Intent intent2;
    public final InterstitialAd ad;

    public FacebookInterstitialListener(Intent intent, Context context, Context context2, Intent intent2, InterstitialAd ad) {
        this.intent = intent;
        this.context = context;
        this.context2 = context2;
        this.intent2 = intent2;
        this.ad = ad;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.e("LL", "onError" + adError.getErrorMessage());
        d.b.b.a.a.n interstitialAd = new d.b.b.a.a.n(context2);
        interstitialAd.c(ThopTVTips_MyApplication.prefs.getString("admob_inter", ""));
        interstitialAd.a(new d.b.b.a.a.f_2(new d.b.b.a.a.f_2.a()));
        interstitialAd.b(new InterstitialAdCallback(interstitialAd, intent2, context2));
    }

    @Override
    public void onAdLoaded(Ad ad) {
        this.ad.show();
        if (IntentLauncher.progressDialog.isShowing()) {
            IntentLauncher.progressDialog.dismiss();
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
        // A null intent means there is no next screen, so the current activity is closed; context2
        // must then be an Activity, or the cast throws ClassCastException.
        if (intent != null) {
            context.startActivity(intent);
        } else {
            ((Activity) context2).finish();
        }
    }
}
