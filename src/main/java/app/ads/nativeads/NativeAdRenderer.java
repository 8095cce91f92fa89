/*
 * Binds a loaded Admob unified native ad into a FrameLayout. For each new ad, e destroys the ad
 * held in ScreenAds.admobNativeAd, stores the new one there and inflates the native layout. It
 * fills the media or image, headline, body, call-to-action and icon, and then swaps the view into
 * the layout. The ad's fields are read through the j5 type, so each ad passed in must be a j5.
 */
package app.ads.nativeads;

import android.app.Activity;
import android.os.RemoteException;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import d.b.b.a.a.u;
import d.b.b.a.e.a.j5;

import java.util.List;

import zalvarix.wobblylife.ragdollpk.R;

public final class NativeAdRenderer implements d.b.b.a.a.y.k.a {

    public final Activity activity;
    public final FrameLayout layout;


    public NativeAdRenderer(Activity activity, FrameLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public void e(d.b.b.a.a.y.k unifiedNativeAd) {
        // destroy is called on the previous ad, held in ScreenAds.admobNativeAd, before the new ad
        // replaces it. A RemoteException is logged and the work continues.
        d.b.b.a.a.y.k currentAd = ScreenAds.admobNativeAd;
        if (currentAd != null) {
            // The cast to j5 reaches its a field; any other k implementation throws
            // ClassCastException here.
            j5 currentAdImpl = (j5) currentAd;
            try {
                currentAdImpl.a.destroy();
            } catch (RemoteException e) {
                d.b.b.a.b.k.s2("", e);
            }
        }
        ScreenAds.admobNativeAd = unifiedNativeAd;
        // The layout is inflated with no parent, so the root's layout attributes are not applied;
        // the view is attached to layout at the end.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) activity
                .getLayoutInflater()
                .inflate(R.layout.thoptvtips_admob_native_layout, null);
        MediaView mediaView = adView.findViewById(R.id.ad_media);
        ImageView mainImageView = adView.findViewById(R.id.ad_image);
        TextView adLabel = adView.findViewById(R.id.tv_ad);

        u mediaContent = unifiedNativeAd.a();
        // The media content gets a callback whose a() is empty, so media events cause no action
        // here.
        mediaContent.a(new EmptyNativeAdCallback());
        // Show the media view when the ad has video content, else the main image.
        boolean hasVideoContent;
        synchronized (mediaContent.a) {
            hasVideoContent = mediaContent.b != null;
        }
        if (hasVideoContent) {
            adView.setMediaView(mediaView);
            mainImageView.setVisibility(View.GONE);
        } else {
            adView.setImageView(mainImageView);
            mediaView.setVisibility(View.GONE);

            List<d.b.b.a.a.y.c_2.b_2> images = ((j5) unifiedNativeAd).b;
            // Only the first image is used; an empty list leaves the image view without a
            // drawable.
            if (images.size() != 0) {
                mainImageView.setImageDrawable(
                        images.get(0).a());
            }
        }

        // Each view registered here is read back through its getter below, so a missing id in the
        // layout makes the later setText call throw NullPointerException.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));

        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));

        j5 nativeAdImpl = (j5) unifiedNativeAd;
        String headline;
        // A RemoteException is logged and leaves the headline null, which setText shows as empty
        // text.
        try {
            headline = nativeAdImpl.a.d();
        } catch (RemoteException e) {
            d.b.b.a.b.k.s2("", e);
            headline = null;
        }
        ((TextView) adView.getHeadlineView()).setText(headline);
        String body;
        try {
            body = nativeAdImpl.a.e();
        } catch (RemoteException e) {
            d.b.b.a.b.k.s2("", e);
            body = null;
        }
        ((TextView) adView.getBodyView()).setText(body);
        // The value starts as null, so a failed call leaves the button text empty, as for the
        // headline and body.
        String callToAction = null;
        try {
            callToAction = nativeAdImpl.a.f();
        } catch (RemoteException e) {
            d.b.b.a.b.k.s2("", e);
        }
        ((Button) adView.getCallToActionView()).setText(callToAction);

        // With no icon the icon view is hidden; otherwise it shows the drawable from c.b.
        if (nativeAdImpl.c == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    nativeAdImpl.c.b);
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        // Swap out the ad views.
        adView.setNativeAd(unifiedNativeAd);
        // Clearing the layout first keeps exactly one native ad view in it.
        layout.removeAllViews();
        layout.addView(adView);
    }
}
