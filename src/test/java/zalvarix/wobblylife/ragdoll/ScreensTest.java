/*
 * Walks the screen chain Main, Two, Three, Four, Five, Six. Each test taps buttons, idles the
 * looper so the interstitial step ends, and checks either the next explicit intent or a custom-tab
 * link to one of the two quiz URLs stored by the base class. On Main, back leads through an exit
 * dialog and a thank-you dialog; on the other screens, back closes the screen only after idling.
 */
package zalvarix.wobblylife.ragdoll;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.TextView;

import org.junit.Test;

import zalvarix.wobblylife.ragdollpk.R;

public class ScreensTest extends AppTestBase {

    /** Start leads to next, every tile to the link, and back closes the screen after the ad. */
    private void tileScreen(Class<? extends Activity> screen, Class<?> next, String url) {
        Activity shown = open(screen, null);
        shown.findViewById(R.id.btn_start).performClick();
        idle();
        assertStarted(next);
        assertLinks(shown, url, TILES);
        // isFinishing is false straight after back and true after idling, so the close is posted
        // rather than done inside onBackPressed.
        shown.onBackPressed();
        assertFalse(shown.isFinishing());
        idle();
        assertTrue(shown.isFinishing());
    }

    @Test
    public void mainStartsTwoOpensTheLinkAndExitsThroughItsDialogs() {
        ThopTVTips_MainActivity main = open(ThopTVTips_MainActivity.class, null);
        // btnGetStart is read as a field of Main, so that field must stay visible to the test.
        main.btnGetStart.performClick();
        idle();
        assertStarted(ThopTVTips_TwoActivity.class);
        assertLinks(main, "https://quiz.test/one", TILES);

        main.onBackPressed();
        assertTrue(main.exitDialog.isShowing());
        // No closes only the exit dialog; each later back opens it again.
        main.exitDialog.findViewById(R.id.tv_no).performClick();
        assertFalse(main.exitDialog.isShowing());
        main.onBackPressed();
        // Rate starts a market: URI for this package and closes the exit dialog.
        main.exitDialog.findViewById(R.id.tv_rate).performClick();
        assertEquals("market://details?id=" + main.getPackageName(), started().getDataString());
        assertFalse(main.exitDialog.isShowing());
        main.onBackPressed();
        // Yes replaces the exit dialog with the thank-you dialog, and that dialog's own button
        // finishes Main.
        main.exitDialog.findViewById(R.id.tv_yesh).performClick();
        assertFalse(main.exitDialog.isShowing());
        assertTrue(main.thankDialog.isShowing());
        main.thankDialog.findViewById(R.id.tv_yesh).performClick();
        assertFalse(main.thankDialog.isShowing());
        assertTrue(main.isFinishing());
    }

    @Test
    public void rateFallsBackToTheWebPageWithoutAStore() {
        ThopTVTips_MainActivity main = open(ThopTVTips_MainActivity.class, null);
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse(
                "http://play.google.com/store/apps/details?id=" + main.getPackageName()));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // The web page resolves only to the registered browser, and checkActivities(true) makes
        // starting an unresolvable intent throw, so the market: intent fails and the test expects
        // the http page in its place.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(web, browser);
        shadowOf(app).checkActivities(true);
        main.onBackPressed();
        main.exitDialog.findViewById(R.id.tv_rate).performClick();
        assertEquals(web.getData(), started().getData());
    }

    /**
     * The tile screens alternate links: Two and Four use the first URL, Three the second.
     */
    @Test
    public void twoStartsThree() {
        tileScreen(ThopTVTips_TwoActivity.class, ThopTVTips_ThreeActivity.class, "https://quiz.test/one");
    }

    @Test
    public void threeStartsFour() {
        tileScreen(ThopTVTips_ThreeActivity.class, ThopTVTips_FourActivity.class, "https://quiz.test/two");
    }

    @Test
    public void fourStartsFive() {
        tileScreen(ThopTVTips_FourActivity.class, ThopTVTips_FiveActivity.class, "https://quiz.test/one");
    }

    @Test
    public void fiveOpensSixWithEachGuideText() {
        ThopTVTips_FiveActivity five = open(ThopTVTips_FiveActivity.class, null);
        // guides and texts are parallel arrays: the i-th button must start Six with the i-th
        // string in extra bb4, for example btn_guide3 with R.string.cc.
        int[] guides = {R.id.btn_guide1, R.id.btn_guide2, R.id.btn_guide3, R.id.btn_guide4,
                R.id.btn_guide5, R.id.btn_guide6, R.id.btn_guide7};
        int[] texts = {R.string.aa, R.string.bb, R.string.cc, R.string.dd, R.string.ee,
                R.string.ff, R.string.gg};
        for (int i = 0; i < guides.length; i++) {
            five.findViewById(guides[i]).performClick();
            idle();
            Intent six = started();
            assertEquals(ThopTVTips_SixActivity.class.getName(), six.getComponent().getClassName());
            assertEquals(five.getString(texts[i]), six.getStringExtra("bb4"));
        }
        assertLinks(five, "https://quiz.test/two", TILES);
        // Five has one more link button, btn_qureka3, in addition to the shared tiles.
        assertLinks(five, "https://quiz.test/two", R.id.btn_qureka3);
        five.onBackPressed();
        idle();
        assertTrue(five.isFinishing());
    }

    @Test
    public void sixShowsItsTextOrNoneAndOpensTheLink() {
        Intent given = new Intent(app, ThopTVTips_SixActivity.class).putExtra("bb4", "Guide text");
        ThopTVTips_SixActivity six = open(ThopTVTips_SixActivity.class, given);
        assertEquals("Guide text", ((TextView) six.findViewById(R.id.text)).getText().toString());
        // Six has only some of the tiles, so its link buttons are listed here instead of TILES.
        assertLinks(six, "https://quiz.test/two", R.id.btn_game1, R.id.btn_game2, R.id.btn_game3,
                R.id.btn_qureka1, R.id.acion_qureka1, R.id.acion_qureka2);
        six.onBackPressed();
        idle();
        assertTrue(six.isFinishing());

        // Without the bb4 extra the text view is left empty.
        ThopTVTips_SixActivity empty = open(ThopTVTips_SixActivity.class, null);
        assertEquals("", ((TextView) empty.findViewById(R.id.text)).getText().toString());
    }
}
