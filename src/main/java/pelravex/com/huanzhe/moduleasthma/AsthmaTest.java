/*
 * Runs the asthma control test on MyQuestionActivity with a lowest score of 1. On submit it saves
 * the total and its reading under ACTTYPE and, once the save succeeds, opens AsthmaTestResult with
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
 * The asthma control test: 5 questions, each answer 1-5, total 5-25.
 */
public class AsthmaTest extends MyQuestionActivity {

    /** type 0 is the adult test, the only one there is. */
    public static void Launch(Activity from, int type) {
        Intent intent = new Intent(from, AsthmaTest.class);
        intent.putExtra("type", type);
        from.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init("哮喘控制测试", R.array.act_questions, R.array.act_answers, 1);
    }

    @Override
    protected void onScore(final int score) {
        // Example: if all five answers are the fourth choice, each scores 1 + 3 = 4, the total is
        // 20 and the saved reading is 哮喘良好控制.
        save(this, new PingguFormInNet(PingguHis.ACTTYPE, score + "", AsthmaTestResult.reading(score)), new Runnable() {
            @Override
            public void run() {
                AsthmaTestResult.Launch(AsthmaTest.this, score);
            }
        });
    }
}
