/*
 * Logs the b field of the error passed to v under the tag AAA.
 */
package app.ads.nativeads;

import android.util.Log;

public final class BannerAdLoadListener extends d.b.b.a.a.c_2 {
    @Override
    public void v(d.b.b.a.a.o adError) {
        Log.e("AAA", adError.b);
    }
}
