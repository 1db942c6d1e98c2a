/*
 * Base for every test class. Before each test it fetches the application, registers Picasso's
 * content provider under an authority and makes every ShadowMediaPlayer data source report a 45000
 * ms duration; after each test it stops MusicPlayer so playback does not carry into the next test.
 * Subclasses use open to turn the last started intent into a live activity, and runServices or
 * openPlayer to feed service intents into one SahajpathService.
 */
package com.fenrelor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.squareup.picasso.PicassoProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;

import ntss.com.fenrelor.NotiManager.SahajpathService;

/**
 * Does the host's part under Robolectric: creates Picasso's provider, gives the media decoder a
 * 45 s clip for every raw resource, opens started activities and delivers started services.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class Host {
    Application app;
    /**
     * Built from the first service intent and then reused, so later onStartCommand calls reach the
     * same instance. JUnit makes a new test object per test, so each test starts with null.
     */
    ServiceController<SahajpathService> service;

    @Before
    public void setUpHost() {
        app = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(PicassoProvider.class, "com.fenrelor.com.squareup.picasso");
        // The MediaInfo arguments are the duration, 45000 ms, and the preparation delay, 0, so
        // clips prepare at once.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(45000, 0));
    }

    @After
    public void tearDownHost() {
        MusicPlayer.stop(app);
    }

    /** Opens the activity that the app last started, with its intent. */
    <T extends Activity> T open(Class<T> activityClass) {
        Intent intent = shadowOf(app).getNextStartedActivity();
        // Fails if the last started activity is of another class; if nothing was started, the
        // getComponent call throws instead.
        org.junit.Assert.assertEquals(activityClass.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(activityClass, intent).setup().get();
    }

    /** Delivers each intent given to startService to the one running service, as Android does. */
    void runServices() {
        Intent intent;
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            if (service == null) {
                service = Robolectric.buildService(SahajpathService.class, intent).create();
            }
            // Every intent is delivered with flags 0 and startId 1.
            service.get().onStartCommand(intent, 0, 1);
        }
        idle();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    PlayBackActivity openPlayer(int position) {
        // The position is set before the activity is built because the player reads it during
        // setup.
        MyApplication.setSelectedPosition(position);
        PlayBackActivity player = Robolectric.buildActivity(PlayBackActivity.class).setup().get();
        runServices();
        return player;
    }
}
