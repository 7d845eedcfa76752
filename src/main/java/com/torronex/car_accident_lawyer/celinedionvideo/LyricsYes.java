/*
 * Shows the text of one lyrics file from the app's assets. The title and asset path come from the
 * "text" and "assetlirik" extras that ListLyrics puts on the Intent. onCreate reads the extras and
 * then starts ContentLirik. That task shows a progress dialog, reads the asset on a background
 * thread into the lyrics field, then on the UI thread puts the text in lyricsView and closes the
 * dialog. A banner ad loads alongside.
 */
package com.torronex.car_accident_lawyer.celinedionvideo;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.IOException;
import java.io.InputStream;

public class LyricsYes extends AppCompatActivity {

    public String judul;
    public String asset;
    public String lyrics;
    private AdView UnitBanner;
    ProgressDialog progressDialog;
    private TextView lyricsView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lyrics_yes);
        Bundle extras = getIntent().getExtras();
        // Without extras, judul and asset stay null.
        if(extras!=null){
            judul = extras.getString("text");
            asset =extras.getString("assetlirik");
        }
        setTitle(judul);
        lyricsView = findViewById(R.id.sajak);
        // The task must start after lyricsView is set, since onPostExecute writes into it.
        new ContentLirik().execute();
        UnitBanner = findViewById(R.id.adView);
        UnitBanner.loadAd(new AdRequest.Builder().build());

    }
    /**
     * Runs onPreExecute, doInBackground and onPostExecute in that order. Only doInBackground runs
     * off the UI thread, so it touches no views and leaves its result in the lyrics field.
     */
    private class ContentLirik extends AsyncTask<Void,Void,Void>{

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(LyricsYes.this);
            progressDialog.setIndeterminate(false);
            progressDialog.setMessage("Loading...");
            progressDialog.show();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            try {
                InputStream input = getAssets().open(asset);
                // available() is taken as the whole file size, so the buffer is sized once and
                // filled by a single read call.
                int size = input.available();
                byte[] sajak =new byte[size];
                input.read(sajak);
                input.close();
                // new String(byte[]) decodes the bytes with the platform default charset.
                lyrics=new String(sajak);
            } catch (IOException e) {
                e.printStackTrace();
            }


            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            lyricsView.setText(lyrics);
            progressDialog.dismiss();
        }
    }
}
