/*
 * Runs the app's screens end to end under Robolectric: splash timing, the home page's web view and
 * two buttons, the lyrics list and detail screens, and the songs page online and offline. Tests
 * start from AppStart.home() or a built activity and move between screens with tap() and open(),
 * which read the started intent from the shadow instead of letting the system launch it.
 * Background loading is awaited through awaitTask(), which polls the latest dialog, so any screen
 * that loads must show a progress dialog.
 */
package com.torronex.car_accident_lawyer.celinedionvideo;

import static android.os.Looper.getMainLooper;
import static com.torronex.car_accident_lawyer.celinedionvideo.AppStart.home;
import static com.torronex.car_accident_lawyer.celinedionvideo.AppStart.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v7.app.AlertDialog;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import java.io.InputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class JobsTest {

    @Test
    public void splashOpensHomeAfterFourSeconds() {
        AwalSplash splash = Robolectric.buildActivity(AwalSplash.class).create().get();
        // Idling 3999 ms and then 1 ms pins the delay exactly: nothing may start before 4000 ms,
        // and the home intent must appear at 4000 ms.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(3999));
        assertNull(shadowOf(splash).peekNextStartedActivity());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(RumahGodang.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // The splash must finish itself, so Back from home does not return to it.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void homeLoadsUrlAndButtonsOpenLyricsAndSongs() throws Exception {
        Activity home = home();
        WebView page = home.findViewById(R.id.logunyo);
        assertEquals(home.getString(R.string.Url), shadowOf(page).getLastLoadedUrl());
        assertTrue(page.getSettings().getJavaScriptEnabled());
        assertTrue(tap(home, R.id.tuptup1) instanceof MainActUtama);
        assertTrue(tap(home, R.id.tuptup2) instanceof SongsTop);
    }

    @Test
    public void lyricsListShowsEveryTitleAfterLoading() throws Exception {
        Activity list = tap(home(), R.id.tuptup1);
        // This is read right after the tap, so it is the dialog the lyrics screen showed on
        // creation.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertEquals("Loading...", shadowOf((ProgressDialog) loading).getMessage());
        assertTrue(loading.isShowing());
        // A timeout in awaitTask is not reported by itself; the assertFalse on the dialog at the
        // end fails instead.
        ListView rows = awaitTask(list).findViewById(R.id.list);
        String[] titles = list.getResources().getStringArray(R.array.judul_list);
        assertEquals(titles.length, rows.getCount());
        for (int i = 0; i < titles.length; i++) {
            // A null convertView makes the adapter inflate a fresh row, which checks the binding
            // without laying out the list.
            TextView row = rows.getAdapter().getView(i, null, rows).findViewById(R.id.textView);
            assertEquals(titles[i], row.getText().toString());
        }
        assertFalse(loading.isShowing());
    }

    @Test
    public void tappedRowOpensItsLyrics() throws Exception {
        Activity list = awaitTask(tap(home(), R.id.tuptup1));
        ListView rows = list.findViewById(R.id.list);
        // A ListView has no children until it is laid out. populateItems creates them, so
        // getChildAt(1) is not null.
        shadowOf(rows).populateItems();
        rows.getChildAt(1).performClick();
        Activity lyrics = awaitTask(open(shadowOf(list).getNextStartedActivity()));
        // total_array and judul_list are read in parallel by position, so row 1's title pairs with
        // asset 1.
        String asset = list.getResources().getStringArray(R.array.total_array)[1];
        assertEquals(list.getResources().getStringArray(R.array.judul_list)[1], lyrics.getTitle().toString());
        // The stream is closed by try-with-resources. new String uses the platform charset, so the
        // asset text must decode the same way the screen reads it.
        try (InputStream text = lyrics.getAssets().open(asset)) {
            assertEquals(new String(text.readAllBytes()), ((TextView) lyrics.findViewById(R.id.sajak)).getText().toString());
        }
        // An asset name with nothing behind it must leave the text empty and still dismiss the
        // dialog.
        Activity missing = awaitTask(open(new Intent(list, LyricsYes.class).putExtra("assetlirik", "missing.txt")));
        assertEquals("", ((TextView) missing.findViewById(R.id.sajak)).getText().toString());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void songsPageLoadsOnline() throws Exception {
        Activity songs = tap(home(), R.id.tuptup2);
        WebView page = songs.findViewById(R.id.songsview);
        assertEquals(songs.getString(R.string.songslink), shadowOf(page).getLastLoadedUrl());
        assertTrue(page.getSettings().getJavaScriptEnabled());
        assertFalse(page.getSettings().supportZoom());
        assertTrue(page.getSettings().supportMultipleWindows());
        assertNotNull(shadowOf(page).getWebViewClient());
    }

    @Test
    public void songsPageOfflineShowsDialogWhoseOkCloses() throws Exception {
        Activity home = home();
        // The network is cleared before the tap, so the songs screen sees no connection while it
        // is being created.
        network().setActiveNetworkInfo(null);
        Activity songs = tap(home, R.id.tuptup2);
        assertNull(shadowOf((WebView) songs.findViewById(R.id.songsview)).getLastLoadedUrl());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The title is found through appcompat's alertTitle id because the support AlertDialog has
        // no getter for its title.
        assertEquals("No Internet Connection", ((TextView) dialog.findViewById(android.support.v7.appcompat.R.id.alertTitle)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The dialog's button handler posts the click, so idle() must run it before finish() can
        // be observed.
        shadowOf(getMainLooper()).idle();
        assertTrue(songs.isFinishing());
    }

    @Test
    public void connectedNetworkOtherThanWifiOrMobileCountsAsOffline() {
        SongsTop songs = Robolectric.setupActivity(SongsTop.class);
        // Only the type differs from a working network, so a false result shows that isConnected
        // accepts nothing but wifi or mobile.
        NetworkInfo ethernet = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_ETHERNET, 0, true, NetworkInfo.State.CONNECTED);
        network().setActiveNetworkInfo(ethernet);
        // The shadow starts with default wifi and mobile entries. Clearing them stops a lookup by
        // type from finding a connection.
        network().setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        network().setNetworkInfo(ConnectivityManager.TYPE_WIFI, null);
        assertFalse(songs.isConnected(songs));
    }

    /**
     * Every call returns the shadow of the same application's manager, so settings hold for the
     * rest of the test.
     */
    private static ShadowConnectivityManager network() {
        Context app = RuntimeEnvironment.getApplication();
        return shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE));
    }

    /** Taps a button and opens the screen that the tap started. */
    private static Activity tap(Activity screen, int button) throws Exception {
        // Assumes the click starts the activity synchronously; otherwise no intent is recorded and
        // open() throws.
        screen.findViewById(button).performClick();
        return open(shadowOf(screen).getNextStartedActivity());
    }

    /** Runs the main looper until the screen's background task has dismissed its progress dialog. */
    private static Activity awaitTask(Activity screen) throws InterruptedException {
        // Runs at most 200 rounds of 50 ms, about 10 s. Sleeping gives a worker thread time to
        // finish, and idle() then runs whatever it posted back to the main looper.
        for (int i = 0; i < 200 && ShadowDialog.getLatestDialog().isShowing(); i++) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idle();
        }
        return screen;
    }
}
