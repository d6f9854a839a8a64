/*
 * Lets the user change the main account's password. submit trims the three fields, requires the
 * old and new ones and checks that the new one was typed the same twice. It then posts both with
 * the token to /API/V2/updatePassword. The screen closes on type "0"; any other answer is shown as
 * a wrong old password.
 */
package pelravex.com.huanzhe.setting;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.google.gson.Gson;
import com.netease.nim.uikit.NimUIKit;
import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import pelravex.com.huanzhe.R;
import pelravex.com.huanzhe.SystemConfig;
import pelravex.com.huanzhe.base.MyBaseActivity;
import pelravex.com.huanzhe.moudledoctor.bean.Res_chose;

/**
 * Changes the main account's password: the old one, the new one and the new one again.
 */
public class UpdatePassActivity extends MyBaseActivity {
    EditText edold;
    EditText ednew;
    EditText edrepeat;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_pass);
        edold = (EditText) findViewById(R.id.ed_old_pass);
        ednew = (EditText) findViewById(R.id.ed_new_pass);
        edrepeat = (EditText) findViewById(R.id.ed_repeat_pass);
        ((EaseTitleBar) findViewById(R.id.title_bar)).setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.btn_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    /**
     * Every check runs before the request, so an empty field or a mismatch never reaches the
     * server.
     */
    void submit() {
        String old = edold.getText().toString().trim();
        String pass = ednew.getText().toString().trim();
        if (TextUtils.isEmpty(old) || TextUtils.isEmpty(pass)) {
            showTip("请输入原密码和新密码！");
            return;
        }
        // Compared after trimming, so "abc " and "abc" match. The repeat field needs no empty
        // check of its own: an empty repeat can only equal an empty new password, which was
        // already refused.
        if (!pass.equals(edrepeat.getText().toString().trim())) {
            showTip("两次输入的新密码不一致！");
            return;
        }
        OkHttpUtils.post().url(SystemConfig.BaseUrl + "/API/V2/updatePassword")
                .addParams("token", NimUIKit.token)
                .addParams("oldPassword", old)
                .addParams("newPassword", pass)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // On a network or server failure the screen stays open with its fields filled.
                showTip("服务器异常！");
            }

            @Override
            public void onResponse(String response, int id) {
                if ("0".equals(new Gson().fromJson(response, Res_chose.class).type)) {
                    showTip("密码修改成功！");
                    finish();
                } else {
                    // Every type other than "0" is reported with this message.
                    showTip("原密码错误！");
                }
            }
        });
    }
}
