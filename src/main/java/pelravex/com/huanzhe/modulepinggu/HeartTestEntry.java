/*
 * The entry screen for the heart test: the title bar's left area closes it, and the btn_test
 * button, bound through @OnClick, opens HeartTest.
 */
package pelravex.com.huanzhe.modulepinggu;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import pelravex.com.huanzhe.R;
import pelravex.com.huanzhe.base.MyBaseActivity;

public class HeartTestEntry extends MyBaseActivity {
    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_entry_hearttest);
        // Binding must follow setContentView, so titleBar is set before its listener is attached.
        ButterKnife.bind(this);
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @OnClick(R.id.btn_test)
    void hearttest(){
        startActivity(new Intent(HeartTestEntry.this,HeartTest.class));
    }
}
