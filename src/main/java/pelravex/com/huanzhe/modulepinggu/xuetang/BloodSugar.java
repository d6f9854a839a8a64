/*
 * Lets the user pick a time, type a blood sugar value and choose a meal period, then posts them to
 * /API/V2/addMeasure. The shown time comes from one Calendar that both pickers and showTime share.
 * On a network error, or an answer whose type is not "0", keep appends the reading to a JSON array
 * in preferences and closes the screen. Either way the screen ends with the reading stored
 * somewhere.
 */
package pelravex.com.huanzhe.modulepinggu.xuetang;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.netease.nim.uikit.NimUIKit;
import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.netease.nim.uikit.an_yihuxibridge.MyPreferenceManager;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import okhttp3.Call;

import pelravex.com.huanzhe.R;
import pelravex.com.huanzhe.SystemConfig;
import pelravex.com.huanzhe.base.MyBaseActivity;
import pelravex.com.huanzhe.modulepinggu.bean.JianceBean;
import pelravex.com.huanzhe.moudledoctor.bean.Res_chose;
import pelravex.com.huanzhe.widget.MyRadioGroup;

/**
 * Enters one blood sugar reading (mmol/L): its time, value and meal period (sent as its hub).
 * A save that fails is kept under KEY_NOUPLOAD: a JSON array of {type, value, time, hub}, the
 * addMeasure fields without the token, for SettingActivity to count and resend.
 */
public class BloodSugar extends MyBaseActivity {
    @BindView(R.id.tx_time)
    TextView time;
    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;
    @BindView(R.id.ed_bsugar)
    TextView txsugar;
    @BindView(R.id.radio1)
    MyRadioGroup radioGroup;
    /**
     * Bound but not used by the code here.
     */
    @BindView(R.id.img_hub)
    ImageView hub;

    /**
     * Starts at the current moment and holds the chosen date and time between the two pickers and
     * the save.
     */
    private final Calendar calendar = Calendar.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blood_sugar);
        ButterKnife.bind(this);
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        showTime();
    }

    private void showTime() {
        // This is the same "yyyy-MM-dd HH:mm" pattern that JianceBean times use. gosave sends this
        // displayed text as the reading's time.
        time.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(calendar.getTime()));
    }

    @OnClick(R.id.tx_time)
    void choseTime() {
        new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // This sets only the date. The hour and minute stay as they were until the time
                // picker sets them. DatePicker months are zero-based, like Calendar.MONTH.
                calendar.set(year, month, dayOfMonth);
                // The time picker opens only after a date is set. Cancelling it keeps the new date
                // without redrawing the text, so the shown time lags until the next showTime.
                new TimePickerDialog(BloodSugar.this, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                        // Seconds are never changed, but they do not matter because the format
                        // drops them.
                        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                        calendar.set(Calendar.MINUTE, minute);
                        showTime();
                    }
                }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true).show();
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    @OnClick(R.id.btn_save)
    void gosave() {
        String value = txsugar.getText().toString().trim();
        if (TextUtils.isEmpty(value)) {
            showTip("请输入血糖值！");
            return;
        }
        try {
            // Parsing is only a check that the text is a number. The value is sent as the trimmed
            // text itself, so "5.60" stays "5.60".
            Float.parseFloat(value);
        } catch (NumberFormatException e) {
            showTip("请输入正确的血糖值！");
            return;
        }
        final JianceBean measure = new JianceBean();
        measure.type = "xuetang";
        measure.value = value;
        measure.time = time.getText().toString();
        // The label of the checked meal period button is sent as the hub, for example a label such
        // as 早餐前.
        measure.hub = ((RadioButton) findViewById(radioGroup.getCheckedRadioButtonId())).getText().toString();
        OkHttpUtils.post().url(SystemConfig.BaseUrl + "/API/V2/addMeasure")
                .addParams("token", NimUIKit.token)
                .addParams("type", measure.type)
                .addParams("value", measure.value)
                .addParams("time", measure.time)
                .addParams("hub", measure.hub)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                keep(measure);
            }

            @Override
            public void onResponse(String response, int id) {
                // Success is an answer whose type is "0". Any other type is treated like a network
                // failure and the reading is kept locally.
                if ("0".equals(new Gson().fromJson(response, Res_chose.class).type)) {
                    showTip("保存成功！");
                    finish();
                } else {
                    keep(measure);
                }
            }
        });
    }

    /**
     * Appends the reading to those not uploaded and closes the screen.
     */
    private void keep(JianceBean measure) {
        String saved = MyPreferenceManager.getInstance().getStringCache("KEY_NOUPLOAD");
        // A missing cache starts a new array. Otherwise the stored array is parsed and extended,
        // so earlier unsent readings stay in front.
        JsonArray list = saved == null ? new JsonArray() : JsonParser.parseString(saved).getAsJsonArray();
        // Gson writes the four JianceBean fields as one object, which gives the {type, value,
        // time, hub} entries that are resent later.
        list.add(new Gson().toJsonTree(measure));
        MyPreferenceManager.getInstance().setStringCache("KEY_NOUPLOAD", list.toString());
        showTip("上传失败，已保存在本地！");
        finish();
    }
}
