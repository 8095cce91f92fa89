// Stand-in for the AdMob SDK (shrunk names; not available here): a native ad's image or icon;
// field b is its drawable.
package d.b.b.a.e.a;

import android.graphics.drawable.Drawable;

import d.b.b.a.a.y.c_2;

public class NativeImage extends c_2.b_2 {
    public final Drawable b;

    public NativeImage(Drawable drawable) {
        this.b = drawable;
    }

    @Override
    public Drawable a() {
        return b;
    }
}
