// Stand-in helper for the AdMob SDK stand-ins (no SDK counterpart): there is no ad server here, so
// every ad load ends in this "no fill" failure, delivered on the main looper.
package d.b.b.a.a;

import android.os.Handler;
import android.os.Looper;

public final class NoAdServer {
    public static final int NO_FILL_CODE = 3;
    public static final String NO_FILL_MESSAGE = "No fill.";

    private NoAdServer() {
    }

    public static o noFill() {
        return new o(NO_FILL_CODE, NO_FILL_MESSAGE);
    }

    public static void post(Runnable delivery) {
        new Handler(Looper.getMainLooper()).post(delivery);
    }

    // Reports the failure through both failure methods; nothing when no listener is set.
    public static void reportNoFill(c_2 listener) {
        if (listener != null) {
            listener.r(NO_FILL_CODE);
            listener.v(noFill());
        }
    }
}
