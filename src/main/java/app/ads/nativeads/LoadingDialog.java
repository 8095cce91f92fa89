/*
 * Builds a title-less dialog whose whole content is an indeterminate progress bar tinted with the
 * colour passed in.
 */
package app.ads.nativeads;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.view.Window;
import android.widget.ProgressBar;

/**
 * Shown while an interstitial loads: an indeterminate progress in the given colour.
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context, int color) {
        super(context);
        // The no-title feature has to be requested before setContentView, or the window throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        ProgressBar progressBar = new ProgressBar(context);
        progressBar.setIndeterminate(true);
        progressBar.setIndeterminateTintList(ColorStateList.valueOf(color));
        setContentView(progressBar);
    }
}
