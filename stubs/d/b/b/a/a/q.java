// Stand-in for the AdMob SDK (shrunk names; not available here): the SDK entry (n initializes and
// reports completion on the main looper) and its not-null check (i).
package d.b.b.a.a;

import android.content.Context;

public final class q {

    private q() {
    }

    public static void n(Context context, d.b.b.a.a.b0.c_2 listener) {
        NoAdServer.post(() -> listener.a(new d.b.b.a.a.b0.b_2()));
    }

    public static void i(Object reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
    }
}
