/*
 * Builds a medical record and posts it to /API/V2/addMedicalRecords. Tapping hospital or
 * department opens ChoseActivity with type 0 or 1, and the pick comes back as a ChoseEvent over
 * EventBus; that is why the activity registers in onCreate and unregisters in onDestroy. The date
 * starts at the current time and changes through a DatePickerDialog. save requires a hospital and
 * a diagnosis, sends the fields with the token and the cached user, and on success posts
 * UploadEvent(1) and closes.
 */
package pelravex.com.huanzhe.sickmodule;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.netease.nim.uikit.NimUIKit;
import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.netease.nim.uikit.an_yihuxibridge.MyPreferenceManager;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import okhttp3.Call;

import pelravex.com.huanzhe.R;
import pelravex.com.huanzhe.SystemConfig;
import pelravex.com.huanzhe.base.MyBaseActivity;
import pelravex.com.huanzhe.event.UploadEvent;
import pelravex.com.huanzhe.modulepinggu.xindian.utils.LogUtil;
import pelravex.com.huanzhe.moudledoctor.ChoseActivity;
import pelravex.com.huanzhe.moudledoctor.adapter.ChoseEvent;
import pelravex.com.huanzhe.moudledoctor.bean.Res_chose;

/**
 * Adds a medical record: hospital and department from ChoseActivity, date, diagnosis and remark.
 */
public class AddSickActivity extends MyBaseActivity {
    TextView txhospital;
    TextView txdepartment;
    TextView txdate;
    EditText eddiagnosis;
    EditText edremark;
    /**
     * Empty until a ChoseEvent fills them; save checks only hospital, so department may be sent
     * empty.
     */
    String hospital = "";
    String department = "";
    /**
     * Starts at the moment the screen opened; the picker changes only year, month and day, so that
     * time of day stays in createTime.
     */
    Calendar date = Calendar.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_sick);
        txhospital = (TextView) findViewById(R.id.tx_hospital);
        txdepartment = (TextView) findViewById(R.id.tx_department);
        txdate = (TextView) findViewById(R.id.tx_date);
        eddiagnosis = (EditText) findViewById(R.id.ed_diagnosis);
        edremark = (EditText) findViewById(R.id.ed_remark);
        EaseTitleBar titleBar = (EaseTitleBar) findViewById(R.id.title_bar);
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
        txhospital.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChoseActivity.Launch(AddSickActivity.this, 0);
            }
        });
        txdepartment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChoseActivity.Launch(AddSickActivity.this, 1);
            }
        });
        txdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DatePickerDialog(AddSickActivity.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int day) {
                        // DatePicker months start at 0 like Calendar's, so they are set without
                        // conversion.
                        date.set(year, month, day);
                        showDate();
                    }
                }, date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH)).show();
            }
        });
        // Shows the starting date before any pick.
        showDate();
        // Registered after the text views are found, because onEventMainThread writes to them.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops events from reaching a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    /** The pick from ChoseActivity: type 0 a hospital, type 1 a department. */
    public void onEventMainThread(ChoseEvent event) {
        // An event of any other type is ignored.
        if (event.type == 0) {
            hospital = event.name;
            txhospital.setText(hospital);
        } else if (event.type == 1) {
            department = event.name;
            txdepartment.setText(department);
        }
    }

    private void showDate() {
        txdate.setText(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date.getTime()));
    }

    void save() {
        String diagnosis = eddiagnosis.getText().toString().trim();
        if (TextUtils.isEmpty(hospital)) {
            showTip("请选择医院！");
            return;
        }
        if (TextUtils.isEmpty(diagnosis)) {
            showTip("请输入诊断结果！");
            return;
        }
        // createTime goes as the epoch milliseconds of date, the remark may be empty after
        // trimming, and username comes from the KEY_CHAT_ID cache.
        OkHttpUtils.post().url(SystemConfig.BaseUrl + "/API/V2/addMedicalRecords")
                .addParams("token", NimUIKit.token)
                .addParams("username", MyPreferenceManager.getInstance().getStringCache("KEY_CHAT_ID"))
                .addParams("hospital", hospital)
                .addParams("department", department)
                .addParams("createTime", "" + date.getTimeInMillis())
                .addParams("diagnosis", diagnosis)
                .addParams("remark", edremark.getText().toString().trim())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showTip("保存失败！");
            }

            @Override
            public void onResponse(String response, int id) {
                LogUtil.e(TAG, response);
                if ("0".equals(new Gson().fromJson(response, Res_chose.class).type)) {
                    showTip("保存成功！");
                    // Posted before finish, so EventBus subscribers to UploadEvent learn of the
                    // save while this screen closes.
                    EventBus.getDefault().post(new UploadEvent(1));
                    finish();
                } else {
                    // Any type other than "0" counts as a failure, the same as a network error.
                    showTip("保存失败！");
                }
            }
        });
    }
}
