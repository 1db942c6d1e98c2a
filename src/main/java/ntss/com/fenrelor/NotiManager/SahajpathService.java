/*
 * Keeps a notification with play, next and previous buttons in step with story playback. onCreate
 * creates the notification channel and posts the notification for the story at MyApplication's
 * selected position. Button taps come back to onStartCommand as service intents with PLAY, NEXT or
 * PREV actions. Each action changes MusicPlayer state and the shared selected position, then
 * showNotification rebuilds the notification and reposts it under the same id. Removing the app's
 * task cancels that notification and stops the service.
 */
package ntss.com.fenrelor.NotiManager;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.fenrelor.HomePageActivity;
import com.fenrelor.Logger;
import com.fenrelor.MusicPlayer;
import com.fenrelor.MyApplication;
import com.fenrelor.R;
import com.fenrelor.StoryData;

public class SahajpathService extends Service {
    //For android version 8.0 or above
    private static final CharSequence channelName = "Sahajpath";
    /**
     * Set by createChannel; showNotification posts through its own local NotificationManagerCompat
     * instead.
     */
    NotificationManager notificationManager;
    /**
     * Last notification built by showNotification; its flags are adjusted after build to match the
     * play state.
     */
    Notification notification;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        //Notification
        createChannel();
        // Posted only after createChannel has run, because on Android 8.0 and later a notification
        // needs its channel to exist.
        showNotification(MyApplication.getSelectedPosition());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.log("I am in On Destroy Service");
        stopSelf();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            int storyIndex;
            assert intent.getAction() != null;
            // Each action comes from one of the pending intents built in showNotification; an
            // unknown action returns without touching playback or the notification.
            switch (intent.getAction()) {
                case "com.ntss.action.PLAY":
                    MusicPlayer.togglePlayback();
                    storyIndex = MyApplication.getSelectedPosition();
                    break;

                case "com.ntss.action.NEXT":
                    // NEXT moves forward one story, and 12 is the highest index accepted. From 12
                    // the tap is ignored and the notification is not refreshed; from 4 it plays
                    // story 5 and stores 5.
                    storyIndex = MyApplication.getSelectedPosition();
                    storyIndex++;
                    if (storyIndex <= 12) {
                        playStory(this, storyIndex);
                        MusicPlayer.togglePlayback();
                        // The new position is stored so later taps and the rest of the app see the
                        // current story.
                        MyApplication.setSelectedPosition(storyIndex);
                    } else {
                        return START_REDELIVER_INTENT;
                    }
                    break;

                case "com.ntss.action.PREV":
                    // PREV mirrors NEXT. From index 0 nothing happens; from 5 it plays story 4 and
                    // stores 4.
                    storyIndex = MyApplication.getSelectedPosition();
                    storyIndex--;
                    if (storyIndex >= 0) {
                        playStory(this, storyIndex);
                        MusicPlayer.togglePlayback();
                        MyApplication.setSelectedPosition(storyIndex);
                    } else {
                        return START_REDELIVER_INTENT;
                    }
                    break;

                default:
                    return START_REDELIVER_INTENT;
            }
            // Repost with the index just chosen so the title and the play/pause icon match the new
            // state.
            showNotification(storyIndex);
        }
        // If the process is killed, the system restarts the service and redelivers the last
        // intent. Every path returns this same value.
        return START_REDELIVER_INTENT;
    }

    /**
     * Loads the audio resource at this index in StoryData.audioResources, passing false as the
     * third argument, then toggles playback. The index must be valid; both callers keep it within
     * 0 to 12.
     */
    private void playStory(Context context, int storyIndex) {
        MusicPlayer.play(context, StoryData.audioResources[storyIndex], false);
        MusicPlayer.togglePlayback();
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        // Runs when the user removes the app from recent tasks: the notification is withdrawn
        // before the service stops itself.
        cancelNotification();
        Logger.log("I am in onTaskRemoved");
        stopSelf();
    }

    private void createChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //For android version 8.0 or above
            String channelId = "com.ntss";
            String description = "Desp";
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel mChannel = new NotificationChannel(channelId, channelName, importance);
            mChannel.setDescription(description);

            notificationManager = getSystemService(NotificationManager.class);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(mChannel);
            }
        } else {
            // Android versions before 8.0 have no channels, so only the manager reference is kept.
            notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        }
    }

    public void cancelNotification() {
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        assert manager != null;
        // 2595 is the id that showNotification posts with, so this removes that notification.
        manager.cancel(2595);
    }

    public void showNotification(int storyIndex) {
        Intent intentLaunch = new Intent(getApplicationContext(), HomePageActivity.class);
        // Tapping the notification body brings HomePageActivity forward. If it is already in the
        // task, the activities above it are cleared and the existing instance is reused.
        intentLaunch.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);

        PendingIntent contentIntent = PendingIntent.getActivity(this, 0, intentLaunch, PendingIntent.FLAG_UPDATE_CURRENT);


        NotificationCompat.Builder nBuilder = new NotificationCompat.Builder(this, "com.ntss")
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentIntent(contentIntent)
                .setPriority(Notification.PRIORITY_HIGH);

        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(this);
        // The same layout serves as both the collapsed and the expanded view, so both show the
        // same controls.
        RemoteViews collapsedView = new RemoteViews(getPackageName(), R.layout.notification_view);

        nBuilder.setCustomContentView(collapsedView);
        nBuilder.setCustomBigContentView(collapsedView);
        nBuilder.setVisibility(Notification.VISIBILITY_PUBLIC);
        notification = nBuilder.build();


        Intent playIntent = new Intent(this, SahajpathService.class);
        playIntent.setAction("com.ntss.action.PLAY");
        // Request codes 100, 101 and 102 differ, and each tap calls onStartCommand with its own
        // action.
        PendingIntent pendingPlayIntent = PendingIntent.getService(this, 100, playIntent, 0);
        collapsedView.setOnClickPendingIntent(R.id.tbPlayer, pendingPlayIntent);

        Intent nextIntent = new Intent(this, SahajpathService.class);
        nextIntent.setAction("com.ntss.action.NEXT");
        PendingIntent pendingNextIntent = PendingIntent.getService(this, 101, nextIntent, 0);
        collapsedView.setOnClickPendingIntent(R.id.ivNext, pendingNextIntent);

        Intent prevIntent = new Intent(this, SahajpathService.class);
        prevIntent.setAction("com.ntss.action.PREV");
        PendingIntent pendingPrevIntent = PendingIntent.getService(this, 102, prevIntent, 0);
        collapsedView.setOnClickPendingIntent(R.id.ivPrev, pendingPrevIntent);

        // Shows the first entry of the story's title row, so storyIndex must be a valid row of
        // StoryData.titles.
        collapsedView.setTextViewText(R.id.tvStoryName, StoryData.titles[storyIndex][0]);

        // While playing, the button shows the pause icon and the notification cannot be cleared by
        // the user. When paused, it shows the play icon and the notification is removed when
        // tapped.
        if (MusicPlayer.isPlaying()) {
            collapsedView.setImageViewResource(R.id.tbPlayer, R.drawable.ic_pause);
            notification.flags |= Notification.FLAG_NO_CLEAR;
        } else {
            collapsedView.setImageViewResource(R.id.tbPlayer, R.drawable.ic_play_arrow);
            notification.flags |= Notification.FLAG_AUTO_CANCEL;
        }
        // Uses the same id each time, so this replaces the earlier notification rather than adding
        // another.
        notificationManager.notify(2595, notification);
    }
}
