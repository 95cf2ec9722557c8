/* Stand-in for the Google Mobile Ads SDK, which no registry here serves: no ad server is reached. */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;

/** Shows a loaded banner as a plain grey block of its AdSize. */
public class AdView extends FrameLayout {
    private String adUnitId;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
        setBackgroundColor(Color.GRAY);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        float density = getResources().getDisplayMetrics().density;
        setMinimumWidth((int) (adSize.getWidth() * density));
        setMinimumHeight((int) (adSize.getHeight() * density));
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * Answers at once; the SDK reports later, on the main thread.
     */
    public void loadAd(AdRequest adRequest) {
        LoadAdError error = AdRequest.check(adUnitId);
        if (adListener == null) {
            return;
        }
        if (error == null) {
            adListener.onAdLoaded();
        } else {
            adListener.onAdFailedToLoad(error);
        }
    }

    public void destroy() {
        adListener = null;
    }
}
