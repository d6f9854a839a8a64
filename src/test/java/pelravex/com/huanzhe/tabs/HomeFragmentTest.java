/*
 * Hosts HomeFragment in a bare FragmentActivity and checks, for each disease code 0 to 5 stored in
 * PreferenceManager, which screen each of its two image tiles opens. It also checks that a tip
 * answer the app cannot use leaves the tip title empty.
 */
package pelravex.com.huanzhe.tabs;

import android.support.v4.app.FragmentActivity;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

import pelravex.com.huanzhe.AppTest;
import pelravex.com.huanzhe.R;
import pelravex.com.huanzhe.modulechat.utils.PreferenceManager;

import static org.junit.Assert.assertEquals;

public class HomeFragmentTest extends AppTest {
    @Test
    public void tilesFollowTheDiseaseCode() {
        // Two entries per code, left tile then right tile, named relative to the app package. Null
        // means the tile has no image and opens nothing. For example, code 3's right tile is index
        // 3*2+1 = 7, HeartTestEntry.
        String[] tiles = {null, null, "modulehome.TestStep1ActivityMy", "moudlecopd.SixWalk",
                "moduleasthma.AsthmaDaily", "moduleasthma.AsthmaTest", "modulepinggu.BmiActivity",
                "modulepinggu.HeartTestEntry", "moduleasthma.SleepTest", "modulepinggu.BmiActivity",
                "modulepinggu.BmiActivity", "modulepinggu.HeartTestEntry"};
        for (int code = 0; code <= 5; code++) {
            PreferenceManager.getInstance().setDisease(code);
            // A new host and fragment are built for each code, after the code is stored, so each
            // fragment starts with that code.
            FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new HomeFragment()).commitNow();
            for (int tile = 0; tile < 2; tile++) {
                String opens = tiles[code * 2 + tile];
                int id = tile == 0 ? R.id.img_left : R.id.img_right;
                assertEquals(opens == null, ((ImageView) host.findViewById(id)).getDrawable() == null);
                click(host, id);
                // next() must give null for an empty tile and the full class name for the others.
                assertEquals(opens == null ? null : "pelravex.com.huanzhe." + opens, next());
            }
            if (code == 1) {
                // For code 1 the loaded tip title must also show up as 戒烟.
                until(() -> ((TextView) host.findViewById(R.id.tx_class_title)).getText().toString().equals("戒烟"));
            }
        }
    }

    @Test
    public void tipThatIsNotJsonKeepsTheOldTip() {
        // The tip route answers with an HTML text instead of a tip.
        backend.route("/yihuxi/healthForumController/healthForumInfo", r -> "<html>502</html>");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new HomeFragment()).commitNow();
        // A log entry under the "home kno" tag marks that the answer was handled. The title is
        // then expected to stay empty.
        until(() -> !ShadowLog.getLogsForTag("home kno").isEmpty());
        assertEquals("", ((TextView) host.findViewById(R.id.tx_class_title)).getText().toString());
    }
}
