/*
 * Builds a standard-size banner ad view and starts loading an ad for it. The ad is tagged as
 * child-directed and designed for families when childDirected is true. The view is added to the
 * given RelativeLayout, centered horizontally and placed by the gravity rule. A listener attached
 * afterwards only logs failure codes, opens, closes and leaving the app.
 */
package ntss.com.fenrelor.ads;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class BannerAd {
    /**
     * gravity goes to RelativeLayout.LayoutParams.addRule, so it must be a rule verb such as
     * ALIGN_PARENT_BOTTOM.
     */
    public static void show(Activity activity, RelativeLayout relativeLayout, int gravity, boolean childDirected) {
        AdView adView = new AdView(activity);

        adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");

        adView.setAdSize(AdSize.BANNER);
        adView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        AdRequest adRequest = new AdRequest.Builder()
                .setRequestAgent("android_studio:ad_template").tagForChildDirectedTreatment(childDirected).setIsDesignedForFamilies(childDirected)
                .build();

        if (adView.getAdSize() != null || adView.getAdUnitId() != null) {
            adView.loadAd(adRequest);
        }
        try {
            relativeLayout.addView(adView);
            // addView swaps the plain ViewGroup params for RelativeLayout params, so this cast
            // only works after the view has been added. Any failure here is printed, and the
            // banner stays in the layout without these rules.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) adView.getLayoutParams();
            params.addRule(gravity);
            params.addRule(RelativeLayout.CENTER_HORIZONTAL);
            adView.setLayoutParams(params);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Set after the load has been requested. The callbacks only log, and onAdFailedToLoad
            // prints the error code it receives.
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                }

                @Override
                public void onAdFailedToLoad(int i) {
                    super.onAdFailedToLoad(i);

                    System.out.println("I am onAdFailedToLoad =====    " + i);
                }

                @Override
                public void onAdOpened() {
                    super.onAdOpened();
                    System.out.println("I am onAdOpened ");
                }

                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    System.out.println("I am onAdClosed ");
                }

                @Override
                public void onAdLeftApplication() {
                    super.onAdLeftApplication();
                    System.out.println("I am onAdLeftApplication ");

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
