// Stand-in for the AdMob SDK (shrunk names; not available here): the wrapper of an ad listener.
package d.b.b.a.e.a;

import d.b.b.a.a.c_2;

public class yk2 {
    final c_2 a;

    public yk2(c_2 listener) {
        this.a = listener;
    }
}
