/* Stand-in for the Google Mobile Ads SDK, which no registry here serves: no ad server is reached. */
package com.google.android.gms.ads.interstitial;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;

public class InterstitialAd extends FullScreenAd {

    public static void load(Context context, String adUnitId, AdRequest adRequest, InterstitialAdLoadCallback callback) {
        // Answers synchronously, unlike the SDK.
        callback.answer(adUnitId, new InterstitialAd());
    }
}
