/*
 * Shows a full-screen menu with a banner and a native ad, where a start button, fourteen image
 * views and two GIFs lead on through ads. Every game and qureka view and both GIFs share one
 * handler, openQurekaLink, which waits for ChromeTabLauncher's callback and only then opens the
 * link stored under "qurekalink" in the prefs that ThopTVTips_MyApplication fills. The start
 * button instead hands IntentLauncher an intent for ThopTVTips_ThreeActivity, and the back key
 * hands it null. All views are looked up in onCreate before any listener is set, so each id must
 * exist in the layout.
 */
package zalvarix.wobblylife.ragdoll;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.facebook.ads.NativeAdLayout;

import app.ads.nativeads.ChromeTabLauncher;
import app.ads.nativeads.IntentLauncher;
import app.ads.nativeads.ScreenAds;

import pl.droidsonroids.gif.GifImageView;

import zalvarix.wobblylife.ragdoll.adsHelper.ThopTVTips_MyApplication;
import zalvarix.wobblylife.ragdollpk.R;

public class ThopTVTips_TwoActivity extends AppCompatActivity {

    /**
     * Filled once in onCreate; game1 to game12 and both qureka views run the same link flow, so
     * they differ only by their layout ids.
     */
    public ImageView startButton, game1Button, game2Button, game3Button, qureka1Button, qureka2Button,
            game4Button,game5Button,game6Button,game7Button,game8Button,game9Button,game10Button,game11Button,game12Button;
    public GifImageView qureka1Gif,qureka2Gif;

