/*
 * Keeps a stack of ActivityControllers that mirrors the app's back stack. The top controller is
 * the visible screen: a controller is pushed when the app starts one of its own activities, and
 * popped, with the one below restarted, when it finishes. After launch and after each tap, settle
 * alternates runs of virtual time with this bookkeeping until a pass sees no change, and then
 * reports whether a dialog is showing.
 */
package zalvarix.wobblylife.ragdoll;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.List;

/**
 * The start: does the host's part of a phone under Robolectric. It creates the lifecycle provider,
 * grants the storage permissions as a person tapping Allow would, starts the launcher activity,
 * lets time pass, starts each activity the app asks for, and prints each screen it reaches and each
 * Intent that leaves the app. Taps (-Dtaps=id,id,back) go to the dialog on show, else the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The head of the deque is the current screen; push, peek and pop all work at the head.
     */
    private final Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();
    /**
     * Whether the previous settle ended with a dialog showing, so the next one can report a close
     * just once.
     */
    private boolean dialogShown;

    @Test
    public void start() throws Exception {
        // The provider is installed before the launcher activity starts, so ProcessLifecycleOwner
        // is ready when the app asks for it.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        // Granted ahead of time, so the launcher screen finds both storage permissions already
        // held.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        List<String> taps = new ArrayList<>();
        String given = System.getProperty("taps", "");
        // Splitting an empty string on commas gives one empty element, so this check is what makes
        // no property mean no taps.
        if (!given.isEmpty()) {
            taps.addAll(Arrays.asList(given.split(",")));
        }
        settle();
        for (String tap : taps) {
            Dialog dialog = ShadowDialog.getLatestDialog();
            // The latest dialog may have closed already, so isShowing is checked too.
            boolean onDialog = dialog != null && dialog.isShowing();
            System.out.println("tap: " + tap + (onDialog ? " (dialog)" : ""));
            if (tap.equals("back")) {
                if (onDialog) {
                    dialog.onBackPressed();
                } else {
                    screens.peek().get().onBackPressed();
                }
            } else {
                // Any other tap is the name of a view id; getIdentifier returns 0 for an unknown
                // name and a zero id is never searched, so unknown or absent views are reported
                // and skipped.
                int id = app.getResources().getIdentifier(tap, "id", app.getPackageName());
                View root = onDialog ? dialog.getWindow().getDecorView()
                        : screens.peek().get().getWindow().getDecorView();
                View view = id == 0 ? null : root.findViewById(id);
                if (view == null) {
                    System.out.println("no view " + tap + " here");
                } else {
                    view.performClick();
                }
            }
            // Each tap is followed by a full settle, so its screen changes and dialogs are
            // reported before the next tap.
            settle();
        }
    }

    /** Lets time pass on the main looper, following every screen change the app makes. */
    private void settle() throws Exception {
        // Loops until a pass neither finishes nor starts a screen, because handling one change can
        // post work that leads to another.
        boolean changed = true;
        while (changed) {
            // Five virtual seconds per pass let delayed posts fire, such as the two- and
            // three-second splash delays that the other tests wait for.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            changed = false;
            // Finished screens are popped from the top; the one below is restarted and resumed
            // only if it is not finishing too, otherwise this loop pops it as well.
            while (!screens.isEmpty() && screens.peek().get().isFinishing()) {
                ActivityController<? extends Activity> done = screens.pop();
                System.out.println("finished: " + done.get().getClass().getSimpleName());
                // Runs the rest of the finished screen's lifecycle so that its pause, stop and
                // destroy code runs.
                done.pause().stop().destroy();
                if (!screens.isEmpty() && !screens.peek().get().isFinishing()) {
                    screens.peek().restart().resume();
                    System.out.println("screen: " + screens.peek().get().getClass().getSimpleName());
                }
                changed = true;
            }
            Intent next;
            // getNextStartedActivity uses up each recorded start, so this loop drains every start
            // made in the pass.
            while ((next = shadowOf(app).getNextStartedActivity()) != null) {
                // Only intents whose component is in this package become screens, after the
                // current top is paused and stopped; anything else, such as a custom tab or store
                // link, is only printed.
                if (next.getComponent() != null
                        && next.getComponent().getPackageName().equals(app.getPackageName())) {
                    if (!screens.isEmpty()) {
                        screens.peek().pause().stop();
                    }
                    open(next);
                } else {
                    System.out.println("intent leaves the app: " + next.getAction() + " "
                            + next.getData() + " package=" + next.getPackage());
                }
                changed = true;
            }
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("dialog shows: " + texts(dialog.getWindow().getDecorView()));
        } else if (dialogShown) {
            System.out.println("the dialog is closed");
        }
        // Updated after the report, so the next settle prints a close only if this one saw a
        // dialog.
        dialogShown = dialog != null && dialog.isShowing();
        if (screens.isEmpty()) {
            System.out.println("the app is closed");
        }
    }

    /**
     * The Intent must name a component; setup then takes the activity through create, start,
     * post-create, resume and visible.
     */
    private void open(Intent intent) throws Exception {
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class);
        screens.push(Robolectric.buildActivity(screen, intent).setup());
        System.out.println("screen: " + screen.getSimpleName());
    }

    /**
     * Collects text depth first: a TextView gives its text and a space, a group gives its
     * children's texts in order, and any other view gives an empty string.
     */
    private static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + " ";
        }
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }
}
