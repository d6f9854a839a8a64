/*
 * Reads the score from the launching intent and hands it, with its reading and ACTTYPE, to
 * MyQuestionActivity.showResult, which lays out the screen; AsthmaTest saves with the same
 * reading.
 */
package pelravex.com.huanzhe.moduleasthma;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import pelravex.com.huanzhe.base.MyBaseActivity;
import pelravex.com.huanzhe.base.MyQuestionActivity;
import pelravex.com.huanzhe.modulepinggu.PingguHis;

/**
 * Shows an asthma control test's score and its reading.
 */
public class AsthmaTestResult extends MyBaseActivity {

    public static void Launch(Activity from, int score) {
        Intent intent = new Intent(from, AsthmaTestResult.class);
        intent.putExtra("score", score);
        from.startActivity(intent);
    }

    /** 25 fully controlled, 20-24 well controlled, under 20 not controlled. */
    public static String reading(int score) {
        // The tests run from the top down: 22 fails the first and passes the second, giving
        // 哮喘良好控制.
        if (score >= 25) {
            return "哮喘完全控制";
        }
        if (score >= 20) {
            return "哮喘良好控制";
        }
        return "哮喘未得到控制";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra gives 0, which reads as not controlled.
        int score = getIntent().getIntExtra("score", 0);
        MyQuestionActivity.showResult(this, score, reading(score), PingguHis.ACTTYPE);
    }
}
