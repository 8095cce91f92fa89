/*
 * A full-screen menu with twelve game buttons, three Qureka image buttons and two animated Qureka
 * views, all of which open the same web link. Seven guide text buttons each open
 * ThopTVTips_SixActivity, each with a different string resource under the extra "bb4". onCreate
 * binds the views, forces the link buttons visible, starts a banner and a native ad load through
 * ScreenAds, and then attaches the click handlers. Every exit goes through an ad step first. Guide
 * buttons and back go through IntentLauncher.loadFacebookInterstitial. Link buttons go through
 * ChromeTabLauncher.loadInterstitial, whose close callback builds the browser intent for the link
 * stored under "qurekalink1".
 */
package zalvarix.wobblylife.ragdoll;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import app.ads.nativeads.ChromeTabLauncher;
import app.ads.nativeads.IntentLauncher;
import app.ads.nativeads.ScreenAds;

import pl.droidsonroids.gif.GifImageView;

import zalvarix.wobblylife.ragdoll.adsHelper.ThopTVTips_MyApplication;
import zalvarix.wobblylife.ragdollpk.R;

public class ThopTVTips_FiveActivity extends AppCompatActivity {

    /**
     * The two animated entry points; both run openChromeTab, like the game buttons.
     */
    public GifImageView actionQureka1;
    public GifImageView actionQureka2;
    /**
     * All fifteen image buttons in this list get the same handler, which calls openChromeTab.
     */
    public ImageView btnGame1, btnGame2, btnGame3, btnGame4, btnGame5, btnGame6, btnGame7, btnGame8, btnGame9, btnGame10, btnGame11, btnGame12, btnQureka1, btnQureka2, btnQureka3;
    /**
     * Seven guide entries, each mapped to one string resource that is passed on to
     * ThopTVTips_SixActivity.
     */
    public TextView btnGuide1, btnGuide2, btnGuide3, btnGuide4, btnGuide5, btnGuide6, btnGuide7;

