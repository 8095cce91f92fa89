/*
 * Robolectric tests of the ad layer: the interstitial step in IntentLauncher and
 * ChromeTabLauncher, the banner and native views kept in ScreenAds, the native renderer and
 * handler, and the app-open flow in AppOpenManager and its lifecycle adapter. Instead of waiting
 * for the SDKs, each test calls their listener callbacks (load, error, dismiss) by hand and then
 * checks the dialogs, views and started intents that remain. Static fields such as
 * IntentLauncher.progressDialog, ScreenAds.admobBanner and AppOpenManager.isShowingAd carry state
 * from call to call and across tests, so some tests reset them first.
 */
package zalvarix.wobblylife.ragdoll;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.MethodCallsLogger;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;

import app.ads.nativeads.AppOpenCallback;
import app.ads.nativeads.BannerAdListener;
import app.ads.nativeads.ChromeTabLauncher;
import app.ads.nativeads.IntentLauncher;
import app.ads.nativeads.NativeAdHandler;
import app.ads.nativeads.NativeAdRenderer;
import app.ads.nativeads.ScreenAds;
import d.b.b.a.a.u;
import d.b.b.a.a.w.a;
import d.b.b.a.e.a.NativeAdAssets;
import d.b.b.a.e.a.NativeImage;
import d.b.b.a.e.a.j5;

import zalvarix.wobblylife.ragdoll.adsHelper.AppOpenManager;
import zalvarix.wobblylife.ragdoll.adsHelper.AppOpenManager_LifecycleAdapter;
import zalvarix.wobblylife.ragdoll.adsHelper.ThopTVTips_MyApplication;
import zalvarix.wobblylife.ragdollpk.R;

public class AdsTest extends AppTestBase {

    /**
     * Covers the interstitial step online with and without a next screen, the same step in
     * ChromeTabLauncher with a Runnable, and the offline short cut.
     */
    @Test
    public void interstitialStepGoesOnAfterTheAdAndShowsItsDialogOnlyOnline() {
        ThopTVTips_SixActivity six = open(ThopTVTips_SixActivity.class, null);
        // With a null Intent the dialog shows at once, and idling, with no SDK callback delivered,
        // is enough for it to close and for Six to finish.
        IntentLauncher.loadFacebookInterstitial(six, null);
        assertTrue(IntentLauncher.progressDialog.isShowing());
        idle();
        assertFalse(IntentLauncher.progressDialog.isShowing());
        assertTrue(six.isFinishing());

        ThopTVTips_MainActivity main = open(ThopTVTips_MainActivity.class, null);
        Intent two = new Intent(main, ThopTVTips_TwoActivity.class);
        IntentLauncher.loadFacebookInterstitial(main, two);
        // Loaded, shown and dismissed, as the SDK reports it.
        IntentLauncher.listener.onAdLoaded(null);
        assertFalse(IntentLauncher.progressDialog.isShowing());
        // A load on its own hides the dialog but starts nothing; the test expects the Intent to
        // start only from the dismiss callback.
        assertNull(started());
        IntentLauncher.listener.onInterstitialDismissed(null);
        assertStarted(ThopTVTips_TwoActivity.class);
        boolean[] closed = {false};
        // The flag is a one-element array so the lambda can set it; the Runnable must run on
        // dismissal, not on load.
        ChromeTabLauncher.loadInterstitial(main, () -> closed[0] = true);
        ChromeTabLauncher.listener.onAdLoaded(null);
        assertFalse(ChromeTabLauncher.dialog.isShowing());
        ChromeTabLauncher.listener.onInterstitialDismissed(null);
        assertTrue(closed[0]);
        // Runs any work the two dismissals posted before the network is dropped.
        idle();

        // Offline, the dialog is never shown, and after idling Two starts while Main is left open.
        offline(main);
        IntentLauncher.loadFacebookInterstitial(main, two);
        assertFalse(IntentLauncher.progressDialog.isShowing());
        idle();
        assertStarted(ThopTVTips_TwoActivity.class);
        assertFalse(main.isFinishing());
    }

    /**
     * Index 0 holds the view loadBanner adds before it loads; after idling, index 1 must be the
     * very view kept in ScreenAds.admobBanner.
     */
    @Test
    public void bannerFallsBackToAdmobInItsContainer() {
        ThopTVTips_MainActivity main = open(ThopTVTips_MainActivity.class, null);
        FrameLayout banner = main.findViewById(R.id.banner_container);
        idle();
        assertEquals(2, banner.getChildCount());
        assertSame(ScreenAds.admobBanner, banner.getChildAt(1));
    }

