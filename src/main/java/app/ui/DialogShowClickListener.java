/*
 * Click handler that dismisses the main activity's exitDialog and then shows its thankDialog, so
 * the two dialogs swap in one step.
 */
package app.ui;

import android.view.View;

import zalvarix.wobblylife.ragdoll.ThopTVTips_MainActivity;

public class DialogShowClickListener implements View.OnClickListener {

    public final ThopTVTips_MainActivity activity;

    public DialogShowClickListener(ThopTVTips_MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.exitDialog.dismiss();
        activity.thankDialog.show();
    }
}
