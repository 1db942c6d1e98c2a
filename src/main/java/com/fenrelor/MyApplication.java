/*
 * The selected position lives in a static field, so every screen and the service read and write
 * the same value. It starts at 0 and lasts only as long as the process.
 */
package com.fenrelor;

import android.app.Application;

/**
 * The app's Application. It holds the position of the current story, which the player and the
 * notification share.
 */
public class MyApplication extends Application {
    private static int selectedPosition;

    public static int getSelectedPosition() {
        return selectedPosition;
    }

    public static void setSelectedPosition(int position) {
        selectedPosition = position;
    }
}
