/*
 * Builds the home screen and routes nearly every tap on it to one browser link. In onCreate it
 * finds twelve game tiles, two link buttons and two animated images, forces all sixteen visible,
 * and gives each one a listener that calls openQurekaLink. It also loads a banner and a native ad.
 * The start button instead passes an intent for ThopTVTips_TwoActivity to IntentLauncher. Two
 * dialogs are built up front and kept in fields, and back shows the exit dialog instead of closing
 * the activity. openQurekaLink builds and starts the browser intent only inside
 * ChromeTabLauncher's callback, so the link is read from preferences at that moment.
 */
package zalvarix.wobblylife.ragdoll;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import app.ads.nativeads.ChromeTabLauncher;
import app.ads.nativeads.IntentLauncher;
import app.ads.nativeads.ScreenAds;
import app.ui.DialogShowClickListener;
import app.ui.DismissClickListener;
import app.ui.ExitClickListener;
import app.ui.RateClickListener;

import pl.droidsonroids.gif.GifImageView;

import zalvarix.wobblylife.ragdoll.adsHelper.ThopTVTips_MyApplication;
import zalvarix.wobblylife.ragdollpk.R;

public class ThopTVTips_MainActivity extends AppCompatActivity {
    /**
     * Assigned in onCreate from thoptvtips_activity_main; each id must map to an ImageView or the
     * cast throws a ClassCastException when the screen is created.
     */
    public ImageView btnGetStart, btnQureka1, btnQureka2;
    public ImageView btnGame1, btnGame2, btnGame3, btnGame4, btnGame5, btnGame6, btnGame7, btnGame8;
    public ImageView btnGame9, btnGame10, btnGame11, btnGame12;
    public GifImageView gifQureka1, gifQureka2;
    /**
     * Built once in onCreate and reused on every back press; onBackPressed depends on onCreate
     * having assigned it first.
     */
    public Dialog exitDialog;
    /**
     * Built in onCreate with its own native ad and button listener; no method of this class shows
     * it.
     */
    public Dialog  thankDialog;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, which is why these two calls
        // come first; requesting them after content is set makes the framework throw.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.thoptvtips_activity_main);

        btnGetStart = (ImageView) findViewById(R.id.btn_getstart);

        btnGame1 = (ImageView) findViewById(R.id.btn_game1);
        btnGame2 = (ImageView) findViewById(R.id.btn_game2);
        btnGame3 = (ImageView) findViewById(R.id.btn_game3);
        btnGame4 = (ImageView) findViewById(R.id.btn_game4);
        btnGame5 = (ImageView) findViewById(R.id.btn_game5);
        btnGame6 = (ImageView) findViewById(R.id.btn_game6);
        btnGame7 = (ImageView) findViewById(R.id.btn_game7);
        btnGame8 = (ImageView) findViewById(R.id.btn_game8);
        btnGame9 = (ImageView) findViewById(R.id.btn_game9);
        btnGame10 = (ImageView) findViewById(R.id.btn_game10);
        btnGame11 = (ImageView) findViewById(R.id.btn_game11);
        btnGame12 = (ImageView) findViewById(R.id.btn_game12);

        btnQureka1 = (ImageView) findViewById(R.id.btn_qureka1);
        btnQureka2 = (ImageView) findViewById(R.id.btn_qureka2);

        gifQureka1=(GifImageView)findViewById(R.id.acion_qureka1);
        gifQureka2=(GifImageView)findViewById(R.id.acion_qureka2);

        // Each view is forced visible here, whatever visibility the layout XML gives it.
        btnGame1.setVisibility(View.VISIBLE);
        btnGame2.setVisibility(View.VISIBLE);
        btnGame3.setVisibility(View.VISIBLE);
        btnGame4.setVisibility(View.VISIBLE);
        btnGame5.setVisibility(View.VISIBLE);
        btnGame6.setVisibility(View.VISIBLE);
        btnGame7.setVisibility(View.VISIBLE);
        btnGame8.setVisibility(View.VISIBLE);
        btnGame9.setVisibility(View.VISIBLE);
        btnGame10.setVisibility(View.VISIBLE);
        btnGame11.setVisibility(View.VISIBLE);
        btnGame12.setVisibility(View.VISIBLE);

        btnQureka1.setVisibility(View.VISIBLE);
        btnQureka2.setVisibility(View.VISIBLE);

        gifQureka1.setVisibility(View.VISIBLE);
        gifQureka2.setVisibility(View.VISIBLE);

        // The ad calls come after setContentView so that the container ids resolve to views in
        // this layout.
        ScreenAds.loadBanner(this, findViewById(R.id.banner_container));

        // The looked-up placement is not used
        ThopTVTips_MyApplication.prefs.getString("admob_native", "");

        ScreenAds.loadNativeAd(this, findViewById(R.id.fb_native_ad_container),
                findViewById(R.id.native_ad_container));

