// Stand-in for the AdMob SDK (shrunk names; not available here): its logging helper.
package d.b.b.a.b;

import android.util.Log;

public final class k {
    private static final String TAG = "Ads";

    private k() {
    }

    public static void s2(String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
    }

    public static void x2(String message, Throwable throwable) {
        Log.w(TAG, message, throwable);
    }
}
