// Stand-in for the Firebase Realtime Database (shrunk names; not available here): the listener of
// a one-time read.
package d.b.d.i;

public interface k {
    /** The node was read. */
    void b(a snapshot);

    /** The node could not be read. */
    void a(b_2 error);
}
