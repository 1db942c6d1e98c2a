/*
 * Plays one story from StoryData, chosen by the index MyApplication holds, and shows its title,
 * cover, elapsed time, duration and a seek bar. It drives the shared MusicPlayer and registers
 * itself as its PlaybackListener, so play, pause, resume and completion come back here as
 * callbacks. A Handler reposts progressRunnable to poll the player and move the seek bar, whose
 * units are 500 ms, and user drags convert units back to milliseconds. onCreate must run
 * initViews, then create the handler, then call loadTrack, because play reports progress to this
 * listener at once and that callback posts to the handler.
 */
package com.fenrelor;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.squareup.picasso.Picasso;

import com.fenrelor.CustomUi.CircularSeekBar;
import ntss.com.fenrelor.NotiManager.SahajpathService;
import ntss.com.fenrelor.ads.BannerAd;

public class PlayBackActivity extends AppCompatActivity implements View.OnClickListener, SeekBar.OnSeekBarChangeListener, MusicPlayer.PlaybackListener {
    TextView storyNameText;
    ImageView coverImage;
    TextView currentTimeText;
    TextView durationText;
    SeekBar seekBar;
    ToggleButton playToggle;
    Context playerContext;
    ImageView moreAppButton;
    ImageView shareButton;
    ImageView nextButton;
    ImageView prevButton;
    ImageView lyricsButton;
    ImageView speakerButton;
    ImageView backButton;
    /**
     * Created in onCreate before the first track loads; every progress callback posts to it.
     */
    private Handler handler;
    private Runnable progressRunnable;
    RelativeLayout nativeAdContainer;

    /**
     * Turns milliseconds into mm:ss: 125,000 ms gives 125 s, which is 2 min and 5 s, padded to
     * "02:05". Minute values of three or more digits keep only their first two digits.
     */
    private String formatTime(long currentMilliSeconds) {
        long totalSeconds = currentMilliSeconds / 1000;
        long minutes = totalSeconds / 60;
        long seconds = totalSeconds % 60;
        String minuteString = Long.toString(minutes);
        // 0 + minuteString is int-plus-String concatenation, which prefixes the character '0', so
        // "7" becomes "07".
        minuteString = minuteString.length() >= 2 ? minuteString.substring(0, 2) : 0 + minuteString;
        String secondString = Long.toString(seconds);
        secondString = secondString.length() >= 2 ? secondString.substring(0, 2) : 0 + secondString;
        return minuteString + ":" + secondString;
    }

    /**
     * Maps each ASCII digit '0' to '9' to the escaped character listed for it and keeps ':'; any
     * other character is dropped, so the output of formatTime keeps its length and colon.
     */
    private String toBengaliDigits(String input) {
        StringBuilder stringBuilder;
        char[] charArray = input.toCharArray();
        stringBuilder = new StringBuilder(charArray.length);
        for (int i = 0; i < charArray.length; i++) {
            switch (charArray[i]) {
                case '0':
                    stringBuilder.append("\u09e6");
                    break;
                case '1':
                    stringBuilder.append("\u09e7");
                    break;
                case '2':
                    stringBuilder.append("\u09e8");
                    break;
                case '3':
                    stringBuilder.append("\u09e9");
                    break;
                case '4':
                    stringBuilder.append("\u09ea");
                    break;
                case '5':
                    stringBuilder.append("\u09eb");
                    break;
                case '6':
                    stringBuilder.append("\u09ec");
                    break;
                case '7':
                    stringBuilder.append("\u09ed");
                    break;
                case '8':
                    stringBuilder.append("\u09ee");
                    break;
                case '9':
                    stringBuilder.append("\u09ef");
                    break;
                case ':':
                    stringBuilder.append(":");
                    break;
            }
        }
        System.out.println("stringBuilder===========    " + stringBuilder);
        return stringBuilder.toString();
    }

    /**
     * MusicPlayer.play starts the track and calls onProgress, which sets the seek bar maximum and
     * posts the runnable. togglePlayback then pauses the track at once, and onPlaybackPaused
     * removes that posted runnable. The track is therefore loaded but paused when this returns,
     * matching the unchecked toggle.
     */
    private void loadTrack(int pos) {
        MusicPlayer.play(playerContext, StoryData.audioResources[pos], false);
        MusicPlayer.togglePlayback();
        // Column 0 of each titles entry is the title; column 1 is the text.
        storyNameText.setText(StoryData.titles[pos][0]);
        Picasso.get()
                .load(StoryData.images[pos])
                .placeholder(StoryData.images[pos])
                .into(coverImage);
        startPlayerService();
    }

