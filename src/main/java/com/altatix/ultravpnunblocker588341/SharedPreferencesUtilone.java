/*
 * Wraps one app-private preferences file, named after the package, behind static int getters and
 * setters; init must run before either is called.
 */
package com.altatix.ultravpnunblocker588341;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferencesUtilone {

    private static SharedPreferences preferences;

    public static void init(Context context) {
        preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    public static int getInt(String key) {
        // A key that was never written reads as 0.
        return preferences.getInt(key, 0);
    }

    public static void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }
}
