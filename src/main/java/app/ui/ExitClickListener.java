/*
 * Click handler that dismisses thankDialog and then calls finishAffinity. This closes the main
 * activity and the activities below it in the task that share its affinity.
 */
package app.ui;

import android.view.View;

import zalvarix.wobblylife.ragdoll.ThopTVTips_MainActivity;

public class ExitClickListener implements View.OnClickListener {

    public final ThopTVTips_MainActivity activity;

    public ExitClickListener(ThopTVTips_MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.thankDialog.dismiss();
        activity.finishAffinity();
    }
}
