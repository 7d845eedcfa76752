/*
 * Lists song titles from string-array resources and opens the lyrics screen for a tapped title.
 * onCreate loads the banner and starts RecentSong. RecentSong shows a progress dialog, then on a
 * background thread waits a fixed five seconds and builds songs. Back on the UI thread it attaches
 * a ListLyrics adapter over the finished list. Each map pairs a title from judul_list with the
 * asset name at the same index in total_array.
 */
package com.torronex.car_accident_lawyer.celinedionvideo;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.HashMap;

public class MainActUtama extends AppCompatActivity {
    //listview
    ListView songList;
    String[] judulLagu;
    String[] assetNames;
    /**
     * ListLyrics reads the maps through JUDUL and ASSET, while doInBackground writes the literal
     * keys "text" and "asset". The two must keep matching, or rows show no title and clicks pass a
     * null asset.
     */
    public static String JUDUL="text";
    public static String ASSET="asset";
    ProgressDialog progressDialog;
    AdView UnitBanner;

    //my adapter
    ListLyrics adapter;
    //list items: title and asset name
    ArrayList<HashMap<String,String>> songs;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mainact_utama);

        UnitBanner = findViewById(R.id.adView);
        UnitBanner.loadAd(new AdRequest.Builder().build());

        new RecentSong().execute();
    }

    /**
     * Its progressDialog and songs fields belong to the outer activity. They are set in
     * onPreExecute and doInBackground and used again in onPostExecute.
     */
    private class RecentSong extends AsyncTask <Void,Void,Void>{


        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            //progress dialog
            progressDialog = new ProgressDialog(MainActUtama.this);
            progressDialog.setIndeterminate(false);
            progressDialog.setMessage("Loading...");

            progressDialog.show();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            songs = new ArrayList<HashMap<String, String>>();
            judulLagu = getResources().getStringArray(R.array.judul_list);
            assetNames = getResources().getStringArray(R.array.total_array);

            try {
                // The 5000 ms sleep keeps the loading dialog up for at least five seconds before
                // the list appears. An interrupt only cuts the wait short, and the list is built
                // anyway.
                Thread.sleep(5000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            // i runs up to judulLagu's length and also indexes assetNames, so total_array needs at
            // least as many entries as judul_list. For example, 10 titles with 9 assets throws
            // ArrayIndexOutOfBoundsException at i = 9.
            for(int i=0; i<judulLagu.length;i++){
                HashMap<String,String> map=new HashMap<String, String>();

                map.put("text",judulLagu[i]);
                map.put("asset",assetNames[i]);
                songs.add(map);
            }



            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // The adapter is attached here on the UI thread, once songs is complete.
            songList = findViewById(R.id.list);
            adapter = new ListLyrics(MainActUtama.this,songs);
            songList.setAdapter(adapter);
            progressDialog.dismiss();

        }
    }
}
