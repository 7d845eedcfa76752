package com.torronex.car_accident_lawyer.celinedionvideo;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Adapter that draws one title row per map in songs; each map holds the MainActUtama.JUDUL
 * and MainActUtama.ASSET keys.
 */
public class ListLyrics extends BaseAdapter {

    Context context;
    ArrayList<HashMap<String,String>> songs;
    LayoutInflater inflasi;
    HashMap<String,String> song = new HashMap<String, String>();

    public ListLyrics(Context context, ArrayList<HashMap<String,String>> arrayList){

        this.context = context;
        songs = arrayList;

    }

    @Override
    public int getCount() {
        return songs.size();
    }

    @Override
    public Object getItem(int i) {
        // getItem returns null and every id is 0, so rows are reached only by position.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        inflasi =(LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View itemView = inflasi.inflate(R.layout.activity_list_lyrics,viewGroup,false);
        song = songs.get(position);


        TextView title = itemView.findViewById(R.id.textView);
        title.setText(song.get(MainActUtama.JUDUL));

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // song is shared by all rows, so the click re-reads its own position rather than
                // using whatever the last getView stored.
                song = songs.get(position);
                Intent intent = new Intent(context,LyricsYes.class);
                // These extra keys must match the names LyricsYes reads.
                intent.putExtra("assetlirik",song.get(MainActUtama.ASSET));
                intent.putExtra("text",song.get(MainActUtama.JUDUL));
                context.startActivity(intent);
            }
        });
        return itemView;
    }
}
