/*
 * Sets up a fullscreen screen whose text view shows the "bb4" string extra from the starting
 * intent, then loads a banner and a native ad. It forces three game tiles, one link button and two
 * animated images visible and wires all six to openQurekaLink. That method waits for
 * ChromeTabLauncher's callback before it builds and starts the browser intent. Back is handed to
 * IntentLauncher with a null intent in place of the default finish.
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

/**
 * Secondary screen that shows text passed by the caller. Every tile opens the "qurekalink1" link,
 * and back runs the interstitial step, then closes the screen.
 */
public class ThopTVTips_SixActivity extends AppCompatActivity {

    /**
     * This screen has three tiles and one link button, against twelve and two on the main screen;
     * thoptvtips_main_activity_six must hold each of these ids with matching view classes.
     */
    public ImageView btnGame1, btnGame2, btnGame3, btnQureka1;
    public GifImageView gifQureka1, gifQureka2;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both window requests must come before setContentView, or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.thoptvtips_main_activity_six);

        btnGame1 = (ImageView) findViewById(R.id.btn_game1);
        btnGame2 = (ImageView) findViewById(R.id.btn_game2);
        btnGame3 = (ImageView) findViewById(R.id.btn_game3);


        btnQureka1 = (ImageView) findViewById(R.id.btn_qureka1);


        gifQureka1=(GifImageView)findViewById(R.id.acion_qureka1);
        gifQureka2=(GifImageView)findViewById(R.id.acion_qureka2);

        TextView textView = findViewById(R.id.text);

        // getStringExtra returns null when the caller set no "bb4" extra, and a TextView given
        // null text shows nothing.
        textView.setText(getIntent().getStringExtra("bb4"));

        // The ad calls run after setContentView so that the container ids resolve in this layout.
        ScreenAds.loadBanner(this, findViewById(R.id.banner_container));

        // The looked-up placement is not used
        ThopTVTips_MyApplication.prefs.getString("admob_native", "");

        ScreenAds.loadNativeAd(this, findViewById(R.id.fb_native_ad_container),
                findViewById(R.id.native_ad_container));

        btnGame1.setVisibility(View.VISIBLE);
        btnGame2.setVisibility(View.VISIBLE);
        btnGame3.setVisibility(View.VISIBLE);

        btnQureka1.setVisibility(View.VISIBLE);
        gifQureka1.setVisibility(View.VISIBLE);
        gifQureka2.setVisibility(View.VISIBLE);




        // Every listener below calls the same method, so all six views open the same link.
        btnGame1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openQurekaLink();
            }
        });

        btnGame2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openQurekaLink();
            }
        });

        btnGame3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openQurekaLink();
            }
        });


        btnQureka1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openQurekaLink();
            }
        });
        gifQureka1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openQurekaLink();
            }
        });
        gifQureka2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openQurekaLink();
            }
        });

    }

    @Override
    public void onBackPressed() {
        // Super is not called, so this method does not finish the activity by itself; the null
        // argument names no next screen.
        IntentLauncher.loadFacebookInterstitial(this, null);
    }

    /**
     * Uses the same two-step flow as the other screens: the browser intent is built only when
     * ChromeTabLauncher calls onInterstitialClosed, and the target is read from qurekalink1 at
     * that moment.
     */
    public void openQurekaLink() {

        ChromeTabLauncher.loadInterstitial(this, new ChromeTabLauncher.ChromeTabCallback() {
            @Override
            public void onInterstitialClosed() {

                // Failures such as no app able to open the URI are printed and swallowed, so the
                // tap cannot crash the screen.
                try {
                    Intent customTabsIntent = new Intent(Intent.ACTION_VIEW);
                    Bundle extras = new Bundle();
                    IBinder mCustomTabsSession = null;
                    // Under the Custom Tabs protocol, the SESSION key, even with a null binder, is
                    // what makes a supporting browser treat this ACTION_VIEW as a custom tab.
                    extras.putBinder("android.support.customtabs.extra.SESSION", mCustomTabsSession);
                    customTabsIntent.putExtras(extras);
                    customTabsIntent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ContextCompat.getColor(ThopTVTips_SixActivity.this, R.color.colorPrimary));
                    customTabsIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                    // If this package is not installed, the pin is dropped below and any browser
                    // opens the link.
                    customTabsIntent.setPackage("com.android.chrome");

                    customTabsIntent.setData(Uri.parse(ThopTVTips_MyApplication.prefs.getString("qurekalink1",
                            "")));

                    // A null resolve means nothing installed matches the pinned package, so the
                    // pin is cleared before starting.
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
