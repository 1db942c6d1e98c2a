/*
 * Reads and writes the selected item position and two flags in the default SharedPreferences
 * through static helpers. Each setter uses apply, which updates memory at once and writes to disk
 * in the background.
 */
package com.fenrelor;

import android.content.Context;
import android.preference.PreferenceManager;

public class Prefs {

    private static String selectedItemKey = "selectedItemPosition";
    private static String firstOpenKey = "firstOpen";
    private static String selectExistItemKey="selectExistItem";

    public static void saveSelectedItemPosition(Context context, int position) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt(selectedItemKey, position).apply();
    }

    public static void setFirstOpen(Context context, boolean b){
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(firstOpenKey, b).apply();
    }

    public static boolean isFirstOpen(Context context){
        // With no stored value this returns true, so the first launch sees true until setFirstOpen
        // stores false.
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(firstOpenKey,true);
    }

    public static void setSelectExistItem(Context context, boolean b){
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(selectExistItemKey, b).apply();
    }

}
