// Stand-in for the AdMob SDK (shrunk names; not available here): the app-open ad. A load reports
// "no fill" through both failure methods; showing one reports "shown".
package d.b.b.a.a.w;

import android.app.Activity;
import android.content.Context;

import d.b.b.a.a.NoAdServer;
import d.b.b.a.a.f_2;
import d.b.b.a.a.m;
import d.b.b.a.a.o;

public class a {

    public static void a(Context context, String adUnitId, f_2 request, int orientation,
                         a_2 callback) {
        NoAdServer.post(() -> {
            o error = NoAdServer.noFill();
            callback.a(error);
            callback.c(error);
        });
    }

    public void b(Activity activity, m callback) {
        NoAdServer.post(callback::c);
    }

    // The load callback: a(o) and c(o) failed, b(a) and d(a) loaded.
    public abstract static class a_2 {

        public void a(o error) {
        }

        public void b(a ad) {
        }

        public void c(o error) {
        }

        public void d(a ad) {
        }
    }
}
