package com.netease.nim.uikit.an_yihuxibridge;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * String values kept for the signed-in account, such as KEY_CHAT_ID, KEY_PHONE and KEY_IDCARD.
 */
public class MyPreferenceManager {
    private static MyPreferenceManager instance;
    private final SharedPreferences preferences;

    private MyPreferenceManager(Context context) {
        preferences = context.getSharedPreferences("myCache", Context.MODE_PRIVATE);
    }

    public static synchronized void init(Context context) {
        instance = new MyPreferenceManager(context.getApplicationContext());
    }

    public static MyPreferenceManager getInstance() {
        return instance;
    }

    /**
     * Null when the key was never set.
     */
    public String getStringCache(String key) {
        return preferences.getString(key, null);
    }

    public void setStringCache(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}
