/*
 * Drives MainActivity's home screen against the stub backend for several diseases, signed in,
 * signed out and with the backend down. Each test sets the disease before building the activity
 * and waits until the expected texts are on screen. It then taps views and checks which screen
 * started or which toast showed.
 */
package pelravex.com.huanzhe;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;

import pelravex.com.huanzhe.modulechat.utils.PreferenceManager;
import pelravex.com.huanzhe.modulehome.MedicationActivityMy;
import stubbackend.StubBackend;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class StartTest extends AppTest {
    private MainActivity main;

    /** The texts the screen shows, one a line. */
    static String shown(View v) {
        // Walks the views depth-first; each shown TextView with text adds its text and a newline,
        // so a screen becomes one string and an empty view gives "".
        String s = v instanceof TextView && v.isShown() && ((TextView) v).length() > 0 ? ((TextView) v).getText() + "\n" : "";
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            s += shown(((ViewGroup) v).getChildAt(i));
        }
        return s;
    }

    private String start(int disease, String... expect) {
        // Set before the activity is built so that the home fragment's onResume reads this
        // disease.
        PreferenceManager.getInstance().setDisease(disease);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = main.findViewById(android.R.id.content);
        // Polls until every expected text is on screen; with no texts allMatch is true, so it
        // returns at once.
        until(() -> Arrays.stream(expect).allMatch(shown(root)::contains));
        return shown(root);
    }

    private ListView medicines() {
        return (ListView) main.findViewById(R.id.list_today_yao);
    }

    @Test
    public void startsOnTheHomeOfTheSignedInUser() {
        signIn();
        // With a cached nickname, the account row shows 张明 instead of the account.
        MyUserInfoCache.getInstance().getUserInfo(StubBackend.ACCOUNT).nickname = "张明";
        System.out.print(start(1, "我的", "张明", "戒烟", "吸烟是慢阻肺", "血脂", "4.8/1.2/1.5/2.9", "2024-05-01 09:00",
                "李华", "主任医师", "噻托溴铵吸入剂  1吸  08:00", "氨茶碱片", "慢阻肺评估", "六分钟步行", "健康评估"));
        click(main, R.id.right_layout);
        assertEquals("pelravex.com.huanzhe.nim_chat.bridge_custom.userinfo.UserCurrentProfileActivity", next());
    }

    @Test
    public void nextShowsTheDiseasesNextTip() {
        signIn();
        start(2, "避开过敏原");
        click(main, R.id.tx_class_next);
        until(() -> shown(main.findViewById(R.id.tx_class_title)).equals("随身带药\n"));
        click(main, R.id.tx_class_next);
        until(() -> shown(main.findViewById(R.id.tx_class_title)).equals("避开过敏原\n"));
        // An HTML reply makes Gson fail, so Load shows the error toast and the previous tip stays.
        backend.route("/yihuxi/healthForumController/healthForumInfo", r -> "<html>502</html>");
        click(main, R.id.tx_class_next);
        until(() -> "服务器异常！".equals(toast()));
        assertEquals("避开过敏原\n", shown(main.findViewById(R.id.tx_class_title)));
    }

    @Test
    public void menusAndRowsOpenTheirScreens() {
        signIn();
        start(1, "李华", "氨茶碱片");
        int[] ids = {R.id.lin_menu1, R.id.lin_menu2, R.id.lin_menu3, R.id.tx_health_guanli, R.id.lin_health_jiance,
                R.id.family_in, R.id.lin_last_mer, R.id.tx_jinriyongyao};
        String[] opens = {"modulehome.TestStep1ActivityMy", "moudlecopd.SixWalk", "modulepinggu.HealthPinggu",
                "modulepinggu.HealthPinggu", "modulepinggu.HealthJiance", "moudledoctor.AddMemberActivity",
                "modulepinggu.JianceHis shenghua", "modulehome.MedicationActivityMy"};
        for (int i = 0; i < ids.length; i++) {
            click(main, ids[i]);
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // Joins the started class with its "type" extra; replace drops " null" for screens
            // started without one, so only the history entry keeps its type.
            assertEquals("pelravex.com.huanzhe." + opens[i], (intent.getComponent().getClassName() + " " + intent.getStringExtra("type")).replace(" null", ""));
        }
        click(main, R.id.lin_least_chat);
        click(main, R.id.img_doc_message);
        // The chat row and the message icon each log one session start for the stub doctor's
        // account.
        assertEquals(2, ShadowLog.getLogsForTag("NimUIKit").stream().filter(l -> l.msg.equals("startP2PSession d30001")).count());
        click(main, R.id.lin_yongyao);
        ListView list = (ListView) follow(MedicationActivityMy.class).findViewById(R.id.list_medication);
        until(() -> list.getCount() == 2);
    }

    @Test
    public void signedOutStartShowsNoPersonalData() {
        start(3, "控制体重", "BMI", "心脏年龄");
        // Three log lines mean the tip, reading and doctor replies have all arrived, so the
        // assertions that follow see the final state.
        until(() -> ShadowLog.getLogsForTag("HomeFragmentNew").size() == 3 && medicines().getAdapter() != null);
        assertEquals(0, medicines().getCount());
        assertEquals(View.GONE, main.findViewById(R.id.lin_least_chat).getVisibility());
        for (int id : new int[]{R.id.account_number, R.id.tx_celiang_date}) {
            assertEquals("", shown(main.findViewById(id)));
        }
    }

    @Test
    public void serverErrorIsATip() {
        signIn();
        // Stopped before start, so every request fails.
        backend.stop();
        start(1);
        until(() -> "服务器异常！".equals(toast()));
        assertEquals(View.GONE, main.findViewById(R.id.lin_least_chat).getVisibility());
    }
}
