// Stand-in for the AdMob SDK (shrunk names; not available here): the native ad, holding (b_2) the
// type of its images.
package d.b.b.a.a.y;

import android.graphics.drawable.Drawable;

public abstract class c_2 {

    public abstract static class b_2 {
        public abstract Drawable a();
    }
}
