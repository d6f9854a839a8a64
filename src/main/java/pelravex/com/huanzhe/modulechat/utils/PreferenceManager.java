/*
 * Singleton over the "saveInfo" preferences file. init must run before getInstance, which
 * otherwise returns null, and MyApplication calls it at startup.
 */
package pelravex.com.huanzhe.modulechat.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The user's disease code (1-5; 0 when none is chosen), kept in SharedPreferences.
 */
public class PreferenceManager {
    private static final String KEY_DISEASE = "KEY_DISEASE";
    private static PreferenceManager instance;
    private final SharedPreferences preferences;

    private PreferenceManager(Context context) {
        preferences = context.getSharedPreferences("saveInfo", Context.MODE_PRIVATE);
    }

    public static synchronized void init(Context context) {
        // Keeping the application context means the static instance holds no activity alive.
        instance = new PreferenceManager(context.getApplicationContext());
    }

    public static PreferenceManager getInstance() {
        return instance;
    }

    public int getDisease() {
        return preferences.getInt(KEY_DISEASE, 0);
    }

    public void setDisease(int disease) {
        // apply writes to disk in the background; a getDisease call right after still sees the new
        // value in memory.
        preferences.edit().putInt(KEY_DISEASE, disease).apply();
    }
}
