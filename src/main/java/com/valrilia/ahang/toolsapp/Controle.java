/*
 * Plays the asset ringtones listed by AudioManager through one shared MediaPlayer, and keeps a
 * seek bar and two time labels in step with it. A caller gets the single instance and calls init
 * with the views before play or any button method. play builds a fresh player for an index, wires
 * the seek-bar and completion listeners, and starts a ticker thread that posts progress to the UI
 * once a second. privois and next move the index and call play. The other button methods toggle
 * shuffle, repeat or pause, and start index 0 when no player exists.
 */
package com.valrilia.ahang.toolsapp;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.NotificationManagerCompat;

import com.valrilia.ahang.R;

import java.io.IOException;
import java.util.Random;
import java.util.concurrent.TimeUnit;

public class Controle implements IFControle{

    /**
     * Last seek-bar position in milliseconds. Every change listener writes it and a finished drag
     * reads it. It is static, so all listeners share it.
     */
    public static int progr = 0;
    /**
     * Volatile so that the double-checked locking in getInstance sees a fully constructed object.
     */
    private static volatile Controle instance;
    private MediaPlayer mediaPlayer;
    private MyThread ticker;
    /**
     * Index into AudioManager.getAllRings() of the current ringtone. It starts at 1 until play
     * sets it.
     */
    private int intext = 1 ;
    private Context context;
    private boolean shuffle ;
    /**
     * Repeat mode: 1 advances to the next ringtone on completion, 0 replays the same one.
     */
    private int repet;
    private SeekBar seekBar;
    private TextView  timeti, totaltim;
    private TextView name_played;
    private NotificationManagerCompat NMC;

    // Static method to get the single instance of this class
    public static Controle getInstance() {
        if (instance == null) {
            synchronized (Controle.class) {
                // The second check inside the lock stops two threads that both saw null from each
                // creating an instance.
                if (instance == null) {
                    instance = new Controle();
                }
            }
        }
        return instance;
    }

    private Controle() {

    }

