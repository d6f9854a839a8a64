/*
 * Checks the pick-list screen. With type 1 it shows 选择科室 and loads departments; tapping a row
 * posts a ChoseEvent on the default EventBus and closes the screen. When the load is refused the
 * list gets no adapter. The test class registers itself as a subscriber only around the tap, and
 * onEvent keeps the delivered event in picked.
 */
package pelravex.com.huanzhe.moudledoctor;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import de.greenrobot.event.EventBus;

import pelravex.com.huanzhe.AppTest;
import pelravex.com.huanzhe.R;
import pelravex.com.huanzhe.moudledoctor.adapter.ChoseEvent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ChoseActivityTest extends AppTest {
    public ChoseEvent picked;

    /**
     * EventBus finds this method by its onEvent name; picked holds the last event delivered.
     */
    public void onEvent(ChoseEvent event) {
        picked = event;
    }

    private ChoseActivity openList(int type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChoseActivity.class).putExtra("type", type);
        return Robolectric.buildActivity(ChoseActivity.class, intent).setup().get();
    }

    @Test
    public void tapPostsThePickAndCloses() {
        signIn();
        EventBus.getDefault().register(this);
        ChoseActivity chose = openList(1);
        assertEquals("选择科室", ((TextView) chose.findViewById(R.id.title)).getText().toString());
        ListView list = (ListView) chose.findViewById(R.id.list_chose);
        until(() -> list.getAdapter() != null);
        // populateItems creates the row views so the click on row 1 can be performed.
        shadowOf(list).populateItems();
        shadowOf(list).performItemClick(1);
        EventBus.getDefault().unregister(this);
        assertEquals(1, picked.type);
        // Row 1 is the department with id 2 named 心内科; the event also carries the list type that
        // was passed in.
        assertEquals("2", picked.id);
        assertEquals("心内科", picked.name);
        assertTrue(chose.isFinishing());
    }

    @Test
    public void refusedListStaysEmpty() {
        ChoseActivity chose = openList(0);
        // Without signIn the load is refused; a log under the ChoseActivity tag marks that the
        // load has ended.
        until(() -> !ShadowLog.getLogsForTag("ChoseActivity").isEmpty());
        assertNull(((ListView) chose.findViewById(R.id.list_chose)).getAdapter());
    }
}
