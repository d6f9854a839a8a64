/*
 * Lists the measurement readings of one type, or of every type when none is given. onCreate titles
 * the screen from the type, asks /API/V2/measureList for that type, and fills the list from the
 * answer. Each row shows the type's Chinese name with the value, and the time with the hub. name
 * maps the type codes used across these screens to their labels.
 */
package pelravex.com.huanzhe.modulepinggu;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.netease.nim.uikit.NimUIKit;
import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import pelravex.com.huanzhe.R;
import pelravex.com.huanzhe.SystemConfig;
import pelravex.com.huanzhe.base.MyBaseActivity;
import pelravex.com.huanzhe.base.MyBaseAdapter;
import pelravex.com.huanzhe.modulepinggu.bean.JianceBean;
import pelravex.com.huanzhe.modulepinggu.xindian.utils.LogUtil;

/**
 * The readings of one type, newest first; with no type, all readings.
 */
public class JianceHis extends MyBaseActivity {
    ListView listView;

    public static void Launch(Activity from, String type) {
        Intent intent = new Intent(from, JianceHis.class);
        intent.putExtra("type", type);
        from.startActivity(intent);
    }

    /**
     * Any code other than the four listed, including shenghua, falls to the default and is named
     * 血脂.
     */
    public static String name(String type) {
        switch (type) {
            case "xindian":
                return "心电";
            case "xueya":
                return "血压";
            case "xueyang":
                return "血氧";
            case "xuetang":
                return "血糖";
            default:
                return "血脂";
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jiance_his);
        listView = (ListView) findViewById(R.id.list_jiance);
        String type = getIntent().getStringExtra("type");
        EaseTitleBar titleBar = (EaseTitleBar) findViewById(R.id.title_bar);
        // A null type means every reading. The title says so instead of naming a type.
        titleBar.setTitle(type == null ? "全部记录" : name(type) + "记录");
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The type is sent as a request parameter, and the filtering is done by the server.
        OkHttpUtils.post().url(SystemConfig.BaseUrl + "/API/V2/measureList")
                .addParams("token", NimUIKit.token)
                .addParams("type", type)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showTip("服务器异常！");
            }

            @Override
            public void onResponse(String response, int id) {
                LogUtil.e(TAG, response);
                // A new adapter is built for each answer. When the answer is refused, parseList
                // gives an empty list and the screen stays blank.
                listView.setAdapter(new MyBaseAdapter<JianceBean>(JianceHis.this, JianceBean.parseList(response)) {
                    @Override
                    public View getView(int position, View convertView, ViewGroup parent) {
                        // A recycled row is reused as it is, and both texts are overwritten for
                        // the new position.
                        if (convertView == null) {
                            convertView = mInflater.inflate(R.layout.item_jiance, parent, false);
                        }
                        JianceBean bean = mList.get(position);
                        ((TextView) convertView.findViewById(R.id.tx_jiance_value)).setText(name(bean.type) + "  " + bean.value);
                        ((TextView) convertView.findViewById(R.id.tx_jiance_time)).setText(bean.time + "  " + bean.hub);
                        return convertView;
                    }
                });
            }
        });
    }
}
