/*
 * Works out a body mass index from the height and weight typed in and shows the number with its
 * reading. A tap on count checks the two fields, derives the value, builds a result form and hands
 * it to the shared save step, and the screen only changes once that step runs its callback. Launch
 * reopens a saved result by filling all four views from its extras. The history button opens the
 * list of saved BMI results.
 */
package pelravex.com.huanzhe.modulepinggu;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import pelravex.com.huanzhe.R;
import pelravex.com.huanzhe.base.MyBaseActivity;
import pelravex.com.huanzhe.base.MyQuestionActivity;
import pelravex.com.huanzhe.modulepinggu.bean.PingguFormInNet;

/**
 * BMI from height (cm) and weight (kg), to one decimal, with its reading; each one counted is
 * saved. Launch shows a saved one.
 */
public class BmiActivity extends MyBaseActivity {

    /**
     * Extras go in as strings, exactly as they were saved, so that onCreate can put them back into
     * the views without parsing them.
     */
    public static void Launch(Activity from, String bmih, String bmiw, String result, String value) {
        Intent intent = new Intent(from, BmiActivity.class);
        intent.putExtra("bmih", bmih);
        intent.putExtra("bmiw", bmiw);
        intent.putExtra("result", result);
        intent.putExtra("value", value);
        from.startActivity(intent);
    }

    /** Under 18.5 偏瘦, 18.5-23.9 正常, 24-27.9 超重, 28 and over 肥胖. */
    public static String reading(double bmi) {
        // The checks run in order and the first one that matches wins, so each branch only has to
        // test the upper bound of its band. For example, 24.0 fails the first two tests and
        // returns 超重.
        if (bmi < 18.5) {
            return "偏瘦";
        }
        if (bmi < 24) {
            return "正常";
        }
        if (bmi < 28) {
            return "超重";
        }
        return "肥胖";
    }

    EditText edhigh;
    EditText edweight;
    TextView txvalue;
    TextView txresult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bmi);
        edhigh = (EditText) findViewById(R.id.ed_bmi_high);
        edweight = (EditText) findViewById(R.id.ed_bmi_weight);
        txvalue = (TextView) findViewById(R.id.tx_bmi_value);
        txresult = (TextView) findViewById(R.id.tx_bmi_result);
        ((EaseTitleBar) findViewById(R.id.title_bar)).setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.btn_count).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                count();
            }
        });
        findViewById(R.id.btn_his).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PingguHis.Launch(BmiActivity.this, PingguHis.BMITYPE);
            }
        });
        Intent intent = getIntent();
        // Only the "value" extra is tested. Launch always sets all four extras together, so a
        // screen opened without Launch stays empty.
        if (intent.hasExtra("value")) {
            edhigh.setText(intent.getStringExtra("bmih"));
            edweight.setText(intent.getStringExtra("bmiw"));
            txvalue.setText(intent.getStringExtra("value"));
            txresult.setText(intent.getStringExtra("result"));
        }
    }

    void count() {
        String high = edhigh.getText().toString().trim();
        String weight = edweight.getText().toString().trim();
        if (TextUtils.isEmpty(high) || TextUtils.isEmpty(weight)) {
            showTip("请输入身高和体重！");
            return;
        }
        // Height is entered in centimetres and turned into metres here. For example, 170 becomes
        // 1.7.
        double m = Double.parseDouble(high) / 100;
        // Rounds to one decimal by scaling by ten, rounding and scaling back. For example, 65 /
        // (1.7 × 1.7) = 22.49, ×10 = 224.9, which rounds to 225 and gives 22.5.
        double bmi = Math.round(Double.parseDouble(weight) / (m * m) * 10) / 10.0;
        // The value is stored as the string form of the rounded double, and the reading is taken
        // from that same rounded number.
        final PingguFormInNet form = new PingguFormInNet(PingguHis.BMITYPE, bmi + "", reading(bmi));
        form.bmih = high;
        form.bmiw = weight;
        // The views are filled only inside the callback, so nothing is shown unless save calls it.
        MyQuestionActivity.save(this, form, new Runnable() {
            @Override
            public void run() {
                txvalue.setText(form.value);
                txresult.setText(form.result);
            }
        });
    }
}
