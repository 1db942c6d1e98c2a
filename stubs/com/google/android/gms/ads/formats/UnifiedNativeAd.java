// Stand-in for the ads SDK's native ad, which is not served here: no instance is ever made.
package com.google.android.gms.ads.formats;

/**
 * Declares none of the SDK's asset getters.
 */
public abstract class UnifiedNativeAd {
    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd);
    }
}
