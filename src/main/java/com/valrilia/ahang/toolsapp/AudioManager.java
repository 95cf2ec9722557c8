package com.valrilia.ahang.toolsapp;

import android.content.Context;
import android.content.res.AssetManager;
import android.util.Log;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;

public class AudioManager {

    private static final String FILE_EXTENSION = ".mp3";
    private final AssetManager assetManager;
    /**
     * The list is static, so every AudioManager instance adds to the same list; the contains check
     * keeps names unique across repeated loads.
     */
    private static final ArrayList<String> ringtoneList = new ArrayList<>();
    /**
     * The asset file name each ringtone name was listed from.
     */
    private static final HashMap<String, String> fileNames = new HashMap<>();

    // Constructor

    /**
     * Initializes the AudioManager
     *
     * @param context The application context
     */
    public AudioManager(Context context) {
        this.assetManager = context.getAssets();
        loadRingtoneList();
    }

    // Search

    /**
     * Loads the names of all MP3 files in the asset folder
     */
    private void loadRingtoneList() {
        try {
            // An empty path lists the root of the assets folder only, not subfolders.
            String[] files = assetManager.list("");
            if (files != null) {
                for (String file : files) {
                    if (isMp3File(file)) {
                        String decodedFilename = decodeFileName(file);
                        String ringtoneName = getRingtoneName(decodedFilename);

                        // Two files that decode to the same name, such as an encoded and a plain
                        // spelling, give a single entry.
                        if (!ringtoneList.contains(ringtoneName)) {
                            ringtoneList.add(ringtoneName);
                            fileNames.put(ringtoneName, file);
                        }
                    }
                }
            }
        } catch (IOException e) {
            Log.e("RingManager", "Error loading ringtone list", e);
        }
    }

    /**
     * Checks if a file is an MP3 file
     *
     * @param filename The file name
     * @return true if it's an MP3 file, false otherwise
     */
    private boolean isMp3File(String filename) {
        return filename.endsWith(FILE_EXTENSION);
    }

    /**
     * URL-decodes a file name as UTF-8
     *
     * @param filename The encoded file name
     * @return The decoded file name
     */
    private String decodeFileName(String filename) {
        try {
            return URLDecoder.decode(filename, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            Log.e("RingManager", "Error decoding filename: " + filename, e);
            // Falls back to the raw name, so a bad name still appears in the list instead of being
            // dropped.
            return filename;
        }
    }

    /**
     * Gets the ringtone name without the ".mp3" extension
     *
     * @param filename The file name
     * @return The ringtone name
     */
    private String getRingtoneName(String filename) {
        // Names without the suffix are returned unchanged.
        return filename.endsWith(FILE_EXTENSION) ?
                filename.substring(0, filename.length() - FILE_EXTENSION.length()) :
                filename;
    }

    // Getters

    /**
     * Returns the shared list of available ringtones
     *
     * @return The list of ringtones
     */
    public static ArrayList<String> getAllRings() {
        // Returns the live shared list, not a copy; Controle indexes into it by position, so its
        // order defines track numbers.
        return ringtoneList;
    }

    /**
     * Returns the asset file name of a ringtone
     *
     * @param ringtoneName A name from getAllRings()
     * @return The file name in the asset folder
     */
    public static String getFileName(String ringtoneName) {
        return fileNames.get(ringtoneName);
    }
}
