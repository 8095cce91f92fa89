// Stand-in for the AdMob SDK (shrunk names; not available here): a native ad's media content.
// Field b, read under the lock a, is the video controller: null when there is no video.
package d.b.b.a.a;

public class u {
    public final Object a = new Object();
    public final Object b;
    private a videoCallbacks;

    public u(boolean hasVideo) {
        this.b = hasVideo ? new Object() : null;
    }

    public void a(a videoCallbacks) {
        synchronized (a) {
            this.videoCallbacks = videoCallbacks;
        }
    }

    // The video lifecycle callbacks; a() the video ended.
    public abstract static class a {

        public void a() {
        }
    }
}
