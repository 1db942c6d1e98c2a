// Stand-in for the ads SDK's MobileAds, which is not served here: there is no service to set up.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    /**
     * Ignores both arguments.
     */
    public static void initialize(Context context, String applicationCode) {
    }
}
