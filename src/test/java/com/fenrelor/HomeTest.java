/*
 * Checks the splash, disclaimer and home screens against a main looper whose clock moves only
 * through runSplashTimer, so every assertion sees exactly the simulated milliseconds passed so
 * far. The first test follows a first start through the disclaimer result and then a later start,
 * the second leaves the splash during its countdown and comes back, and the third checks the home
 * rows and a tap.
 */
package com.fenrelor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

public class HomeTest extends Host {

    /**
     * Runs every main-looper task that falls due within millis of simulated time.
     */
    private void runSplashTimer(long millis) {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void firstStartShowsTheDisclaimerAndLaterStartsDoNot() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowActivity.IntentForResult forResult = shadowOf(splash).getNextStartedActivityForResult();
        assertEquals(DisclaimerActivity.class.getName(), forResult.intent.getComponent().getClassName());
        // A first start must start the disclaimer for a result, with request code 1020.
        assertEquals(1020, forResult.requestCode);
        DisclaimerActivity disclaimer = open(DisclaimerActivity.class);
        disclaimer.findViewById(R.id.btnAccept).performClick();
        assertTrue(disclaimer.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(disclaimer).getResultCode());
        runSplashTimer(1500);
        // While the disclaimer's result has not been delivered, 1500 ms passes without any
        // activity starting.
        assertNull(shadowOf(app).getNextStartedActivity());
        shadowOf(splash).receiveResult(forResult.intent, Activity.RESULT_OK, null);
        // Once RESULT_OK arrives, another 1500 ms is what it takes for home to start.
        runSplashTimer(1500);
        open(HomePageActivity.class);

        // The first-open state is now cleared, so no disclaimer appears: nothing starts after 1000
        // ms, home starts by 1500 ms, and the splash finishes.
        SplashActivity later = Robolectric.buildActivity(SplashActivity.class).setup().get();
        runSplashTimer(1000);
        assertNull(shadowOf(app).getNextStartedActivity());
        runSplashTimer(500);
        open(HomePageActivity.class);
        assertTrue(later.isFinishing());
    }

    @Test
    public void splashLeftDuringTheCountdownOpensHomeOnReturn() {
        // Marks the first open as done so the splash goes straight to its countdown.
        Prefs.setFirstOpen(app, false);
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        runSplashTimer(1000);
        splash.pause().stop();
        // A countdown that runs out while the splash is stopped starts nothing; after the splash
        // resumes, a full 1500 ms leads to home.
        runSplashTimer(1500);
        assertNull(shadowOf(app).getNextStartedActivity());
        splash.restart().start().resume();
        runSplashTimer(1500);
        open(HomePageActivity.class);
    }

    @Test
    public void homeListsTheStoriesAndATapOpensThePlayer() {
        HomePageActivity home = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        // Lets the RecyclerView lay out so that findViewHolderForAdapterPosition finds rows.
        idle();
        RecyclerView list = (RecyclerView) home.findViewById(R.id.recyclerView);
        assertEquals(13, list.getAdapter().getItemCount());
        View row = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals(SahajPathText.title2, ((TextView) row.findViewById(R.id.tvName)).getText().toString());
        // Row 1's duration is "01:48" in Bengali digits, as produced by localizeNumber.
        assertEquals("\u09e6\u09e7:\u09ea\u09ee", ((TextView) row.findViewById(R.id.tvDuration)).getText().toString());

        list.findViewHolderForAdapterPosition(3).itemView.performClick();
        assertEquals(3, MyApplication.getSelectedPosition());
        // The tap also persists the position under the key "selectedItemPosition" in the default
        // shared preferences.
        assertEquals(3, PreferenceManager.getDefaultSharedPreferences(app).getInt("selectedItemPosition", -1));
        PlayBackActivity player = open(PlayBackActivity.class);
        assertEquals(SahajPathText.title4, text(player, R.id.tvStoryName));
    }
}