    /**
     * Back runs the interstitial step with no intent, which finishes this screen once the ad closes
     * or fails; super.onBackPressed() is not called.
     */
    @Override
    public void onBackPressed() {
        IntentLauncher.loadFacebookInterstitial(this, null);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both window settings come before setContentView; the platform rejects a window feature
        // requested after content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.thoptvtips_main_activity_five);

        // Each cast assumes the view with that id is an ImageView: a wrong type throws here, and a
        // missing id returns null and then fails at setVisibility below.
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
        btnQureka3 = (ImageView) findViewById(R.id.btn_qureka3);

        btnGuide1 = (TextView) findViewById(R.id.btn_guide1);
        btnGuide2 = (TextView) findViewById(R.id.btn_guide2);
        btnGuide3 = (TextView) findViewById(R.id.btn_guide3);
        btnGuide4 = (TextView) findViewById(R.id.btn_guide4);
        btnGuide5 = (TextView) findViewById(R.id.btn_guide5);
        btnGuide6 = (TextView) findViewById(R.id.btn_guide6);
        btnGuide7 = (TextView) findViewById(R.id.btn_guide7);

        actionQureka1 = (GifImageView) findViewById(R.id.acion_qureka1);
        actionQureka2 = (GifImageView) findViewById(R.id.acion_qureka2);

        // Visibility is forced to VISIBLE in code, whatever the layout declares for these views.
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
        btnQureka3.setVisibility(View.VISIBLE);
        actionQureka1.setVisibility(View.VISIBLE);
        actionQureka2.setVisibility(View.VISIBLE);

        // Both ad loads start before any click handler is attached, and both target containers in
        // the layout set above.
        ScreenAds.loadBanner(this, findViewById(R.id.banner_container));

        ThopTVTips_MyApplication.prefs.getString("admob_native", "");
        // Two containers are passed to ScreenAds: the Facebook native container first and the
        // other native container second.
        ScreenAds.loadNativeAd(this, findViewById(R.id.fb_native_ad_container), findViewById(R.id.native_ad_container));

        actionQureka1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openChromeTab();
            }
        });

        actionQureka2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openChromeTab();
            }
        });

        // The guide handlers differ only in the string resource: guide1 passes aa, guide2 bb, and
        // so on through guide7 gg. All use the key "bb4", so ThopTVTips_SixActivity reads a single
        // key for every guide.
        btnGuide1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ThopTVTips_FiveActivity.this, ThopTVTips_SixActivity.class);
                intent.putExtra("bb4", getString(R.string.aa));
                // The intent is not started here. It is handed to the interstitial step along with
                // this activity.
                IntentLauncher.loadFacebookInterstitial(ThopTVTips_FiveActivity.this, intent);
            }
        });

        btnGuide2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ThopTVTips_FiveActivity.this, ThopTVTips_SixActivity.class);
                intent.putExtra("bb4", getString(R.string.bb));
                IntentLauncher.loadFacebookInterstitial(ThopTVTips_FiveActivity.this, intent);
            }
        });

        btnGuide3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ThopTVTips_FiveActivity.this, ThopTVTips_SixActivity.class);
                intent.putExtra("bb4", getString(R.string.cc));
                IntentLauncher.loadFacebookInterstitial(ThopTVTips_FiveActivity.this, intent);
            }
        });

        btnGuide4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ThopTVTips_FiveActivity.this, ThopTVTips_SixActivity.class);
                intent.putExtra("bb4", getString(R.string.dd));
                IntentLauncher.loadFacebookInterstitial(ThopTVTips_FiveActivity.this, intent);
            }
        });

        btnGuide5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ThopTVTips_FiveActivity.this, ThopTVTips_SixActivity.class);
                intent.putExtra("bb4", getString(R.string.ee));
                IntentLauncher.loadFacebookInterstitial(ThopTVTips_FiveActivity.this, intent);
            }
        });

        btnGuide6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ThopTVTips_FiveActivity.this, ThopTVTips_SixActivity.class);
                intent.putExtra("bb4", getString(R.string.ff));
                IntentLauncher.loadFacebookInterstitial(ThopTVTips_FiveActivity.this, intent);
            }
        });

        btnGuide7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ThopTVTips_FiveActivity.this, ThopTVTips_SixActivity.class);
                intent.putExtra("bb4", getString(R.string.gg));
                IntentLauncher.loadFacebookInterstitial(ThopTVTips_FiveActivity.this, intent);
            }
        });

        // Each game button calls openChromeTab, so every click waits on the ChromeTabLauncher
        // interstitial step before the link opens.
        btnGame1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openChromeTab();
            }
        });

        btnGame2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openChromeTab();
            }
        });

        btnGame3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openChromeTab();
            }
        });

        btnGame4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openChromeTab();
            }
        });

        btnGame5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openChromeTab();
            }
        });

        btnGame6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openChromeTab();
            }
        });

        btnGame7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openChromeTab();
            }
        });

        btnGame8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openChromeTab();
            }
        });

        btnGame9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openChromeTab();
            }
        });

        btnGame10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openChromeTab();
            }
        });

        btnGame11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openChromeTab();
            }
        });

        btnGame12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openChromeTab();
            }
        });

        btnQureka1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openChromeTab();
            }
        });

        btnQureka2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openChromeTab();
            }
        });

        btnQureka3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openChromeTab();
            }
        });
    }

    /*CHROME CUSTOM TAB Code*/
    public void openChromeTab() {
        // The browser intent is built only inside onInterstitialClosed, so nothing opens until
        // ChromeTabLauncher calls back.
        ChromeTabLauncher.loadInterstitial(this, new ChromeTabLauncher.ChromeTabCallback() {
            @Override
            public void onInterstitialClosed() {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    Bundle b = new Bundle();
                    IBinder token = null;
                    // A null binder under the session key still marks the intent as a Custom Tabs
                    // request, without binding it to a session.
                    b.putBinder("android.support.customtabs.extra.SESSION", token);
                    intent.putExtras(b);
                    // The toolbar colour is resolved with ContextCompat against this activity's
                    // theme.
                    intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ContextCompat.getColor(ThopTVTips_FiveActivity.this, R.color.colorPrimary));
                    // Allows the browser to open the link as an instant app when one is available.
                    intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                    // The package is pinned to Chrome; if Chrome is absent, the pin is dropped
                    // below and any browser opens the link.
                    intent.setPackage("com.android.chrome");
                    // The link comes from the "qurekalink1" preference. ThopTVTips_FourActivity
                    // reads "qurekalink", so the two screens can open different links.
                    intent.setData(Uri.parse(ThopTVTips_MyApplication.prefs.getString("qurekalink1", "")));
                    if (intent.resolveActivity(getPackageManager()) == null) {
                        intent.setPackage(null);
                    }
                    // Any exception thrown while building or starting the intent, such as no app
                    // able to handle the link, is caught and only printed, and the user stays on
                    // this screen.
                    startActivity(intent, null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
    /*CHROME CUSTOM TAB Code*/
}
