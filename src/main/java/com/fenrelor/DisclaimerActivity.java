/*
 * Shows the disclaimer layout; tapping accept sets RESULT_OK and finishes, which delivers that
 * result to the activity that started this one for a result.
 */
package com.fenrelor;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shown on the first start only. Accepting returns RESULT_OK to SplashActivity.
 */
public class DisclaimerActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_disclaimer);
        findViewById(R.id.btnAccept).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The result is set before finish so that it goes out with the closing activity.
                setResult(RESULT_OK);
                finish();
            }
        });
    }
}
