// Stand-in for the AdMob SDK (shrunk names; not available here): the request a loader sends (a
// makes one from a context and a request).
package d.b.b.a.e.a;

import android.content.Context;

public class el2 {

    private el2() {
    }

    public static el2 a(Context context, mo2 request) {
        return new el2();
    }
}
