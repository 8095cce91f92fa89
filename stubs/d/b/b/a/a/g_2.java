// Stand-in for the AdMob SDK (shrunk names; not available here): an ad size in dp.
package d.b.b.a.a;

public class g_2 {
    // The standard 320 x 50 banner.
    public static final g_2 i = new g_2(320, 50);
    // The invalid size.
    public static final g_2 q = new g_2(0, 0);

    public final int a;
    public final int b;
    public boolean d_4;

    public g_2(int width, int height) {
        this.a = width;
        this.b = height;
    }
}
