/*
 * Shows the about screen: the title bar's left button closes it, and tapping the tip row opens a
 * dialog with the app's usage tip.
 */
package pelravex.com.huanzhe.setting;

import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import pelravex.com.huanzhe.R;
import pelravex.com.huanzhe.base.MyBaseActivity;

public class AboutUs extends MyBaseActivity {
    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        // Bound after setContentView, since the bound views exist only once the layout is
        // inflated.
        ButterKnife.bind(this);
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @OnClick(R.id.lin_tip)
    void gotip() {
        // The button has no listener, so it only closes the dialog.
        new AlertDialog.Builder(this).setTitle("使用提示").setMessage(R.string.app_tip)
                .setPositiveButton("知道了", null).show();
    }
}
