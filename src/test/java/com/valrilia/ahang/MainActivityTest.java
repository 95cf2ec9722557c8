/*
 * Drives MainActivity under Robolectric with the app's bundled tracks. setUp makes every track
 * last 3 s and records each MediaPlayer as it is created, so tests can check the player in use at
 * any point. Tests cover the list, the play, next, previous, repeat and shuffle controls, the seek
 * bar, the menu, the back dialog, the banner and the interstitial. They advance the main looper's
 * clock to play tracks to their end. tearDown stops playback through the Controle singleton and
 * zeroes AdsManager.counter, because both outlive the activity.
 */
package com.valrilia.ahang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.valrilia.ahang.adsadmob.AdsManager;
import com.valrilia.ahang.adsadmob.MyAds;
import com.valrilia.ahang.toolsapp.AudioManager;
import com.valrilia.ahang.toolsapp.Controle;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.Arrays;
import java.util.Set;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static final String LISTING = "details?id=com.valrilia.mehlabanafghani";

    private MainActivity activity;
    /**
     * The newest MediaPlayer; a different reference after a track ends shows that a new player was
     * made, not that the old one was rewound.
     */
    private MediaPlayer player;

    @Before
    public void setUp() {
        // Robolectric's MediaPlayer decodes nothing: every track lasts 3 s.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        // Registered before the activity is built, so a player made from setup onwards is caught.
        ShadowMediaPlayer.setCreateListener((mediaPlayer, shadow) -> player = mediaPlayer);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs whatever the activity posted to the main looper during setup before any test reads
        // its views.
        ShadowLooper.idleMainLooper();
    }

    @After
    public void tearDown() {
        Controle.getInstance().stopMediaPlayer();
        // counter counts actions toward the next interstitial and is static; left unreset, it
        // would move the point at which the next test's ad comes.
        AdsManager.counter = 0;
    }

    private TextView text(int id) {
        return activity.findViewById(id);
    }

    private void tapRow(int position) {
        ListView list = activity.findViewById(R.id.id_list_ringtonsa);
        // Only rows laid out as children can be tapped; the position is also passed as the id, as
        // AdapterMusic.getItemId gives.
        list.performItemClick(list.getChildAt(position), position, position);
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
    }

    private int drawableOf(int id) {
        // The resource the icon was created from tells the play and pause images apart.
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void listShowsEveryBundledTrackWithoutExtension() {
        ListView list = activity.findViewById(R.id.id_list_ringtonsa);
        String[] shown = new String[list.getChildCount()];
        for (int i = 0; i < shown.length; i++) {
            shown[i] = ((TextView) list.getChildAt(i).findViewById(R.id.id_ringtone)).getText().toString();
        }
        // Track names come from the bundled mp3 assets with the extension dropped; all three rows
        // are laid out here.
        assertEquals(Arrays.asList("Track 1", "Track 2", "Track 3"), Arrays.asList(shown));
    }

    @Test
    public void tapOnRowPlaysThatTrack() {
        tapRow(1);
        assertEquals("Track 2", text(R.id.name_played).getText().toString());
        assertEquals("00:00:03", text(R.id.id_total_time).getText().toString());
        assertTrue(player.isPlaying());
        assertEquals(R.drawable.ic_pause_circle_filled_black_24dp, drawableOf(R.id.id_play));
    }

    @Test
    public void playPausePausesAndResumes() {
        tapRow(0);
        // Tapping play/pause on a loaded track pauses it and switches the icon to play; a second
        // tap resumes it and brings back the pause icon.
        click(R.id.id_play);
        assertFalse(player.isPlaying());
        assertEquals(R.drawable.ic_play_circle_filled_black_24dp, drawableOf(R.id.id_play));
        click(R.id.id_play);
        assertTrue(player.isPlaying());
        assertEquals(R.drawable.ic_pause_circle_filled_black_24dp, drawableOf(R.id.id_play));
    }

    @Test
    public void playPauseWithNothingLoadedStartsFirstTrack() {
        // With no track loaded, play/pause starts track 0 instead of doing nothing.
        click(R.id.id_play);
        assertEquals("Track 1", text(R.id.name_played).getText().toString());
        assertTrue(player.isPlaying());
    }

    @Test
    public void nextAndPreviousPlayNeighboursAndWrap() throws InterruptedException {
        // Threads that already exist are left out of the count below, so it covers only tickers
        // this test starts.
        Set<Thread> before = Thread.getAllStackTraces().keySet();
        tapRow(1);
        // From index 1, next goes to 2 (Track 3) and again wraps to 0 (Track 1); previous wraps
        // from 0 back to 2, then steps to 1.
        click(R.id.id_next);
        assertEquals("Track 3", text(R.id.name_played).getText().toString());
        assertTrue(player.isPlaying());
        click(R.id.id_next);
        assertEquals("Track 1", text(R.id.name_played).getText().toString());
        click(R.id.id_prevoise);
        assertEquals("Track 3", text(R.id.name_played).getText().toString());
        click(R.id.id_prevoise);
        assertEquals("Track 2", text(R.id.name_played).getText().toString());
        // Only the last track's ticker thread still runs.
        int ticking = 0;
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread instanceof Controle.MyThread && !before.contains(thread)) {
                // Five tracks are started here, so four tickers must end; the 100 ms wait gives a
                // stopped ticker time to finish before isAlive is read.
                thread.join(100);
                ticking += thread.isAlive() ? 1 : 0;
            }
        }
        assertEquals(1, ticking);
    }

    @Test
    public void endOfTrackFollowsRepeatAndShuffle() {
        ImageView repeat = activity.findViewById(R.id.id_repet);
        ImageView shuffle = activity.findViewById(R.id.id_shuffle);
        // Index 2 is the last track, so its end tests the wrap to the first.
        tapRow(2);
        // Repeat all: the last track is followed by the first.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals("Track 1", text(R.id.name_played).getText().toString());

        // The first tap dims repeat to half alpha and makes the ended track play again.
        click(R.id.id_repet);
        assertEquals(0.5f, repeat.getAlpha(), 0f);
        MediaPlayer ended = player;
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals("Track 1", text(R.id.name_played).getText().toString());
        // A new player shows that the replay opens the track afresh.
        assertNotSame(ended, player);
        assertTrue(player.isPlaying());

        // A second tap restores full alpha and the repeat-all order; shuffle is the reverse, full
        // alpha when on and half when off.
        click(R.id.id_repet);
        assertEquals(1f, repeat.getAlpha(), 0f);
        click(R.id.id_shuffle);
        assertEquals(1f, shuffle.getAlpha(), 0f);
        ended = player;
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertNotSame(ended, player);
        assertTrue(player.isPlaying());
        // With shuffle on, the next track is not fixed, so only its membership in the list is
        // checked.
        assertTrue(AudioManager.getAllRings().contains(text(R.id.name_played).getText().toString()));
        click(R.id.id_shuffle);
        assertEquals(0.5f, shuffle.getAlpha(), 0f);
    }

    @Test
    public void seekBarFollowsPlaybackAndSeeks() throws InterruptedException {
        SeekBar seekBar = activity.findViewById(R.id.seekBar);
        tapRow(0);
        assertEquals(3000, seekBar.getMax());
        // Moves the player to 1500 ms of its 3000.
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        // The ticker thread polls once a second in real time.
        Thread.sleep(1500);
        ShadowLooper.idleMainLooper();
        assertTrue(seekBar.getProgress() >= 1500);
        // 1500 ms shows as 00:00:01, so the time is cut to whole seconds, not rounded.
        assertEquals("00:00:01", text(R.id.id_timetiker).getText().toString());

        seekBar.setProgress(2500);
        // Seeking happens when a drag ends, so the test calls onStopTrackingTouch itself after
        // setting the progress.
        shadowOf(seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(seekBar);
        ShadowLooper.idleMainLooper();
        // The player now sits at the bar's 2500 ms; the bar's max is the track's 3000 ms length.
        assertEquals(2500, player.getCurrentPosition());
    }

    @Test
    public void menuItemsStartTheirIntents() {
        // getNextStartedActivity takes started intents off in order, so each check reads the
        // intent its own click started.
        shadowOf(activity).clickMenuItem(R.id.rate);
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals(Uri.parse("market://" + LISTING), rate.getData());

        shadowOf(activity).clickMenuItem(R.id.privacy);
        Intent privacy = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals(Uri.parse(activity.getString(R.string.url_privacy)), privacy.getData());

        shadowOf(activity).clickMenuItem(R.id.share);
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals(activity.getString(R.string.shareit) + " https://play.google.com/store/apps/" + LISTING,
                share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void rateFallsBackToWebListingWithoutStoreApp() {
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/" + LISTING));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // Only the web listing resolves; with checkActivities on, starting an intent nothing
        // resolves throws, and that is what sends rate to the http listing.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(web, browser);
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);

        shadowOf(activity).clickMenuItem(R.id.rate);
        assertEquals(web.getData(), shadowOf(activity).getNextStartedActivity().getData());
    }

    @Test
    public void backDialogRatesOrQuits() {
        activity.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // doneBtn rates: the dialog closes, the market intent starts and the activity stays open.
        dialog.findViewById(R.id.doneBtn).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(Uri.parse("market://" + LISTING), shadowOf(activity).getNextStartedActivity().getData());
        assertFalse(activity.isFinishing());

        tapRow(0);
        activity.onBackPressed();
        dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // cancelBtn quits: playback stops and the activity finishes.
        dialog.findViewById(R.id.cancelBtn).performClick();
        assertFalse(player.isPlaying());
        assertTrue(activity.isFinishing());
        // Dragging the seek bar while the screen closes does nothing.
        SeekBar seekBar = activity.findViewById(R.id.seekBar);
        shadowOf(seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(seekBar);
    }

    @Test
    public void bannerShowsInItsContainer() {
        View container = activity.findViewById(R.id.adContainerView);
        assertEquals(View.VISIBLE, container.getVisibility());
        // Once the banner loads, its AdView is the container's first child.
        assertTrue(((ViewGroup) container).getChildAt(0) instanceof AdView);
    }

    @Test
    public void bannerContainerStaysHiddenWhenLoadFails() {
        String unit = MyAds.ADMOB_BANNER;
        // AdRequest.check rejects an empty unit id, so the banner load fails; finally restores the
        // static id for later tests.
        MyAds.ADMOB_BANNER = "";
        try {
            activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        } finally {
            MyAds.ADMOB_BANNER = unit;
        }
        assertEquals(View.GONE, activity.findViewById(R.id.adContainerView).getVisibility());
    }

    @Test
    public void interstitialComesBehindOverlayAfterIntervalActions() {
        View overlay = activity.findViewById(R.id.layInter);
        // The interstitial loaded during setup; the same object must still be held right after the
        // overlay appears.
        Object loaded = AdsManager.mInterstitialAd;
        assertNotNull(loaded);
        // INTERVAL taps leave the overlay hidden; tap INTERVAL+1 shows it and sets counter back to
        // 0.
        for (int i = 0; i < MyAds.INTERVAL; i++) {
            click(R.id.id_next);
        }
        assertEquals(View.GONE, overlay.getVisibility());
        click(R.id.id_next);
        assertEquals(View.VISIBLE, overlay.getVisibility());
        assertEquals(0, AdsManager.counter);
        // The ad is not shown with the overlay; only after 3 s on the looper clock is it shown,
        // dismissed and replaced by a fresh load, and the overlay hidden.
        assertSame(loaded, AdsManager.mInterstitialAd);

        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(View.GONE, overlay.getVisibility());
        // Shown, then loaded again once dismissed.
        assertNotNull(AdsManager.mInterstitialAd);
        assertNotSame(loaded, AdsManager.mInterstitialAd);
    }
}
