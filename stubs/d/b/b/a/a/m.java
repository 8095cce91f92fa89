// Stand-in for the AdMob SDK (shrunk names; not available here): the full-screen content
// callback. a() dismissed, b(a) failed to show, c() shown.
package d.b.b.a.a;

public abstract class m {

    public void a() {
    }

    public void b(a adError) {
    }

    public void c() {
    }
}
