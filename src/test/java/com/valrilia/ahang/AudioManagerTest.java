/*
 * Checks how AudioManager builds its static track list from a context's assets. Each test gives it
 * a throwaway APK that holds only the chosen asset names. tearDown stops playback and trims the
 * shared list back to what it held before the test, so no test leaks names into another. One test
 * covers which names are listed and how they are decoded. The other plays a decoded name through
 * Controle and reads back the total time.
 */
package com.valrilia.ahang;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.AssetManager;
import android.widget.SeekBar;
import android.widget.TextView;

import com.valrilia.ahang.toolsapp.AudioManager;
import com.valrilia.ahang.toolsapp.Controle;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

@RunWith(RobolectricTestRunner.class)
public class AudioManagerTest {

    /**
     * Taken when the test instance is created, before the test adds anything; tearDown keeps only
     * these entries.
     */
    private final List<String> before = new ArrayList<>(AudioManager.getAllRings());

    @After
    public void tearDown() {
        Controle.getInstance().stopMediaPlayer();
        // The list is static, so without this the names a test added would still be there in later
        // tests.
        AudioManager.getAllRings().retainAll(before);
    }

    /** A context whose assets are just the given files, stored uncompressed as aapt stores mp3s. */
    private Context withAssets(String... names) throws Exception {
        File apk = File.createTempFile("assets", ".apk");
        // Every entry holds the same 16 zero bytes, so one CRC serves all of them; ZipOutputStream
        // needs the size and CRC of a STORED entry before putNextEntry.
        byte[] content = new byte[16];
        CRC32 crc = new CRC32();
        crc.update(content);
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
            for (String name : names) {
                ZipEntry entry = new ZipEntry("assets/" + name);
                entry.setMethod(ZipEntry.STORED);
                entry.setSize(content.length);
                entry.setCrc(crc.getValue());
                zip.putNextEntry(entry);
                zip.write(content);
                zip.closeEntry();
            }
        }
        final AssetManager assets = new AssetManager();
        assets.addAssetPath(apk.getPath());
        return new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public AssetManager getAssets() {
                return assets;
            }
        };
    }

    @Test
    public void listsOnlyMp3AssetsDecodedOnceEach() throws Exception {
        // Two spellings of one name, a non-mp3 file and a lone % sign: the expected list has "Song
        // A" once, no text file, and "100%" left as it is, in that order after the earlier names.
        new AudioManager(withAssets("Song%20A.mp3", "Song A.mp3", "notes.txt", "100%.mp3"));
        List<String> expected = new ArrayList<>(before);
        expected.add("100%");
        expected.add("Song A");
        assertEquals(expected, AudioManager.getAllRings());
    }

    @Test
    public void playsAnAssetWhoseNameWasDecoded() throws Exception {
        // Every source reports 3000 ms, which the total-time view shows as 00:00:03.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        Context context = withAssets("Song+B.mp3");
        new AudioManager(context);
        TextView total = new TextView(context);
        Controle controle = Controle.getInstance();
        // The fifth argument is the total-time view read below; the other views and the seek bar
        // are throwaways, and the second argument is null.
        controle.init(context, null, new SeekBar(context), new TextView(context), total, new TextView(context));
        // The name's index in the shared list is the track number play takes; indexOf gives -1 if
        // no entry is exactly "Song B".
        controle.play(AudioManager.getAllRings().indexOf("Song B"));
        assertEquals("00:00:03", total.getText().toString());
    }
}
