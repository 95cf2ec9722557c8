/*
 * Keeps at most one app-open ad in static state that the loader and the show call share.
 * LoadOpenAds asks the ads SDK for an ad and stores it on success or clears it on failure.
 * AppOpenAdManager.showAdIfAvailable shows the stored ad and drops it once it is dismissed, so
 * each loaded ad is shown once. A flag stops a second show while one is on screen. An ad appears
 * only if loading has finished before the show call; otherwise the listener runs at once.
 */
package com.valrilia.ahang.adsadmob;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

public class NovaOpenAds {

    /**
     * The loaded app-open ad, kept until it is shown; null while none is loaded.
     */
    private static AppOpenAd appOpenAd;
    /**
     * Set just before show and cleared on dismissal or failed show; while it is set,
     * showAdIfAvailable returns without calling its listener, so that caller gets no completion
     * call.
     */
    private static boolean isShowingAd = false;

    public interface OnShowAdCompleteListener {
        void onShowAdComplete();
    }

    public static void LoadOpenAds(String adUnitId, boolean enabled) {
        // With ads disabled nothing is requested, and the static ad keeps whatever an earlier load
        // stored.
        if (!enabled) {
            return;
        }
        AppOpenAd.load(adUnitId, new AdRequest.Builder().build(), new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull AppOpenAd ad) {
                appOpenAd = ad;
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                appOpenAd = null;
            }
        });
    }

    public static class AppOpenAdManager {

        /**
         * Shows the kept ad and calls the listener once it is gone; without an ad the listener is
         * called at once, so the caller always goes on.
         */
        public static void showAdIfAvailable(Activity activity, final OnShowAdCompleteListener listener) {
            if (isShowingAd) {
                return;
            }
            if (appOpenAd == null) {
                listener.onShowAdComplete();
                return;
            }
            appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    appOpenAd = null;
                    isShowingAd = false;
                    listener.onShowAdComplete();
                }

                @Override
                public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                    // A failed show takes the dismissal path, so the ad is dropped, the flag is
                    // cleared and the caller still gets its listener call.
                    onAdDismissedFullScreenContent();
                }
            });
            // The flag is set before show: if the callback ran inside show, setting it afterwards
            // would leave it true after the dismissal and block every later call.
            isShowingAd = true;
            appOpenAd.show(activity);
        }
    }
}
