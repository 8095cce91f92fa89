/*
 * Click handler that only dismisses the main activity's exitDialog and leaves the activity
 * running.
 */
package app.ui;

import android.view.View;

import zalvarix.wobblylife.ragdoll.ThopTVTips_MainActivity;

public class DismissClickListener implements View.OnClickListener {

    public final ThopTVTips_MainActivity activity;

    public DismissClickListener(ThopTVTips_MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.exitDialog.dismiss();
    }
}
