// Stand-in for the AdMob SDK (shrunk names; not available here): the native ad loader builder.
// c6 sets the loaded listener, K5 the ad listener, x1 builds the loader.
package d.b.b.a.e.a;

import android.os.RemoteException;

public class pm2 {
    private s5 loadedListener;
    yk2 adListener;

    pm2() {
    }

    public void c6(s5 loadedListener) throws RemoteException {
        this.loadedListener = loadedListener;
    }

    public void K5(yk2 adListener) throws RemoteException {
        this.adListener = adListener;
    }

    public NativeLoader x1() throws RemoteException {
        return new NativeLoader(this);
    }
}
