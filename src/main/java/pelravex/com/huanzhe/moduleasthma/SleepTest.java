/*
 * Runs the sleepiness scale on MyQuestionActivity with a lowest score of 0. On submit it saves the
 * total and its reading under SLEEPTYPE and, once the save succeeds, opens SleepTestResult with
 * the score.
 */
package pelravex.com.huanzhe.moduleasthma;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import pelravex.com.huanzhe.R;
import pelravex.com.huanzhe.base.MyQuestionActivity;
import pelravex.com.huanzhe.modulepinggu.PingguHis;
import pelravex.com.huanzhe.modulepinggu.bean.PingguFormInNet;

/**
 * The sleepiness scale: how likely one dozes in 8 daytime situations, each 0-3, total 0-24.
 */
public class SleepTest extends MyQuestionActivity {

    public static void Launch(Activity from, int type) {
        Intent intent = new Intent(from, SleepTest.class);
        intent.putExtra("type", type);
        from.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init("嗜睡量表评估", R.array.sleep_questions, R.array.sleep_answers, 0);
    }

    @Override
    protected void onScore(final int score) {
        // Example: if every one of the eight answers is the second choice, each scores 0 + 1 = 1,
        // the total is 8 and the reading is 正常.
        save(this, new PingguFormInNet(PingguHis.SLEEPTYPE, score + "", SleepTestResult.reading(score)), new Runnable() {
            @Override
            public void run() {
                SleepTestResult.Launch(SleepTest.this, score);
            }
        });
    }
}
