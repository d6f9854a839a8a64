/*
 * Tests the medical-record list and its add screen against the backend AppTest provides. start()
 * opens SickShowActivity and waits for its first load. rows() reaches the SickAdapter inside the
 * ListView's wrapper. pick() and type() fill AddSickActivity's fields, so the add field must be
 * set before either is called. The tests cover paging to the end, delete by long press, adding a
 * record, an account with no records, the save checks and server errors.
 */
package pelravex.com.huanzhe.sickmodule;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.netease.nim.uikit.an_yihuxibridge.MyPreferenceManager;

import de.greenrobot.event.EventBus;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import pelravex.com.huanzhe.AppTest;
import pelravex.com.huanzhe.R;
import pelravex.com.huanzhe.moudledoctor.ChoseActivity;
import pelravex.com.huanzhe.moudledoctor.adapter.ChoseEvent;
import pelravex.com.huanzhe.sickmodule.bean.sickbean;
import stubbackend.StubBackend;

import static android.widget.AbsListView.OnScrollListener.SCROLL_STATE_IDLE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SickShowTest extends AppTest {
    private SickShowActivity show;
    private ListView list;
    private SwipeRefreshLayout refresh;
    private AddSickActivity add;

    /**
     * Idles the main looper for a second so delayed posts run, then waits until a request has been
     * recorded and the refresh spinner has stopped. Callers sign in first.
     */
    private void start() {
        show = open(SickShowActivity.class);
        list = (ListView) show.findViewById(R.id.listview);
        // The ListView's direct parent is cast to SwipeRefreshLayout, so moving the list elsewhere
        // in the layout breaks this.
        refresh = (SwipeRefreshLayout) list.getParent();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        until(() -> !backend.requests.isEmpty() && !refresh.isRefreshing());
    }

    private SickAdapter rows() {
        // The list carries header or footer views, so ListView wraps the SickAdapter in a
        // HeaderViewListAdapter and it has to be unwrapped here.
        return (SickAdapter) ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private void type(int id, String value) {
        ((EditText) add.findViewById(id)).setText(value);
    }

    /**
     * Opens the chooser for one field and waits for its list adapter to arrive. It then clicks the
     * given row, whose value is expected to come back to the add screen.
     */
    private void pick(int id, int row) {
        click(add, id);
        ListView picks = (ListView) follow(ChoseActivity.class).findViewById(R.id.list_chose);
        until(() -> picks.getAdapter() != null);
        // The shadow has to lay out the rows before performItemClick can click one.
        shadowOf(picks).populateItems();
        shadowOf(picks).performItemClick(row);
    }

    @Test
    public void listLoadsFirstPageThenPagesToTheEnd() {
        signIn();
        start();
        // The adapter shows one row besides the records: an account with no records gives 1. So 11
        // here is 10 records from page one, and 13 after page two is 12.
        assertEquals(11, rows().getCount());
        assertEquals("1", backend.requests.get(0).param("page"));
        assertEquals(StubBackend.ACCOUNT, backend.requests.get(0).param("username"));
        shadowOf(list).populateItems();
        assertEquals("慢阻肺复诊12", text(show, R.id.tx_sick_diagnosis));
        assertEquals("2024-03-18", text(show, R.id.tx_sick_date));
        assertEquals("正在加载中...", text(show, R.id.tx_loading));
        // Selecting past the loaded rows and then reporting an idle scroll is what asks for the
        // next page.
        list.setSelection(12);
        shadowOf(list).populateItems();
        shadowOf(list).getOnScrollListener().onScrollStateChanged(list, SCROLL_STATE_IDLE);
        // The idle event is sent twice. Expecting only two requests afterwards shows that the
        // repeat did not fetch page 2 again.
        shadowOf(list).getOnScrollListener().onScrollStateChanged(list, SCROLL_STATE_IDLE);
        until(() -> rows().getCount() == 13);
        assertEquals(2, backend.requests.size());
        assertEquals("2", backend.requests.get(1).param("page"));
        // Index 11 is the last record, the oldest one.
        assertEquals("慢阻肺复诊1", ((sickbean) rows().getItem(11)).diagnosis);
        // The footer text switches once the server reports no next page.
        assertEquals("所有数据加载完毕", text(show, R.id.tx_loading));
    }

    @Test
    public void longPressAndConfirmDeletes() {
        signIn();
        start();
        list.getOnItemLongClickListener().onItemLongClick(list, null, 3, 0);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        until(() -> rows().getCount() == 10);
        assertEquals("11", backend.requests.get(1).param("id"));
        assertEquals("慢阻肺复诊10", ((sickbean) rows().getItem(1)).diagnosis);
    }

    @Test
    public void addedRecordShowsInTheList() {
        signIn();
        start();
        // Clicking row 1 is expected to start AddSickActivity, which follow() returns.
        shadowOf(list).performItemClick(1);
        add = follow(AddSickActivity.class);
        // Row 2 of the hospital chooser and row 0 of the department chooser are expected back as
        // 胸科医院 and 呼吸内科 on the saved record.
        pick(R.id.tx_hospital, 2);
        pick(R.id.tx_department, 0);
        type(R.id.ed_diagnosis, "急性支气管炎");
        click(add, R.id.right_layout);
        // The new record is the newest, so it should sort to the top of the list once saved.
        until(() -> "急性支气管炎".equals(((sickbean) rows().getItem(0)).diagnosis));
        assertTrue(add.isFinishing());
        sickbean added = (sickbean) rows().getItem(0);
        assertEquals("胸科医院", added.hospital);
        assertEquals("呼吸内科", added.department);
        assertEquals(text(add, R.id.tx_date), added.date);
    }

    @Test
    public void noRecordsShowsOnlyTheAddRow() {
        signIn();
        // Pointing KEY_CHAT_ID at another id after signIn makes the list ask for an account that
        // owns no records.
        MyPreferenceManager.getInstance().setStringCache("KEY_CHAT_ID", "p20002");
        start();
        assertEquals(1, rows().getCount());
        assertEquals("所有数据加载完毕", text(show, R.id.tx_loading));
    }

    @Test
    public void saveNeedsHospitalAndDiagnosis() {
        signIn();
        add = open(AddSickActivity.class);
        type(R.id.ed_diagnosis, "急性支气管炎");
        click(add, R.id.right_layout);
        // The hospital is checked before the diagnosis, so this toast comes first even though a
        // diagnosis is typed.
        assertEquals("请选择医院！", toast());
        // A single space counts as no diagnosis. The ChoseEvent then sets the hospital without
        // opening the chooser.
        type(R.id.ed_diagnosis, " ");
        EventBus.getDefault().post(new ChoseEvent(0, "1", "省中医院"));
        click(add, R.id.right_layout);
        assertEquals("请输入诊断结果！", toast());
        // Failed checks send nothing to the backend.
        assertTrue(backend.requests.isEmpty());
    }

    @Test
    public void serverErrorLeavesListEmptyAndAddOpen() {
        signIn();
        // A route that throws makes the stub backend answer with status 500.
        backend.route("/API/V2/medicalRecordsList", r -> { throw new IllegalStateException(); });
        backend.route("/API/V2/addMedicalRecords", r -> { throw new IllegalStateException(); });
        start();
        // A failed load leaves the list without an adapter.
        assertNull(list.getAdapter());
        add = open(AddSickActivity.class);
        EventBus.getDefault().post(new ChoseEvent(0, "1", "省中医院"));
        type(R.id.ed_diagnosis, "急性支气管炎");
        click(add, R.id.right_layout);
        until(() -> "保存失败！".equals(toast()));
        // A failed save keeps the add screen open.
        assertFalse(add.isFinishing());
    }
}
