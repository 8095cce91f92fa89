/*
 * Wires a screen much like the home screen. Twelve tiles, two link buttons and two animated images
 * are forced visible, and all sixteen call openQurekaLink. The start button passes a next-screen
 * intent to IntentLauncher instead of starting it directly. Unlike the home screen, it makes no
 * title or fullscreen request and builds no dialogs. openQurekaLink opens the browser only from
 * ChromeTabLauncher's closed callback and reads the stored link at that moment.
 */
package zalvarix.wobblylife.ragdoll;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import app.ads.nativeads.ChromeTabLauncher;
import app.ads.nativeads.IntentLauncher;
import app.ads.nativeads.ScreenAds;

import pl.droidsonroids.gif.GifImageView;

import zalvarix.wobblylife.ragdoll.adsHelper.ThopTVTips_MyApplication;
import zalvarix.wobblylife.ragdollpk.R;

/**
 * Works like the main screen, except the start button leads to ThopTVTips_FourActivity, back goes
 * to the interstitial step, and links come from "qurekalink1".
 */
public class ThopTVTips_ThreeActivity extends AppCompatActivity {

    /**
     * These public fields are set in onCreate; each id must exist in
     * thoptvtips_activity_main_three with the matching view class, or the casts throw when the
     * screen is created.
     */
    public ImageView btnStart, btnQureka1, btnQureka2;
    public ImageView btnGame1, btnGame2, btnGame3, btnGame4, btnGame5, btnGame6, btnGame7, btnGame8;
    public ImageView btnGame9, btnGame10, btnGame11, btnGame12;
    public GifImageView gifQureka1, gifQureka2;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // setContentView follows super directly and no window features are requested, so the theme
        // alone decides whether a title bar and status bar show.
        setContentView(R.layout.thoptvtips_activity_main_three);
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


        gifQureka1 = (GifImageView) findViewById(R.id.acion_qureka1);
        gifQureka2 = (GifImageView) findViewById(R.id.acion_qureka2);

        // Each view is forced visible here, whatever visibility the layout gives it.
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

        // The ad calls run after setContentView so that the container ids resolve in this layout.
        ScreenAds.loadBanner(this, findViewById(R.id.banner_container));

        // The looked-up placement is not used
        ThopTVTips_MyApplication.prefs.getString("admob_native", "");

        // The same container ids are used as on the home screen, so both layouts must define
        // fb_native_ad_container and native_ad_container.
        ScreenAds.loadNativeAd(this, findViewById(R.id.fb_native_ad_container),
                findViewById(R.id.native_ad_container));

        // The animated images are wired before the start button and tiles; the order does not
        // matter, since each view keeps its own listener.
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

        btnStart.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                // The intent goes to IntentLauncher rather than startActivity, so when the next
                // screen starts is left to that call.
                IntentLauncher.loadFacebookInterstitial(ThopTVTips_ThreeActivity.this, new Intent(ThopTVTips_ThreeActivity.this, ThopTVTips_FourActivity.class));

            }
        });

        // Each of the twelve tiles calls the same method with no argument, so once tapped no tile
        // can be told apart from another.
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

        // The two link buttons are wired last, with the same handler as the tiles.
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

    }

    @Override
    public void onBackPressed() {
        // Super is not called, so back does not finish this activity by itself; the null argument
        // names no next screen.
        IntentLauncher.loadFacebookInterstitial(this, null);
    }

    /**
     * The browser intent is built only inside onInterstitialClosed, so if ChromeTabLauncher never
     * calls it, the tap opens nothing.
     */
    public void openQurekaLink() {

        ChromeTabLauncher.loadInterstitial(this, new ChromeTabLauncher.ChromeTabCallback() {
            @Override
            public void onInterstitialClosed() {

                // Exceptions from resolving, building or starting the intent are printed and
                // swallowed, so a tap cannot crash the screen.
                try {
                    Intent customTabsIntent = new Intent(Intent.ACTION_VIEW);
                    Bundle extras = new Bundle();
                    IBinder mCustomTabsSession = null;
                    // Under the Custom Tabs protocol, including the SESSION key, even with a null
                    // binder, is what marks this ACTION_VIEW as a custom tab request for browsers
                    // that support it.
                    extras.putBinder("android.support.customtabs.extra.SESSION", mCustomTabsSession);
                    customTabsIntent.putExtras(extras);
                    // The colour is resolved with this activity as the context each time the
                    // callback runs.
                    customTabsIntent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ContextCompat.getColor(ThopTVTips_ThreeActivity.this, R.color.colorPrimary));
                    customTabsIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                    // If this package is missing, the pin is dropped below and any browser opens
                    // the link.
                    customTabsIntent.setPackage("com.android.chrome");

                    // The link is read from preferences on each call, so a value stored after
                    // onCreate still takes effect.
                    customTabsIntent.setData(Uri.parse(ThopTVTips_MyApplication.prefs.getString("qurekalink1",
                            "")));

                    // resolveActivity returns null when nothing installed matches the pinned
                    // package; clearing the pin lets the system pick any app that handles the URI.
                    if (customTabsIntent.resolveActivity(getPackageManager()) == null) {
                        customTabsIntent.setPackage(null);
                    }
                    startActivity(customTabsIntent,null);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

}
