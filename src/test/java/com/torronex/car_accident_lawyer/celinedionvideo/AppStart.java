/*
 * Boots the app under Robolectric as a device would: it asks the package manager for the launcher
 * intent, builds that activity, advances the main looper past the splash delay, and then builds
 * whatever activity the splash started. JobsTest reuses home() and open() as its entry points.
 */
package com.torronex.car_accident_lawyer.celinedionvideo;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.Button;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start, run by the README's start command (not part of the test run): opens the
 * launcher activity that the manifest names, lets the splash pass and prints the screen it lands on.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        Activity home = home();
        System.out.println("Screen: " + home.getClass().getSimpleName() + " (" + home.getTitle() + ")");
        System.out.println("Buttons: " + ((Button) home.findViewById(R.id.tuptup1)).getText()
                + ", " + ((Button) home.findViewById(R.id.tuptup2)).getText());
        System.out.println("Page: " + shadowOf((WebView) home.findViewById(R.id.logunyo)).getLastLoadedUrl());
    }

    /** The screen that the launcher activity opens once its splash has passed. */
    static Activity home() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Activity splash = open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        // 4000 ms is exactly the delay JobsTest pins for the splash. With less idling,
        // getNextStartedActivity returns null and open() throws a NullPointerException.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(4000));
        return open(shadowOf(splash).getNextStartedActivity());
    }

    /** Starts the activity that a started intent names, as the system would. */
    static Activity open(Intent intent) throws Exception {
        // The class is loaded from the intent's component name, so any launcher activity works.
        // asSubclass throws ClassCastException if that class is not an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
