/*
 * Holds thirteen title and body constants, numbered from 1, while positions elsewhere start at 0,
 * so position 1 shows title2 and position 5 shows body6, as the tests check. localizeNumber maps
 * each ASCII digit to the Bengali digit of the same value, and setupActivity only sets a window
 * flag, so both work on any string or activity.
 */
package com.fenrelor;

import android.app.Activity;
import android.view.WindowManager;

/**
 * The 13 lessons' titles and texts, which StoryData indexes, and small helpers for showing them.
 */
public class SahajPathText {
    /**
     * Written as Unicode escapes; titleN belongs to list position N-1 and is paired with bodyN.
     */
    public static final String title1 = "\u09aa\u09cd\u09b0\u09a5\u09ae \u09aa\u09be\u09a0";
    public static final String title2 = "\u09a6\u09cd\u09ac\u09bf\u09a4\u09c0\u09af\u09bc \u09aa\u09be\u09a0";
    public static final String title3 = "\u09a4\u09c3\u09a4\u09c0\u09af\u09bc \u09aa\u09be\u09a0";
    public static final String title4 = "\u099a\u09a4\u09c1\u09b0\u09cd\u09a5 \u09aa\u09be\u09a0";
    public static final String title5 = "\u09aa\u099e\u09cd\u099a\u09ae \u09aa\u09be\u09a0";
    public static final String title6 = "\u09b7\u09b7\u09cd\u09a0 \u09aa\u09be\u09a0";
    public static final String title7 = "\u09b8\u09aa\u09cd\u09a4\u09ae \u09aa\u09be\u09a0";
    public static final String title8 = "\u0985\u09b7\u09cd\u099f\u09ae \u09aa\u09be\u09a0";
    public static final String title9 = "\u09a8\u09ac\u09ae \u09aa\u09be\u09a0";
    public static final String title10 = "\u09a6\u09b6\u09ae \u09aa\u09be\u09a0";
    public static final String title11 = "\u098f\u0995\u09be\u09a6\u09b6 \u09aa\u09be\u09a0";
    public static final String title12 = "\u09a6\u09cd\u09ac\u09be\u09a6\u09b6 \u09aa\u09be\u09a0";
    public static final String title13 = "\u09a4\u09cd\u09b0\u09af\u09bc\u09cb\u09a6\u09b6 \u09aa\u09be\u09a0";

    /**
     * Each bodyN is the text DetailActivity shows under titleN.
     */
    public static final String body1 = "\u09b8\u0995\u09be\u09b2\u09c7 \u09aa\u09be\u0996\u09bf \u09a1\u09be\u0995\u09c7\u0964 \u0986\u09ae\u09b0\u09be \u09b9\u09be\u09a4 \u09ae\u09c1\u0996 \u09a7\u09c1\u09af\u09bc\u09c7 \u09aa\u09a1\u09bc\u09a4\u09c7 \u09ac\u09b8\u09bf\u0964";
    public static final String body2 = "\u09ae\u09be\u09a0\u09c7 \u098f\u0995\u099f\u09bf \u09b2\u09be\u09b2 \u0997\u09b0\u09c1 \u0998\u09be\u09b8 \u0996\u09be\u09af\u09bc\u0964";
    public static final String body3 = "\u09a8\u09a6\u09c0\u09b0 \u099c\u09b2\u09c7 \u099b\u09cb\u099f \u09a8\u09cc\u0995\u09be \u09ad\u09be\u09b8\u09c7\u0964";
    public static final String body4 = "\u0986\u0995\u09be\u09b6\u09c7 \u09b8\u09be\u09a6\u09be \u09ae\u09c7\u0998 \u0989\u09a1\u09bc\u09c7 \u09af\u09be\u09af\u09bc\u0964";
    public static final String body5 = "\u09ae\u09be \u09b0\u09be\u09a8\u09cd\u09a8\u09be\u0998\u09b0\u09c7 \u09ad\u09be\u09a4 \u09b0\u09be\u0981\u09a7\u09c7\u09a8\u0964";
    public static final String body6 = "\u09ac\u09be\u0997\u09be\u09a8\u09c7 \u09b9\u09b2\u09c1\u09a6 \u09ab\u09c1\u09b2 \u09ab\u09c1\u099f\u09c7\u099b\u09c7\u0964";
    public static final String body7 = "\u09a6\u09be\u09a6\u09c1 \u0997\u09be\u099b\u09c7\u09b0 \u099b\u09be\u09af\u09bc\u09be\u09af\u09bc \u09ac\u09b8\u09c7 \u0997\u09b2\u09cd\u09aa \u09ac\u09b2\u09c7\u09a8\u0964";
    public static final String body8 = "\u09ac\u09c3\u09b7\u09cd\u099f\u09bf \u098f\u09b2\u09c7 \u0986\u09ae\u09b0\u09be \u099b\u09be\u09a4\u09be \u09a8\u09bf\u09af\u09bc\u09c7 \u09ac\u09be\u09a1\u09bc\u09bf \u09ab\u09bf\u09b0\u09bf\u0964";
    public static final String body9 = "\u09ac\u09bf\u09a1\u09bc\u09be\u09b2 \u099a\u09c1\u09aa\u09bf \u099a\u09c1\u09aa\u09bf \u09a6\u09c1\u09a7\u09c7\u09b0 \u09ac\u09be\u099f\u09bf\u09b0 \u0995\u09be\u099b\u09c7 \u09af\u09be\u09af\u09bc\u0964";
    public static final String body10 = "\u09b0\u09be\u09a4\u09c7 \u099a\u09be\u0981\u09a6 \u0993\u09a0\u09c7, \u09a4\u09be\u09b0\u09be \u099d\u09bf\u0995\u09ae\u09bf\u0995 \u0995\u09b0\u09c7\u0964";
    public static final String body11 = "\u09b9\u09be\u099f\u09c7 \u0985\u09a8\u09c7\u0995 \u09b2\u09cb\u0995 \u09b8\u09ac\u099c\u09bf \u0995\u09c7\u09a8\u09c7\u0964";
    public static final String body12 = "\u0996\u09cb\u0995\u09be \u0996\u09c1\u0995\u09bf \u09ae\u09bf\u09b2\u09c7 \u09ae\u09be\u09a0\u09c7 \u09ac\u09b2 \u0996\u09c7\u09b2\u09c7\u0964";
    public static final String body13 = "\u09a6\u09bf\u09a8 \u09b6\u09c7\u09b7\u09c7 \u09b8\u09ac\u09be\u0987 \u0998\u09b0\u09c7 \u09ab\u09bf\u09b0\u09c7 \u0997\u09be\u09a8 \u0997\u09be\u09af\u09bc\u0964";

    /**
     * Turns each ASCII digit into the Bengali digit of the same value and keeps every other
     * character, so "01:48" keeps its colon.
     */
    public static String localizeNumber(String number) {
        // Every input character produces exactly one output character, so the output is the same
        // length as the input. A null input throws NullPointerException here.
        StringBuilder builder = new StringBuilder(number.length());
        for (char c : number.toCharArray()) {
            builder.append(c >= '0' && c <= '9' ? (char) ('\u09e6' + c - '0') : c);
        }
        return builder.toString();
    }

    /**
     * Makes the activity full screen, with no status bar. Must run before setContentView.
     */
    public static void setupActivity(Activity activity) {
        // Passing the same value as both flags and mask sets only this bit and leaves the window's
        // other flags unchanged.
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
