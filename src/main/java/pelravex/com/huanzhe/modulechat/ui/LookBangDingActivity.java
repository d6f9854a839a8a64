/*
 * Shows a value that is already bound, passed in through the intent. The type extra picks the
 * wording of the title and the label, and the value extra is shown unchanged; the back area only
 * finishes the screen.
 */
package pelravex.com.huanzhe.modulechat.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import pelravex.com.huanzhe.R;
import pelravex.com.huanzhe.base.MyBaseActivity;

/**
 * Shows a bound value: the phone number (type "1") or the ID card number (type "0").
 */
public class LookBangDingActivity extends MyBaseActivity {

    /**
     * type is a string, not an int: "1" gives the phone wording, and any other value gives the ID
     * card wording.
     */
    public static void Launch(Activity from, String value, String type) {
        Intent intent = new Intent(from, LookBangDingActivity.class);
        intent.putExtra("value", value);
        intent.putExtra("type", type);
        from.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_look_bangding);
        EaseTitleBar titleBar = (EaseTitleBar) findViewById(R.id.title_bar);
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // "1".equals accepts null, so a missing type extra gives false and the ID card wording.
        boolean phone = "1".equals(getIntent().getStringExtra("type"));
        titleBar.setTitle(phone ? "绑定手机" : "身份证号");
        ((TextView) findViewById(R.id.tx_label)).setText(phone ? "已绑定的手机号" : "已绑定的身份证号");
        ((TextView) findViewById(R.id.tx_value)).setText(getIntent().getStringExtra("value"));
    }
}
