/*
 * Manages one interstitial ad at a time for an activity. reload replaces the current ad with a
 * fresh one from createAd and requests a child-directed, family-tagged ad for it. Closing a shown
 * ad triggers reload, so the next ad starts loading at once. showAd shows a loaded ad or else
 * starts a load.
 */
package ntss.com.fenrelor.ads;

import android.app.Activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class FullScreenAd {
    private Activity activity;
    /**
     * Stays null until the first reload; sendAdRequest and isLoaded dereference it, so reload or
     * showAd must run first.
     */
    private InterstitialAd ad;

    public FullScreenAd(Activity act) {
        activity = act;

    }

    /**
     * Returns a new, unloaded ad whose listener logs events and, when the ad closes, replaces
     * this.ad through reload.
     */
    public InterstitialAd createAd() {
        InterstitialAd interstitialAd = new InterstitialAd(activity);
        interstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                try {
                    System.out.println("===FullScreenAdd====I am in onAdLoaded");

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAdFailedToLoad(int i) {
                try {
                    System.out.println("===FullScreenAdd====I am in onAdFailed to Load");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAdClosed() {
                try {
                    System.out.println("===FullScreenAdd====I am in onAd Closed");
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Prepares the next ad as soon as this one is dismissed.
                reload();

            }
        });
        return interstitialAd;
    }

    public void showAd() {
        if (ad != null && ad.isLoaded()) {
            this.ad.show();
        } else if (ad == null || !ad.isLoading()) {
            // When no ad is ready this only starts a load, so the first call shows nothing. A
            // load still under way is left to finish.
            reload();
        }
    }

    public void sendAdRequest() {
        AdRequest adRequest = new AdRequest.Builder().setRequestAgent("android_studio:ad_template").tagForChildDirectedTreatment(true).setIsDesignedForFamilies(true).build();
        this.ad.loadAd(adRequest);
    }

    public boolean isLoaded() {
        return this.ad.isLoaded();
    }

    /**
     * Order matters: createAd must assign this.ad before sendAdRequest loads it.
     */
    public void reload() {
        this.ad = createAd();
        sendAdRequest();
    }

}
