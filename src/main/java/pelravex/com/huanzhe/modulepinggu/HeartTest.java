/*
 * Runs a thirteen-question checklist and turns the entered age into an adjusted age. Tapping a
 * question row toggles its checkbox. Submit parses the age field, adds a fixed positive or
 * negative amount for each checked box, and passes the sum to HeartTestResult. Empty or
 * non-numeric age input shows a tip and launches nothing.
 */
package pelravex.com.huanzhe.modulepinggu;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import pelravex.com.huanzhe.R;
import pelravex.com.huanzhe.base.MyBaseActivity;

public class HeartTest extends MyBaseActivity {
    @BindView(R.id.ed_age)
    EditText edage;
    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;

    @BindView(R.id.cb1)
    CheckBox cb1;
    @BindView(R.id.cb2)
    CheckBox cb2;
    @BindView(R.id.cb3)
    CheckBox cb3;
    @BindView(R.id.cb4)
    CheckBox cb4;
    @BindView(R.id.cb5)
    CheckBox cb5;
    @BindView(R.id.cb6)
    CheckBox cb6;
    @BindView(R.id.cb7)
    CheckBox cb7;
    @BindView(R.id.cb8)
    CheckBox cb8;
    @BindView(R.id.cb9)
    CheckBox cb9;
    @BindView(R.id.cb10)
    CheckBox cb10;
    @BindView(R.id.cb11)
    CheckBox cb11;
    @BindView(R.id.cb12)
    CheckBox cb12;
    @BindView(R.id.cb13)
    CheckBox cb13;

    /**
     * Flips the box, so tapping a question row (lin_qN) has the same effect as tapping its box.
     */
    private void toggle(CheckBox cb){
        if (cb.isChecked()){
            cb.setChecked(false);
        }else{
            cb.setChecked(true);
        }
    }

    /**
     * Each lin_qN row toggles cbN, so rows and boxes must keep the same number.
     */
    @OnClick(R.id.lin_q1)
    void q1(){
        toggle(cb1);
    }
    @OnClick(R.id.lin_q2)
    void q2(){
        toggle(cb2);
    }
    @OnClick(R.id.lin_q3)
    void q3(){
        toggle(cb3);
    }
    @OnClick(R.id.lin_q4)
    void q4(){
        toggle(cb4);
    }
    @OnClick(R.id.lin_q5)
    void q5(){
        toggle(cb5);
    }
    @OnClick(R.id.lin_q6)
    void q6(){
        toggle(cb6);
    }
    @OnClick(R.id.lin_q7)
    void q7(){
        toggle(cb7);
    }
    @OnClick(R.id.lin_q8)
    void q8(){
        toggle(cb8);
    }
    @OnClick(R.id.lin_q9)
    void q9(){
        toggle(cb9);
    }
    @OnClick(R.id.lin_q10)
    void q10(){
        toggle(cb10);
    }
    @OnClick(R.id.lin_q11)
    void q11(){
        toggle(cb11);
    }
    @OnClick(R.id.lin_q12)
    void q12(){
        toggle(cb12);
    }
    @OnClick(R.id.lin_q13)
    void q13(){
        toggle(cb13);
    }
    /**
     * Both fields are overwritten on every submit, age by the parsed input and ageChange by the
     * reset to 0, so nothing carries over between presses.
     */
    int age = 0;
    int ageChange = 0;

    @OnClick(R.id.btn_submit)
    void submit(){
        // Trimming before the check treats a field of only spaces as empty. Text such as 4a passes
        // this check and is caught by the parse below.
        if (TextUtils.isEmpty(edage.getText().toString().trim())){
            showTip("请输入您的实际年龄！");
        }else {
            try {
                age = Integer.parseInt(edage.getText().toString().trim());
            } catch (NumberFormatException e) {
                showTip("请输入您的实际年龄！");
                return;
            }
            ageChange = 0;
            // Boxes 1 to 9 add 1 to 5 years each, at most 30 in total. Boxes 10 to 13 subtract 2,
            // 5, 3 and 2, at most 12. For age 50 with boxes 2, 6 and 11 checked: 50 + 4 + 5 - 5 =
            // 54.
            if (cb1.isChecked()){
                ageChange += 1;
            }
            if (cb2.isChecked()){
                ageChange += 4;
            }
            if (cb3.isChecked()){
                ageChange += 4;
            }
            if (cb4.isChecked()){
                ageChange += 3;
            }
            if (cb5.isChecked()){
                ageChange += 4;
            }
            if (cb6.isChecked()){
                ageChange += 5;
            }
            if (cb7.isChecked()){
                ageChange += 2;
            }
            if (cb8.isChecked()){
                ageChange += 3;
            }
            if (cb9.isChecked()){
                ageChange += 4;
            }
            if (cb10.isChecked()){
                ageChange -= 2;
            }
            if (cb11.isChecked()){
                ageChange -= 5;
            }
            if (cb12.isChecked()){
                ageChange -= 3;
            }
            if (cb13.isChecked()){
                ageChange -= 2;
            }
            age += ageChange;
            // The parsed age is not range-checked, so the value passed on can be as low as the
            // entry minus 12.
            HeartTestResult.Launch(HeartTest.this,age);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_heart_test);
        ButterKnife.bind(this);
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
