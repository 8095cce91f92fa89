/*
 * Overrides r(int) with an empty body, so the error code is dropped.
 */
package app.ads.nativeads;

public final class AdmobFailedListener extends d.b.b.a.a.c_2 {
    @Override
    public void r(int errorCode) {

    }
}
