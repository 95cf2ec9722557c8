/*
 * Checks that the splash screen starts MainActivity and finishes itself when its timer ends,
 * whether the app-open ad loads, fails to load or there is no network. Every test runs the same
 * check in assertOpensMainAfterTimer. The failing-ad case blanks the static ad unit id, which
 * AdRequest.check rejects, and restores it in finally so later tests still load.
 */
package com.valrilia.ahang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.valrilia.ahang.adsadmob.MyAds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    private void assertOpensMainAfterTimer() {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        // Nothing may start by 1900 ms and MainActivity must be started by 2000 ms, which pins the
        // timer to between 1.9 s and 2 s.
        ShadowLooper.idleMainLooper(1900, TimeUnit.MILLISECONDS);
        assertNull(shadowOf(splash).peekNextStartedActivity());
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void opensMainAfterOpenAd() {
        assertOpensMainAfterTimer();
    }

    @Test
    public void opensMainWhenOpenAdFailsToLoad() {
        String unit = MyAds.ADMOB_OPENADS;
        MyAds.ADMOB_OPENADS = "";
        try {
            assertOpensMainAfterTimer();
        } finally {
            MyAds.ADMOB_OPENADS = unit;
        }
    }

    @Test
    public void opensMainWithoutNetwork() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the splash must still go on when its timer ends.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        assertOpensMainAfterTimer();
    }
}
