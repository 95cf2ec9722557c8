package com.valrilia.ahang;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

/**
 * The app's start, with Robolectric as the Android host: launches the manifest's launcher activity
 * as a launcher would, lets its timer run, launches the activity it started, prints what the main
 * screen shows and saves it as target/main-screen.png. Not a test (surefire's default includes skip
 * it); run it with: mvn -B test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        // Robolectric's MediaPlayer decodes nothing: this stands in for the device's decoder and
        // gives every track 3 s.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));

        Context context = RuntimeEnvironment.getApplication();
        // The launcher activity comes from the manifest, so it isn't named here; a manifest
        // without one gives null.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity splash = launch(launch);
        // The splash timer fires at 2 s (see SplashTest); 3 s leaves a margin.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        // The splash only asked for this activity; it isn't running until launch builds it.
        AppCompatActivity main = (AppCompatActivity) launch(shadowOf(splash).getNextStartedActivity());
        // Runs work the main screen posted, so the list and the time texts are in place before
        // printing.
        ShadowLooper.idleMainLooper();

        System.out.println("Title: " + main.getSupportActionBar().getTitle());
        ListView list = main.findViewById(R.id.id_list_ringtonsa);
        // Only laid-out rows are children, so tracks below the screen aren't printed.
        for (int i = 0; i < list.getChildCount(); i++) {
            System.out.println("Track: " + ((TextView) list.getChildAt(i).findViewById(R.id.id_ringtone)).getText());
        }
        System.out.println("Playing: " + ((TextView) main.findViewById(R.id.name_played)).getText());
        System.out.println("Time: " + ((TextView) main.findViewById(R.id.id_timetiker)).getText()
                + " / " + ((TextView) main.findViewById(R.id.id_total_time)).getText());

        View root = main.getWindow().getDecorView();
        // Needs the size from setup's layout; a zero width or height makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, so target must already exist there.
        try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen saved: target/main-screen.png");
    }

    private static Activity launch(Intent intent) throws ClassNotFoundException {
        // The intent must name its component, or this throws.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup runs the activity through create, start and resume and makes it visible.
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
