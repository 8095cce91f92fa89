/*
 * A menu screen where btnStart leads to ThopTVTips_FiveActivity through
 * IntentLauncher.loadFacebookInterstitial. Twelve game buttons, two Qureka image buttons and two
 * animated Qureka views open a link stored in shared preferences under "qurekalink", after
 * ChromeTabLauncher's interstitial step. onCreate binds the views, forces the link buttons
 * visible, starts a banner and a native ad load through ScreenAds, and attaches the handlers. Back
 * also runs the interstitial step, with no intent.
 */
package zalvarix.wobblylife.ragdoll;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import app.ads.nativeads.ChromeTabLauncher;
import app.ads.nativeads.IntentLauncher;
import app.ads.nativeads.ScreenAds;

import pl.droidsonroids.gif.GifImageView;

import zalvarix.wobblylife.ragdoll.adsHelper.ThopTVTips_MyApplication;
import zalvarix.wobblylife.ragdollpk.R;

public class ThopTVTips_FourActivity extends AppCompatActivity {

    /**
     * The only control that moves forward within the app; every other button opens the external
     * link.
     */
    public ImageView btnStart;
    public GifImageView actionQureka1;
    public GifImageView actionQureka2;
    /**
     * All fourteen image buttons in this list are wired to openChromeTab.
     */
    public ImageView btnGame1, btnGame2, btnGame3, btnGame4, btnGame5, btnGame6, btnGame7, btnGame8, btnGame9, btnGame10, btnGame11, btnGame12, btnQureka1, btnQureka2;

    /**
     * Back runs the interstitial step with no intent, as in ThopTVTips_FiveActivity.
     */
    @Override
    public void onBackPressed() {
        IntentLauncher.loadFacebookInterstitial(this, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No title or fullscreen window flags are set in code here, unlike
        // ThopTVTips_FiveActivity.
        setContentView(R.layout.thoptvtips_activity_main_four);

        // Each cast assumes the view with that id is an ImageView; a missing id returns null and
        // fails later, when a listener or visibility is set.
        btnStart = (ImageView) findViewById(R.id.btn_start);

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
        actionQureka1.setVisibility(View.VISIBLE);
        actionQureka2.setVisibility(View.VISIBLE);

        // Both ad loads start before the handlers are attached, and both use containers in the
        // layout set above.
        ScreenAds.loadBanner(this, findViewById(R.id.banner_container));

        ThopTVTips_MyApplication.prefs.getString("admob_native", "");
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

        btnStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(ThopTVTips_FourActivity.this, ThopTVTips_FiveActivity.class);
                // The intent carries no extras, so ThopTVTips_FiveActivity gets none. Starting it
                // is left to the interstitial step.
                IntentLauncher.loadFacebookInterstitial(ThopTVTips_FourActivity.this, i);
            }
        });

        // Each game button runs openChromeTab, so every click waits on the ChromeTabLauncher step
        // before the link opens.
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

        // btnQureka2 is wired before btnQureka1. The order has no effect, since each handler is
        // independent and both call openChromeTab.
        btnQureka2.setOnClickListener(new View.OnClickListener() {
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
    }

    /*CHROME CUSTOM TAB Code*/
    public void openChromeTab() {
        // The browser intent is built only in onInterstitialClosed, after ChromeTabLauncher has finished its
        // step.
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
                    // The toolbar colour is colorPrimary, resolved against this activity's theme.
                    intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ContextCompat.getColor(ThopTVTips_FourActivity.this, R.color.colorPrimary));
                    // Allows the browser to open the link as an instant app when one is available.
                    intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                    // The package is pinned to Chrome; on a device without it, the pin is dropped
                    // below and any browser opens the link.
                    intent.setPackage("com.android.chrome");
                    // Reads the "qurekalink" preference, not the "qurekalink1" key that
                    // ThopTVTips_FiveActivity uses.
                    intent.setData(Uri.parse(ThopTVTips_MyApplication.prefs.getString("qurekalink", "")));
                    if (intent.resolveActivity(getPackageManager()) == null) {
                        intent.setPackage(null);
                    }
                    // Any exception thrown while building or starting the intent is caught and
                    // only printed, so a failed open leaves this screen as it was.
                    startActivity(intent, null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
    /*CHROME CUSTOM TAB Code*/
}