    @Test
    public void bannerSizeFollowsWidthBandsWithinTheHeightCapAndFloor() {
        // mdpi makes one dp one pixel, so the pixel sizes read back from the banner compare
        // directly with dp values; for example 700x400 keeps width 700 but drops from the tall
        // screen's 87 to 60 under the height cap, and 300 wide rests on the floor of 50.
        int[][] screens = { // width dp, height dp, banner width, banner height
                {700, 900, 700, 87}, {650, 900, 650, 81}, {600, 900, 600, 77}, {500, 900, 500, 68},
                {400, 900, 400, 63}, {700, 400, 700, 60}, {300, 900, 300, 50}};
        for (int[] screen : screens) {
            // The qualifiers are set before the activity is built, so each new Activity sees the
            // new screen size.
            RuntimeEnvironment.setQualifiers("w" + screen[0] + "dp-h" + screen[1] + "dp-mdpi");
            Activity activity = Robolectric.buildActivity(Activity.class).create().get();
            // Calls the error callback directly with a no-fill error; each pass reads its banner
            // only through the static ScreenAds.admobBanner.
            new BannerAdListener(activity, new FrameLayout(activity)).onError(null, new AdError("No fill"));
            // The screen size is the failure message, so a failing row names itself.
            assertEquals(screen[0] + "x" + screen[1], screen[2] + "x" + screen[3],
                    ScreenAds.admobBanner.getMinimumWidth() + "x" + ScreenAds.admobBanner.getMinimumHeight());
        }
    }

    @Test
    public void nativeAdIsDrawnIntoTheScreen() {
        ThopTVTips_MainActivity main = open(ThopTVTips_MainActivity.class, null);
        idle();
        FrameLayout frame = main.findViewById(R.id.native_ad_container);
        j5 ad = new j5(new NativeAdAssets("Headline", "Body", "Install"),
                Collections.emptyList(), null, new u(false));
        // The test expects e to put the three texts into the headline, body and action views of
        // the frame and to leave this same object in ScreenAds.admobNativeAd.
        new NativeAdRenderer(main, frame).e(ad);
        assertEquals("Headline", ((TextView) frame.findViewById(R.id.ad_headline)).getText().toString());
        assertEquals("Body", ((TextView) frame.findViewById(R.id.ad_body)).getText().toString());
        assertEquals("Install", ((TextView) frame.findViewById(R.id.ad_call_to_action)).getText().toString());
        assertSame(ad, ScreenAds.admobNativeAd);
    }

    @Test
    public void rendererShowsVideoOrTheFirstImageHidesNoIconAndDestroysThePreviousAd() {
        Activity activity = open(ThopTVTips_SixActivity.class, null);
        FrameLayout frame = new FrameLayout(activity);
        // After each call to e the test expects exactly one child, so this placeholder must be
        // gone by then.
        frame.addView(new View(activity));
        // Cleared so that the first call has no earlier ad to destroy.
        ScreenAds.admobNativeAd = null;
        Drawable icon = new ColorDrawable(1);
        Drawable image = new ColorDrawable(2);
        boolean[] destroyed = {false};
        // Overriding destroy records when the first ad's assets are destroyed; the test expects
        // the second call to e to do that.
        NativeAdAssets firstTexts = new NativeAdAssets("One", "", "") {
            @Override
            public void destroy() {
                destroyed[0] = true;
            }
        };
        NativeAdRenderer renderer = new NativeAdRenderer(activity, frame);
        // With u(true) the test expects the media view shown, the image view hidden and the given
        // icon drawable set.
        renderer.e(new j5(firstTexts, Arrays.asList(new NativeImage(image)), new NativeImage(icon), new u(true)));
        assertEquals(1, frame.getChildCount());
        assertEquals(View.VISIBLE, frame.findViewById(R.id.ad_media).getVisibility());
        assertEquals(View.GONE, frame.findViewById(R.id.ad_image).getVisibility());
        assertSame(icon, ((ImageView) frame.findViewById(R.id.ad_app_icon)).getDrawable());

        // The second ad has two images and no icon; the test expects the first image of the list
        // in ad_image (not the icon drawable that comes second) and the icon view hidden.
        renderer.e(new j5(new NativeAdAssets("Two", "", ""),
                Arrays.asList(new NativeImage(image), new NativeImage(icon)), null, new u(false)));
        assertTrue(destroyed[0]);
        assertEquals(1, frame.getChildCount());
        assertEquals(View.GONE, frame.findViewById(R.id.ad_media).getVisibility());
        assertSame(image, ((ImageView) frame.findViewById(R.id.ad_image)).getDrawable());
        assertEquals(View.GONE, frame.findViewById(R.id.ad_app_icon).getVisibility());
    }

    /**
     * A load reported for any other NativeAd instance leaves the layout empty; only the handler's
     * own ad fills it with one view, whose call-to-action is INVISIBLE.
     */
    @Test
    public void facebookNativeAdFillsItsOwnLayoutOnly() {
        Activity activity = open(ThopTVTips_SixActivity.class, null);
        NativeAd nativeAd = new NativeAd(activity, "native");
        NativeAdLayout layout = new NativeAdLayout(activity);
        NativeAdHandler handler = new NativeAdHandler(activity, new FrameLayout(activity), nativeAd, layout);
        handler.onAdLoaded(new NativeAd(activity, "another"));
        assertEquals(0, layout.getChildCount());
        handler.onAdLoaded(nativeAd);
        assertEquals(1, layout.getChildCount());
        assertEquals(View.INVISIBLE, layout.findViewById(R.id.native_ad_call_to_action).getVisibility());
    }

