/*
 * Covers the account settings screens: sending feedback, the account page for a main and for a
 * family account, the password change checks and the about tip dialog. Before signIn the backend
 * refuses requests, which the feedback test uses to reach the failure path before the success
 * path. Tests that need a request accepted call signIn first.
 */
package pelravex.com.huanzhe.setting;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.netease.nim.uikit.NimUIKit;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import pelravex.com.huanzhe.AppTest;
import pelravex.com.huanzhe.R;
import pelravex.com.huanzhe.modulechat.ui.LookBangDingActivity;
import stubbackend.StubBackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class AccountScreensTest extends AppTest {
    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void feedbackIsSentAndEmptyOrRefusedTextIsNot() {
        Feedback feedback = open(Feedback.class);
        // Empty text gives a tip and sends nothing; the request count later confirms this.
        click(feedback, R.id.btn_submit);
        assertEquals("请输入意见或者建议！", toast());
        ((EditText) feedback.findViewById(R.id.ed_feed)).setText("希望增加提醒");
        click(feedback, R.id.btn_submit);
        // Before signIn the submit is refused, and the screen stays open.
        until(() -> "提交失败！".equals(toast()));
        assertFalse(feedback.isFinishing());
        signIn();
        click(feedback, R.id.btn_submit);
        until(feedback::isFinishing);
        assertEquals("您提交的意见我们已经收到，感谢您的支持！", toast());
        // Two requests went out, the refused one and the accepted one; the second carries the text
        // and the signed-in token.
        assertEquals(2, backend.requests.size());
        assertEquals("希望增加提醒", backend.requests.get(1).param("feedback"));
        assertEquals(StubBackend.TOKEN, backend.requests.get(1).param("token"));
    }

    @Test
    public void mainAccountSeesPhoneIdAndPassword() {
        signIn();
        // The phone is set on the cached info before the page opens, so the page shows it as the
        // user name.
        MyUserInfoCache.getInstance().getUserInfo(StubBackend.ACCOUNT).phone = StubBackend.PHONE;
        AccountManager account = open(AccountManager.class);
        assertEquals(StubBackend.PHONE, text(account, R.id.tx_usernmae));
        // This account sees the password row and not the account-name row.
        assertEquals(View.VISIBLE, account.findViewById(R.id.lin_change_pass).getVisibility());
        assertEquals(View.GONE, account.findViewById(R.id.lin_account_name).getVisibility());

        click(account, R.id.lin_myusername);
        // The phone row opens LookBangDingActivity titled 绑定手机, with the phone as its value; the
        // ID row opens the same screen showing the ID number.
        LookBangDingActivity phone = follow(LookBangDingActivity.class);
        assertEquals(StubBackend.PHONE, text(phone, R.id.tx_value));
        assertEquals("绑定手机", text(phone, R.id.title));
        click(account, R.id.lin_myidcard);
        assertEquals(StubBackend.IDCARD, text(follow(LookBangDingActivity.class), R.id.tx_value));
        click(account, R.id.lin_change_pass);
        assertEquals(UpdatePassActivity.class.getName(), next());
    }

    @Test
    public void familyAccountSeesNameAndRelation() {
        signIn();
        // With f20001 as the current account and its cached nickname and familyName filled in, the
        // page hides the password and ID rows and shows the name and relation.
        NimUIKit.setAccount("f20001");
        MyUserInfoCache.UserInfo info = MyUserInfoCache.getInstance().getUserInfo("f20001");
        info.nickname = "王芳";
        info.familyName = "母亲";
        AccountManager account = open(AccountManager.class);
        assertEquals(View.GONE, account.findViewById(R.id.lin_change_pass).getVisibility());
        assertEquals(View.GONE, account.findViewById(R.id.lin_myidcard).getVisibility());
        assertEquals("王芳", text(account, R.id.set_account_name));
        assertEquals("母亲", text(account, R.id.set_account_relation));
    }

    @Test
    public void passwordChangesOnlyWithMatchingNewAndRightOld() {
        signIn();
        UpdatePassActivity update = open(UpdatePassActivity.class);
        // Empty fields are checked first, then whether the repeat matches the new password, both
        // before any request.
        click(update, R.id.btn_submit);
        assertEquals("请输入原密码和新密码！", toast());
        ((EditText) update.findViewById(R.id.ed_old_pass)).setText("000000");
        ((EditText) update.findViewById(R.id.ed_new_pass)).setText("abc123");
        ((EditText) update.findViewById(R.id.ed_repeat_pass)).setText("abc124");
        click(update, R.id.btn_submit);
        assertEquals("两次输入的新密码不一致！", toast());
        assertTrue(backend.requests.isEmpty());

        ((EditText) update.findViewById(R.id.ed_repeat_pass)).setText("abc123");
        click(update, R.id.btn_submit);
        // The old password is judged by the backend: 000000 is refused and 123456 accepted, which
        // finishes the screen.
        until(() -> "原密码错误！".equals(toast()));
        ((EditText) update.findViewById(R.id.ed_old_pass)).setText("123456");
        click(update, R.id.btn_submit);
        until(update::isFinishing);
        assertEquals("密码修改成功！", toast());
    }

    @Test
    public void aboutShowsTheTip() {
        AboutUs about = open(AboutUs.class);
        // No dialog shows until the tip row is tapped, and its message is the app_tip string.
        assertNull(ShadowDialog.getLatestDialog());
        click(about, R.id.lin_tip);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(about.getString(R.string.app_tip),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }
}
