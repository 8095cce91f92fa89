/*
 * Click handler that dismisses the exit dialog and opens the store listing for the app itself.
 */
package app.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import zalvarix.wobblylife.ragdoll.ThopTVTips_MainActivity;

public class RateClickListener implements View.OnClickListener {

    public final ThopTVTips_MainActivity activity;

    public RateClickListener(ThopTVTips_MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.exitDialog.dismiss();
        try {
            // The package name forms the listing id, so the link points to the running app's own
            // listing.
            final String appPackageName = activity.getPackageName();
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + appPackageName)));
        } catch (ActivityNotFoundException anfe) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id="
                            + activity.getPackageName())));
        }
    }
}
