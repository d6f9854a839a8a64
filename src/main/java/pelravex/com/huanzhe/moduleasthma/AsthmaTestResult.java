package pelravex.com.huanzhe.moduleasthma;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import pelravex.com.huanzhe.R;
import pelravex.com.huanzhe.base.MyBaseActivity;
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
        setContentView(R.layout.activity_test_result);
        ((EaseTitleBar) findViewById(R.id.title_bar)).setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        int score = getIntent().getIntExtra("score", 0);
        ((TextView) findViewById(R.id.tx_score)).setText(score + "分");
        ((TextView) findViewById(R.id.tx_result)).setText(reading(score));
        findViewById(R.id.btn_his).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PingguHis.Launch(AsthmaTestResult.this, PingguHis.ACTTYPE);
            }
        });
    }
}
