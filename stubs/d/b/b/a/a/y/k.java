// Stand-in for the AdMob SDK (shrunk names; not available here): the unified native ad, and (a)
// the listener told when one has loaded.
package d.b.b.a.a.y;

import d.b.b.a.a.u;

public abstract class k {

    public abstract u a();

    public interface a {
        void e(k ad);
    }
}
