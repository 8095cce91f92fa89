// Stand-in for the Firebase Realtime Database (shrunk names; not available here): a reference to
// one node of the tree held in the file that f_2 describes.
package d.b.d.i;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

public class d_2 {
    private final String path;

    d_2(String path) {
        this.path = path;
    }

    /**
     * Reads the node once on the main looper and reports it to listener there: k.b with its
     * snapshot (whose value is null when the node is absent), or k.a when the file cannot be read.
     */
    public void a(k listener) {
        // Each call reads the local JSON file, unlike Firebase, which reads from its server or
        // cache.
        new Handler(Looper.getMainLooper()).post(() -> {
            String file = System.getProperty(f_2.FILE_PROPERTY);
            JSONObject root;
            try {
                root = new JSONObject(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8));
            } catch (IOException | JSONException | RuntimeException e) {
                listener.a(new b_2("Cannot read database file " + file + ": " + e));
                return;
            }
            listener.b(new a(root).a(path));
        });
    }
}
