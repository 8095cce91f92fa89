// Stand-in for the AdMob SDK (shrunk names; not available here): the banner view. A load reports
// "no fill" to its ad listener.
package d.b.b.a.a;

import android.content.Context;
import android.widget.FrameLayout;

public class i extends FrameLayout {
    private String adUnitId;
    private c_2 adListener;

    public i(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    // The view takes the ad's size, in dp.
    public void setAdSize(g_2 adSize) {
        float density = getResources().getDisplayMetrics().density;
        setMinimumWidth(Math.round(adSize.a * density));
        setMinimumHeight(Math.round(adSize.b * density));
    }

    public void setAdListener(c_2 adListener) {
        this.adListener = adListener;
    }

    public void a(f_2 request) {
        NoAdServer.post(() -> NoAdServer.reportNoFill(adListener));
    }
}
