/*
 * Base for the screen and ad tests. Before each test it registers a browser activity that accepts
 * https views and stores the two quiz links in the app's prefs. Its helpers idle or advance the
 * main looper, build activities, consume started intents, drop the network and check custom-tab
 * links. TILES holds the buttons that Main and Two to Five are checked against.
 */
package zalvarix.wobblylife.ragdoll;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import zalvarix.wobblylife.ragdoll.adsHelper.ThopTVTips_MyApplication;
import zalvarix.wobblylife.ragdollpk.R;

/** The app as started by the host, with the settings the tests rely on. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    static final int[] TILES = {R.id.btn_game1, R.id.btn_game2, R.id.btn_game3, R.id.btn_game4,
            R.id.btn_game5, R.id.btn_game6, R.id.btn_game7, R.id.btn_game8, R.id.btn_game9,
            R.id.btn_game10, R.id.btn_game11, R.id.btn_game12, R.id.btn_qureka1, R.id.btn_qureka2,
            R.id.acion_qureka1, R.id.acion_qureka2};

    final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void settings() throws Exception {
        // A phone with Chrome, which takes the links.
        ComponentName chrome = new ComponentName("com.android.chrome", "com.android.chrome.Main");
        // Both the activity and an https VIEW filter in the DEFAULT category are needed for link
        // intents to resolve to this package.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(chrome);
        IntentFilter view = new IntentFilter(Intent.ACTION_VIEW);
        view.addCategory(Intent.CATEGORY_DEFAULT);
        view.addDataScheme("https");
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(chrome, view);
        // Runs work posted while the application started before the prefs are written.
        idle();
        // apply updates the in-memory prefs at once, so reads later in the test see both links.
        ThopTVTips_MyApplication.prefs.edit().putString("qurekalink", "https://quiz.test/one")
                .putString("qurekalink1", "https://quiz.test/two").apply();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Advances the virtual clock by millis and runs whatever falls due, unlike idle, which runs
     * only what is due now.
     */
    static void later(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * intent may be null for screens that need no extras.
     */
    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Each call uses up one recorded start, so successive calls return successive intents and then
     * null.
     */
    Intent started() {
        return shadowOf(app).getNextStartedActivity();
    }

    /**
     * Clears the active network on this context's ConnectivityManager; tests call it before the
     * screen under test checks connectivity.
     */
    static void offline(Context context) {
        shadowOf(context.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
    }

    void assertStarted(Class<?> screen) {
        assertEquals(screen.getName(), started().getComponent().getClassName());
    }

    /** Each of the views, tapped, opens url as a Chrome custom tab once the interstitial step ends. */
    void assertLinks(Activity screen, String url, int... views) {
        for (int view : views) {
            screen.findViewById(view).performClick();
            // Idling after each tap lets the posted interstitial step finish, so the link is the
            // next start recorded.
            idle();
            Intent link = started();
            assertEquals(Intent.ACTION_VIEW, link.getAction());
            assertEquals(url, String.valueOf(link.getData()));
            assertEquals("com.android.chrome", link.getPackage());
            // The session extra and the toolbar colour show that the intent was built as a custom
            // tab in the app's primary colour, not as a plain view.
            assertTrue(link.getExtras().containsKey("android.support.customtabs.extra.SESSION"));
            assertEquals(ContextCompat.getColor(app, R.color.colorPrimary),
                    link.getIntExtra("android.support.customtabs.extra.TOOLBAR_COLOR", 0));
        }
    }
}
