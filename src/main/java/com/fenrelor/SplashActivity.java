package com.fenrelor;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the splash for 1.5 s, then opens HomePageActivity. On the first launch the disclaimer
 * comes first, and the timer starts only after it returns.
 */
public class SplashActivity extends AppCompatActivity {
    private static final int DISCLAIMER_REQUEST = 1020;
    CountDownTimer timer;
    Context context;
    boolean timerRunning = true;

    private void startTimer() {
        // Runs 1500 ms in total, ticking every 500 ms. Ticks only keep timerRunning true.
        timer = new CountDownTimer(1500, 500) {
            @Override
            public void onTick(long remainingTime) {
                timerRunning = true;
            }

            @Override
            public void onFinish() {
                timerRunning = false;
                startActivity(new Intent(getApplicationContext(), HomePageActivity.class));
                SplashActivity.this.finish();
            }
        }.start();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The timer starts whatever result the disclaimer returns.
        if (requestCode == DISCLAIMER_REQUEST) {
            startTimer();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SahajPathText.setupActivity(this);
        setContentView(R.layout.activity_splash);
        try {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } catch (Exception e) {
            e.printStackTrace();
        }
        context = this;
        if (Prefs.isFirstOpen(context)) {
            startActivityForResult(new Intent(context, DisclaimerActivity.class), DISCLAIMER_REQUEST);
            // Cleared right after the disclaimer is launched, so it appears on the first open
            // only.
            Prefs.setFirstOpen(context, false);
        } else {
            startTimer();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Starts a countdown that onPause cancelled over from the full 1.5 s; cancel() first
        // keeps a countdown that is still running from being scheduled twice.
        if (timer != null && timerRunning) {
            timer.cancel();
            timer.start();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // After onFinish the flag is false, so a finished timer is not cancelled again. onResume
        // starts a cancelled one again.
        if (timer != null && timerRunning) {
            timer.cancel();
        }
    }
}