        btnGetStart.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The TwoActivity intent goes to IntentLauncher rather than startActivity, so
                // starting the next screen is left to that call.
                IntentLauncher.loadFacebookInterstitial(ThopTVTips_MainActivity.this, new Intent(ThopTVTips_MainActivity.this, ThopTVTips_TwoActivity.class));
            }
        });

        // All sixteen tap targets below share one handler, so the link behaviour for every one of
        // them changes in openQurekaLink alone.
        btnGame1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                openQurekaLink();
            }
        });
        btnGame2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                openQurekaLink();
            }
        });
        btnGame3.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                openQurekaLink();
            }
        });
        btnGame4.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                openQurekaLink();
            }
        });
        btnGame5.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                openQurekaLink();
            }
        });
        btnGame6.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                openQurekaLink();
            }
        });
        btnGame7.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                openQurekaLink();
            }
        });
        btnGame8.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                openQurekaLink();
            }
        });
        btnGame9.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                openQurekaLink();
            }
        });
        btnGame10.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                openQurekaLink();
            }
        });
        btnGame11.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                openQurekaLink();
            }
        });
        btnGame12.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                openQurekaLink();
            }
        });

        btnQureka2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                openQurekaLink();
            }
        });
        btnQureka1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                openQurekaLink();
            }
        });

        gifQureka1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                openQurekaLink();
            }
        });
        gifQureka2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                openQurekaLink();
            }
        });



        // The dialog's views are looked up on the dialog after its setContentView, not on the
        // activity, because these ids belong to the dialog layout; each lookup is scoped to its
        // own dialog, so both dialogs can reuse fb_nativeView and nativeView.
        exitDialog = new Dialog(this);
        exitDialog.setContentView(R.layout.thoptvtips_firediamonds_exit);
        // A transparent window background lets the layout's own shape show in place of the default
        // dialog frame.
        exitDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        ThopTVTips_MyApplication.prefs.getString("admob_native", "");

        // This native ad is requested when the activity is created, before the dialog is ever
        // shown.
        ScreenAds.loadNativeAd(this, exitDialog.findViewById(R.id.fb_nativeView),
                exitDialog.findViewById(R.id.nativeView));

        TextView yesh = exitDialog.findViewById(R.id.tv_yesh);
        TextView rate = exitDialog.findViewById(R.id.tv_rate);
        TextView no = exitDialog.findViewById(R.id.tv_no);

        // Each of the three buttons gets a listener object from app.ui, built with this activity
        // as its argument.
        no.setOnClickListener(new DismissClickListener(this));
        yesh.setOnClickListener(new DialogShowClickListener(this));
        rate.setOnClickListener(new RateClickListener(this));


        thankDialog = new Dialog(this);
        thankDialog.setContentView(R.layout.thoptvtips_firediamonds_thank);
        thankDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        ThopTVTips_MyApplication.prefs.getString("admob_native", "");

        ScreenAds.loadNativeAd(this, thankDialog.findViewById(R.id.fb_nativeView),
                thankDialog.findViewById(R.id.nativeView));

        // This tv_yesh is looked up in thankDialog, so it is a different view from the exit
        // dialog's button with the same id.
        TextView yesThak = thankDialog.findViewById(R.id.tv_yesh);

        yesThak.setOnClickListener(new ExitClickListener(this));


    }

    @Override
    public void onBackPressed() {
        // Super is not called, so back never finishes the activity by itself; it only shows
        // exitDialog.
        exitDialog.show();
    }

    /**
     * Works in two steps: ChromeTabLauncher.loadInterstitial runs first, and the browser intent is
     * built only inside onInterstitialClosed; if that callback never fires, no link opens.
     */
    public void openQurekaLink() {

        ChromeTabLauncher.loadInterstitial(this, new ChromeTabLauncher.ChromeTabCallback() {
            @Override
            public void onInterstitialClosed() {

                // Any exception while building or starting the intent, such as no app being able
                // to view the URI, is printed and swallowed so that the tap does not crash the
                // screen.
                try {
                    Intent customTabsIntent = new Intent(Intent.ACTION_VIEW);
                    Bundle extras = new Bundle();
                    IBinder mCustomTabsSession = null;
                    // Under the Custom Tabs protocol, a SESSION extra, even one holding a null
                    // binder, marks an ACTION_VIEW intent as a custom tab request; without it a
                    // supporting browser opens a normal page.
                    extras.putBinder("android.support.customtabs.extra.SESSION", mCustomTabsSession);
                    customTabsIntent.putExtras(extras);
                    // The toolbar colour is resolved from colorPrimary when the callback runs,
                    // with the activity as the context.
                    customTabsIntent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ContextCompat.getColor(ThopTVTips_MainActivity.this, R.color.colorPrimary));
                    customTabsIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                    // The intent is pinned to one browser package. If that package is not
                    // installed, the pin is dropped below and any browser opens the link.
                    customTabsIntent.setPackage("com.android.chrome");

                    // The link is read from the qurekalink preference on each call, so a value
                    // stored after onCreate is still picked up.
                    customTabsIntent.setData(Uri.parse(ThopTVTips_MyApplication.prefs.getString("qurekalink",
                            "")));

                    // resolveActivity returns null when no installed activity matches the pinned
                    // package; clearing the package lets the system choose any app that handles
                    // the URI.
                    if (customTabsIntent.resolveActivity(getPackageManager()) == null) {
                        customTabsIntent.setPackage(null);
                    }
                    startActivity(customTabsIntent,null);

                }
                catch (Exception e){
                    e.printStackTrace();
                }
            }
        });

    }


}
