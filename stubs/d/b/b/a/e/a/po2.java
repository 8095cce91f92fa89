// Stand-in for the AdMob SDK (shrunk names; not available here): the request builder's content;
// d takes the test-device strings.
package d.b.b.a.e.a;

import java.util.ArrayList;
import java.util.List;

public class po2 {
    public final List<String> d = new ArrayList<>();
}
