/*
 * Checks blood sugar entry. Blank or unparsable values give a tip and send no request. A save that
 * the backend refuses or cannot reach is kept locally under KEY_NOUPLOAD, as a JSON array holding
 * one object per reading.
 */
package pelravex.com.huanzhe.modulepinggu.xuetang;

import android.widget.EditText;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.netease.nim.uikit.an_yihuxibridge.MyPreferenceManager;

import org.junit.Test;

import pelravex.com.huanzhe.AppTest;
import pelravex.com.huanzhe.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class BloodSugarTest extends AppTest {
    /**
     * Opens a fresh screen on each call, so every value is entered on a new activity.
     */
    private BloodSugar save(String value) {
        BloodSugar sugar = open(BloodSugar.class);
        ((EditText) sugar.findViewById(R.id.ed_bsugar)).setText(value);
        click(sugar, R.id.btn_save);
        return sugar;
    }

    @Test
    public void emptyOrNonNumericValueIsATip() {
        signIn();
        save(" ");
        assertEquals("请输入血糖值！", toast());
        // A comma decimal is refused as not a number.
        save("5,6");
        assertEquals("请输入正确的血糖值！", toast());
        assertTrue(backend.requests.isEmpty());
    }

    @Test
    public void failedSaveIsKeptAsNotUploaded() {
        // Before signIn the save is refused; the screen finishes with the tip that the value was
        // kept locally.
        BloodSugar refused = save("5.5");
        until(refused::isFinishing);
        assertEquals("上传失败，已保存在本地！", toast());
        signIn();
        // With the backend stopped the second save fails, and it is kept after the first.
        backend.stop();
        BloodSugar failed = save("7.2");
        until(failed::isFinishing);

        JsonArray kept = JsonParser.parseString(MyPreferenceManager.getInstance().getStringCache("KEY_NOUPLOAD")).getAsJsonArray();
        assertEquals(2, kept.size());
        JsonObject first = kept.get(0).getAsJsonObject();
        // Each kept entry has exactly these four keys in this order; the meal slot is 空腹 when none
        // is picked.
        assertEquals("[type, value, time, hub]", first.keySet().toString());
        assertEquals("xuetang", first.get("type").getAsString());
        assertEquals("5.5", first.get("value").getAsString());
        assertEquals("空腹", first.get("hub").getAsString());
        assertEquals(((android.widget.TextView) refused.findViewById(R.id.tx_time)).getText().toString(), first.get("time").getAsString());
        assertEquals("7.2", kept.get(1).getAsJsonObject().get("value").getAsString());
    }
}
