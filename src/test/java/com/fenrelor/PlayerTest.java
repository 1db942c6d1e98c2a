/*
 * Drives PlayBackActivity through openPlayer and checks its controls: playback and timing, the
 * play toggle, next and previous within the 13 stories, the progress SeekBar, the volume dial in a
 * dialog, the lyrics and share buttons and the ad layout. Taps that go through the service are
 * followed by runServices before MusicPlayer is checked. The 45 s clip from Host fixes the
 * durations and positions expected here.
 */
package com.fenrelor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.fenrelor.CustomUi.CircularSeekBar;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

public class PlayerTest extends Host {

    /**
     * Builds an event whose down time and event time are both now, with meta state 0, and sends it
     * through the view's normal touch dispatch.
     */
    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    @Test
    public void playerShowsTheStoryAndPlaysIt() {
        PlayBackActivity player = openPlayer(1);
        assertEquals(SahajPathText.title2, text(player, R.id.tvStoryName));
        // The 45000 ms clip is shown as "00:45" in Bengali digits.
        assertEquals("\u09e6\u09e6:\u09ea\u09eb", text(player, R.id.tvDuration));
        assertTrue(MusicPlayer.isPlaying());
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        // Seek bar progress counts half seconds: 2000 ms of playback gives 4, while the time label
        // reads "00:02".
        assertEquals(4, ((SeekBar) player.findViewById(R.id.seekBar)).getProgress());
        assertEquals("\u09e6\u09e6:\u09e6\u09e8", text(player, R.id.tvCurrentTime));
    }

    @Test
    public void playTogglePausesAndResumes() {
        PlayBackActivity player = openPlayer(0);
        player.findViewById(R.id.tbPlayer).performClick();
        runServices();
        assertFalse(MusicPlayer.isPlaying());
        player.findViewById(R.id.tbPlayer).performClick();
        runServices();
        assertTrue(MusicPlayer.isPlaying());
    }

    @Test
    public void nextAndPreviousStepTheStoryWithinItsBounds() {
        PlayBackActivity player = openPlayer(1);
        // Clicks only queue intents, and a single runServices delivers them in order: two PREVs
        // from 1 stop at 0, and thirteen NEXTs from 0 stop at 12.
        player.findViewById(R.id.ivPrev).performClick();
        player.findViewById(R.id.ivPrev).performClick();
        runServices();
        assertEquals(0, MyApplication.getSelectedPosition());
        assertEquals(SahajPathText.title1, text(player, R.id.tvStoryName));
        assertTrue(MusicPlayer.isPlaying());
        for (int i = 0; i < 13; i++) {
            player.findViewById(R.id.ivNext).performClick();
        }
        runServices();
        assertEquals(12, MyApplication.getSelectedPosition());
        assertEquals(SahajPathText.title13, text(player, R.id.tvStoryName));
        assertTrue(MusicPlayer.isPlaying());
    }

    @Test
    public void draggingTheSeekBarSeeks() {
        SeekBar seekBar = (SeekBar) openPlayer(0).findViewById(R.id.seekBar);
        // A tap at the middle of a 45 s bar lands near progress 45 of about 90 half seconds; the
        // tolerance of 2 allows for the bar's padding.
        touch(seekBar, MotionEvent.ACTION_DOWN, seekBar.getWidth() / 2f, seekBar.getHeight() / 2f);
        touch(seekBar, MotionEvent.ACTION_UP, seekBar.getWidth() / 2f, seekBar.getHeight() / 2f);
        idle();
        assertEquals(45, seekBar.getProgress(), 2);
        // The player seeks to progress times 500 ms, the same half-second unit as above.
        assertEquals(seekBar.getProgress() * 500, MusicPlayer.getCurrentPosition());
    }

    @Test
    public void volumeDialSetsMusicVolumeAndShowsItInBengali() {
        PlayBackActivity player = openPlayer(0);
        player.findViewById(R.id.icSpeaker).performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        CircularSeekBar dial = (CircularSeekBar) dialog.findViewById(R.id.circularSeekBar1);
        AudioManager audioManager = (AudioManager) player.getSystemService(Context.AUDIO_SERVICE);
        // A touch straight below the centre is half way round the dial: 8 of the stream's 15.
        touch(dial, MotionEvent.ACTION_DOWN, dial.getWidth() / 2f, dial.getHeight() - 1);
        touch(dial, MotionEvent.ACTION_UP, dial.getWidth() / 2f, dial.getHeight() - 1);
        // The label shows the volume as the Bengali digit for 8.
        assertEquals(8, audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertEquals("\u09ee", ((TextView) dialog.findViewById(R.id.tvProgressShow)).getText().toString());
    }

    @Test
    public void lyricsButtonShowsTheStoryText() {
        openPlayer(5).findViewById(R.id.icLyrics).performClick();
        DetailActivity detail = open(DetailActivity.class);
        assertEquals(SahajPathText.title6, text(detail, R.id.tvTitle));
        assertEquals(SahajPathText.body6, text(detail, R.id.tvBody));
    }

    @Test
    public void shareButtonSharesTheStoreLink() {
        openPlayer(0).findViewById(R.id.ivShare).performClick();
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The send intent is wrapped inside the chooser as EXTRA_INTENT, and its text is the app's
        // store page link.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.fenrelor", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void bannerSitsAtTheBottomAndTheNativeAdAreaStaysHidden() {
        PlayBackActivity player = openPlayer(0);
        RelativeLayout parent = (RelativeLayout) player.findViewById(R.id.parent);
        int banners = 0;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (child instanceof AdView) {
                banners++;
                // getRules is indexed by rule verb; TRUE means alignParentBottom is set on the
                // banner.
                int[] rules = ((RelativeLayout.LayoutParams) child.getLayoutParams()).getRules();
                assertEquals(RelativeLayout.TRUE, rules[RelativeLayout.ALIGN_PARENT_BOTTOM]);
            }
        }
        // Exactly one AdView among the direct children of parent, and the native ad container
        // stays GONE.
        assertEquals(1, banners);
        assertEquals(View.GONE, player.findViewById(R.id.relativeLayout).getVisibility());
    }
}
