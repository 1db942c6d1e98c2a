// Stand-in for the native-ad templates' view, which is not served here: an empty frame, inflated
// from the player's layout, that would hold a native ad.
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class TemplateView extends FrameLayout {
    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStyles(NativeTemplateStyle styles) {
    }

    /**
     * Drops the ad; the library's view fills its child views from it.
     */
    public void setNativeAd(UnifiedNativeAd nativeAd) {
    }
}
