package com.valrilia.ahang;

import static org.junit.Assert.assertEquals;

import android.content.ContextWrapper;
import android.content.res.AssetManager;

import com.valrilia.ahang.toolsapp.AudioManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

@RunWith(RobolectricTestRunner.class)
public class AudioManagerTest {

    @Test
    public void listsOnlyMp3AssetsDecodedOnceEach() throws Exception {
        File apk = File.createTempFile("assets", ".apk");
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
            for (String name : new String[]{"Song%20A.mp3", "Song A.mp3", "notes.txt"}) {
                zip.putNextEntry(new ZipEntry("assets/" + name));
                zip.closeEntry();
            }
        }
        final AssetManager assets = new AssetManager();
        assets.addAssetPath(apk.getPath());
        List<String> before = new ArrayList<>(AudioManager.getAllRings());
        try {
            new AudioManager(new ContextWrapper(RuntimeEnvironment.getApplication()) {
                @Override
                public AssetManager getAssets() {
                    return assets;
                }
            });
            List<String> expected = new ArrayList<>(before);
            expected.add("Song A");
            assertEquals(expected, AudioManager.getAllRings());
        } finally {
            AudioManager.getAllRings().retainAll(before);
        }
    }
}
