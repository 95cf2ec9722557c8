/* Stand-in for the Google Mobile Ads SDK, which no registry here serves: no ad server is reached. */
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    /** The stand-in's answer to a load for adUnitId: ad when AdRequest.check fills it, else the failure. */
    public void answer(String adUnitId, AdT ad) {
        LoadAdError error = AdRequest.check(adUnitId);
        if (error == null) {
            onAdLoaded(ad);
        } else {
            onAdFailedToLoad(error);
        }
    }
}
