// Stand-in for the Facebook Audience Network SDK (not available here): the AdChoices icon of a
// native ad. It stays empty.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdOptionsView extends View {

    public AdOptionsView(Context context, NativeAd nativeAd, NativeAdLayout adLayout) {
        super(context);
    }
}
