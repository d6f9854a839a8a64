/*
 * Drives SettingActivity through AppTest's helpers in three tests. The first signs in, checks the
 * version label and clicks each row, checking the toast or the screen it starts, then logs out.
 * The second runs the update check against the server's version twice. The third seeds readings
 * that were never uploaded and resends them.
 */
package pelravex.com.huanzhe.setting;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.netease.nim.uikit.NimUIKit;
import com.netease.nim.uikit.an_yihuxibridge.MyPreferenceManager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import pelravex.com.huanzhe.AppTest;
import pelravex.com.huanzhe.MainActivity;
import pelravex.com.huanzhe.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SettingTest extends AppTest {
    private static String text(SettingActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void rowsOpenTheirScreensAndLogoutClearsTheAccount() {
        signIn();
        SettingActivity setting = open(SettingActivity.class);
        assertEquals("1.0", text(setting, R.id.tx_version));
        // No pending readings are seeded in this test, so the upload row answers with a toast
        // instead of a request.
        click(setting, R.id.lin_upload);
        assertEquals("没有未上传的数据！", toast());
        click(setting, R.id.lin_account);
        assertEquals(AccountManager.class.getName(), next());
        click(setting, R.id.lin_about);
        assertEquals(AboutUs.class.getName(), next());
        click(setting, R.id.lin_feedback);
        assertEquals(Feedback.class.getName(), next());
        click(setting, R.id.btn_logout);
        // The Intent is read directly rather than through next(), because its flags are checked as
        // well as its class.
        Intent main = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // CLEAR_TASK is tested as one bit, since other flags may be set beside it.
        assertTrue((main.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        // Logout must drop the cached chat id as well as the NIM account and token.
        assertNull(MyPreferenceManager.getInstance().getStringCache("KEY_CHAT_ID"));
        assertNull(NimUIKit.getAccount());
        assertNull(NimUIKit.token);
    }

    @Test
    public void newerServerVersionIsShownAndSameIsNewest() {
        SettingActivity setting = open(SettingActivity.class);
        click(setting, R.id.lin_version);
        until(() -> "发现新版本1.1！".equals(toast()));
        assertEquals(View.VISIBLE, setting.findViewById(R.id.ll_new).getVisibility());
        // Raising the installed versionName to the server's 1.1 makes the same click report the
        // app as newest, and no longer as a new version.
        shadowOf(setting.getPackageManager()).getInternalMutablePackageInfo(setting.getPackageName()).versionName = "1.1";
        click(setting, R.id.lin_version);
        until(() -> "已是最新版本！".equals(toast()));
    }

    @Test
    public void notUploadedReadingsAreCountedAndResent() {
        signIn();
        // This reading has no time and no hub, unlike the first one.
        String bad = "{\"type\":\"xuetang\",\"value\":\"5.0\"}";
        MyPreferenceManager.getInstance().setStringCache("KEY_NOUPLOAD",
                "[{\"type\":\"xuetang\",\"value\":\"6.1\",\"time\":\"2026-12-01 08:00\",\"hub\":\"空腹\"}," + bad + "]");
        SettingActivity setting = open(SettingActivity.class);
        // The counter shows the length of the cached JSON array: two readings give "2".
        assertEquals("2", text(setting, R.id.tx_noupload));
        click(setting, R.id.lin_upload);
        // After upload the counter drops to 1 and the cache holds an array with only the reading
        // lacking time and hub. Waiting for two requests shows that both readings were sent.
        until(() -> text(setting, R.id.tx_noupload).equals("1"));
        assertEquals("[" + bad + "]", MyPreferenceManager.getInstance().getStringCache("KEY_NOUPLOAD"));
        until(() -> backend.requests.size() == 2);
    }
}
