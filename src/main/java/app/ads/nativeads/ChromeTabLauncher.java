/*
 * Shows a Facebook interstitial and reports back to the caller when it ends. loadInterstitial
 * stores the caller's callback and a new LoadingDialog in statics, and it shows the dialog only
 * when a network is active. It then loads the facebook_inter unit with
 * FacebookInterstitialFallbackListener, which may hand off to AdmobFallbackInterstitialCallback.
 * Both listeners dismiss the static dialog and call callback.onInterstitialClosed. A second call
 * replaces the statics, so only the latest caller is notified.
 */
package app.ads.nativeads;

import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import zalvarix.wobblylife.ragdoll.adsHelper.ThopTVTips_MyApplication;

public class ChromeTabLauncher {
    public static int primaryColor = Color.parseColor("#D81B60");
    public static InterstitialAdListener listener;

    public static void loadInterstitial(Context context,
                                        ChromeTabCallback callback) {
        ChromeTabLauncher.callback = callback;
        dialog = new LoadingDialog(context, primaryColor);
        // getActiveNetworkInfo is non-null when a network is active; when offline the dialog stays
        // hidden, but loading still starts.
        boolean isNetworkConnected = ((ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo() != null;
        if (isNetworkConnected) {
            dialog.show();
        }

        InterstitialAd ad = new InterstitialAd(context,
                ThopTVTips_MyApplication.prefs.getString("facebook_inter", ""));
        listener = new FacebookInterstitialFallbackListener(context, ad);
        ad.loadAd(
                ad.buildLoadAdConfig()
                        .withAdListener(listener)
                        .build());
    }

    public static LoadingDialog dialog;
    public static ChromeTabCallback callback;

    public interface ChromeTabCallback {
        void onInterstitialClosed();
    }
}
