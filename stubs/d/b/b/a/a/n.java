// Stand-in for the AdMob SDK (shrunk names; not available here): the interstitial ad. A load
// reports "no fill" to the ad listener set by the time it is delivered; e() (show) does nothing.
package d.b.b.a.a;

import android.content.Context;

public class n {
    private String adUnitId;
    private c_2 adListener;

    public n(Context context) {
    }

    public void c(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void a(f_2 request) {
        // The listener is read at delivery time: callers set it after starting the load.
        NoAdServer.post(() -> NoAdServer.reportNoFill(adListener));
    }

    public void b(c_2 adListener) {
        this.adListener = adListener;
    }

    public void e() {
    }
}
