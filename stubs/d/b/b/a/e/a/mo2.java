// Stand-in for the AdMob SDK (shrunk names; not available here): a request built from a po2.
// There is no ad server, so nothing reads its content.
package d.b.b.a.e.a;

public class mo2 {

    public mo2(po2 builder) {
    }
}