    /**
     * Must run before play or any button method, since they use context, seekBar and the labels
     * without null checks. Each call turns shuffle off and sets repeat back to next-song mode.
     */
    public void init(final Context context , MediaPlayer mediaPlayer,
                     SeekBar seekbar,
                     TextView timeti, TextView totaltim, TextView played) {
        this.context = context;
        this.seekBar = seekbar;
        this.timeti = timeti;
        this.totaltim = totaltim;
        this.name_played = played;
        this.shuffle = false;
        this.repet = 1;
        NMC = NotificationManagerCompat.from(context);

        // The bar's scale is the player's duration in ms, so progress values are playback
        // positions.
        if (mediaPlayer != null) {
            seekbar.setMax(mediaPlayer.getDuration());
            seekbar.setProgress(mediaPlayer.getCurrentPosition());
        }

        seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                progr = progress;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // This is init's parameter, not the field, so it seeks the player passed
                // in, not the one play creates later.
                if (mediaPlayer != null) {
                    mediaPlayer.seekTo(progr);
                }
            }
        });
    }

    @Override
    public void play(final int intext) {
        // Releasing the old player first means only one plays at a time.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }

        this.intext = intext;
        // Create a new MediaPlayer instance
        mediaPlayer = new MediaPlayer();
        // intext must be within 0..size-1, or get throws IndexOutOfBoundsException before anything
        // plays.
        name_played.setText(AudioManager.getAllRings().get(intext));

        try {

            // The asset is reopened under its file name as listed, before URL decoding.
            AssetFileDescriptor afd = context.getAssets().openFd(AudioManager.getFileName(AudioManager.getAllRings().get(intext)));
            // Set the data source using the file descriptor

            mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());

            afd.close();

            // Prepare the media player
            mediaPlayer.prepare();
            // Start playing immediately
            mediaPlayer.start();
            long tottime = mediaPlayer.getDuration();
            // Splits the duration into hours, minutes within the hour and seconds within the
            // minute. For 3,725,000 ms that is 1 h, 62-60=2 min and 3725-3720=5 s, shown as
            // 01:02:05.
            totaltim.setText(String.format("%02d:%02d:%02d",
                    TimeUnit.MILLISECONDS.toHours(tottime),
                    TimeUnit.MILLISECONDS.toMinutes(tottime) -  TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(tottime)),
                    TimeUnit.MILLISECONDS.toSeconds(tottime) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(tottime))));

        } catch (IOException e) {
            // Handle file open error
            e.printStackTrace();
            // Execution continues past the catch, so the seek bar, listeners and ticker below are
            // still set up.
            Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show();

        }

        // Replacing the listener makes drags seek the mediaPlayer field, which is the new player,
        // unlike the listener set in init.
        seekBar.setMax(mediaPlayer.getDuration());
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                progr = progress;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (mediaPlayer != null) {
                    mediaPlayer.seekTo(progr);
                }
            }
        });

        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Shuffle takes priority over repeat mode, and the random index may pick the
                // current ringtone again.
                if (shuffle) {
                    // Play a random song
                    Random r = new Random();
                    int randomIndex = r.nextInt(AudioManager.getAllRings().size());
                    play(randomIndex);
                } else if (repet == 1) {
                    // Play the next song
                    Controle.this.intext = (Controle.this.intext + 1) % AudioManager.getAllRings().size();
                    play(Controle.this.intext);
                } else if (repet == 0) {
                    // Play the current song again
                    play(Controle.this.intext);
                }
            }
        });


        // Each play starts a new polling thread and interrupts the one the previous play started.
        if (ticker != null) {
            // The interrupt stops the old thread even though mediaPlayer is non-null again, so
            // only one ticker updates the bar.
            ticker.interrupt();
        }
        ticker = new MyThread();
        ticker.start();
    }

    /**
     * Background ticker that reads the mediaPlayer field on each pass, so it follows whichever
     * player is current.
     */
    public class MyThread extends Thread {
        public void run() {
            // Polls once a second until stopMediaPlayer clears the field or the next play
            // interrupts it.
            while (mediaPlayer != null && !Thread.interrupted()) {
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    // Sets the interrupt flag again, since sleep cleared it, before leaving the
                    // loop.
                    Thread.currentThread().interrupt();
                    break;
                }
                if (mediaPlayer != null) {
                    // View updates must run on the UI thread, so the work is posted through the
                    // seek bar. The runnable rechecks the player because it runs later.
                    seekBar.post(new Runnable() {
                        public void run() {
                            // Updates only while playing, so a paused player leaves the bar and
                            // label where they are.
                            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                                seekBar.setProgress(mediaPlayer.getCurrentPosition());

                                long currentTime = mediaPlayer.getCurrentPosition();

                                timeti.setText(String.format("%02d:%02d:%02d",
                                        TimeUnit.MILLISECONDS.toHours(currentTime),
                                        TimeUnit.MILLISECONDS.toMinutes(currentTime) -  TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(currentTime)),
                                        TimeUnit.MILLISECONDS.toSeconds(currentTime) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(currentTime))));
                            }
                        }
                    });
                }
            }
        }
    }


    /**
     * Clearing the field also ends the ticker loop at its next check. After this, puase starts
     * again from index 0.
     */
    public void stopMediaPlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    //in privois btn
    @Override
    public void privois() {
        // Wraps from the first ringtone to the last. With 5 ringtones, index 0 becomes 4.
        if (intext == 0) {
            intext = AudioManager.getAllRings().size() - 1;
        } else {
            intext--;
        }
        play(intext);

    }
    //in next btn
    @Override
    public void next() {
        // Wraps past the last ringtone to index 0. An empty list makes the modulo throw
        // ArithmeticException.
        intext = (intext + 1) % AudioManager.getAllRings().size();
        play(intext);

    }
    //in shuffle btn
    @Override
    public void shuffle(ImageView sh) {
        // Alpha shows the state: full when shuffle is on, half when it is off.
        shuffle = !shuffle;
        if(shuffle){
            sh.setAlpha(1.0f);
        }else{
            sh.setAlpha(0.5f);
        }
    }
    //in puase btn
    @Override
    public void puase(ImageView puase) {
        // With no player yet, the button starts the first ringtone instead of toggling.
        if (mediaPlayer == null) {
            play(0);
        } else {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                // The icon shows the action now available: play while paused, pause while playing.
                puase.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_play_circle_filled_black_24dp, context.getTheme()));
            } else  {
                mediaPlayer.start();
                puase.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_pause_circle_filled_black_24dp, context.getTheme()));
            }
        }
    }
    //in repet btn
    @Override
    public void repet(ImageView rep) {
        // With no player yet, the first ringtone starts before the mode changes.
        if (mediaPlayer == null) {
            play(0);
        }
        // Toggles between 1 and 0. Both branches set the same icon, so only the alpha tells the
        // modes apart.
        repet = (repet + 1) % 2;
        if(repet == 1){//ALL
            rep.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_repeat_black_24dp));
            rep.setAlpha(1.0f);
        } else { //One
            rep.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_repeat_black_24dp));
            rep.setAlpha(0.5f);
        }
    }

}
