/*
 * Runnable that picks the ad the splash screen shows before the main activity opens. run reposts
 * itself every 100 ms until ThopTVTips_MyApplication.adsReady is true. When the isSplash pref is
 * "true", it then loads an Admob app-open ad. Otherwise it stores a SplashAdListener and a
 * LoadingDialog in AdState and loads an Admob interstitial with AdmobInterstitialCallback, which
 * reads those statics to dismiss the dialog and open the main activity.
 */
package app.ui;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.util.Log;

import d.b.b.a.a.m;
import d.b.b.a.a.n;
import d.b.b.a.a.o;

import app.ads.nativeads.AdState;
import app.ads.nativeads.AdmobInterstitialCallback;
import app.ads.nativeads.LoadingDialog;

import zalvarix.wobblylife.ragdoll.ThopTVTips_SplashActivity;
import zalvarix.wobblylife.ragdoll.adsHelper.ThopTVTips_MyApplication;

public class SplashLoader implements Runnable {

    public final ThopTVTips_SplashActivity splashActivity;

    // Lets the splash interstitial callback reach this loader's activity.
    public class SplashAdListener implements AdState.AdStateListener {

        public final SplashLoader splashLoader;

        private SplashAdListener(SplashLoader splashLoader) {
            this.splashLoader = splashLoader;
        }
    }

    public SplashLoader(ThopTVTips_SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }

    @Override
    public void run() {
        if (ThopTVTips_MyApplication.adsReady) {
            // The pref is compared case-insensitively, so "TRUE" also selects the app-open path; a
            // missing pref reads as an empty string and takes the interstitial path.
            if (ThopTVTips_MyApplication.prefs.getString("isSplash", "").equalsIgnoreCase("true")) {
                try {
                    // The load callback is stored on the activity, so the activity holds a
                    // reference to it.
                    splashActivity.appOpenLoadCallback = new d.b.b.a.a.w.a.a_2() {
                        @Override
                        public void c(o adError) {
                            Log.e("AdmobBeta", "Error- " + adError.toString());
                            // A failed app-open load goes straight to the main activity.
                            splashActivity.openMainActivity();
                        }

                        @Override
                        public void d(d.b.b.a.a.w.a ad) {
                            // The main activity opens from both a() and b() of this m callback,
                            // while c() does nothing.
                            ad.b(splashActivity, new m() {
                                @Override
                                public void a() {
                                    splashActivity.openMainActivity();
                                }

                                @Override
                                public void b(d.b.b.a.a.a adError) {
                                    splashActivity.openMainActivity();
                                }

                                @Override
                                public void c() {

                                }
                            });
                        }
                    };
                    // The unit id comes from the admob_appopen pref, and the request uses the
                    // default builder settings.
                    d.b.b.a.a.w.a.a(splashActivity,
                            ThopTVTips_MyApplication.prefs.getString("admob_appopen", ""),
                            new d.b.b.a.a.f_2(new d.b.b.a.a.f_2.a()), 1,
                            splashActivity.appOpenLoadCallback);


                } catch (Exception e) {
                    // Any exception while setting up the load is only printed; openMainActivity is
                    // not called on this path.
                    e.printStackTrace();
                }
            } else {
                // Must be set before the interstitial loads, because AdmobInterstitialCallback
                // casts AdState.callback to SplashAdListener.
                AdState.callback = new SplashAdListener(this);
                // AdmobInterstitialCallback dismisses this dialog in both its load method and its
                // failure method, so it has to be assigned here first.
                AdState.dialog = new LoadingDialog(splashActivity,
                        AdState.primaryColor);
                boolean isNetworkConnected = ((ConnectivityManager) splashActivity
                        .getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo() != null;
                // When offline, the dialog is created but not shown, and the load still starts.
                if (isNetworkConnected) {
                    AdState.dialog.show();
                }
                n interstitialAd = new n(
                        splashActivity);
                interstitialAd.c(ThopTVTips_MyApplication.prefs
                        .getString("admob_inter", ""));
                interstitialAd.a(new d.b.b.a.a.f_2(new d.b.b.a.a.f_2.a()));
                // The callback receives this same instance and calls e() on it from A().
                interstitialAd.b(new AdmobInterstitialCallback(interstitialAd));
            }
        } else {
            // Try again shortly until the ads are ready.
            new Handler().postDelayed(new SplashLoader(splashActivity), 100L);
        }
    }
}
