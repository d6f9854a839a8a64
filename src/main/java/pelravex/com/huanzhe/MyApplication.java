/*
 * Sets up both preference singletons once when the process starts, so a later getInstance call
 * finds an instance rather than null.
 */
package pelravex.com.huanzhe;

import android.app.Application;

import com.netease.nim.uikit.an_yihuxibridge.MyPreferenceManager;

import pelravex.com.huanzhe.modulechat.utils.PreferenceManager;

public class MyApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        PreferenceManager.init(this);
        MyPreferenceManager.init(this);
    }
}
