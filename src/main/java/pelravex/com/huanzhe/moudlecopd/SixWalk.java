/*
 * Collects a six-minute walk test on one form, in folding sections: patient details, the readings
 * at the start and end of the walk, two medicines, a diagnosis and a grade. Sex, age, height,
 * weight and the medicines are set through dialogs rather than typed in place, and the start and
 * end times come from a time picker. save requires only the name and the walk distance, then posts
 * every field as trimmed text to /API/V2/addSixWalk. It closes the screen only when the answer's
 * type is "0".
 */
package pelravex.com.huanzhe.moudlecopd;

import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.netease.nim.uikit.NimUIKit;
import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Locale;

import okhttp3.Call;

import pelravex.com.huanzhe.R;
import pelravex.com.huanzhe.SystemConfig;
import pelravex.com.huanzhe.base.MyBaseActivity;
import pelravex.com.huanzhe.modulepinggu.xindian.utils.LogUtil;
import pelravex.com.huanzhe.moudledoctor.bean.Res_chose;

/**
 * The six-minute walk test record: the patient, the walk's readings before and after, the
 * medicines, diagnosis and grade; each section folds. Saved with /API/V2/addSixWalk.
 */
public class SixWalk extends MyBaseActivity {
    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;
    @BindView(R.id.lin_base)
    LinearLayout linbase;
    @BindView(R.id.ed_name)
    EditText edname;
    /**
     * A TextView rather than an EditText, because its value comes from the sex dialog.
     */
    @BindView(R.id.ed_sex)
    TextView edsex;
    @BindView(R.id.ed_age)
    TextView edage;
    @BindView(R.id.ed_high)
    TextView edhigh;
    @BindView(R.id.ed_weight)
    TextView edweight;
    @BindView(R.id.ed_sicknum)
    EditText ednum;
    @BindView(R.id.lin_ceshi)
    LinearLayout linceshi;
    @BindView(R.id.tx_start_date)
    TextView txstartdate;
    @BindView(R.id.tx_end_date)
    TextView txenddate;
    @BindView(R.id.ed_start_borg)
    EditText edstartborg;
    @BindView(R.id.ed_end_borg)
    EditText edendborg;
    @BindView(R.id.ed_start_xinlv)
    EditText edstartxinlv;
    @BindView(R.id.ed_end_xinlv)
    EditText edendxinlv;
    @BindView(R.id.ed_start_huxi)
    EditText edstarthuxi;
    @BindView(R.id.ed_end_huxi)
    EditText edendhuxi;
    @BindView(R.id.ed_start_xueya)
    EditText edstartxueya;
    @BindView(R.id.ed_end_xueya)
    EditText edendxueya;
    @BindView(R.id.ed_start_spo)
    EditText edstartspo;
    @BindView(R.id.ed_end_spo)
    EditText edendspo;
    @BindView(R.id.ed_walk)
    EditText edwalk;
    @BindView(R.id.ed_zhengzhuang)
    EditText edzhengzhuang;
    @BindView(R.id.ed_beizhu)
    EditText edbeizhu;
    /**
     * Whether the patient paused during the walk. It is sent as "1" only when the yes button is
     * checked, and as "0" otherwise, including when nothing is checked.
     */
    @BindView(R.id.radio_pause)
    RadioGroup radioGroup;
    @BindView(R.id.lin_yaowu)
    LinearLayout linyaowu;
    @BindView(R.id.tx_yaowu1)
    TextView txyaowu1;
    @BindView(R.id.tx_yaowu2)
    TextView txyaowu2;
    @BindView(R.id.ed_zhenduan)
    EditText edzhenduan;
    @BindView(R.id.ed_fenji)
    EditText edfenji;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_six_walk);
        ButterKnife.bind(this);
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /** A dialog asking one value into the given view. */
    private void ask(String title, int inputType, final TextView into) {
        // The dialog opens with the field's current text, so confirming without changes keeps the
        // old value.
        final EditText input = new EditText(this);
        input.setInputType(inputType);
        input.setText(into.getText());
        new AlertDialog.Builder(this).setTitle(title).setView(input)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Only the positive button writes back, and it trims the input. Cancel
                        // leaves the field unchanged.
                        into.setText(input.getText().toString().trim());
                    }
                })
                .setNegativeButton("取消", null).show();
    }

    private void pickTime(final TextView into) {
        new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                // Zero-padded 24-hour text. For example, 9 and 5 give "09:05".
                into.setText(String.format(Locale.CHINA, "%02d:%02d", hourOfDay, minute));
            }
        }, 9, 0, true).show();
    }

    private void toggle(View section) {
        // Anything not visible, whether INVISIBLE or GONE, is treated as closed and becomes
        // VISIBLE.
        section.setVisibility(section.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    @OnClick(R.id.ed_sex)
    void csex() {
        final String[] sexes = {"男", "女"};
        new AlertDialog.Builder(this).setTitle("性别").setItems(sexes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                edsex.setText(sexes[which]);
            }
        }).show();
    }

    @OnClick(R.id.ed_age)
    void setage() {
        ask("年龄", InputType.TYPE_CLASS_NUMBER, edage);
    }

    @OnClick(R.id.ed_high)
    void sethigh() {
        ask("身高(cm)", InputType.TYPE_CLASS_NUMBER, edhigh);
    }

    @OnClick(R.id.ed_weight)
    void setweight() {
        // Weight alone allows a decimal point, while age and height take whole numbers.
        ask("体重(kg)", InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL, edweight);
    }

    @OnClick(R.id.tx_start_date)
    void startDate() {
        pickTime(txstartdate);
    }

    @OnClick(R.id.tx_end_date)
    void endDate() {
        pickTime(txenddate);
    }

    @OnClick(R.id.borg_show)
    void showborg() {
        // The scale is shown for reading only. The item listener is null, so tapping a line just
        // closes the dialog.
        new AlertDialog.Builder(this).setTitle("Borg呼吸困难评分").setItems(R.array.borg_scale, null)
                .setPositiveButton("知道了", null).show();
    }

    @OnClick(R.id.lin_base_toggle)
    void toggleBase() {
        toggle(linbase);
    }

    @OnClick(R.id.lin_toggle_ceshi)
    void toggleceshi() {
        toggle(linceshi);
    }

    @OnClick(R.id.lin_toggle_yaowu)
    void toggleyaowu() {
        toggle(linyaowu);
    }

    @OnClick(R.id.lin_toggle_prezhenduan)
    void togglezhenduan() {
        // The diagnosis and grade fields fold as themselves, with no wrapping layout.
        toggle(edzhenduan);
    }

    @OnClick(R.id.lin_toggle_prefenji)
    void togglefenji() {
        toggle(edfenji);
    }

    @OnClick(R.id.lin_yaowu1)
    void goInYao1() {
        ask("药物1", InputType.TYPE_CLASS_TEXT, txyaowu1);
    }

    @OnClick(R.id.lin_yaowu2)
    void goInYao2() {
        ask("药物2", InputType.TYPE_CLASS_TEXT, txyaowu2);
    }

    private static String text(TextView view) {
        // Every sent value goes through this helper, so empty fields are posted as empty strings
        // rather than left out.
        return view.getText().toString().trim();
    }

    @OnClick(R.id.btn_save)
    void save() {
        // Name and distance are the only required fields, and they are checked in that order, so
        // only the first missing one is reported.
        if (TextUtils.isEmpty(text(edname))) {
            showTip("请输入姓名！");
            return;
        }
        if (TextUtils.isEmpty(text(edwalk))) {
            showTip("请输入步行距离！");
            return;
        }
        OkHttpUtils.post().url(SystemConfig.BaseUrl + "/API/V2/addSixWalk")
                .addParams("token", NimUIKit.token)
                .addParams("name", text(edname))
                .addParams("sex", text(edsex))
                .addParams("age", text(edage))
                .addParams("height", text(edhigh))
                .addParams("weight", text(edweight))
                .addParams("caseNo", text(ednum))
                .addParams("startTime", text(txstartdate))
                .addParams("endTime", text(txenddate))
                .addParams("startBorg", text(edstartborg))
                .addParams("endBorg", text(edendborg))
                .addParams("startHeartRate", text(edstartxinlv))
                .addParams("endHeartRate", text(edendxinlv))
                .addParams("startBreath", text(edstarthuxi))
                .addParams("endBreath", text(edendhuxi))
                .addParams("startPressure", text(edstartxueya))
                .addParams("endPressure", text(edendxueya))
                .addParams("startSpo2", text(edstartspo))
                .addParams("endSpo2", text(edendspo))
                .addParams("distance", text(edwalk))
                .addParams("paused", radioGroup.getCheckedRadioButtonId() == R.id.rb_pause_yes ? "1" : "0")
                .addParams("symptom", text(edzhengzhuang))
                .addParams("remark", text(edbeizhu))
                .addParams("medicine1", text(txyaowu1))
                .addParams("medicine2", text(txyaowu2))
                .addParams("diagnosis", text(edzhenduan))
                .addParams("grade", text(edfenji))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showTip("服务器异常！");
            }

            @Override
            public void onResponse(String response, int id) {
                LogUtil.e(TAG, response);
                // A reply whose type is not "0" leaves the form filled so the user can try again.
                if ("0".equals(new Gson().fromJson(response, Res_chose.class).type)) {
                    showTip("保存成功！");
                    finish();
                } else {
                    showTip("保存失败！");
                }
            }
        });
    }
}
