/*
 * Records one day's asthma log. The day Calendar starts as now and changes only through the date
 * picker; showDay mirrors it in txdate, and save reads it again for mills, so the picker, the
 * label and the saved record use the same day. A save needs a peak flow, goes through
 * MyQuestionActivity.save, and on success opens the XIAOCHUAN history and closes this screen.
 */
package pelravex.com.huanzhe.moduleasthma;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import pelravex.com.huanzhe.R;
import pelravex.com.huanzhe.base.MyBaseActivity;
import pelravex.com.huanzhe.base.MyQuestionActivity;
import pelravex.com.huanzhe.modulepinggu.PingguHis;
import pelravex.com.huanzhe.modulepinggu.bean.PingguFormInNet;

/**
 * The daily asthma log: the day (today unless picked), the peak flow and the symptoms, saved as
 * XIAOCHUAN (value the peak flow, result the symptoms, mills the day).
 */
public class AsthmaDaily extends MyBaseActivity {
    /**
     * The later set(year, month, day) keeps the hour, minute and second from when the screen
     * opened, so mills is the picked day at that time of day.
     */
    final Calendar day = Calendar.getInstance();
    TextView txdate;
    EditText edflow;
    EditText edsymptom;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_asthma_daily);
        txdate = (TextView) findViewById(R.id.tx_daily_date);
        edflow = (EditText) findViewById(R.id.ed_daily_flow);
        edsymptom = (EditText) findViewById(R.id.ed_daily_symptom);
        ((EaseTitleBar) findViewById(R.id.title_bar)).setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        showDay();
        txdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog opens on the day currently held, not always today.
                new DatePickerDialog(AsthmaDaily.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // DatePicker months are 0-based like Calendar's, so the values pass
                        // straight through.
                        day.set(year, month, dayOfMonth);
                        showDay();
                    }
                }, day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH)).show();
            }
        });
        findViewById(R.id.btn_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
        findViewById(R.id.btn_his).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PingguHis.Launch(AsthmaDaily.this, PingguHis.XIAOCHUAN);
            }
        });
    }

    void showDay() {
        txdate.setText(new SimpleDateFormat("yyyy-MM-dd").format(day.getTime()));
    }

    void save() {
        String flow = edflow.getText().toString().trim();
        // Only the peak flow is required; the symptom text may be left empty.
        if (TextUtils.isEmpty(flow)) {
            showTip("请输入峰流速值！");
            return;
        }
        PingguFormInNet form = new PingguFormInNet(PingguHis.XIAOCHUAN, flow, edsymptom.getText().toString().trim());
        form.mills = day.getTimeInMillis();
        MyQuestionActivity.save(this, form, new Runnable() {
            @Override
            public void run() {
                showTip("保存成功！");
                PingguHis.Launch(AsthmaDaily.this, PingguHis.XIAOCHUAN);
                // Finishing after the launch means back from the history skips this form.
                finish();
            }
        });
    }
}
