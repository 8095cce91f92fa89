// Stand-in for the Facebook Audience Network SDK (not available here): any ad the SDK hands back
// to a listener.
package com.facebook.ads;

public interface Ad {
}