    private void initViews() {
        nativeAdContainer = findViewById(R.id.relativeLayout);
        // Stays hidden until a native ad loads; the ad callback makes it visible.
        nativeAdContainer.setVisibility(View.GONE);
        volumeDialog = new Dialog(this);
        volumeDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        volumeDialog.setContentView(R.layout.dialog_volume);
        volumeSeekBar = volumeDialog.findViewById(R.id.circularSeekBar1);
        volumeText = volumeDialog.findViewById(R.id.tvProgressShow);
        coverImage = findViewById(R.id.imageView);
        storyNameText = findViewById(R.id.tvStoryName);
        backButton = findViewById(R.id.ivBack);
        backButton.setOnClickListener(this);
        moreAppButton = findViewById(R.id.ivMoreApp);
        moreAppButton.setOnClickListener(this);
        shareButton = findViewById(R.id.ivShare);
        shareButton.setOnClickListener(this);
        nextButton = findViewById(R.id.ivNext);
        nextButton.setOnClickListener(this);
        prevButton = findViewById(R.id.ivPrev);
        prevButton.setOnClickListener(this);
        lyricsButton = findViewById(R.id.icLyrics);
        lyricsButton.setOnClickListener(this);
        speakerButton = findViewById(R.id.icSpeaker);
        speakerButton.setOnClickListener(this);
        currentTimeText = findViewById(R.id.tvCurrentTime);
        durationText = findViewById(R.id.tvDuration);
        seekBar = findViewById(R.id.seekBar);
        seekBar.setOnSeekBarChangeListener(this);
        playToggle = findViewById(R.id.tbPlayer);
        playToggle.setOnClickListener(this);
        playToggle.setChecked(false);
        // Must happen before loadTrack, because play calls onProgress on the listener registered
        // here.
        MusicPlayer.setListener(this);
    }

    // The seek bar counts in steps of 500 ms.
    private int getProgressUnits() {
        // Integer division drops the remainder: 12,340 ms gives step 24.
        return ((int) MusicPlayer.getCurrentPosition()) / 500;
    }

    /**
     * Sends the action string to SahajpathService each time a track loads or the play toggle is
     * tapped.
     */
    private void startPlayerService() {
        Intent intent = new Intent(this, SahajpathService.class);
        intent.setAction("com.ntss.action.PLAY");
        startService(intent);
    }

    CircularSeekBar volumeSeekBar;
    /**
     * Stays null until initVolumeControl; the dial listener below uses it.
     */
    private AudioManager audioManager = null;
    Dialog volumeDialog;
    TextView volumeText;

