/*
 * Runs the first-start path under Robolectric: it builds the launcher activity named by the
 * package's launch intent, shows the disclaimer that activity started, accepts it, gives the
 * splash the result, lets 1500 ms of looper time pass and opens the home screen. Each stop goes
 * through show, which settles the main looper, prints the visible text of the view tree and writes
 * a numbered PNG. The NATIVE graphics mode is what lets root.draw produce real pixels.
 */
package com.fenrelor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The start, not a test: runs the app from its launcher as a new user would, prints each screen's
 * name and visible text, and saves each screen as target/screens/N-Name.png. The README's start
 * command runs it; the plain test run leaves it out.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart extends Host {
    /**
     * Numbers the files in the order they are shown: 1-<splash class>, 2-DisclaimerActivity,
     * 3-HomePageActivity.
     */
    private int screens;

    @Test
    public void start() throws Exception {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Resolves the class by name from the launch intent, so the run follows whatever activity
        // the manifest marks as the launcher instead of a fixed class.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();
        show(splash);
        DisclaimerActivity disclaimer = open(DisclaimerActivity.class);
        show(disclaimer);
        disclaimer.findViewById(R.id.btnAccept).performClick();
        // Robolectric does not pass results between activities on its own; receiveResult gives the
        // splash the disclaimer's result code, as onActivityResult would receive it.
        shadowOf(splash).receiveResult(disclaimer.getIntent(), shadowOf(disclaimer).getResultCode(), null);
        // HomeTest shows the home screen starting 1500 ms after the result arrives.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        show(open(HomePageActivity.class));
    }

    private void show(Activity activity) throws Exception {
        // Gives work on other threads 500 ms of real time and the main looper 500 ms of simulated
        // time, in alternating steps, before the screen is drawn.
        for (int i = 0; i < 5; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        String name = activity.getClass().getSimpleName();
        System.out.println("== " + name);
        View root = activity.getWindow().getDecorView();
        printText(root);
        // createBitmap throws if the decor view's width or height is 0.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + (++screens) + "-" + name + ".png");
        // Creates target/screens the first time a screen is saved.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   saved " + file);
    }

    private void printText(View view) {
        // Hidden subtrees are skipped, so only text a user could see is printed, in depth-first
        // order.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printText(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
