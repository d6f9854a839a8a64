/*
 * Exercises the signed-in user's profile screen: the nickname, address, disease and physiological
 * state, plus the family doctor and settings rows. profile signs in and waits until the nickname
 * and doctor rows are filled, so each test starts from a loaded screen. Dialogs are reached
 * through the newest shown AlertDialog.
 */
package pelravex.com.huanzhe.nim_chat.bridge_custom.userinfo;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import pelravex.com.huanzhe.AppTest;
import pelravex.com.huanzhe.R;
import pelravex.com.huanzhe.modulechat.utils.PreferenceManager;
import pelravex.com.huanzhe.setting.SettingActivity;

import static org.junit.Assert.assertEquals;

public class ProfileTest extends AppTest {
    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static AlertDialog dialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private UserCurrentProfileActivity profile() {
        signIn();
        UserCurrentProfileActivity profile = open(UserCurrentProfileActivity.class);
        // Waits on both the nickname and a non-empty doctor row, so tests that read either can go
        // on at once.
        until(() -> text(profile, R.id.user_nickname).equals("张明") && text(profile, R.id.user_doc).length() > 0);
        return profile;
    }

    @Test
    public void editedNicknameIsSavedAndShown() {
        UserCurrentProfileActivity profile = profile();
        click(profile, R.id.rl_nickname);
        ((EditText) ((ViewGroup) dialog().findViewById(R.id.custom)).getChildAt(0)).setText("小明");
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        until(() -> text(profile, R.id.user_nickname).equals("小明"));
        assertEquals("小明", MyUserInfoCache.myinfo.nickname);
    }

    @Test
    public void addressIsPickedFromTheList() {
        UserCurrentProfileActivity profile = profile();
        click(profile, R.id.rl_address);
        // The address dialog appears only after a wait; row 1 of its list is 上海市.
        until(() -> ShadowDialog.getLatestDialog() != null);
        dialog().getListView().performItemClick(null, 1, 1);
        until(() -> text(profile, R.id.user_address).equals("上海市"));
    }

    @Test
    public void diseaseIsStoredForTheHome() {
        UserCurrentProfileActivity profile = profile();
        click(profile, R.id.rl_sick);
        // Picking row 3 stores disease 4 locally, one more than the row index, and the request
        // sends the same number as the string "4".
        dialog().getListView().performItemClick(null, 3, 3);
        assertEquals(4, PreferenceManager.getInstance().getDisease());
        until(() -> "修改成功！".equals(toast()));
        assertEquals("4", backend.requests.get(backend.requests.size() - 1).param("value"));
    }

    @Test
    public void stateDoctorAndMoreRows() {
        UserCurrentProfileActivity profile = profile();
        assertEquals("李华 主任医师（市第一人民医院）", text(profile, R.id.user_doc));
        click(profile, R.id.rl_sheng_li_sta);
        // Row 3 of the state list is 哺乳期.
        profile.shengli_listview.setItemChecked(3, true);
        click(profile, R.id.shegnli_sure);
        until(() -> text(profile, R.id.user_sheng_li_sta).equals("哺乳期"));
        click(profile, R.id.rl_familydoc);
        // The family doctor row starts a chat session with account d30001, which shows up as the
        // first NimUIKit log entry.
        assertEquals("startP2PSession d30001", ShadowLog.getLogsForTag("NimUIKit").get(0).msg);
        click(profile, R.id.rl_more);
        assertEquals(SettingActivity.class.getName(), next());
    }
}
