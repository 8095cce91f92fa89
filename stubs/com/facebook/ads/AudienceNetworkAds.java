// Stand-in for the Facebook Audience Network SDK (not available here): SDK start-up, which has
// nothing to do here.
package com.facebook.ads;

import android.content.Context;

public final class AudienceNetworkAds {

    private AudienceNetworkAds() {
    }

    /**
     * Does nothing in this stub, while the SDK starts itself up here.
     */
    public static void initialize(Context context) {
    }
}
