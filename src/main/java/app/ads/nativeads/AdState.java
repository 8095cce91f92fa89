/*
 * Holds static state the splash interstitial callbacks read: the loading dialog, its color and the
 * listener.
 */
package app.ads.nativeads;

import android.graphics.Color;

public class AdState {
    public static int primaryColor = Color.parseColor("#D81B60");
    public static LoadingDialog dialog;

    public interface AdStateListener {

    }

    public static AdStateListener callback;
}
