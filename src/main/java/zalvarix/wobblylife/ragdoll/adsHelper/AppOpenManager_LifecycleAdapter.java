/*
 * Forwards lifecycle events from an owner to AppOpenManager, passing on only ON_START as a call to
 * onStart and dropping the onAny pass and every other event.
 */
package zalvarix.wobblylife.ragdoll.adsHelper;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class AppOpenManager_LifecycleAdapter implements GeneratedAdapter {
    public final AppOpenManager appOpenManager;

    public AppOpenManager_LifecycleAdapter(AppOpenManager appOpenManager) {
        this.appOpenManager = appOpenManager;
    }

    @Override
    public void callMethods(LifecycleOwner source, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // Returning on the onAny pass means onStart runs only from the ON_START-specific pass, not
        // twice for one event.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            // Deliver ON_START only once per logger
            if (hasLogger && !logger.approveCall("onStart", 1)) {
                return;
            }
            // Without a logger the call is never filtered.
            this.appOpenManager.onStart();
        }
    }
}
