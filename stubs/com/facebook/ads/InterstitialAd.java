// Stand-in for the Facebook Audience Network SDK (not available here): a full-screen ad. Every
// load reports "no fill"; show() does nothing.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {

    public InterstitialAd(Context context, String placementId) {
    }

    public LoadAdConfig.Builder buildLoadAdConfig() {
        return new LoadAdConfig.Builder();
    }

    public void loadAd(LoadAdConfig config) {
        config.reportNoFill(this);
    }

    /**
     * Shows nothing in this stub, unlike the SDK, which shows the loaded ad full screen.
     */
    public void show() {
    }
}
