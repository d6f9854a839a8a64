/*
 * Drives the CardioResult screen through Robolectric with a slash-separated value extra. It checks
 * the level text, deviation rows and expandable lists the screen builds from that string. show
 * starts the activity with the extra. levels reads the four tip and deviation views back into one
 * string that each test compares whole.
 */
package pelravex.com.huanzhe.modulepinggu.CardioChek;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import pelravex.com.huanzhe.AppTest;
import pelravex.com.huanzhe.R;

import static org.junit.Assert.assertEquals;

public class CardioResultTest extends AppTest {
    /**
     * TIPS and DEVS run in parallel: index i of each belongs to the same measurement, so levels
     * pairs them by position.
     */
    private static final int[] TIPS = {R.id.tx_chol_tip, R.id.tx_hdl_tip, R.id.tx_trig_tip, R.id.tx_cal_tip};
    private static final int[] DEVS = {R.id.lin_dev_chol, R.id.lin_dev_hdl, R.id.lin_dev_trig, R.id.lin_dev_cal};

    private CardioResult show(String value) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CardioResult.class).putExtra("value", value);
        return Robolectric.buildActivity(CardioResult.class, intent).setup().get();
    }

    /** Each item's level, and after it "+" where its dev row shows. */
    private String levels(CardioResult r) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < 4; i++) {
            s.append(((TextView) r.findViewById(TIPS[i])).getText());
            // A visible dev row adds "+" after the level, so "偏低+" means that item is low and its
            // deviation row shows; the final trim drops the trailing space.
            s.append(r.findViewById(DEVS[i]).getVisibility() == View.VISIBLE ? "+ " : " ");
        }
        return s.toString().trim();
    }

    @Test
    public void showsLevelsOfAValueSet() {
        // The numbers fill the items in TIPS order, as the chol value of 4.9 shows.
        CardioResult r = show("4.9/0.9/2.0/4.5");
        assertEquals("正常 偏低+ 边缘升高+ 升高+", levels(r));
        assertEquals("4.9 mmol/L", ((TextView) r.findViewById(R.id.tx_chol_value)).getText().toString());
        // For an hdl value of 0.9, the screen reports 0.14 below the lower limit, which puts that
        // limit at 1.04.
        assertEquals("低于正常下限 0.14 mmol/L", ((TextView) r.findViewById(R.id.tx_dev_hdl)).getText().toString());
        // For the fourth item, 4.5 is reported as 1.10 above the upper limit, which puts that
        // limit at 3.40.
        assertEquals("高于正常上限 1.10 mmol/L", ((TextView) r.findViewById(R.id.tx_dev_cal)).getText().toString());
    }

    @Test
    public void toggleOpensAndClosesItsList() {
        // Tapping the value text opens that item's list and turns its arrow 180 degrees, while
        // other items' lists stay gone; tapping the arrow closes the list and resets the rotation.
        CardioResult r = show("4.9/1.2/1.5/2.9");
        View lin = r.findViewById(R.id.lin_trig);
        click(r, R.id.tx_trig_value);
        assertEquals(View.VISIBLE, lin.getVisibility());
        assertEquals(180f, r.findViewById(R.id.img_arrow_trig).getRotation(), 0);
        assertEquals(3, ((ListView) r.findViewById(R.id.list_trig)).getAdapter().getCount());
        assertEquals(View.GONE, r.findViewById(R.id.lin_chol).getVisibility());
        click(r, R.id.img_arrow_trig);
        assertEquals(View.GONE, lin.getVisibility());
        assertEquals(0f, r.findViewById(R.id.img_arrow_trig).getRotation(), 0);
    }
}