    /**
     * Drives the process lifecycle from stop to start so that its observers get a fresh ON_START
     * on every call.
     */
    private static void foreground() {
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        // Stopping first matters: a registry already at STARTED or above would not dispatch
        // ON_START again.
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        process.handleLifecycleEvent(Lifecycle.Event.ON_START);
    }

    @Test
    public void foregroundShowsAFreshAppOpenAdOnceAndLoadsAgainWhenDismissed() {
        // Installs the provider that sets up ProcessLifecycleOwner, so foreground has a registry
        // to drive.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        // isShowingAd is static and outlives earlier tests, so it is cleared before a fresh
        // manager is built.
        AppOpenManager.isShowingAd = false;
        AppOpenManager manager = new AppOpenManager((ThopTVTips_MyApplication) app);
        // The test later expects the ad to be shown on this activity.
        Activity main = open(ThopTVTips_MainActivity.class, null);
        // With no ad held, the first foreground starts a load, which shows as a non-null
        // loadCallback.
        foreground();
        a.a_2 firstLoad = manager.loadCallback;
        assertNotNull(firstLoad);
        SplashTest.ShownAd ad = new SplashTest.ShownAd();
        // Hands the ad to the stored load callback; the next foreground is expected to show it on
        // Main.
        firstLoad.b(ad);
        foreground();
        assertSame(main, ad.shownOn);
        idle();
        // isShowingAd is checked after idling, which lets work posted by the show run first.
        assertTrue(AppOpenManager.isShowingAd);
        // While an ad shows, another foreground neither shows it again nor starts a load: shows
        // stays 1 and loadCallback is unchanged.
        foreground();
        assertEquals(1, ad.shows);
        assertSame(firstLoad, manager.loadCallback);

        // After a is called on the callback given at show time, the test expects the manager to
        // drop the ad, clear isShowingAd and start a new load.
        ad.callback.a();
        assertNull(manager.appOpenAd);
        assertFalse(AppOpenManager.isShowingAd);
        assertNotSame(firstLoad, manager.loadCallback);
    }

    @Test
    public void appOpenAdFourHoursOldIsNotShownAndANewLoadStarts() {
        AppOpenManager.isShowingAd = false;
        AppOpenManager manager = new AppOpenManager((ThopTVTips_MyApplication) app);
        manager.loadAd();
        a.a_2 load = manager.loadCallback;
        SplashTest.ShownAd ad = new SplashTest.ShownAd();
        load.b(ad);
        // Moving loadTime back 4 x 3,600,000 = 14,400,000 ms makes the held ad four hours old, and
        // onStart must then skip the show and start a new load.
        manager.loadTime -= 4 * 3600000L;
        manager.onStart();
        assertEquals(0, ad.shows);
        assertNotSame(load, manager.loadCallback);
        // The test expects c to leave the static isShowingAd true, and it is reset right after so
        // later tests start from false.
        new AppOpenCallback(manager).c();
        assertTrue(AppOpenManager.isShowingAd);
        AppOpenManager.isShowingAd = false;
    }

    @Test
    public void lifecycleAdapterDeliversOnStartOncePerLoggerAndNeverOnAny() {
        AppOpenManager.isShowingAd = false;
        AppOpenManager manager = new AppOpenManager((ThopTVTips_MyApplication) app);
        AppOpenManager_LifecycleAdapter adapter = new AppOpenManager_LifecycleAdapter(manager);
        MethodCallsLogger logger = new MethodCallsLogger();
        // A first ON_START through a fresh MethodCallsLogger reaches onStart, which starts a load.
        adapter.callMethods(null, Lifecycle.Event.ON_START, false, logger);
        a.a_2 once = manager.loadCallback;
        assertNotNull(once);
        // The logger has already recorded onStart, so a second ON_START through it is skipped and
        // loadCallback stays the same.
        adapter.callMethods(null, Lifecycle.Event.ON_START, false, logger);
        assertSame(once, manager.loadCallback);
        // Neither the onAny=true call nor ON_STOP reaches this manager.
        adapter.callMethods(null, Lifecycle.Event.ON_START, true, null);
        adapter.callMethods(null, Lifecycle.Event.ON_STOP, false, null);
        assertSame(once, manager.loadCallback);
        // A null logger records nothing, so every ON_START reaches onStart and starts another
        // load, giving a new callback each time.
        adapter.callMethods(null, Lifecycle.Event.ON_START, false, null);
        a.a_2 again = manager.loadCallback;
        adapter.callMethods(null, Lifecycle.Event.ON_START, false, null);
        assertNotSame(once, again);
        assertNotSame(again, manager.loadCallback);
    }
}
