/*
 * Collects user feedback and posts it to the server. submit checks the text, sends it with the
 * session token and fixed model and version values, and reads the JSON reply. A reply whose type
 * is "0" counts as success, shows a thank-you tip and closes the screen; any other reply or a
 * network error only shows a failure tip.
 */
package pelravex.com.huanzhe.setting;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.netease.nim.uikit.NimUIKit;
import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import pelravex.com.huanzhe.R;
import pelravex.com.huanzhe.SystemConfig;
import pelravex.com.huanzhe.base.MyBaseActivity;
import pelravex.com.huanzhe.modulepinggu.xindian.utils.LogUtil;

public class Feedback extends MyBaseActivity {
    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;
    @BindView(R.id.ed_feed)
    EditText edfeed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        ButterKnife.bind(this);
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @OnClick(R.id.btn_submit)
    void submit(){
        // Trimming makes text of only spaces count as empty, so it is rejected before any request
        // is sent.
        String feed = edfeed.getEditableText().toString().trim();
        if(TextUtils.isEmpty(feed)){
            showTip("请输入意见或者建议！");
            return;
        }
        // The form goes to BaseUrl plus "/API/V2/addFeedback" as POST parameters, with the token
        // taken from NimUIKit.token.
        OkHttpUtils.post().url(SystemConfig.BaseUrl + "/API/V2/addFeedback")
                .addParams("token", NimUIKit.token)
                .addParams("model", "android")
                .addParams("version", "5.0")
                .addParams("feedback", feed)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e,int id) {
                showTip("提交失败！");
            }

            @Override
            public void onResponse(String response,int id) {
                LogUtil.e(TAG,response);
                // The reply is parsed with SettingActivity's Res class. Writing the comparison as
                // "0".equals keeps a missing type from throwing and counts it as a failure.
                if (!"0".equals(new Gson().fromJson(response, SettingActivity.Res.class).type)) {
                    showTip("提交失败！");
                    return;
                }
                showTip("您提交的意见我们已经收到，感谢您的支持！");
                // The screen closes only after a successful reply.
                finish();
            }
        });
    }
}
