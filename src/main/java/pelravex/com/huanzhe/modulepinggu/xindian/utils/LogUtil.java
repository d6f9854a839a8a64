package pelravex.com.huanzhe.modulepinggu.xindian.utils;

import android.util.Log;

public class LogUtil {
    private static final int CHUNK = 3000;

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    /**
     * With longlog set, a long message is logged in chunks, since logcat cuts long lines.
     */
    public static void e(String tag, String msg, boolean longlog) {
        if (!longlog || msg == null || msg.length() <= CHUNK) {
            e(tag, msg);
            return;
        }
        for (int i = 0; i < msg.length(); i += CHUNK) {
            Log.e(tag, msg.substring(i, Math.min(msg.length(), i + CHUNK)));
        }
    }
}
