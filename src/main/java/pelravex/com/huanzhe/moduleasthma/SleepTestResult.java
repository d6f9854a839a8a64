/*
 * Reads the score from the launching intent and passes it, with its reading and SLEEPTYPE, to
 * MyQuestionActivity.showResult, which builds the screen; SleepTest saves with the same reading.
 */
package pelravex.com.huanzhe.moduleasthma;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import pelravex.com.huanzhe.base.MyBaseActivity;
import pelravex.com.huanzhe.base.MyQuestionActivity;
import pelravex.com.huanzhe.modulepinggu.PingguHis;

/**
 * Shows a sleepiness scale's score and its reading.
 */
public class SleepTestResult extends MyBaseActivity {

    public static void Launch(Activity from, int score) {
        Intent intent = new Intent(from, SleepTestResult.class);
        intent.putExtra("score", score);
        from.startActivity(intent);
    }

    /** 0-10 normal, 11-12 mild, 13-15 moderate, 16-24 severe sleepiness. */
    public static String reading(int score) {
        // The upper bounds are tested in rising order, so 14 passes neither 10 nor 12 and stops at
        // 15, giving 中度嗜睡.
        if (score <= 10) {
            return "正常";
        }
        if (score <= 12) {
            return "轻度嗜睡";
        }
        if (score <= 15) {
            return "中度嗜睡";
        }
        return "重度嗜睡";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra gives 0, shown as 正常.
        int score = getIntent().getIntExtra("score", 0);
        MyQuestionActivity.showResult(this, score, reading(score), PingguHis.SLEEPTYPE);
    }
}
