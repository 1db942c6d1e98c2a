// Stand-in for the ads SDK's AdSize, which is not served here: only the size BannerAd asks for.
package com.google.android.gms.ads;

public final class AdSize {
    /**
     * Lacks the SDK's 320x50 dimensions.
     */
    public static final AdSize BANNER = new AdSize();

    private AdSize() {
    }
}
