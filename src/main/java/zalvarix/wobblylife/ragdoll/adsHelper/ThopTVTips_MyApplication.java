/*
 * Sets up process-wide state at start: the static appContext and prefs, two SDK setup calls, then
 * a listener on adSettingsRef. When that listener's b receives settings, it copies twelve keys
 * into prefs as strings, sets adsReady, and only then creates the AppOpenManager, whose unit id
 * comes from those stored values. Readers elsewhere use "" defaults for any key never stored.
 */
package zalvarix.wobblylife.ragdoll.adsHelper;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.facebook.ads.AudienceNetworkAds;

import d.b.b.a.a.b0.b_2;
import d.b.b.a.a.b0.c_2;
import d.b.b.a.a.q;
import d.b.d.i.a;
import d.b.d.i.d_2;
import d.b.d.i.f_2;
import d.b.d.i.k;

public class ThopTVTips_MyApplication extends Application {
    /**
     * Becomes true only in the success callback; nothing here resets it.
     */
    public static boolean adsReady;
    public static Context appContext;
    public static SharedPreferences prefs;
    /**
     * One editor is reused for every write in the callback.
     */
    public SharedPreferences.Editor editor;
    public d_2 adSettingsRef;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
        // The static prefs field is what the activities and AppOpenManager read ad settings from.
        prefs = getSharedPreferences("myPref", Context.MODE_PRIVATE);
        editor = prefs.edit();
        q.n(this, new c_2() {
            @Override
            public void a(b_2 initializationStatus) {


            }
        });
        AudienceNetworkAds.initialize(this);
        adSettingsRef = f_2.a()
                .b("wobblyg_f12_02");
        adSettingsRef.a(new k() {
            @Override
            public void b(a config) {
                // Only eight of the twelve stored values are logged; admob_appopen, both
                // qurekalink keys and isSplash are stored without logging.
                Log.e("ADS : fbi", config.a("facebook_inter").b().toString());
                Log.e("ADS : fbn", config.a("facebook_native").b().toString());
                Log.e("ADS : fbbn", config.a("facebook_banner_native").b().toString());
                Log.e("ADS : fb", config.a("facebook_banner").b().toString());
                Log.e("ADS : adi", config.a("admob_inter").b().toString());
                Log.e("ADS : adn", config.a("admob_native").b().toString());
                Log.e("ADS : adbn", config.a("admob_banner_native").b().toString());
                Log.e("ADS : adb", config.a("admob_banner").b().toString());
                // Every value is stored through toString, so isSplash, for one, is saved as text
                // rather than as a boolean.
                editor.putString("facebook_inter", config.a("facebook_inter").b().toString());
                editor.putString("facebook_native", config.a("facebook_native").b().toString());
                editor.putString("facebook_banner", config.a("facebook_banner").b().toString());
                editor.putString("facebook_banner_native", config.a("facebook_banner_native").b().toString());
                editor.putString("admob_inter", config.a("admob_inter").b().toString());
                editor.putString("admob_native", config.a("admob_native").b().toString());
                editor.putString("admob_banner", config.a("admob_banner").b().toString());
                editor.putString("admob_banner_native", config.a("admob_banner_native").b().toString());
                editor.putString("admob_appopen", config.a("admob_appopen").b().toString());
                editor.putString("qurekalink", config.a("qurekalink").b().toString());
                editor.putString("qurekalink1", config.a("qurekalink1").b().toString());
                editor.putString("isSplash", config.a("isSplash").b().toString());
                // apply updates the in-memory prefs at once and writes to disk in the background,
                // so activities reading prefs right after see the new values.
                editor.apply();
                adsReady = true;
                // appContext holds the application context, which the cast treats as this class;
                // creating the manager after apply means its first request reads the stored
                // admob_appopen value.
                new AppOpenManager((ThopTVTips_MyApplication) ThopTVTips_MyApplication.appContext);

            }

            @Override
            public void a(d.b.d.i.b_2 error) {
            }
        });

    }
}
