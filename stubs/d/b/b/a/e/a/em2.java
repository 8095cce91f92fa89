// Stand-in for the AdMob SDK (shrunk names; not available here): the holder of the client API
// (j.b).
package d.b.b.a.e.a;

public final class em2 {
    public static final em2 j = new em2();

    public final rl2 b = new rl2();

    private em2() {
    }
}
