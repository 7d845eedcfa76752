/*
 * Shows a web page of songs from R.string.songslink in a WebView, but only when a network
 * connection is found. onCreate first configures the WebView, then calls isConnected. It either
 * loads the page or shows the dialog built by buildDialog, whose Ok button closes the activity.
 */
package com.torronex.car_accident_lawyer.celinedionvideo;

import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class SongsTop extends AppCompatActivity {
    WebView webView;
    AdView UnitBanner;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_songs_top);
        UnitBanner = findViewById(R.id.adView);
        UnitBanner.loadAd(new AdRequest.Builder().build());

        webView = findViewById(R.id.songsview);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        webView.getSettings().setSupportZoom(false);
        webView.getSettings().setBuiltInZoomControls(false);
        webView.getSettings().setSupportMultipleWindows(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing URLs
        // to another app.
        webView.setWebViewClient(new WebViewClient());
        // The page is never loaded when the check fails, so the WebView stays blank behind the
        // dialog.
        if (!isConnected(SongsTop.this)) buildDialog(SongsTop.this).show();
        else {
            webView.loadUrl(getString(R.string.songslink));
        }
    }
    public boolean isConnected(Context context)
    {
        ConnectivityManager connec = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo active = connec.getActiveNetworkInfo();
        // No active network, or one that is neither connected nor connecting, counts as offline at
        // once.
        if (active == null || !active.isConnectedOrConnecting()) return false;

        // Only the Wi-Fi and mobile types are checked. An active link of another type, such as
        // Ethernet, still makes this return false.
        NetworkInfo wifi = connec.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        NetworkInfo mobile = connec.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

        if ((mobile != null && mobile.isConnectedOrConnecting()) || (wifi != null && wifi.isConnectedOrConnecting())) return true;
        else return false;
    }
    /**
     * Returns the builder rather than a dialog, and the caller calls show on it.
     */
    public AlertDialog.Builder buildDialog(Context c) {

        AlertDialog.Builder builder = new AlertDialog.Builder(c);
        builder.setTitle("No Internet Connection");
        builder.setMessage("You need to have Internet Connection to access this. Press ok to Exit");

        // Ok is the only button, and it only finishes the activity. If the dialog is cancelled
        // another way, finish is never called.
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {

                finish();
            }
        });

        return builder;
    }

}
