/*
 * Wraps one private SharedPreferences file in static getters and setters. init must run first:
 * every other method reads the static prefs field and throws NullPointerException while it is
 * null. Each write is saved in the background through apply, but the in-memory copy changes at
 * once, so a read right after a put sees the new value.
 */
package app.storage;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's persistent key-value store over SharedPreferences. The Application gives it its
 * context before any activity reads it.
 */
public final class PreferenceStore {

    private static SharedPreferences prefs;

    private PreferenceStore() {
    }

    public static void init(Context context) {
        // Taking the application context keeps the static field from holding an activity.
        prefs = context.getApplicationContext().getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
    }

    public static String getString(String key, String def) {
        return prefs.getString(key, def);
    }

    public static void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    /**
     * A missing key reads as 0 here and in getInt(key), and as false in getBoolean(key).
     */
    public static long getLong(String key) {
        return prefs.getLong(key, 0L);
    }

    public static void putLong(String key, long value) {
        prefs.edit().putLong(key, value).apply();
    }

    public static int getInt(String key) {
        return getInt(key, 0);
    }

    public static int getInt(String key, int def) {
        return prefs.getInt(key, def);
    }

    public static void putInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    public static boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public static boolean getBoolean(String key, boolean def) {
        return prefs.getBoolean(key, def);
    }

    public static void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public static void remove(String key) {
        prefs.edit().remove(key).apply();
    }
}
