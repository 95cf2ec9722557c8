/*
 * Shows the splash layout, then either tries an app-open ad or goes straight on. With a network
 * and AdMob selected in MyAds, the ad's completion listener starts the two-second delay; otherwise
 * the delay starts at once, and its end opens MainActivity.
 */
package com.valrilia.ahang;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.CountDownTimer;

import androidx.appcompat.app.AppCompatActivity;

import com.valrilia.ahang.adsadmob.MyAds;
import com.valrilia.ahang.adsadmob.NovaOpenAds;

public class Splash extends AppCompatActivity {

    private static final int REQUEST = 112;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Without an active network no ad is attempted, so the user only waits the two-second
        // timer.
        if (checkConnectivity()) {
            openAds();
        } else {
            openMain();
        }

    }

    private boolean checkConnectivity() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when no network is active, which the null check turns
        // into false.
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected() && networkInfo.isAvailable();

    }


    public void openMain() {
        // Fires onFinish once after 2000 ms; the 1000 ms ticks do nothing.
        CountDownTimer time = new CountDownTimer(2000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                Intent intent = new Intent(getBaseContext(), MainActivity.class);
                startActivity(intent);
                // Finishing removes the splash from the back stack, so pressing back in
                // MainActivity does not return here.
                finish();
            }
        };
        time.start();
    }

    private void openAds() {

        if (MyAds.SELECT_MAIN_ADS.equals("ADMOB")) {
            NovaOpenAds.LoadOpenAds(MyAds.ADMOB_OPENADS, true);
            NovaOpenAds.AppOpenAdManager.showAdIfAvailable(this, new NovaOpenAds.OnShowAdCompleteListener() {
                @Override
                public void onShowAdComplete() {
                    openMain();
                }
            });
        }
        else {
            openMain();
        }
    }


}
