// Stand-in for the Facebook Audience Network SDK (not available here): the load settings that
// every ad kind builds with buildLoadAdConfig(). There is no ad server, so a load always fails.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

public final class LoadAdConfig {
    private final AdListener listener;

    private LoadAdConfig(AdListener listener) {
        this.listener = listener;
    }

    /** Reports "no fill" for ad to the listener, later, on the main looper. */
    void reportNoFill(Ad ad) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(
                    () -> listener.onError(ad, new AdError("No fill")));
        }
    }

    public static final class Builder {
        private AdListener listener;

        Builder() {
        }

        public Builder withAdListener(AdListener listener) {
            this.listener = listener;
            return this;
        }

        public LoadAdConfig build() {
            return new LoadAdConfig(listener);
        }
    }
}
