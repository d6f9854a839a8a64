/*
 * Checks the health-measurement overview. A blood sugar saved on its entry screen must become the
 * newest reading on the overview and in the history list. Each circle and row must start the
 * expected screen with the expected extra. Tests call signIn before opening screens that load
 * data, and use until to wait for loaded values to appear before asserting on them.
 */
package pelravex.com.huanzhe.modulepinggu;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import pelravex.com.huanzhe.AppTest;
import pelravex.com.huanzhe.R;
import pelravex.com.huanzhe.modulepinggu.bean.JianceBean;
import pelravex.com.huanzhe.modulepinggu.xuetang.BloodSugar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

public class HealthJianceTest extends AppTest {
    private String text(HealthJiance h, int id) {
        return ((TextView) h.findViewById(id)).getText().toString();
    }

    /**
     * Presses the positive button of the newest dialog, then idles the main looper so work posted
     * by that press runs before the next step.
     */
    private void ok() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void savedSugarIsNewestOnOverviewAndHistory() {
        signIn();
        click(open(HealthJiance.class), R.id.mpc_xuetang);
        BloodSugar sugar = follow(BloodSugar.class);
        // Tapping the time text opens a date dialog and then, after it is confirmed, a time
        // dialog; month 0 is January, so the picks combine into 2030-01-02 08:30.
        click(sugar, R.id.tx_time);
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).updateDate(2030, 0, 2);
        ok();
        ((TimePickerDialog) ShadowDialog.getLatestDialog()).updateTime(8, 30);
        ok();
        ((EditText) sugar.findViewById(R.id.ed_bsugar)).setText("6.1");
        // Choosing the second meal option after the first leaves only the second checked; the
        // overview later shows it as 晚餐后.
        click(sugar, R.id.rb_zaocanhou);
        click(sugar, R.id.rb_wancanhou);
        assertFalse(((RadioButton) sugar.findViewById(R.id.rb_zaocanhou)).isChecked());
        click(sugar, R.id.btn_save);
        until(sugar::isFinishing);
        assertEquals("保存成功！", toast());

        HealthJiance h = open(HealthJiance.class);
        // The overview value is waited for rather than asserted at once, since it appears only
        // after loading.
        until(() -> text(h, R.id.tx_xuetang_value).equals("6.1"));
        assertEquals("2030-01-02 08:30", text(h, R.id.tx_xuetang_time));
        assertEquals("晚餐后", text(h, R.id.tx_xuetang_hub));
        click(h, R.id.lin_xuetang);
        ListView list = (ListView) follow(JianceHis.class).findViewById(R.id.list_jiance);
        until(() -> list.getAdapter() != null);
        // The history lists newest first: the reading just saved, then 5.6, which this test did
        // not enter.
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("6.1", ((JianceBean) list.getAdapter().getItem(0)).value);
        assertEquals("5.6", ((JianceBean) list.getAdapter().getItem(1)).value);
    }

    @Test
    public void eachCircleAndRowOpensItsScreen() {
        signIn();
        HealthJiance h = open(HealthJiance.class);
        // A slash in the biochemistry value shows the overview has loaded; the second circle
        // passes that value on, so it must be there before any taps.
        until(() -> text(h, R.id.tx_shenghua_value).contains("/"));
        // ids and opens run in parallel: each click must start the class named at the same index,
        // followed by its value or type extra.
        int[] ids = {R.id.mpc_xuetang, R.id.mpc_shenghua, R.id.mpc_xindian, R.id.mpc_xueya, R.id.mpc_xueyang,
                R.id.lin_xindian, R.id.lin_xueya, R.id.lin_xueyang, R.id.lin_xuetang, R.id.lin_shenghua};
        String[] opens = {"xuetang.BloodSugar", "CardioChek.CardioResult 4.8/1.2/1.5/2.9", "JianceHis xindian",
                "JianceHis xueya", "JianceHis xueyang", "JianceHis xindian", "JianceHis xueya", "JianceHis xueyang",
                "JianceHis xuetang", "JianceHis shenghua"};
        for (int i = 0; i < ids.length; i++) {
            click(h, ids[i]);
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // The value extra is read when present, otherwise the type extra; when neither is set
            // the text ends in " null", which the replace drops, as for BloodSugar.
            String extra = intent.hasExtra("value") ? intent.getStringExtra("value") : intent.getStringExtra("type");
            assertEquals("pelravex.com.huanzhe.modulepinggu." + opens[i],
                    (intent.getComponent().getClassName() + " " + extra).replace(" null", ""));
        }
        // The multi-item row opens the history with all five readings listed.
        click(h, R.id.lin_duocan);
        ListView all = (ListView) follow(JianceHis.class).findViewById(R.id.list_jiance);
        until(() -> all.getAdapter() != null);
        assertEquals(5, all.getAdapter().getCount());
    }
}
