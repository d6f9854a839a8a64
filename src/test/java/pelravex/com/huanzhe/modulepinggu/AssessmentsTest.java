/*
 * Runs each questionnaire and form from the assessment screen against the stub backend. Each test
 * picks answers or fills fields, submits, follows the result screen the save opens, and checks
 * both the shown result and the JSON the app posted. Other tests check a reused history row, the
 * tips for missing answers or input, and the history screen with no type or a failing backend.
 */
package pelravex.com.huanzhe.modulepinggu;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import pelravex.com.huanzhe.AppTest;
import pelravex.com.huanzhe.R;
import pelravex.com.huanzhe.moduleasthma.AsthmaDaily;
import pelravex.com.huanzhe.moduleasthma.AsthmaTest;
import pelravex.com.huanzhe.moduleasthma.AsthmaTestResult;
import pelravex.com.huanzhe.moduleasthma.SleepTest;
import pelravex.com.huanzhe.moduleasthma.SleepTestResult;
import pelravex.com.huanzhe.modulehome.TestActivityMy;
import pelravex.com.huanzhe.modulehome.TestStep1ActivityMy;
import pelravex.com.huanzhe.modulepinggu.bean.PingguFormInNet;
import stubbackend.StubBackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AssessmentsTest extends AppTest {
    private <T extends Activity> T tile(int id, Class<T> screen) {
        // Signs in first so that saved forms carry the seeded account as patientId.
        signIn();
        click(open(HealthPinggu.class), id);
        return follow(screen);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private void answer(Activity test, int... picks) {
        ViewGroup questions = test.findViewById(R.id.lin_questions);
        // Questions sit at the odd children of lin_questions, each a group whose child picks[i] is
        // the option tapped; only the first picks.length questions are answered.
        for (int i = 0; i < picks.length; i++) {
            ((ViewGroup) questions.getChildAt(2 * i + 1)).getChildAt(picks[i]).performClick();
        }
        click(test, R.id.btn_submit);
    }

    /** Waits for the save's answer, then follows the screen it opened. */
    private <T extends Activity> T saved(Class<T> screen) {
        // Peeks instead of taking, so follow() can still consume the started screen.
        until(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return follow(screen);
    }

    private PingguFormInNet last(String type) {
        // Takes the newest request whose path ends in add, checks its patient and type, and
        // decodes its content string, which is the form as JSON inside the JSON body.
        JsonObject post = backend.requests.stream().filter(r -> r.path.endsWith("add"))
                .reduce((a, b) -> b).get().json();
        assertEquals(StubBackend.ACCOUNT, post.get("patientId").getAsString());
        assertEquals(type, post.get("type").getAsString());
        return new Gson().fromJson(post.get("content").getAsString(), PingguFormInNet.class);
    }

    @Test
    public void asthmaTest() {
        answer(tile(R.id.img_pinggu_xiaochuan, AsthmaTest.class), 4, 4, 4, 3, 4);
        AsthmaTestResult result = saved(AsthmaTestResult.class);
        assertEquals("24分", text(result, R.id.tx_score));
        assertEquals("哮喘良好控制", text(result, R.id.tx_result));
        assertEquals("哮喘良好控制", last("2").result);
        click(result, R.id.btn_his);
        assertEquals(PingguHis.class.getName(), next());
    }

    @Test
    public void sleepTest() {
        answer(tile(R.id.img_pinggu_shuimian, SleepTest.class), 2, 2, 2, 2, 2, 2, 2, 2);
        assertEquals("重度嗜睡", text(saved(SleepTestResult.class), R.id.tx_result));
        // Eight picks of option 2 are expected to save 16 under type 4.
        assertEquals("16", last("4").value);
    }

    @Test
    public void copdTest() {
        answer(tile(R.id.img_pinggu_manzufei, TestStep1ActivityMy.class), 5, 5, 5, 5, 5, 5, 1, 0);
        TestActivityMy result = saved(TestActivityMy.class);
        assertEquals("31分", text(result, R.id.tx_score));
        assertEquals("影响非常严重", text(result, R.id.tx_result));
        // The COPD answers 5, 5, 5, 5, 5, 5, 1, 0 add up to the expected 31.
        assertEquals("31", last("3").value);
    }

    @Test
    public void rowReusedAfterCopdShowsItsScore() {
        PingguHisAdapter adapter = new PingguHisAdapter(RuntimeEnvironment.getApplication(),
                Arrays.asList(new PingguFormInNet(PingguHis.MANZU, "31", "影响非常严重"), new PingguFormInNet(PingguHis.SLEEPTYPE, "16", "重度嗜睡")));
        // The row is built for the COPD form, then reused for the sleep form, whose score view
        // must be visible again.
        View row = adapter.getView(0, null, null);
        assertEquals(View.VISIBLE, adapter.getView(1, row, null).findViewById(R.id.tx_pinggu_score).getVisibility());
    }

    @Test
    public void unansweredQuestionIsATip() {
        // Not signed in, with only three questions answered: the tip names question 4, and nothing
        // is sent or opened.
        answer(open(SleepTest.class), 1, 1, 1);
        assertEquals("请回答第4题！", toast());
        assertTrue(backend.requests.isEmpty());
        assertNull(next());
    }

    @Test
    public void asthmaDailyAndAnEmptyField() {
        AsthmaDaily daily = tile(R.id.img_pinggu_xiaochuanrizhi, AsthmaDaily.class);
        // An empty flow field gives a tip before any save.
        click(daily, R.id.btn_save);
        assertEquals("请输入峰流速值！", toast());
        ((EditText) daily.findViewById(R.id.ed_daily_flow)).setText("380");
        ((EditText) daily.findViewById(R.id.ed_daily_symptom)).setText("夜间咳嗽");
        click(daily, R.id.btn_save);
        PingguHis his = saved(PingguHis.class);
        until(() -> his.listView.getCount() == 1);
        assertEquals("380", last("5").value);
        assertEquals("夜间咳嗽", ((PingguFormInNet) his.listView.getItemAtPosition(0)).result);
    }

    @Test
    public void bmiIsSavedAndListedNewestFirst() {
        BmiActivity bmi = tile(R.id.img_pinggu_bmi, BmiActivity.class);
        ((EditText) bmi.findViewById(R.id.ed_bmi_high)).setText("170");
        EditText weight = (EditText) bmi.findViewById(R.id.ed_bmi_weight);
        weight.setText("65");
        click(bmi, R.id.btn_count);
        // 170 cm and 65 kg give 65 / 1.7² ≈ 22.49, shown as 22.5; at 90 kg it is ≈ 31.14, shown as
        // 31.1.
        until(() -> text(bmi, R.id.tx_bmi_value).equals("22.5"));
        assertEquals("正常", text(bmi, R.id.tx_bmi_result));
        weight.setText("90");
        click(bmi, R.id.btn_count);
        until(() -> text(bmi, R.id.tx_bmi_value).equals("31.1"));
        // last() sees only the newest add, the 90 kg save.
        assertEquals("肥胖", last("1").result);
        assertEquals("90", last("1").bmiw);
        click(bmi, R.id.btn_his);
        PingguHis his = follow(PingguHis.class);
        until(() -> his.listView.getCount() == 2);
        // Position 1 is the older save, because the list is newest first.
        TextView older = his.listView.getAdapter().getView(1, null, his.listView).findViewById(R.id.tx_pinggu_score);
        assertEquals("22.5", older.getText().toString());
        // Tapping the newest row reopens the BMI screen with its saved value and weight.
        his.listView.performItemClick(null, 0, 0);
        BmiActivity shown = follow(BmiActivity.class);
        assertEquals("31.1", text(shown, R.id.tx_bmi_value));
        assertEquals("90", text(shown, R.id.ed_bmi_weight));
    }

    @Test
    public void historyWithNoTypeOrAServerError() {
        signIn();
        open(PingguHis.class);
        // With no type extra, the history screen shows a tip and sends no request.
        assertEquals("不支持的问卷类型！", toast());
        assertTrue(backend.requests.isEmpty());
        // The list route now throws, so the next history load must end in the error toast.
        backend.route("/phms/sys/qtn/list", r -> {
            throw new IllegalStateException();
        });
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PingguHis.class).putExtra("type", PingguHis.ACTTYPE);
        Robolectric.buildActivity(PingguHis.class, intent).setup();
        until(() -> "服务器异常！".equals(toast()));
    }
}
