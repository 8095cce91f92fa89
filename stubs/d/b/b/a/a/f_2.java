// Stand-in for the AdMob SDK (shrunk names; not available here): an ad request and its builder.
// There is no ad server, so nothing reads the request's content.
package d.b.b.a.a;

import d.b.b.a.e.a.po2;

public class f_2 {

    public f_2(a builder) {
    }

    public static class a {
        // Field d of this takes the test-device strings.
        public final po2 a = new po2();
    }
}
