/*
 * Tracks an AppOpenManager's showing state: c() raises the static isShowingAd flag, and a() clears
 * the held ad and the flag and then calls loadAd on the manager. b() ignores the error it
 * receives.
 */
package app.ads.nativeads;

import zalvarix.wobblylife.ragdoll.adsHelper.AppOpenManager;

public class AppOpenCallback
        extends d.b.b.a.a.m {

    public final AppOpenManager appOpenManager;

    public AppOpenCallback(AppOpenManager appOpenManager) {
        this.appOpenManager = appOpenManager;
    }

    @Override
    public void a() {
        appOpenManager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;
        appOpenManager.loadAd();
    }

    @Override
    public void b(d.b.b.a.a.a adError) {
    }

    @Override
    public void c() {
        AppOpenManager.isShowingAd = true;
    }
}
