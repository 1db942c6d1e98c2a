/*
 * Wraps one MediaPlayer shared by the whole process through static fields, so a new play call
 * always replaces whatever was playing. play stops and releases the previous player, creates one
 * for the raw resource, starts it and reports position and duration to the static listener. Later
 * pause, resume and completion events go to the same listener. seekTo, stop and togglePlayback do
 * nothing while no player exists.
 */
package com.fenrelor;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;

public class MusicPlayer {
    private static MediaPlayer player;

    public static void seekTo(int position){
        if(player!=null){
            player.seekTo(position);
        }
    }

    public static void stop(Context context) {
        if (player != null) {
            player.stop();
            player.reset();
            // Release comes last and the field is cleared, so later calls see no player instead of
            // a released one.
            player.release();
            player = null;
        }
    }

    public static void play(Context context, int audioResource, boolean repeat) {
        stop(context);
        player = MediaPlayer.create(context, audioResource);
        // MediaPlayer.create gives null when the resource cannot be prepared; then nothing plays
        // and player stays null.
        if (player != null) {
            try {
                player.setAudioStreamType(AudioManager.STREAM_MUSIC);
                player.setLooping(repeat);
                player.start();
                listener.onProgress(player.getCurrentPosition(), player.getDuration());
                player.setScreenOnWhilePlaying(true);
                player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        listener.onPlaybackCompleted();
                    }
                });
            }
            catch (Exception ex){
                ex.printStackTrace();
            }
        }
    }

    public static PlaybackListener listener;

    public static void setListener(PlaybackListener listener) {
        MusicPlayer.listener = listener;
    }


    /**
     * Returns true only when this call paused a playing track; resuming, or having no player,
     * returns false.
     */
    public static boolean togglePlayback() {
        boolean isPaused = false;
        if (player != null) {
            if (player.isPlaying()) {
                player.pause();
                listener.onPlaybackPaused();
                isPaused = true;
            } else {
                player.start();
                listener.onPlaybackResumed();
            }
        }
        return isPaused;
    }
    public static long getCurrentPosition(){
        return player.getCurrentPosition();
    }
    public static boolean isPlaying(){
        return player != null && player.isPlaying();
    }
    public interface PlaybackListener {
        void onProgress(long current, long duration);
        void onPlaybackPaused();
        void onPlaybackResumed();
        void onPlaybackCompleted();
    }
}
