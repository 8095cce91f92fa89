/*
 * Runs one start from the launch intent with a system property pointing the app's database at a
 * JSON file. It then checks that every key under one node of that file appears in the app prefs
 * with the same string, that the ads flag is set, that exactly one process lifecycle observer was
 * added, and that the launcher started Main and finished.
 */
package zalvarix.wobblylife.ragdoll;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;
import androidx.lifecycle.LifecycleRegistry;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Iterator;

import zalvarix.wobblylife.ragdoll.adsHelper.ThopTVTips_MyApplication;

/** The start as the host makes it: settings read from the database, then Splash to Main. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void settingsStandInPrefsAndSplashOpensMain() throws Exception {
        String tree = Paths.get("src/test/resources/tree.json").toAbsolutePath().toString();
        // Set before the launcher activity is built, because the settings are read during the
        // start.
        System.setProperty("firebase.database.file", tree);
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        LifecycleRegistry foreground = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        // Counted before launch, so the check below can expect exactly one new observer.
        int observers = foreground.getObserverCount();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName())
                .asSubclass(Activity.class), launch).setup().get();

        // The test expects one virtual second to be enough for the settings to arrive and Main to
        // start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        JSONObject node = new JSONObject(new String(Files.readAllBytes(Paths.get(tree))))
                .getJSONObject("wobblyg_f12_02");
        for (Iterator<String> keys = node.keys(); keys.hasNext(); ) {
            String key = keys.next();
            // The key is the failure message, so a setting that is missing or different names
            // itself.
            assertEquals(key, node.getString(key), ThopTVTips_MyApplication.prefs.getString(key, null));
        }
        assertTrue(ThopTVTips_MyApplication.adsReady);
        assertEquals(observers + 1, foreground.getObserverCount());
        assertEquals(ThopTVTips_MainActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
