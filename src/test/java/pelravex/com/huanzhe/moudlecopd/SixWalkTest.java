/*
 * Fills in the six-minute walk form, reached from the assessment screen. Saving needs a name and
 * then a distance, each checked before any request. The saved request must then carry the token,
 * sex, start time, distance and pause count.
 */
package pelravex.com.huanzhe.moudlecopd;

import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import pelravex.com.huanzhe.AppTest;
import pelravex.com.huanzhe.R;
import pelravex.com.huanzhe.modulepinggu.HealthPinggu;
import stubbackend.StubBackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class SixWalkTest extends AppTest {
    @Test
    public void walkIsSavedOnceNameAndDistanceAreIn() {
        signIn();
        click(open(HealthPinggu.class), R.id.img_pinggu_6fenzhong);
        SixWalk walk = follow(SixWalk.class);
        click(walk, R.id.btn_save);
        assertEquals("请输入姓名！", toast());
        walk.edname.setText("张三");
        click(walk, R.id.btn_save);
        assertEquals("请输入步行距离！", toast());
        assertTrue(backend.requests.isEmpty());

        click(walk, R.id.ed_sex);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        click(walk, R.id.tx_start_date);
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // The 10:05 picked here is sent as startTime.
        time.updateTime(10, 5);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The Borg view must already have a width before it is clicked; its dialog offers eleven
        // choices.
        assertTrue(walk.findViewById(R.id.borg_show).getWidth() > 0);
        click(walk, R.id.borg_show);
        assertEquals(11, ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().getCount());
        // The medicine toggle hides the medicine section.
        click(walk, R.id.lin_toggle_yaowu);
        assertEquals(View.GONE, walk.linyaowu.getVisibility());
        walk.edwalk.setText("420");
        click(walk, R.id.btn_save);
        until(walk::isFinishing);
        assertEquals("保存成功！", toast());
        StubBackend.Request saved = backend.requests.get(0);
        assertEquals(StubBackend.TOKEN, saved.param("token"));
        // The four params are joined with spaces so a single assertion compares them all.
        assertEquals("女 10:05 420 0", saved.param("sex") + " " + saved.param("startTime") + " "
                + saved.param("distance") + " " + saved.param("paused"));
    }
}
