/*
 * Shows a list of choices fetched from the server and reports the one the user taps through
 * EventBus. Launch passes an integer type in the intent. onCreate reads it, defaulting to 0, sets
 * the title, wires back and item-click handling, then calls getData, which picks its endpoint by
 * the same type. When the reply parses with type "0", its info becomes the list's adapter. A tap
 * posts a ChoseEvent with the type and the item's f01 and f02, marks the row in the adapter and
 * closes the screen.
 */
package pelravex.com.huanzhe.moudledoctor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.netease.nim.uikit.NimUIKit;
import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;

import okhttp3.Call;

import pelravex.com.huanzhe.R;
import pelravex.com.huanzhe.SystemConfig;
import pelravex.com.huanzhe.base.MyBaseActivity;
import pelravex.com.huanzhe.modulepinggu.xindian.utils.LogUtil;
import pelravex.com.huanzhe.moudledoctor.adapter.ChoseEvent;
import pelravex.com.huanzhe.moudledoctor.adapter.ChoseItemAdapter;
import pelravex.com.huanzhe.moudledoctor.bean.ChoseItem;
import pelravex.com.huanzhe.moudledoctor.bean.Res_chose;

public class ChoseActivity extends MyBaseActivity {

    @BindView(R.id.list_chose)
    ListView listView;
    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;
    private ChoseItemAdapter adapter;
    private Res_chose res;
    /**
     * Selects both the title and the endpoint: 0 is the hospital list, 1 is the department list,
     * and 2 is the title list.
     */
    int type=0;

    public static void Launch(Activity from, int type) {

        Intent intent = new Intent();
        intent.setClass(from, ChoseActivity.class);
        intent.putExtra("type",type);
        from.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chose);
        ButterKnife.bind(this);
        // A missing extra gives 0. Any value other than 0, 1 or 2 leaves the title unchanged.
        type=getIntent().getIntExtra("type",0);
        switch (type){
            case 0:
                titleBar.setTitle("选择医院");
                break;
            case 1:
                titleBar.setTitle("选择科室");
                break;
            case 2:
                titleBar.setTitle("选择职称");
                break;

        }
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Taps can only arrive once an adapter is set, which happens only after a
                // successful reply.
                ChoseItem temp=(ChoseItem) adapter.getItem(position);
                EventBus.getDefault().post(new ChoseEvent(type,temp.f01,temp.f02));
                adapter.chose(position);
                finish();
            }
        });
        getData(type);
    }

    private void getData(int type) {
        String url="";
        // The user's token is sent as the "token" POST parameter.
        String token= NimUIKit.token;
        switch (type){
            case 0:
                url= SystemConfig.BaseUrl+"/API/V2/hospitalList";
                break;
            case 1:
                url=SystemConfig.BaseUrl+"/API/V2/departmentList";
                break;
            case 2:
                url=SystemConfig.BaseUrl+"/API/V2/titleList";
                break;
        }
        OkHttpUtils.post()
                .url(url)
                .addParams("token",token)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        LogUtil.e(TAG,"error");
                        e.printStackTrace();
                        showTip("服务器异常！");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LogUtil.e(TAG,"success:"+response);
                        res=new Gson().fromJson(response,Res_chose.class);
                        // For any other type code the list keeps no adapter, so it stays empty.
                        if(res.type.equals("0")){
                            adapter=new ChoseItemAdapter(ChoseActivity.this,res.info);
                            listView.setAdapter(adapter);
                        }
                    }
                });
    }
}
