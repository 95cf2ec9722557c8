/*
 * Loads and shows AdMob banner and interstitial ads. Each banner call builds a new AdView, sized
 * to the screen width in dp, inside a RelativeLayout that stays hidden until the ad loads; the
 * latest AdView is kept for destroyBannerAds. The interstitial lives in the static
 * mInterstitialAd: loadInterAd fills it asynchronously, showInterAd shows it only if present, and
 * a new load starts after it is dismissed or fails to show. showInterAd does nothing until a load
 * has completed, so loadInterAd must run first.
 */
package com.valrilia.ahang.adsadmob;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class AdsManager {
    public static int counter = 0;
    private static AdsManager mInstance;
    AdView admobSmallBanner;
    public static InterstitialAd googleFullscreen;

    public static InterstitialAd mInterstitialAd;

    public AdsManager() {
    }

    /**
     * Lazily creates the instance getInstance hands out; synchronized so concurrent first calls do
     * not create two.
     */
    public static synchronized AdsManager getInstance() {
        if (mInstance == null) {
            mInstance = new AdsManager();
        }
        return mInstance;
    }

    // Banners ADS
    //--------------------------------------------------------------------------------------------//
    public void showBannerAd(Activity activity, RelativeLayout adFrame) {
        // With ads disabled the container is collapsed so it takes no layout space.
        if (MyAds.isAdsEnabled) {
            loadAdMOBBanner(activity, adFrame);
        } else {
            adFrame.setVisibility(View.GONE);
        }
    }


    public void loadAdMOBBanner(Activity activity, final RelativeLayout adContainerView) {
        // Hidden before loading so nothing shows while the request is pending or after it fails.
        adContainerView.setVisibility(View.GONE);
        final AdView adView = new AdView(activity);
        // Only the most recent banner is kept here, so destroyBannerAds reaches only that one.
        admobSmallBanner = adView;
        admobSmallBanner.setAdUnitId(MyAds.ADMOB_BANNER);

        AdRequest adRequest = new AdRequest.Builder().build();
        AdSize adSize = getAdSize(activity);
        admobSmallBanner.setAdSize(adSize);

        admobSmallBanner.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                adContainerView.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // Clearing first keeps a single banner in the container if this is called again on
                // the same layout; each load adds the banner it created.
                adContainerView.removeAllViews();
                adContainerView.addView(adView);
                adContainerView.setVisibility(View.VISIBLE);
            }
        });

        // Starts the asynchronous request; the listener above decides whether the container
        // becomes visible.
        admobSmallBanner.loadAd(adRequest);
    }

    public AdSize getAdSize(Activity mActivity) {

        Display display = mActivity.getWindowManager().getDefaultDisplay();

        DisplayMetrics outMetrics = new DisplayMetrics();

        display.getMetrics(outMetrics);


        float widthPixels = outMetrics.widthPixels;

        float density = outMetrics.density;


        // Converts pixels to dp, as the adaptive size expects; e.g. 1080 px at density 2.75 gives
        // 392.7, truncated to 392.
        int adWidth = (int) (widthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(mActivity, adWidth);

    }


    public static void loadInterAd(final Context context) {
        AdRequest adRequest = new AdRequest.Builder().build();
        // The callback runs later; until then mInterstitialAd keeps whatever value it had before.
        InterstitialAd.load(context, MyAds.ADMOB_INTER, adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Handle the error
                        mInterstitialAd = null;
                    }
                });
    }


    public static void showInterAd(final Activity context) {
        // A call before any successful load, or after the ad has been shown, does nothing.
        if (mInterstitialAd != null) {
            mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    // Called when fullscreen content is dismissed.
                    loadInterAd(context);

                }

                @Override
                public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                    // Called when fullscreen content failed to show: the ad is dropped and another
                    // loaded.
                    mInterstitialAd = null;
                    loadInterAd(context);
                }

                // Clearing on show means one loaded ad is displayed once; the next comes from the
                // reload after dismissal.
                @Override
                public void onAdShowedFullScreenContent() {
                    // Called when fullscreen content is shown.
                    mInterstitialAd = null;
                }
            });
            mInterstitialAd.show(context);
        }
    }


    public void destroyBannerAds() {
        if (MyAds.isAdsEnabled) {

                if (admobSmallBanner != null) {
                    // Views inside the AdView are removed before destroy releases it; the
                    // container holding it is left as is.
                    admobSmallBanner.removeAllViews();
                    admobSmallBanner.destroy();
                }

        }
    }

    /**
     * Clears mInterstitialAd, the one loadInterAd and showInterAd use.
     */
    public void destroyInterAds() {
        if (MyAds.isAdsEnabled) {

                if (mInterstitialAd != null) {
                    mInterstitialAd = null;
                }

        }
    }

    public interface AdFinished {
        void onAdFinished();
    }


}
