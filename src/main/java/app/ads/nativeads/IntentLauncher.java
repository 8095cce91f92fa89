/*
 * Shows a Facebook interstitial before moving to the next screen. loadFacebookInterstitial
 * initializes the Audience Network SDK once and replaces the static progressDialog. It shows the
 * dialog only when a network is active, and then loads facebook_inter with a
 * FacebookInterstitialListener. That listener and InterstitialAdCallback both read progressDialog,
 * so a second call replaces the dialog for all of them.
 */
package app.ads.nativeads;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;

import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import zalvarix.wobblylife.ragdoll.adsHelper.ThopTVTips_MyApplication;

public class IntentLauncher {
    public static int primaryColor = Color.parseColor("#D81B60");
    public static InterstitialAdListener listener;
    public static boolean initialized = false;
    public static LoadingDialog progressDialog;

    public static void loadFacebookInterstitial(Context ctx, Intent intent) {
        // initialized stays true after the first call, so later calls skip initialize.
        if (!initialized) {
            AudienceNetworkAds.initialize(ctx);
            initialized = true;
        }
        progressDialog = new LoadingDialog(ctx, primaryColor);
        boolean isNetworkConnected = ((ConnectivityManager) ctx
                .getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo() != null;
        if (isNetworkConnected) {
            progressDialog.show();
        }

        InterstitialAd ad = new InterstitialAd(ctx, ThopTVTips_MyApplication.prefs.getString("facebook_inter", ""));
        // The same ctx and intent fill both pairs, so on either network a null intent finishes ctx
        // after the ad.
        listener = new FacebookInterstitialListener(intent, ctx, ctx, intent, ad);
        ad.loadAd(
                ad.buildLoadAdConfig()
                        .withAdListener(listener)
                        .build());
    }
}
