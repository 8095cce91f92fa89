// Stand-in for the AdMob SDK (shrunk names; not available here): the error a failed load reports;
// field b is the message.
package d.b.b.a.a;

public class o extends a {

    public o(int code, String message) {
        super(code, message);
    }
}
