/*
 * Shows a splash layout while an interstitial ad loads, then after a four-second delay opens
 * RumahGodang and closes itself. The ad request starts at once in onCreate, so the ad has the
 * whole delay to load. The Handler runs the switch on the main thread, and onDestroy clears that
 * Handler's queue.
 */
package com.torronex.car_accident_lawyer.celinedionvideo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class AwalSplash extends Activity {


    /**
     * Created and loaded in onCreate, then read only by the delayed task.
     */
    InterstitialAd unitiklanku;
    Handler penunda = new Handler();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_awal_splash);
        unitiklanku =new InterstitialAd(this);
        unitiklanku.setAdUnitId(getString(R.string.Interstitialcode));
        unitiklanku.loadAd(new AdRequest.Builder().build());
            // The delay is 4000 ms. isLoaded is checked only once, so an ad that finishes loading
            // after that moment is never shown.
            penunda.postDelayed(new Runnable(){
                @Override
                public void run() {
                    /* Open the home screen, then show the interstitial if it has loaded. */
                    AwalSplash.this.startActivity(new Intent(AwalSplash.this,RumahGodang.class));
                    AwalSplash.this.finish();
                    runOnUiThread(new Runnable() {
                        public void run() {
                            if (unitiklanku.isLoaded()) {
                                unitiklanku.show();
                            }
                        }
                    });

                }
            }, 4000);
        }

    @Override
    protected void onDestroy() {
        // Closing the splash before the four seconds are up cancels the switch to the home screen.
        penunda.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
    }
