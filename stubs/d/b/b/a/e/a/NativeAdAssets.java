// Stand-in for the AdMob SDK (shrunk names; not available here): the source of a native ad's
// texts. d() headline, e() body, f() call to action; destroy() releases the ad.
package d.b.b.a.e.a;

import android.os.RemoteException;

public class NativeAdAssets {
    private final String headline;
    private final String body;
    private final String callToAction;

    public NativeAdAssets(String headline, String body, String callToAction) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
    }

    public void destroy() throws RemoteException {
    }

    public String d() throws RemoteException {
        return headline;
    }

    public String e() throws RemoteException {
        return body;
    }

    public String f() throws RemoteException {
        return callToAction;
    }
}
