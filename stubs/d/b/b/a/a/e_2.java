// Stand-in for the AdMob SDK (shrunk names; not available here): the native ad loader, holding
// the context (a) and the loader the builder made (b).
package d.b.b.a.a;

import android.content.Context;

import d.b.b.a.e.a.NativeLoader;

public class e_2 {
    public final Context a;
    public final NativeLoader b;

    public e_2(Context context, NativeLoader loader) {
        this.a = context;
        this.b = loader;
    }
}
