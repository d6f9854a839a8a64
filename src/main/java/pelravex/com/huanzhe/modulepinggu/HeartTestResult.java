/*
 * Shows the age passed in through Launch as the text "<age>岁". The bottom back button and the
 * title bar's left area both close the screen.
 */
package pelravex.com.huanzhe.modulepinggu;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import pelravex.com.huanzhe.R;
import pelravex.com.huanzhe.base.MyBaseActivity;

public class HeartTestResult extends MyBaseActivity {


    /**
     * This is the entry point. The "age" extra key must match the key that onCreate reads.
     */
    public static void Launch(Activity from, int age){
        Intent intent = new Intent(from, HeartTestResult.class);
        intent.putExtra("age", age);
        from.startActivity(intent);
    }

    @BindView(R.id.tx_result)
    TextView txresult;
    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;

    int age = 0;


    @OnClick(R.id.btn_back)
    void back(){
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hearttest_result);

        ButterKnife.bind(this);

        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // If the extra is missing, the default of 0 is used, so the screen shows "0岁".
        age = getIntent().getIntExtra("age", 0);
        txresult.setText(age + "岁");
    }
}
