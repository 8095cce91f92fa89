// Stand-in for the Facebook Audience Network SDK (not available here): banner sizes.
package com.facebook.ads;

public enum AdSize {
    BANNER_HEIGHT_50
}
