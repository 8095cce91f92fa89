// Stand-in for the AdMob SDK (shrunk names; not available here): the task that makes a native ad
// loader builder (b).
package d.b.b.a.e.a;

import android.content.Context;

public class am2 {

    public am2(rl2 clientApi, Context context, String adUnitId, fb adapterCreator) {
    }

    // Gives the builder as a plain Object; the caller casts it to pm2.
    public Object b(Context context, boolean unused) {
        return new pm2();
    }
}
