/*
 * Runs the COPD assessment on MyQuestionActivity with a lowest score of 0. On submit it saves the
 * total and its reading under MANZU, then opens TestActivityMy.
 */
package pelravex.com.huanzhe.modulehome;

import android.os.Bundle;

import pelravex.com.huanzhe.R;
import pelravex.com.huanzhe.base.MyQuestionActivity;
import pelravex.com.huanzhe.modulepinggu.PingguHis;
import pelravex.com.huanzhe.modulepinggu.bean.PingguFormInNet;

/**
 * The COPD assessment: 8 symptom items, each 0-5, total 0-40.
 */
public class TestStep1ActivityMy extends MyQuestionActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init("慢阻肺综合评估", R.array.copd_questions, R.array.copd_answers, 0);
    }

    @Override
    protected void onScore(final int score) {
        // Computed once so the saved record and the result screen show the same reading; a score
        // of 15 gives 影响中等.
        final String result = TestActivityMy.reading(score);
        save(this, new PingguFormInNet(PingguHis.MANZU, score + "", result), new Runnable() {
            @Override
            public void run() {
                TestActivityMy.Launch(TestStep1ActivityMy.this, score, result);
            }
        });
    }
}
