// Stand-in for the Firebase Realtime Database (shrunk names; not available here): a snapshot of
// one node. Its value is as parsed by org.json: a String, number, Boolean, JSONObject or
// JSONArray, or null when the node is absent.
package d.b.d.i;

import org.json.JSONObject;

public class a {
    private final Object value;

    a(Object value) {
        this.value = value == JSONObject.NULL ? null : value;
    }

    /** The snapshot of the child at path ("a/b" walks down the tree). */
    public a a(String path) {
        Object node = value;
        for (String key : path.split("/")) {
            if (key.isEmpty()) {
                continue;
            }
            node = node instanceof JSONObject ? ((JSONObject) node).opt(key) : null;
        }
        return new a(node);
    }

    /** The value, or null when the node is absent. */
    public Object b() {
        // For inner nodes this stub gives a JSONObject or JSONArray, where Firebase gives a Map or
        // List.
        return value;
    }
}
