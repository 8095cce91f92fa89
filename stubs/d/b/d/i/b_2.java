// Stand-in for the Firebase Realtime Database (shrunk names; not available here): the error of a
// read that failed.
package d.b.d.i;

public class b_2 {
    private final String message;

    b_2(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
