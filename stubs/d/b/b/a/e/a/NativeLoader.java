// Stand-in for the AdMob SDK (shrunk names; not available here): the native ad loader that the
// builder makes. A load (n1) reports "no fill" to the builder's ad listener.
package d.b.b.a.e.a;

import android.os.RemoteException;

import d.b.b.a.a.NoAdServer;

public class NativeLoader {
    private final pm2 builder;

    NativeLoader(pm2 builder) {
        this.builder = builder;
    }

    public void n1(el2 request) throws RemoteException {
        NoAdServer.post(() -> {
            yk2 listener = builder.adListener;
            NoAdServer.reportNoFill(listener == null ? null : listener.a);
        });
    }
}