    /**
     * Sets the volume dial's range to the music stream's maximum and its position and label to the
     * current volume, then lets each dial move set that stream's volume. Each step sits in its own
     * try, so a failure in the label does not stop the dial from being set.
     */
    private void initVolumeControl() {
        try {
            audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            volumeSeekBar.setMax(audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
            try {
                int progress = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                try {
                    volumeSeekBar.setProgress(progress);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    volumeText.setText(SahajPathText.localizeNumber(String.valueOf(progress)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            volumeSeekBar.setOnSeekBarChangeListener(new CircularSeekBar.OnCircularSeekBarChangeListener() {
                @Override
                public void onProgressChanged(CircularSeekBar circularSeekBar, int progress, boolean fromUser) {
                    volumeText.setText(SahajPathText.localizeNumber(String.valueOf(progress)));
                    System.out.println(" progress " + progress);
                    // Flags 0 change the volume without showing the system volume panel or playing
                    // a sound.
                    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
                }

                @Override
                public void onStopTrackingTouch(CircularSeekBar seekBar) {
                }

                @Override
                public void onStartTrackingTouch(CircularSeekBar seekBar) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadAds() {
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        try {
            BannerAd.show(this, findViewById(R.id.parent), RelativeLayout.ALIGN_PARENT_BOTTOM, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The native ad callback shows the hidden container and binds the ad into the template
        // view with default styles.
        AdLoader.Builder builder = new AdLoader.Builder(this, "ca-app-pub-0000000000000000/0000000000");
        AdLoader adLoader = builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
                nativeAdContainer.setVisibility(View.VISIBLE);
                NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
                TemplateView template = findViewById(R.id.my_template);
                template.setStyles(styles);
                template.setNativeAd(nativeAd);
            }
        }).build();
        // Asks for up to two native ads; each loaded ad runs the callback and is set into the same
        // template, replacing the one before.
        adLoader.loadAds(new AdRequest.Builder().build(), 2);
    }

    @Override
    public void onPlaybackPaused() {
        // Stops polling, so the seek bar and elapsed time stay where playback paused.
        handler.removeCallbacks(progressRunnable);
    }

    @Override
    public void onProgress(long current, long duration) {
        // Converts the duration to 500 ms steps: 47,000 ms gives a maximum of 94.
        int max = ((int) duration) / 500;
        seekBar.setMax(max);
        // Delay 0 starts polling as soon as the handler's thread gets to it; the runnable then
        // reposts itself.
        handler.postDelayed(progressRunnable, 0);
        durationText.setText(toBengaliDigits(formatTime(duration)));
    }

    @Override
    public void onPlaybackResumed() {
        handler.postDelayed(progressRunnable, 0);
    }

    @Override
    public void onPlaybackCompleted() {
        // Inverts the toggle's checked state rather than setting a fixed value.
        playToggle.setChecked(!playToggle.isChecked());
    }

    @Override
    public void onBackPressed() {
        handler.removeCallbacks(progressRunnable);
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        int pos;
        switch (v.getId()) {
            case R.id.icSpeaker:
                volumeDialog.show();
                break;
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.ivMoreApp:
                startActivity(new Intent(playerContext, MoreAppActivity.class));
                break;
            case R.id.ivNext:
                pos = MyApplication.getSelectedPosition();
                // 12 is the last index of the 13-entry StoryData arrays, so on the last story this
                // tap does nothing.
                if (pos + 1 <= 12) {
                    pos++;
                    loadTrack(pos);
                    // loadTrack leaves the new track paused, so this toggle resumes it and
                    // onPlaybackResumed restarts polling.
                    MusicPlayer.togglePlayback();
                    MyApplication.setSelectedPosition(pos);
                    startPlayerService();
                }
                break;
            case R.id.ivPrev:
                pos = MyApplication.getSelectedPosition();
                // At index 0 a previous tap does nothing.
                if (pos - 1 >= 0) {
                    pos--;
                    loadTrack(pos);
                    MusicPlayer.togglePlayback();
                    MyApplication.setSelectedPosition(pos);
                    startPlayerService();
                }
                break;
            case R.id.tbPlayer:
                // A toggle tap only sends the play action to the service; this method does not
                // call MusicPlayer itself.
                startPlayerService();
                break;
            case R.id.icLyrics:
                startActivity(new Intent(playerContext, DetailActivity.class));
                break;
            case R.id.ivShare:
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                // Shares the store details URL of this app's own package as plain text.
                shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + getPackageName());
                startActivity(Intent.createChooser(shareIntent, null));
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_back);
        try {
            // Keeps the display on while this screen is shown; a failure here is only printed.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } catch (Exception e) {
            e.printStackTrace();
        }
        playerContext = this;
        initViews();
        loadAds();
        // Created before loadTrack, because the onProgress callback that loadTrack triggers posts
        // to this handler.
        handler = new Handler();
        progressRunnable = new Runnable() {
            @Override
            public void run() {
                seekBar.setProgress(getProgressUnits());
                // Reposts every 500 ms, one seek-bar step. onPause, onPlaybackPaused and onBackPressed
                // remove it.
                handler.postDelayed(this, 500);
                currentTimeText.setText(toBengaliDigits(formatTime(MusicPlayer.getCurrentPosition())));
            }
        };
        // initVolumeControl comes after initViews, which created the dialog and the dial it
        // configures.
        loadTrack(MyApplication.getSelectedPosition());
        initVolumeControl();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops polling while the screen is not in front; onResume posts the runnable again.
        handler.removeCallbacks(progressRunnable);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only user drags seek. The runnable's own setProgress calls arrive with fromUser false
        // and would otherwise seek the player every 500 ms.
        if (fromUser) {
            Logger.log("I am seek Position: " + progress);
            // Step 30 becomes 15,000 ms.
            MusicPlayer.seekTo(progress * 500);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restarts polling after onPause, and starts it after onCreate, where loadTrack left no
        // runnable pending.
        handler.postDelayed(progressRunnable, 0);
    }

}
