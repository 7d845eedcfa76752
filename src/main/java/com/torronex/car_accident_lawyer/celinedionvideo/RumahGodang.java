/*
 * Home screen reached from the splash. It loads a banner ad and shows the page at R.string.Url in
 * a WebView. It wires two buttons: tuptup1 opens the song-title list in MainActUtama, and tuptup2
 * opens the web page in SongsTop.
 */
package com.torronex.car_accident_lawyer.celinedionvideo;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class RumahGodang extends AppCompatActivity {
    AdView UnitBanner;
    WebView webView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rumah_godang);
        UnitBanner = findViewById(R.id.adView);
        UnitBanner.loadAd(new AdRequest.Builder().build());

        final Button tuptup1 = findViewById(R.id.tuptup1);
        final Button tuptup2 = findViewById(R.id.tuptup2);
        webView = findViewById(R.id.logunyo);
        // No WebViewClient is set here, unlike in SongsTop, so links tapped in this page are
        // handed to the system rather than loaded inside this WebView.
        webView.loadUrl(getString(R.string.Url));
        webView.getSettings().setJavaScriptEnabled(true);

        tuptup1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap starts a new activity on top of this one, and RumahGodang stays on the
                // back stack for the back button.
                startActivity(new Intent(RumahGodang.this,MainActUtama.class));
            }
        });
        tuptup2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(RumahGodang.this,SongsTop.class));
            }
        });
    }
}
