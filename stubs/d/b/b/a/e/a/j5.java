// Stand-in for the AdMob SDK (shrunk names; not available here): the unified native ad as loaded:
// its texts (a), images (b), icon (c, null when it has none) and media content.
package d.b.b.a.e.a;

import d.b.b.a.a.u;
import d.b.b.a.a.y.c_2;
import d.b.b.a.a.y.k;

import java.util.List;

public class j5 extends k {
    public final NativeAdAssets a;
    public final List<c_2.b_2> b;
    public final NativeImage c;
    private final u mediaContent;

    public j5(NativeAdAssets assets, List<c_2.b_2> images, NativeImage icon, u mediaContent) {
        this.a = assets;
        this.b = images;
        this.c = icon;
        this.mediaContent = mediaContent;
    }

    @Override
    public u a() {
        return mediaContent;
    }
}
