/*
 * Lists a patient's past questionnaire results of a single type. onCreate reads the type extra. If
 * one is present, it registers a row-click handler and calls getData, which posts the patient id
 * and type as JSON. getData parses each returned record's content string into a PingguFormInNet,
 * reverses the list and shows it through PingguHisAdapter. Tapping a row opens the result screen
 * for the screen's type with that record's values. The datas list is shared by the network
 * callback and the click handler, which indexes into it by row position.
 */
package pelravex.com.huanzhe.modulepinggu;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;
import com.netease.nim.uikit.an_yihuxibridge.MyPreferenceManager;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.Call;

import pelravex.com.huanzhe.R;
import pelravex.com.huanzhe.SystemConfig;
import pelravex.com.huanzhe.base.MyBaseActivity;
import pelravex.com.huanzhe.moduleasthma.AsthmaTestResult;
import pelravex.com.huanzhe.moduleasthma.SleepTestResult;
import pelravex.com.huanzhe.modulehome.TestActivityMy;
import pelravex.com.huanzhe.modulepinggu.bean.PingguFormInNet;
import pelravex.com.huanzhe.modulepinggu.bean.QtnHisBean;
import pelravex.com.huanzhe.modulepinggu.bean.QtnHisPostBean;
import pelravex.com.huanzhe.modulepinggu.xindian.utils.LogUtil;

public class PingguHis extends MyBaseActivity {

    /**
     * 体质量指数BMI
     */
    public static final int BMITYPE = 1;
    /**
     * 哮喘控制测试
     */
    public static final int ACTTYPE = 2;
    /**
     * 慢阻肺
     */
    public static final int MANZU = 3;
    /**
     * 嗜睡量表评估
     */
    public static final int SLEEPTYPE = 4;

    /**
     * The click switch below has no case for this value or for MANDIAOCHA, so tapping a row on
     * such a screen opens nothing.
     */
    public static final int XIAOCHUAN = 5;

    public static final int MANDIAOCHA = 6;

    /**
     * type should be one of the constants above. -1 is what onCreate treats as "no type given".
     */
    public static void Launch(Activity from, int type){
        Intent intent = new Intent(from, PingguHis.class);
        intent.putExtra("type", type);
        from.startActivity(intent);
    }


    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;

    @BindView(R.id.listview)
    ListView listView;

    /**
     * -1 means "not set". onCreate uses it to skip both the click handler and the request.
     */
    int type = -1;
    /**
     * Filled only by getData's response handler and read by position in the click handler. The
     * adapter receives this same list object.
     */
    List<PingguFormInNet> datas = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pinggu_his);
        ButterKnife.bind(this);
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // With no extra, a tip is shown and nothing is requested, so the list stays empty.
        type = getIntent().getIntExtra("type", -1);
        if(type == -1){
            showTip("不支持的问卷类型！");
        }else{
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Switches on the screen's type, not on the record's own type field.
                    switch (type){
                        case ACTTYPE:
                            // value goes through Integer.parseInt. A value that is not a whole
                            // number, such as "7.5", makes the click throw NumberFormatException.
                            AsthmaTestResult.Launch(PingguHis.this, Integer.parseInt(datas.get(position).value));
                            break;
                        case SLEEPTYPE:
                            SleepTestResult.Launch(PingguHis.this, Integer.parseInt(datas.get(position).value));
                            break;
                        case BMITYPE:
                            // The BMI branch passes height, weight, result and value through
                            // unparsed.
                            BmiActivity.Launch(PingguHis.this,
                                    datas.get(position).bmih, datas.get(position).bmiw, datas.get(position).result, datas.get(position).value);
                            break;
                        case MANZU:
                            TestActivityMy.Launch(PingguHis.this, Integer.parseInt(datas.get(position).value), datas.get(position).result);
                            break;

                    }
                }
            });

            getData();
        }



    }

    /**
     * Replaced by a new instance on each successful response.
     */
    private PingguHisAdapter adapter;

    void getData(){
        QtnHisPostBean qtnHisPostBean = new QtnHisPostBean();
        // The patient id comes from the cached string under "KEY_CHAT_ID". The server filters by
        // this id and by type.
        qtnHisPostBean.setPatientId(MyPreferenceManager.getInstance().getStringCache("KEY_CHAT_ID"));
        // type is sent as a string. For example, ACTTYPE 2 becomes "2".
        qtnHisPostBean.setType(type + "");
        MyOkHttpUtils.postString()
                .url(SystemConfig.BaseUrl + "/phms/sys/qtn/list")
                .content(new Gson().toJson(qtnHisPostBean))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On failure the list keeps whatever it showed before. Only a tip is
                        // added.
                        e.printStackTrace();
                        showTip("服务器异常！");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LogUtil.e(TAG, response, true);
                        QtnHisBean qtnHisBean = new Gson().fromJson(response, QtnHisBean.class);
                        // Only a success field equal to "0" is treated as data. Any other value
                        // shows the server's message instead.
                        if(qtnHisBean.getSuccess().equals("0")){
                            List<QtnHisBean.Data> hisList = qtnHisBean.getData();
                            // Cleared before refilling so that a repeated call does not duplicate
                            // rows.
                            datas.clear();
                            for(int i = 0; i < hisList.size(); i++)
                                datas.add(gson.fromJson(hisList.get(i).getContent(), PingguFormInNet.class));
                            // Reverses the server order, so A, B, C displays as C, B, A. Click
                            // positions still line up because the adapter gets this same reversed
                            // list.
                            Collections.reverse(datas);
                            adapter = new PingguHisAdapter(PingguHis.this, datas);
                            listView.setAdapter(adapter);
                        }else{
                            showTip(qtnHisBean.getMessage());
                        }
                    }
                });


    }

    /**
     * Initialized when the activity is constructed, so it is ready before any response arrives
     * even though it is declared below getData.
     */
    Gson gson = new Gson();


}
