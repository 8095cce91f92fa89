/*
 * Holds one cached object in appOpenAd, requested by loadAd with the unit id stored under
 * "admob_appopen", and tries to show it whenever the whole process comes to the foreground. The
 * constructor subscribes to both activity callbacks and the process lifecycle, so the activity
 * hooks keep currentActivity on the latest started or resumed activity that onStart shows into.
 * onStart either shows a cached object younger than four hours or starts a new request, and loadAd
 * skips the request while such an object is held.
 */
package zalvarix.wobblylife.ragdoll.adsHelper;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import d.b.b.a.a.f_2;
import d.b.b.a.a.o;
import d.b.b.a.a.w.a;

import app.ads.nativeads.AppOpenCallback;

import java.util.Date;

public class AppOpenManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    public a appOpenAd = null;
    public a.a_2 loadCallback;
    public Activity currentActivity;
    public final ThopTVTips_MyApplication application;
    /**
     * Milliseconds since the epoch when the last object arrived in b; stays 0 until then.
     */
    public long loadTime = 0;
    /**
     * Static, so it is shared by every AppOpenManager instance; this class only reads it.
     */
    public static boolean isShowingAd = false;

    public AppOpenManager(ThopTVTips_MyApplication myApplication) {
        this.application = myApplication;
        this.application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);

    }

    public void loadAd() {



        if (isAdAvailable()) {
            return;
        }
       // The callback records only a success and its time; a failure in a leaves appOpenAd as it
       // was, so the next onStart calls loadAd again.
       loadCallback =
                new a.a_2() {
                    @Override
                    public void b(a ad) {
                        appOpenAd = ad;
                        loadTime = (new Date()).getTime();
                    }

                    @Override
                    public void a(o loadAdError) {
                    }
                };
        f_2 request = getAdRequest();

        a.a(this.application, ThopTVTips_MyApplication.prefs.getString("admob_appopen",""), request,
                1, loadCallback);

    }
    public boolean isAdAvailable() {
        // Example: four hours is 4 × 3,600,000 = 14,400,000 ms, so an object received 14,399,999
        // ms ago counts as available and one received exactly 14,400,000 ms ago does not.
        return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4);
    }

    private boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
        long dateDifference = (new Date()).getTime() - this.loadTime;
        long numMilliSecondsPerHour = 3600000;
        return (dateDifference < (numMilliSecondsPerHour * numHours));
    }

    private f_2 getAdRequest() {
        return new f_2(new f_2.a());
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        if (!isShowingAd && isAdAvailable()) {
            Log.d("AppOpenManager", "Will show ad.");
            // Shows into the activity last recorded by onActivityStarted or onActivityResumed,
            // with an AppOpenCallback that is given this manager.
            appOpenAd.b(currentActivity, new AppOpenCallback(this));
        } else {
            Log.d("AppOpenManager", "Can not show ad.");
            loadAd();
        }

        Log.d("AppOpenManager", "onStart" );
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        currentActivity = null;
    }

    @Override
    public void onActivityPreCreated(Activity activity, Bundle savedInstanceState) {
    }
}
