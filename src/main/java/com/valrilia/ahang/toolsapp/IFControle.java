/*
 * Playback actions implemented by Controle: play by index, step through ringtones, and toggle
 * shuffle, pause and repeat.
 */
package com.valrilia.ahang.toolsapp;

import android.widget.ImageView;

public interface IFControle {

    void play(int intext);
    void privois();
    void next();
    void shuffle(ImageView ff);
    void puase(ImageView ff);
    void repet(ImageView ff);

}
