/*
 * Static ad settings read by Splash and AdsManager: which network drives the open ad, a switch for
 * banners and cleanup, and one unit ID per ad format.
 */
package com.valrilia.ahang.adsadmob;

import java.io.Serializable;

public class MyAds implements Serializable {

 //Default settings -----------------
    public static boolean isAdsEnabled = true;
    /**
     * Splash compares this with "ADMOB" by equals; any other value skips the open ad.
     */
    public static String SELECT_MAIN_ADS = "ADMOB"; //ADMOB

    public static int INTERVAL = 4;

    //AdMob IDs-----------------------------------------------------------------------------------------------------------
    public static String ADMOB_OPENADS = "YOUR_ADMOB_OPENADS_UNIT_ID"; //ADMOB
    public static String ADMOB_BANNER = "YOUR_ADMOB_BANNER_UNIT_ID"; //ADMOB
    public static String ADMOB_INTER = "YOUR_ADMOB_INTER_UNIT_ID"; //ADMOB
//----------------------------------------------------------------------------------------------------------------
    //GDPR
    public static boolean CHILD_DIRECT_GDPR = false;
//----------------------------------------------------------------------------------------------------------------
}
