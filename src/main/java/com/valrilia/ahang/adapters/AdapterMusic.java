/*
 * Feeds a list view with the track names it is given; each row is inflated from row_item once, and
 * a reused row only has its text set to the name at its new position.
 */
package com.valrilia.ahang.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.valrilia.ahang.R;

import java.util.ArrayList;

/**
 * One row per track name; a row's position is the name's index in the list, which Controle.play
 * takes as the track number.
 */
public class AdapterMusic extends BaseAdapter {

    private final ArrayList<String> rings;
    private final Context context;

    public AdapterMusic(ArrayList<String> rings, Context context) {
        this.rings = rings;
        this.context = context;
    }

    @Override
    public int getCount() {
        return rings.size();
    }

    @Override
    public Object getItem(int position) {
        return rings.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so a row's id is its track number, the value
        // MainActivityTest passes when it taps a row.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A reused row keeps everything but the text set below, so any other per-row change made
        // here would carry over to the next name shown in that row.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.row_item, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.id_ringtone)).setText(rings.get(position));
        return convertView;
    }
}
