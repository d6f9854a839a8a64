package pelravex.com.huanzhe.modulehome;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import pelravex.com.huanzhe.base.MyBaseActivity;
import pelravex.com.huanzhe.base.MyQuestionActivity;
import pelravex.com.huanzhe.modulepinggu.PingguHis;

/**
 * Shows a COPD assessment's score and the reading it was saved with.
 */
public class TestActivityMy extends MyBaseActivity {

    public static void Launch(Activity from, int value, String result) {
        Intent intent = new Intent(from, TestActivityMy.class);
        intent.putExtra("value", value);
        intent.putExtra("result", result);
        from.startActivity(intent);
    }

    /** How much COPD weighs on life: under 10 low, 10-20 medium, 21-30 high, over 30 very high. */
    public static String reading(int score) {
        if (score < 10) {
            return "影响轻微";
        }
        if (score <= 20) {
            return "影响中等";
        }
        if (score <= 30) {
            return "影响严重";
        }
        return "影响非常严重";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyQuestionActivity.showResult(this, getIntent().getIntExtra("value", 0), getIntent().getStringExtra("result"), PingguHis.MANZU);
    }
}
