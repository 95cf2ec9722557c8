package com.valrilia.ahang.adsadmob;

import android.app.Activity;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;

public class configs {

    /**
     * Hands MyAds.CHILD_DIRECT_GDPR to the ads SDK as the child-directed tag of every request, then
     * initializes the SDK; runs before the first ad is loaded.
     */
    public static void LoadGDPR(Activity activity) {
        // Only TRUE or FALSE is passed; the unspecified tag is never sent.
        RequestConfiguration configuration = new RequestConfiguration.Builder()
                .setTagForChildDirectedTreatment(MyAds.CHILD_DIRECT_GDPR
                        ? RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_TRUE
                        : RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_FALSE)
                .build();
        // Set first, so the tag applies to every request made once the SDK is up.
        MobileAds.setRequestConfiguration(configuration);
        MobileAds.initialize(activity);
    }
}
