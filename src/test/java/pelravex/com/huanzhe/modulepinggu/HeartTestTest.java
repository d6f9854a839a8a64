/*
 * Walks the heart-age questionnaire from its entry screen to the result. It checks how the
 * submitted age follows from the real age and the tapped answers. A missing or unreadable age must
 * stop submission with a tip and start no screen.
 */
package pelravex.com.huanzhe.modulepinggu;

import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;

import pelravex.com.huanzhe.AppTest;
import pelravex.com.huanzhe.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class HeartTestTest extends AppTest {
    @Test
    public void entryToTestToResult() {
        click(open(HeartTestEntry.class), R.id.btn_test);
        HeartTest test = follow(HeartTest.class);
        ((EditText) test.findViewById(R.id.ed_age)).setText("50");
        // With an age of 50, tapping question 2 and box cb10 yields a heart age of 52.
        click(test, R.id.lin_q2);
        click(test, R.id.cb10);
        click(test, R.id.btn_submit);
        HeartTestResult result = follow(HeartTestResult.class);
        assertEquals("52岁", ((TextView) result.findViewById(R.id.tx_result)).getText().toString());
    }

    @Test
    public void sumsEveryAnswerOnceAndNeedsAnAge() {
        HeartTest test = open(HeartTest.class);
        click(test, R.id.btn_submit);
        assertEquals("请输入您的实际年龄！", toast());
        assertNull(next());
        ((EditText) test.findViewById(R.id.ed_age)).setText("99999999999");
        click(test, R.id.btn_submit);
        assertEquals("请输入您的实际年龄！", toast());
        assertNull(next());

        ((EditText) test.findViewById(R.id.ed_age)).setText(" 40 ");
        // Rows 1 to 9 on age 40 give 70, and two submits both give 70, so a repeat submit does not
        // add the answers again.
        for (int i = 1; i <= 9; i++) {
            click(test, test.getResources().getIdentifier("lin_q" + i, "id", test.getPackageName()));
        }
        click(test, R.id.btn_submit);
        click(test, R.id.btn_submit);
        assertEquals(70, follow(HeartTestResult.class).getIntent().getIntExtra("age", 0));
        assertEquals(70, follow(HeartTestResult.class).getIntent().getIntExtra("age", 0));

        // Tapping rows 1 to 13 on top of the earlier taps gives 28, so a row tapped twice does not
        // count its answer twice.
        for (int i = 1; i <= 13; i++) {
            click(test, test.getResources().getIdentifier("lin_q" + i, "id", test.getPackageName()));
        }
        click(test, R.id.btn_submit);
        assertEquals(28, follow(HeartTestResult.class).getIntent().getIntExtra("age", 0));
    }
}