    /**
     * Back is not passed to super, so this method itself does not finish the activity; the key
     * press goes to IntentLauncher with a null intent instead of a next screen.
     */
    @Override
    public void onBackPressed() {
        IntentLauncher.loadFacebookInterstitial(this, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature has to be requested before setContentView, since Android rejects
        // window features once content has been added; the fullscreen flag then hides the status
        // bar.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.thoptvtips_main_activity_two);

        startButton = findViewById(R.id.btn_start);

        game1Button = findViewById(R.id.btn_game1);
        game2Button = findViewById(R.id.btn_game2);
        game3Button = findViewById(R.id.btn_game3);
        game4Button = findViewById(R.id.btn_game4);
        game5Button = findViewById(R.id.btn_game5);
        game6Button = findViewById(R.id.btn_game6);
        game7Button = findViewById(R.id.btn_game7);
        game8Button = findViewById(R.id.btn_game8);
        game9Button = findViewById(R.id.btn_game9);
        game10Button = findViewById(R.id.btn_game10);
        game11Button = findViewById(R.id.btn_game11);
        game12Button = findViewById(R.id.btn_game12);


        qureka1Button = findViewById(R.id.btn_qureka1);
        qureka2Button = findViewById(R.id.btn_qureka2);

        qureka1Gif = findViewById(R.id.acion_qureka1);
        qureka2Gif = findViewById(R.id.acion_qureka2);


        // Each game view is forced visible here whatever the layout sets, so hiding one in XML
        // alone has no effect.
        game1Button.setVisibility(View.VISIBLE);
        game2Button.setVisibility(View.VISIBLE);
        game3Button.setVisibility(View.VISIBLE);
        game4Button.setVisibility(View.VISIBLE);
        game5Button.setVisibility(View.VISIBLE);
        game6Button.setVisibility(View.VISIBLE);
        game7Button.setVisibility(View.VISIBLE);
        game8Button.setVisibility(View.VISIBLE);
        game9Button.setVisibility(View.VISIBLE);
        game10Button.setVisibility(View.VISIBLE);
        game11Button.setVisibility(View.VISIBLE);
        game12Button.setVisibility(View.VISIBLE);


        // The qureka buttons and GIFs are likewise forced visible, overriding the layout.
        qureka1Button.setVisibility(View.VISIBLE);
        qureka2Button.setVisibility(View.VISIBLE);
        qureka1Gif.setVisibility(View.VISIBLE);
        qureka2Gif.setVisibility(View.VISIBLE);


        FrameLayout bannerContainer = findViewById(R.id.banner_container);
        // The banner goes into banner_container, which must exist in this layout, with this
        // activity as context.
        ScreenAds.loadBanner(this,bannerContainer);

        ThopTVTips_MyApplication.prefs.getString("admob_native","");
        NativeAdLayout nativeAdLayout = findViewById(R.id.fb_native_ad_container);
        // Both containers, the NativeAdLayout and native_ad_container, are passed to
        // ScreenAds.loadNativeAd together.
        ScreenAds.loadNativeAd(this,nativeAdLayout, findViewById(R.id.native_ad_container));

        // Tapping either GIF runs the same flow as the game and qureka buttons.
        qureka1Gif.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openQurekaLink();

            }     });
        qureka2Gif.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openQurekaLink();

            }
        });

        // Start Button for opening ThreeActivity
        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Moving on to ThopTVTips_ThreeActivity goes through IntentLauncher rather than
                // startActivity, so the next screen opens only when that launcher starts the given
                // intent.
                IntentLauncher.loadFacebookInterstitial(ThopTVTips_TwoActivity.this, new Intent(ThopTVTips_TwoActivity.this, ThopTVTips_ThreeActivity.class));
            }
        });

        // Game buttons 1 to 12 carry identical listeners; changing what they open means changing
        // openQurekaLink, which all of them share.
        game1Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openQurekaLink();

            }
        });
        game2Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openQurekaLink();

            }
        });
        game3Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openQurekaLink();

            }
        });
        game4Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openQurekaLink();

            }
        });
        game5Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openQurekaLink();

            }
        });
        game6Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openQurekaLink();

            }
        });
        game7Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openQurekaLink();

            }
        });
        game8Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openQurekaLink();

            }
        });
        game9Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openQurekaLink();

            }
        });
        game10Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openQurekaLink();

            }
        });
        game11Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openQurekaLink();

            }
        });
        game12Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openQurekaLink();

            }
        });




        qureka2Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openQurekaLink();

            }
        });
        qureka1Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openQurekaLink();

            }
        });

    }

    /**
     * Asks ChromeTabLauncher for an interstitial and builds and starts the view intent only inside
     * onInterstitialClosed, so if that callback never runs, no link opens. A fresh intent is built
     * on every click.
     */
    public void openQurekaLink(){
        ChromeTabLauncher.loadInterstitial(ThopTVTips_TwoActivity.this, new ChromeTabLauncher.ChromeTabCallback() {
            @Override
            public void onInterstitialClosed() {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    // Putting the session key, even with a null binder, marks the intent as a
                    // Custom Tabs request for browsers that support that protocol; the toolbar
                    // color and instant-apps extras below are read only by such a browser.
                    Bundle extras = new Bundle();
                    extras.putBinder("android.support.customtabs.extra.SESSION", null);
                    intent.putExtras(extras);
                    intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ContextCompat.getColor(ThopTVTips_TwoActivity.this, R.color.colorPrimary));
                    intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                    // The package is pinned to Chrome; on a device without Chrome, the pin is
                    // dropped below and any browser opens the link.
                    intent.setPackage("com.android.chrome");
                    // The URL is read from prefs at click time, so the latest value stored by the
                    // ad settings callback is used. Before any fetch succeeds, the stored
                    // default is "".
                    intent.setData(Uri.parse(ThopTVTips_MyApplication.prefs.getString("qurekalink", "")));
                    // Example: with Chrome installed the pin stays and Chrome handles the link;
                    // without it resolveActivity returns null, the package is cleared, and the
                    // system picks among any apps that handle the URI.
                    if (intent.resolveActivity(getPackageManager()) == null) {
                        intent.setPackage(null);
                    }
                    // A null options bundle starts the activity with no extra launch options.
                    startActivity(intent,null);
                }  catch (Exception e) {
                    // Any failure while building or starting the intent, such as no app accepting
                    // the URI, is only printed, and the user stays on this screen.
                    e.printStackTrace();
                }
            }
        });
    }



}
