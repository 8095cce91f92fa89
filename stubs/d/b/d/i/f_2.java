// Stand-in for the Firebase Realtime Database (shrunk names; not available here). There is no
// server: the whole database tree is the JSON file named by the system property
// "firebase.database.file" (a path; a relative one is taken from the working directory).
package d.b.d.i;

public final class f_2 {
    static final String FILE_PROPERTY = "firebase.database.file";

    private static final f_2 INSTANCE = new f_2();

    private f_2() {
    }

    /** The database. */
    public static f_2 a() {
        return INSTANCE;
    }

    /** A reference to the node at path ("a/b" walks down the tree). */
    public d_2 b(String path) {
        return new d_2(path);
    }
}
