// Stand-in for the AdMob SDK (shrunk names; not available here): the ad listener. A() loaded,
// i() closed, r(int) and v(o) failed to load (a failure calls both).
package d.b.b.a.a;

public abstract class c_2 {

    public void A() {
    }

    public void i() {
    }

    public void r(int errorCode) {
    }

    public void v(o error) {
    }
}
