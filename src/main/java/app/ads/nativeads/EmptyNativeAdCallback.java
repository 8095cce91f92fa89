/*
 * A u.a subclass whose a() override does nothing; NativeAdRenderer attaches it to media content.
 */
package app.ads.nativeads;

import d.b.b.a.a.u;

public final class EmptyNativeAdCallback extends u.a {

    public EmptyNativeAdCallback() {
    }

    @Override
    public void a() {
    }
}
