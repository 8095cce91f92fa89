// Stand-in for the AdMob SDK (shrunk names; not available here): the wrapper of a native ad
// loaded listener.
package d.b.b.a.e.a;

import d.b.b.a.a.y.k;

public class s5 {
    private final k.a listener;

    public s5(k.a listener) {
        this.listener = listener;
    }
}
