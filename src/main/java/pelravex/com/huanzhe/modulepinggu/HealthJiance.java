/*
 * Shows the newest reading of each of five measurement types and lets the user drill into them.
 * Each time the screen comes back to the foreground it asks /API/V2/measureList for every reading.
 * show walks that list and fills the circle and three text views for one type. The lipid value it
 * finds is kept in shenghua because the lipid circle opens a result screen rather than a history.
 * The other circles and all the rows open JianceHis for their type, except the blood sugar circle,
 * which opens the entry screen.
 */
package pelravex.com.huanzhe.modulepinggu;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.liulishuo.magicprogresswidget.MagicProgressCircle;
import com.netease.nim.uikit.NimUIKit;
import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

import pelravex.com.huanzhe.R;
import pelravex.com.huanzhe.SystemConfig;
import pelravex.com.huanzhe.base.MyBaseActivity;
import pelravex.com.huanzhe.modulepinggu.CardioChek.CardioResult;
import pelravex.com.huanzhe.modulepinggu.bean.JianceBean;
import pelravex.com.huanzhe.modulepinggu.xindian.utils.LogUtil;
import pelravex.com.huanzhe.modulepinggu.xuetang.BloodSugar;

/**
 * The newest reading of each type with its time and hub; a full ring marks a type that has one.
 * Circles open the type's history, the blood sugar entry or the newest lipid result; rows open
 * the type's history.
 */
public class HealthJiance extends MyBaseActivity {
    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;
    /**
     * Set to full when a reading of this type has been found.
     */
    @BindView(R.id.mpc_xindian)
    MagicProgressCircle xindianMpc;
    @BindView(R.id.tx_xindian_hub)
    TextView txxindianhub;
    @BindView(R.id.tx_xindian_time)
    TextView txxindiantime;
    @BindView(R.id.tx_xindian_value)
    TextView txxindianvalue;
    @BindView(R.id.mpc_xueya)
    MagicProgressCircle xueyaMpc;
    @BindView(R.id.tx_xueya_hub)
    TextView txxueyahub;
    @BindView(R.id.tx_xueya_time)
    TextView txxueyatime;
    @BindView(R.id.tx_xueya_value)
    TextView txxueyavalue;
    @BindView(R.id.mpc_xueyang)
    MagicProgressCircle xueyangMpc;
    @BindView(R.id.tx_xueyang_hub)
    TextView txxueyanghub;
    @BindView(R.id.tx_xueyang_time)
    TextView txxueyangtime;
    @BindView(R.id.tx_xueyang_value)
    TextView txxueyangvalue;
    @BindView(R.id.mpc_xuetang)
    MagicProgressCircle xuetangMpc;
    @BindView(R.id.tx_xuetang_hub)
    TextView txxuetanghub;
    @BindView(R.id.tx_xuetang_time)
    TextView txxuetangtime;
    @BindView(R.id.tx_xuetang_value)
    TextView txxuetangvalue;
    @BindView(R.id.mpc_shenghua)
    MagicProgressCircle shenghuaMpc;
    @BindView(R.id.tx_shenghua_hub)
    TextView txshenghuahub;
    @BindView(R.id.tx_shenghua_time)
    TextView txshenghuatime;
    @BindView(R.id.tx_shenghua_value)
    TextView txshenghuavalue;

    /** The newest lipid reading, "chol/hdl/trig/ldl"; null while there is none. */
    String shenghua;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_jiance);
        ButterKnife.bind(this);
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Loads again on each return, so a reading just entered shows.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // There is no type parameter here, so the answer holds readings of every type and each
        // show call filters it.
        OkHttpUtils.post().url(SystemConfig.BaseUrl + "/API/V2/measureList")
                .addParams("token", NimUIKit.token)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showTip("服务器异常！");
            }

            @Override
            public void onResponse(String response, int id) {
                LogUtil.e(TAG, response);
                // parseList gives an empty list when the answer's type is not "0". In that case
                // every show finds nothing and the views keep what they had.
                List<JianceBean> list = JianceBean.parseList(response);
                show(list, "xindian", xindianMpc, txxindianvalue, txxindiantime, txxindianhub);
                show(list, "xueya", xueyaMpc, txxueyavalue, txxueyatime, txxueyahub);
                show(list, "xueyang", xueyangMpc, txxueyangvalue, txxueyangtime, txxueyanghub);
                show(list, "xuetang", xuetangMpc, txxuetangvalue, txxuetangtime, txxuetanghub);
                // The lipid reading is kept so that goShenghua can pass its "chol/hdl/trig/ldl"
                // value on.
                JianceBean lipid = show(list, "shenghua", shenghuaMpc, txshenghuavalue, txshenghuatime, txshenghuahub);
                // This is reset to null on each load that has no lipid reading, so the circle tip
                // then appears.
                shenghua = lipid == null ? null : lipid.value;
            }
        });
    }

    /**
     * Shows the first (newest) reading of the type in the list and returns it, or null.
     */
    private JianceBean show(List<JianceBean> list, String type, MagicProgressCircle mpc, TextView value, TextView time, TextView hub) {
        // The list is newest first, so the first match is the newest reading. The loop stops
        // there, and later readings of that type are never shown.
        for (JianceBean bean : list) {
            if (type.equals(bean.type)) {
                // The ring only marks that a reading exists. It does not scale with the value.
                mpc.setPercent(1f);
                value.setText(bean.value);
                time.setText(bean.time);
                hub.setText(bean.hub);
                return bean;
            }
        }
        return null;
    }

    @OnClick(R.id.mpc_xindian)
    void goXindian() {
        JianceHis.Launch(this, "xindian");
    }

    @OnClick(R.id.mpc_xueya)
    void goXueya() {
        JianceHis.Launch(this, "xueya");
    }

    @OnClick(R.id.mpc_xueyang)
    void goXueyang() {
        JianceHis.Launch(this, "xueyang");
    }

    @OnClick(R.id.mpc_xuetang)
    void goXuetang() {
        // Blood sugar is the one type entered by hand. Its circle opens entry, and the new reading
        // shows when this screen resumes.
        startActivity(new Intent(this, BloodSugar.class));
    }

    @OnClick(R.id.mpc_shenghua)
    void goShenghua() {
        // shenghua stays null until a load has found a lipid reading, including while the first
        // request is still pending.
        if (shenghua == null) {
            showTip("暂无血脂数据！");
            return;
        }
        CardioResult.Launch(this, shenghua);
    }

    /** The multi-parameter device: every reading. */
    @OnClick(R.id.lin_duocan)
    void goDuocan() {
        // A null type reaches JianceHis, which then titles the list 全部记录 and asks the server
        // without a type filter.
        JianceHis.Launch(this, null);
    }

    @OnClick(R.id.lin_xuetang)
    void goXuetangHis() {
        JianceHis.Launch(this, "xuetang");
    }

    @OnClick(R.id.lin_xueya)
    void goXueyaHis() {
        JianceHis.Launch(this, "xueya");
    }

    @OnClick(R.id.lin_xueyang)
    void goXueyangHis() {
        JianceHis.Launch(this, "xueyang");
    }

    @OnClick(R.id.lin_shenghua)
    void goShenghuaHis() {
        JianceHis.Launch(this, "shenghua");
    }

    @OnClick(R.id.lin_xindian)
    void goXindianHis() {
        JianceHis.Launch(this, "xindian");
    }
}
