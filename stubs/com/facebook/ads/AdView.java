// Stand-in for the Facebook Audience Network SDK (not available here): a banner ad view. Every
// load reports "no fill", so the view stays empty.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout implements Ad {

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public LoadAdConfig.Builder buildLoadAdConfig() {
        return new LoadAdConfig.Builder();
    }

    /**
     * In this stub every load ends in "No fill"; the Audience Network SDK requests a banner from
     * its server.
     */
    public void loadAd(LoadAdConfig config) {
        config.reportNoFill(this);
    }
}
