// Stand-in for the AdMob SDK (shrunk names; not available here): the initialization listener.
package d.b.b.a.a.b0;

public interface c_2 {
    void a(b_2 status);
}
