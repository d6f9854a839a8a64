/*
 * Covers adding a family member. A full form is saved and its request checked. Each empty required
 * field in turn gives its own tip, with no request sent. A scanner result fills the ID number.
 * Dialogs are reached through the newest shown AlertDialog; the relation is chosen in a list
 * closed by a confirm button.
 */
package pelravex.com.huanzhe.moudledoctor;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import pelravex.com.huanzhe.AppTest;
import pelravex.com.huanzhe.R;
import stubbackend.StubBackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AddMemberTest extends AppTest {
    /**
     * The generic findViewById infers TextView, so callers set and read text without a cast; a
     * view of another type fails with a ClassCastException at the call site.
     */
    private static TextView view(Activity a, int id) {
        return a.findViewById(id);
    }

    /**
     * Only the newest dialog is returned, so each call must come right after the click that opened
     * the dialog wanted.
     */
    private static AlertDialog dialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void memberIsSaved() {
        signIn();
        AddMemberActivity add = open(AddMemberActivity.class);
        view(add, R.id.family_name_edit).setText("王芳");
        click(add, R.id.family_relation);
        ((ListView) add.findViewById(R.id.famile_relation_listview)).setItemChecked(1, true);
        click(add, R.id.family_sure);
        assertEquals(View.GONE, add.findViewById(R.id.family_relation_check).getVisibility());
        click(add, R.id.family_id_num_edit);
        ((EditText) ((ViewGroup) dialog().findViewById(R.id.custom)).getChildAt(0)).setText(StubBackend.IDCARD);
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        click(add, R.id.family_sex);
        // Item 1 of the sex dialog is 女, as the saved request shows.
        dialog().getListView().performItemClick(null, 1, 1);
        view(add, R.id.et_phone).setText("13900000002");
        click(add, R.id.btn_save);
        until(add::isFinishing);
        assertEquals("添加成功！", toast());
        StubBackend.Request saved = backend.requests.get(0);
        assertEquals("母亲", saved.param("relation"));
        assertEquals(StubBackend.IDCARD, saved.param("idcard"));
        assertEquals("女", saved.param("sex"));
    }

    @Test
    public void emptyRequiredFieldsAreTips() {
        AddMemberActivity add = open(AddMemberActivity.class);
        click(add, R.id.btn_save);
        assertEquals("请输入姓名！", toast());
        view(add, R.id.family_name_edit).setText("王芳");
        click(add, R.id.btn_save);
        assertEquals("请选择关系！", toast());
        // Filling the relation field directly passes the relation check the same way a list pick
        // does.
        view(add, R.id.family_relation_edit).setText("母亲");
        click(add, R.id.btn_save);
        assertEquals("请输入身份证号！", toast());
        view(add, R.id.family_id_num_edit).setText(StubBackend.IDCARD);
        click(add, R.id.btn_save);
        assertEquals("请输入手机号！", toast());
        // Tips come in the order name, relation, ID, phone, and each one stops the save before any
        // request.
        assertTrue(backend.requests.isEmpty());
        assertTrue(add.findViewById(R.id.left_layout).isShown());
        // The left back area finishes the screen.
        click(add, R.id.left_layout);
        assertTrue(add.isFinishing());
    }

    @Test
    public void scannerResultFillsTheId() {
        AddMemberActivity add = open(AddMemberActivity.class);
        click(add, R.id.img_scan);
        ShadowActivity.IntentForResult scan = shadowOf(add).getNextStartedActivityForResult();
        // The scan is started for a result with the zxing scan action; the SCAN_RESULT extra it
        // returns is written into the ID field.
        assertEquals("com.google.zxing.client.android.SCAN", scan.intent.getAction());
        shadowOf(add).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", StubBackend.IDCARD));
        assertEquals(StubBackend.IDCARD, view(add, R.id.family_id_num_edit).getText().toString());
    }
}
