/*
 * Builds the main screen of a music player. onCreate looks up the playback controls, passes the
 * player views to the shared Controle singleton, starts ad loading, and fills the list from
 * AudioManager.getAllRings() through AdapterMusic. Tapping a list row, play/pause or next goes to
 * Controle and also advances a shared ad counter in ShowInter, which shows an interstitial once
 * the counter reaches MyAds.INTERVAL. The options menu and the exit dialog open the store listing
 * or a share sheet. The back key only opens that dialog; it does not close the screen directly.
 */
package com.valrilia.ahang;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.valrilia.ahang.adapters.AdapterMusic;
import com.valrilia.ahang.adsadmob.AdsManager;
import com.valrilia.ahang.adsadmob.MyAds;
import com.valrilia.ahang.adsadmob.configs;
import com.valrilia.ahang.toolsapp.AudioManager;
import com.valrilia.ahang.toolsapp.Controle;

public class MainActivity extends AppCompatActivity {


    public static AudioManager rington;
    public ImageView imaPause;
    public ImageView imaNext;
    public ImageView imaRepet;
    public ImageView imgShuffle;
    public ImageView imaPrev;
    public static SeekBar seekBar;
    public static TextView timeti;

    public static MediaPlayer mediaPlayer;
    private TextView namePlayed;
    private static TextView totaltim;
    private ListView listRingtones;
    public MainActivity context;
    public static RelativeLayout layInter;

    /**
     * Holds the most recently created instance, since it is overwritten in each onCreate, and is
     * reachable without an activity reference.
     */
    public static MainActivity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        context = this;
        activity=this;
        imaPause = findViewById(R.id.id_play);
        imaNext = findViewById(R.id.id_next);
        imaRepet = findViewById(R.id.id_repet);
        imaPrev = findViewById(R.id.id_prevoise);
        seekBar = findViewById(R.id.seekBar);
        timeti = findViewById(R.id.id_timetiker);
        totaltim = findViewById(R.id.id_total_time);
        imgShuffle = findViewById(R.id.id_shuffle);
        namePlayed = findViewById(R.id.name_played);


        Controle controle = Controle.getInstance();
        // Runs before the list listener and button handlers are set up, so Controle holds this
        // instance's views before any of them call it. A recreated activity calls init again with
        // its new views.
        controle.init(this, mediaPlayer, seekBar, timeti, totaltim, namePlayed);

        rington = new AudioManager(this);
        layInter = findViewById(R.id.layInter);
        // Stays hidden until ShowInter shows it for the countdown that comes before an
        // interstitial.
        layInter.setVisibility(View.GONE);

        configs.LoadGDPR(this);
        RelativeLayout adContainerView = findViewById(R.id.adContainerView);

        AdsManager admanager = new AdsManager();
        admanager.loadAdMOBBanner(this, adContainerView);
        AdsManager.loadInterAd(this);

        listRingtones = findViewById(R.id.id_list_ringtonsa);

        // The row position passed to controle.play later is an index into the list returned here.
        AdapterMusic adapter = new AdapterMusic(AudioManager.getAllRings(), MainActivity.this);
        listRingtones.setAdapter(adapter);

        listRingtones.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Runs before playback starts, so every row tap advances or resets the ad counter.
                ShowInter();
                Controle controle = Controle.getInstance();
                controle.play(position);

                // After a row starts playing, the button shows the pause icon, matching the
                // playing state.
                imaPause.setImageDrawable(getResources().getDrawable(R.drawable.ic_pause_circle_filled_black_24dp, getApplicationContext().getTheme()));
            }
        });

    }

    /**
     * Shows an ad only when the counter has reached the interval and otherwise adds one to it.
     * With INTERVAL 3, calls one to three raise the counter from 0 to 3, and the fourth call sees
     * 3 >= 3, shows the overlay and resets to 0. That gives one ad every INTERVAL + 1 counted
     * actions.
     */
    private void ShowInter() {

        if (AdsManager.counter >= MyAds.INTERVAL) {

            layInter.setVisibility(View.VISIBLE);
            // onTick does nothing, so the timer only delays for three seconds, during which the
            // overlay stays visible before the ad is shown.
            new CountDownTimer(3000, 1000) {
                @Override
                public void onTick(long l) {
                    // Do Nothing
                }

                @Override
                public void onFinish() {
                    layInter.setVisibility(View.GONE);
                    AdsManager.showInterAd(MainActivity.this);
                }
            }.start();

            // The reset happens at once rather than in onFinish, so taps during the countdown
            // start counting again from zero.
            AdsManager.counter = 0;
        } else AdsManager.counter++;

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.my_menu, menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        if (id == R.id.rate) {

            try {
                // The store app's market scheme is tried first. If no app handles it, the
                // ActivityNotFoundException falls back to the web listing.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + this.getPackageName())));
            } catch (ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + this.getPackageName())));
            }
        } else if (id == R.id.privacy) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(this.getString(R.string.url_privacy)));
            startActivity(intent);


        } else if (id == R.id.share) {

            // Shares a string resource followed by a fixed listing link. This branch alone returns
            // true; rate and privacy fall through to the superclass call.
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_TEXT,
                    getResources().getString(R.string.shareit) + " https://play.google.com/store/apps/details?id=com.valrilia.mehlabanafghani");
            intent.setType("text/plain");
            startActivity(intent);

            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Controle receives the button so it can update its icon. Pause and next count toward the ad
     * interval.
     */
    public void pause(View v) {
        Controle controle = Controle.getInstance();
        controle.puase(imaPause);
        ShowInter();

    }

    public void next(View v) {
        Controle controle = Controle.getInstance();
        controle.next();
        ShowInter();
    }

    /**
     * Previous, repeat and shuffle never call ShowInter, so they leave the ad counter unchanged.
     */
    public void previose(View v) {
        Controle controle = Controle.getInstance();
        controle.privois();
    }

    public void repet(View v) {
        Controle controle = Controle.getInstance();
        controle.repet(imaRepet);
    }

    public void shuffle(View v) {
        Controle controle = Controle.getInstance();
        controle.shuffle(imgShuffle);
    }

    @Override
    public void onBackPressed() {
        // Back never finishes the activity here. Leaving only happens through the dialog's cancel
        // button.
        RateExit();

    }

    public void RateExit() {


        View view = getLayoutInflater().inflate(R.layout.custum_dialog_rate_app, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(view);
        final AlertDialog dialog = builder.create();
        // A transparent window background means only the inflated layout's own background is
        // visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        view.findViewById(R.id.doneBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The rate button dismisses the dialog and opens the listing, but the activity
                // keeps running.
                dialog.dismiss();
                rate(MainActivity.this);
            }
        });
        view.findViewById(R.id.cancelBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Playback is stopped before finish(), so closing the screen ends the music too.
                dialog.dismiss();
                Controle controle = Controle.getInstance();
                controle.stopMediaPlayer();
                finish();
            }
        });

        // Touching outside the dialog dismisses it and leaves the activity open.
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        // Window attributes are copied and overwritten after show(), since the window's layout
        // params are applied once it is displayed.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.copyFrom(dialog.getWindow().getAttributes());
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(params);

    }

    /**
     * Uses the same market-scheme-then-web fallback as the rate menu item.
     */
    private void rate(MainActivity context) {

        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + this.getPackageName())));

        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + this.getPackageName())));

        }
    }
}
