/*
 * Checks the notification that the player's service posts. The helpers read notification id 2595
 * from the shadow NotificationManager, inflate its content RemoteViews into a real view, and read
 * the story title and the resource id of the play button's drawable. send delivers an action
 * intent straight to the service that openPlayer created, so every test calls openPlayer first.
 */
package com.fenrelor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;

import ntss.com.fenrelor.NotiManager.SahajpathService;

public class NotificationTest extends Host {

    private Notification posted() {
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(manager).getNotification(2595);
    }

    private View shown() {
        // Inflating with a null parent gives the view the notification displays, so the helpers
        // below read what a user would see.
        return posted().contentView.apply(app, null);
    }

    private String shownTitle() {
        return ((TextView) shown().findViewById(R.id.tvStoryName)).getText().toString();
    }

    private int shownPlayIcon() {
        return shadowOf(((ImageView) shown().findViewById(R.id.tbPlayer)).getDrawable()).getCreatedFromResId();
    }

    private void send(String action) {
        // Delivers with startId 2, after the startId 1 that runServices uses.
        service.get().onStartCommand(new Intent(app, SahajpathService.class).setAction(action), 0, 2);
    }

    @Test
    public void playerPostsTheCurrentStory() {
        openPlayer(4);
        assertEquals(SahajPathText.title5, shownTitle());
        assertEquals(R.drawable.ic_pause, shownPlayIcon());
    }

    @Test
    public void playActionTogglesPlaybackAndItsIcon() {
        openPlayer(0);
        // openPlayer leaves playback running, so the first PLAY pauses and shows the play icon and
        // the second resumes and shows the pause icon.
        send("com.ntss.action.PLAY");
        assertFalse(MusicPlayer.isPlaying());
        assertEquals(R.drawable.ic_play_arrow, shownPlayIcon());
        send("com.ntss.action.PLAY");
        assertTrue(MusicPlayer.isPlaying());
        assertEquals(R.drawable.ic_pause, shownPlayIcon());
    }

    @Test
    public void nextAndPreviousStepTheStoryWithinItsBounds() {
        openPlayer(11);
        // From 11, NEXT goes to 12, the last of the 13 stories; a second NEXT leaves it at 12 and
        // the title stays the same.
        send("com.ntss.action.NEXT");
        assertEquals(12, MyApplication.getSelectedPosition());
        assertEquals(SahajPathText.title13, shownTitle());
        assertTrue(MusicPlayer.isPlaying());
        send("com.ntss.action.NEXT");
        assertEquals(12, MyApplication.getSelectedPosition());
        assertEquals(SahajPathText.title13, shownTitle());

        // The service already exists, so this second player's intents reach the same instance; two
        // PREVs from 1 stop at 0.
        openPlayer(1);
        send("com.ntss.action.PREV");
        send("com.ntss.action.PREV");
        assertEquals(0, MyApplication.getSelectedPosition());
        assertEquals(SahajPathText.title1, shownTitle());
        assertTrue(MusicPlayer.isPlaying());
    }

    @Test
    public void removingTheTaskCancelsTheNotification() {
        openPlayer(0);
        // A null intent is passed; afterwards no notification is posted under 2595.
        service.get().onTaskRemoved(null);
        assertNull(posted());
    }
}
