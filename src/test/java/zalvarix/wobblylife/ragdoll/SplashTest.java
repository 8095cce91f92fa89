/*
 * Tests the launcher screen: the storage permission request and its answers, the offline path, and
 * the isSplash setting that chooses between the app-open ad and SplashLoader's interstitial path.
 * later advances virtual time so each delay before Main opens is checked on both sides of its
 * edge. ShownAd, which AdsTest uses as well, records every show of an app-open ad.
 */
package zalvarix.wobblylife.ragdoll;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import app.ads.nativeads.AdState;
import app.ui.SplashLoader;
import d.b.b.a.a.m;

import zalvarix.wobblylife.ragdoll.adsHelper.ThopTVTips_MyApplication;

public class SplashTest extends AppTestBase {
    private static final int GRANTED = PackageManager.PERMISSION_GRANTED;
    private static final int DENIED = PackageManager.PERMISSION_DENIED;

    private void grant() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void askedPermissionsCloseOnDenialAndOpenMainTwoSecondsAfterGrant() {
        ThopTVTips_SplashActivity denied = open(ThopTVTips_SplashActivity.class, null);
        // Uses up any start recorded during setup, so the assertions see only what follows the
        // permission answer.
        started();
        String[] asked = shadowOf(denied).getLastRequestedPermission().requestedPermissions;
        assertEquals(2, asked.length);
        // One denial out of the two is enough to finish the screen.
        denied.onRequestPermissionsResult(1, asked, new int[]{GRANTED, DENIED});
        assertTrue(denied.isFinishing());

        ThopTVTips_SplashActivity granted = open(ThopTVTips_SplashActivity.class, null);
        started();
        granted.onRequestPermissionsResult(1, asked, new int[]{GRANTED, GRANTED});
        // 1900 ms after the grant nothing has started; 100 ms more reaches 2000 ms and Main opens.
        later(1900);
        assertNull(started());
        later(100);
        assertStarted(ThopTVTips_MainActivity.class);
    }

    @Test
    public void offlineOpensMainAfterThreeSecondsAndBackOnlyHidesTheOverlay() {
        grant();
        ActivityController<ThopTVTips_SplashActivity> controller =
                Robolectric.buildActivity(ThopTVTips_SplashActivity.class);
        // The network is dropped on the controller's activity before setup, so onCreate already
        // sees it offline.
        offline(controller.get());
        ThopTVTips_SplashActivity splash = controller.setup().get();
        splash.onBackPressed();
        // showingAdLayout is read as a field, so it must stay visible to the test.
        assertEquals(View.GONE, splash.showingAdLayout.getVisibility());
        assertFalse(splash.isFinishing());
        // Offline, 2900 + 100 = 3000 ms pass before Main opens, a second longer than after a
        // grant.
        later(2900);
        assertNull(started());
        later(100);
        assertStarted(ThopTVTips_MainActivity.class);
    }

    @Test
    public void isSplashTrueInAnyCaseTakesTheAppOpenAdElseTheInterstitial() {
        grant();
        ThopTVTips_MyApplication.prefs.edit().putString("isSplash", "TRUE").apply();
        ThopTVTips_SplashActivity splash = open(ThopTVTips_SplashActivity.class, null);
        later(100);
        // The load fails here: Main opens.
        assertStarted(ThopTVTips_MainActivity.class);
        ShownAd ad = new ShownAd();
        // A success that arrives late through d still shows the ad on this splash, and calling a
        // on the show callback opens Main again.
        splash.appOpenLoadCallback.d(ad);
        assertSame(splash, ad.shownOn);
        ad.callback.a();
        assertStarted(ThopTVTips_MainActivity.class);

        // Once the setting is removed, the test expects no app-open load, the AdState listener to
        // point back at this splash, and AdState.dialog closed by the time Main opens.
        ThopTVTips_MyApplication.prefs.edit().remove("isSplash").apply();
        ThopTVTips_SplashActivity other = open(ThopTVTips_SplashActivity.class, null);
        later(100);
        assertNull(other.appOpenLoadCallback);
        assertSame(other, ((SplashLoader.SplashAdListener) AdState.callback).splashLoader.splashActivity);
        assertFalse(AdState.dialog.isShowing());
        assertStarted(ThopTVTips_MainActivity.class);
    }

    /** An app-open ad as the SDK hands it over once loaded; it remembers how it was shown. */
    static class ShownAd extends d.b.b.a.a.w.a {
        Activity shownOn;
        m callback;
        int shows;

        /**
         * Counts each show and keeps the activity and callback, then still calls the base b.
         */
        @Override
        public void b(Activity activity, m callback) {
            shows++;
            shownOn = activity;
            this.callback = callback;
            super.b(activity, callback);
        }
    }
}
