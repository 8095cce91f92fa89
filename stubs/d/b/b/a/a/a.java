// Stand-in for the AdMob SDK (shrunk names; not available here): an ad error, with its code and
// message.
package d.b.b.a.a;

public class a {
    public final int a;
    public final String b;

    public a(int code, String message) {
        this.a = code;
        this.b = message;
    }

    @Override
    public String toString() {
        return "Code: " + a + ", Message: " + b;
    }
}
