package zalvarix.wobblylife.ragdoll.adsHelper;

import c.n.d_2;
import c.n.e_2;
import c.n.i;
import c.n.n;

public class AppOpenManager_LifecycleAdapter implements d_2 {
    public final AppOpenManager appOpenManager;

    public AppOpenManager_LifecycleAdapter(AppOpenManager appOpenManager) {
        this.appOpenManager = appOpenManager;
    }

    @Override
    public void a(i source, e_2.a event, boolean onAny, n logger) {
        // A null logger turns off the once-only check, and ON_START is then delivered every time.
        boolean hasLogger = logger != null;
        // When onAny is set, no event is delivered.
        if (onAny) {
            return;
        }
        if (event == e_2.a.ON_START) {
            if (hasLogger) {
                // Deliver ON_START only once per logger
                Integer calls = logger.a.get("onStart");
                int mask = calls != null ? calls : 0;
                // Bit 1 in the "onStart" entry marks that delivery already happened. The bit is
                // set before the check, so a repeat call with the same logger returns early.
                boolean alreadyCalled = (mask & 1) != 0;
                logger.a.put("onStart", mask | 1);
                if (alreadyCalled) {
                    return;
                }
            }
            this.appOpenManager.onStart();
        }
    }
}
