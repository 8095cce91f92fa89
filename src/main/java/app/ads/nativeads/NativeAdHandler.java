/*
 * Renders the outcome of a Facebook native ad load into one screen's containers. On success it
 * inflates a layout into the NativeAdLayout, fills the text views and the AdChoices icon from the
 * ad, and registers the title and call-to-action button for clicks. On failure it builds an AdMob
 * native ad request with the unit id stored under "admob_native" in shared preferences, and passes
 * a NativeAdRenderer built on the same FrameLayout into the loader. The four fields are fixed at
 * construction and shared by both paths. The context must be an Activity, because the failure path
 * casts it.
 */
package app.ads.nativeads;

import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;

import d.b.b.a.a.q;
import d.b.b.a.e.a.am2;
import d.b.b.a.e.a.el2;
import d.b.b.a.e.a.em2;
import d.b.b.a.e.a.fb;
import d.b.b.a.e.a.mo2;
import d.b.b.a.e.a.pm2;
import d.b.b.a.e.a.po2;
import d.b.b.a.e.a.rl2;
import d.b.b.a.e.a.s5;
import d.b.b.a.e.a.yk2;

import java.util.ArrayList;
import java.util.List;

import zalvarix.wobblylife.ragdoll.adsHelper.ThopTVTips_MyApplication;
import zalvarix.wobblylife.ragdollpk.R;

public final class NativeAdHandler implements NativeAdListener {

    /**
     * Used to inflate the ad layout and build the AdOptionsView, and cast to Activity in onError,
     * so callers must pass an Activity.
     */
    public final Context context;
    /**
     * Only the failure path uses this container: the fallback renderer draws into it.
     */
    public final FrameLayout container;
    /**
     * The ad this handler was registered for; onAdLoaded renders only when the callback's ad is
     * this same instance.
     */
    public final NativeAd nativeAd;
    /**
     * Parent for both the inflated ad view and the AdOptionsView.
     */
    public final NativeAdLayout adLayout;

    public NativeAdHandler(Context context, FrameLayout container, NativeAd nativeAd, NativeAdLayout adLayout) {
        this.context = context;
        this.container = container;
        this.nativeAd = nativeAd;
        this.adLayout = adLayout;
    }


    @Override
    public void onMediaDownloaded(Ad ad) {
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Throws ClassCastException if the handler was built with a context that is not an
        // Activity.
        Activity activity = (Activity) context;
        // Fall back to an AdMob native ad shown in the container
        String adUnitId = ThopTVTips_MyApplication.prefs.getString("admob_native", "");
        q.i(activity, "context cannot be null");
        rl2 clientApi = em2.j.b;
        fb adapterCreator = new fb();
        // The loader builder is created from the stored unit id and the activity, then cast to
        // pm2. Both listeners must be attached to it before x1() builds the loader.
        pm2 loaderBuilder = (pm2) new am2(clientApi, activity, adUnitId, adapterCreator).b(activity, false);
        // Gets the same container as this handler, so the fallback ad is shown where the Facebook
        // ad would have gone.
        NativeAdRenderer loadedListener = new NativeAdRenderer(activity, container);
        // Each builder step catches RemoteException on its own and only logs it, so a failure
        // attaching one listener still lets the later steps run.
        try {
            loaderBuilder.c6(new s5(loadedListener));
        } catch (RemoteException e) {
            d.b.b.a.b.k.x2("Failed to add google native ad listener", e);
        }
        AdmobFailedListener adListener = new AdmobFailedListener();
        try {
            loaderBuilder.K5(new yk2(adListener));
        } catch (RemoteException e) {
            d.b.b.a.b.k.x2("Failed to set AdListener.", e);
        }
        d.b.b.a.a.e_2 adLoader;
        try {
            adLoader = new d.b.b.a.a.e_2(activity, loaderBuilder.x1());
        } catch (RemoteException e) {
            d.b.b.a.b.k.s2("Failed to build AdLoader.", e);
            adLoader = null;
        }
        // One fixed string is added to the builder's d collection before the request is created
        // from it.
        po2 requestBuilder = new po2();
        requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        mo2 adRequest = new mo2(requestBuilder);
        try {
            adLoader.b.n1(el2.a(adLoader.a, adRequest));
        } catch (RemoteException e) {
            d.b.b.a.b.k.s2("Failed to load ad.", e);
        }
        // The Facebook error is logged only after the fallback request has been issued, so this
        // line is written whether or not the fallback later succeeds.
        Log.e("FB", "Native ad failed to load: " + adError.getErrorMessage());
    }


    @Override
    public void onAdLoaded(Ad ad) {
        // Callbacks for any other Ad instance are ignored, and a null nativeAd skips rendering
        // entirely.
        if (nativeAd != null && nativeAd == ad) {
            // Unregister last ad
            nativeAd.unregisterView();

            // Add the Ad view into the ad container.
            LayoutInflater inflater = LayoutInflater.from(context);
            // Inflate the Ad view.
            LinearLayout adView = (LinearLayout) inflater.inflate(R.layout.thoptvtips_nativeads, adLayout, false);
            // Inflated with attachToRoot false, so the view is added to adLayout explicitly here.
            adLayout.addView(adView);

            // Add the AdChoices icon
            LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
            AdOptionsView adOptionsView = new AdOptionsView(context, nativeAd, adLayout);
            // Clearing the container first leaves a single options view, at index 0.
            adChoicesContainer.removeAllViews();
            adChoicesContainer.addView(adOptionsView, 0);

            // Create native UI using the ad metadata.
            MediaView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
            TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
            MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
            TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
            TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
            TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
            Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

            // Set the Text.
            nativeAdTitle.setText(nativeAd.getAdvertiserName());
            nativeAdBody.setText(nativeAd.getAdBodyText());
            nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
            // With no call to action the button is INVISIBLE rather than GONE, so it still takes
            // its space in the layout, and its text is set anyway.
            nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
            nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
            sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

            // Register the Title and CTA button to listen for clicks.
            List<View> clickableViews = new ArrayList<>();
            clickableViews.add(nativeAdTitle);
            clickableViews.add(nativeAdCallToAction);
            // The media view and icon are handed to the SDK here rather than filled by this
            // method. Only the title and the button are in the clickable list, so the body, social
            // context and sponsored label do not respond to taps.
            nativeAd.registerViewForInteraction(adView, nativeAdMedia, nativeAdIcon, clickableViews);
        }
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
