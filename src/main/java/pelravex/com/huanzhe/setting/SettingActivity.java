/*
 * Runs the settings screen: onCreate shows the installed version name and how many readings are
 * stored under KEY_NOUPLOAD, and each row's click handler opens a screen or talks to the server.
 * The version check posts to /API/V2/version and compares the answer with the installed version
 * through newer. The upload row resends each stored reading to /API/V2/addMeasure and rewrites the
 * cache as readings are accepted. Logout clears the cached account keys and the NimUIKit account
 * and token, then restarts MainActivity in a new task.
 */
package pelravex.com.huanzhe.setting;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.netease.nim.uikit.NimUIKit;
import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.netease.nim.uikit.an_yihuxibridge.MyPreferenceManager;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.RequestBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import pelravex.com.huanzhe.MainActivity;
import pelravex.com.huanzhe.R;
import pelravex.com.huanzhe.SystemConfig;
import pelravex.com.huanzhe.base.MyBaseActivity;
import pelravex.com.huanzhe.modulepinggu.xindian.utils.LogUtil;

/**
 * The app's version and its check, the account, about and feedback screens, the readings not
 * uploaded yet, and logout.
 */
public class SettingActivity extends MyBaseActivity {
    /**
     * Readings whose save failed: a JSON array of the form fields of /API/V2/addMeasure, without
     * the token.
     */
    private static final String KEY_NOUPLOAD = "KEY_NOUPLOAD";

    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;
    @BindView(R.id.tx_version)
    TextView txversion;
    @BindView(R.id.tx_noupload)
    TextView txnoupload;
    @BindView(R.id.ll_new)
    LinearLayout llNew;

    private final Gson gson = new Gson();

    /**
     * The shared answer shape; info is kept as a raw JsonElement so any JSON there parses, and the
     * version check reads it as a string.
     */
    static class Res {
        String type;
        JsonElement info;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        txversion.setText(versionName());
        txnoupload.setText(String.valueOf(noUpload().size()));
    }

    private String versionName() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // An empty name is shown when the package cannot be found.
            return "";
        }
    }

    private List<Map<String, String>> noUpload() {
        String saved = MyPreferenceManager.getInstance().getStringCache(KEY_NOUPLOAD);
        List<Map<String, String>> list = gson.fromJson(saved, new TypeToken<List<Map<String, String>>>() {
        }.getType());
        // With nothing saved the parse gives null, so callers always get a list they can size and
        // iterate.
        return list == null ? new ArrayList<Map<String, String>>() : list;
    }

    /**
     * True when version a is newer than b, comparing the numbers between the dots in turn.
     */
    private static boolean newer(String a, String b) {
        String[] as = a.split("\\.");
        String[] bs = b.split("\\.");
        // Missing parts count as 0, so 1.0 and 1 are equal; the first differing part decides, so
        // 1.10 against 1.9 compares 10 with 9 and gives true.
        for (int i = 0; i < Math.max(as.length, bs.length); i++) {
            // Each part must be digits, or parseInt throws NumberFormatException.
            int x = i < as.length ? Integer.parseInt(as[i]) : 0;
            int y = i < bs.length ? Integer.parseInt(bs[i]) : 0;
            if (x != y) {
                return x > y;
            }
        }
        // Equal versions are not newer.
        return false;
    }

    @OnClick(R.id.lin_account)
    void goaccount() {
        startActivity(new Intent(this, AccountManager.class));
    }

    @OnClick(R.id.lin_version)
    void goversion() {
        OkHttpUtils.post().url(SystemConfig.BaseUrl + "/API/V2/version")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showTip("服务器异常！");
            }

            @Override
            public void onResponse(String response, int id) {
                Res res = gson.fromJson(response, Res.class);
                // type is checked first, so info is read only from a successful answer.
                if ("0".equals(res.type) && newer(res.info.getAsString(), versionName())) {
                    llNew.setVisibility(View.VISIBLE);
                    showTip("发现新版本" + res.info.getAsString() + "！");
                } else {
                    showTip("已是最新版本！");
                }
            }
        });
    }

    @OnClick(R.id.lin_about)
    void goabout() {
        startActivity(new Intent(this, AboutUs.class));
    }

    @OnClick(R.id.lin_feedback)
    void gofeedback() {
        startActivity(new Intent(this, Feedback.class));
    }

    /**
     * Sends each reading not uploaded again; those the server takes leave the list.
     */
    @OnClick(R.id.lin_upload)
    void goNoUpLoad() {
        final List<Map<String, String>> list = noUpload();
        if (list.isEmpty()) {
            showTip("没有未上传的数据！");
            return;
        }
        // Iterates a copy because each successful answer removes its reading from list.
        for (final Map<String, String> reading : new ArrayList<>(list)) {
            // Each reading goes in its own request: the token plus every stored field.
            RequestBuilder builder = OkHttpUtils.post().url(SystemConfig.BaseUrl + "/API/V2/addMeasure")
                    .addParams("token", NimUIKit.token);
            for (Map.Entry<String, String> field : reading.entrySet()) {
                builder.addParams(field.getKey(), field.getValue());
            }
            builder.build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    LogUtil.e(TAG, "error");
                }

                @Override
                public void onResponse(String response, int id) {
                    LogUtil.e(TAG, response);
                    if ("0".equals(gson.fromJson(response, Res.class).type)) {
                        // Removed by map equality, then the whole remaining list is saved again,
                        // so readings that were refused or failed stay for the next try.
                        list.remove(reading);
                        MyPreferenceManager.getInstance().setStringCache(KEY_NOUPLOAD, gson.toJson(list));
                        txnoupload.setText(String.valueOf(list.size()));
                    }
                }
            });
        }
    }

    @OnClick(R.id.btn_logout)
    void logout() {
        MyPreferenceManager.getInstance().setStringCache("KEY_CHAT_ID", null);
        MyPreferenceManager.getInstance().setStringCache("KEY_PHONE", null);
        MyPreferenceManager.getInstance().setStringCache("KEY_IDCARD", null);
        NimUIKit.setAccount(null);
        NimUIKit.token = null;
        Intent intent = new Intent(this, MainActivity.class);
        // Clearing the task drops every screen behind it, so back cannot return to the logged-in
        // screens.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
}
