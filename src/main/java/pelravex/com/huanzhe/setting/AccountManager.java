/*
 * Shows the signed-in account's details and lets the user view them or change the password. Views
 * are bound in onCreate, and onResume fills them in again each time the screen returns to the
 * foreground. The rows shown depend on whether the current account is the one stored as the main
 * chat account: the main account sees the password and ID card rows, and any other account sees
 * its family nickname and relation instead.
 */
package pelravex.com.huanzhe.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.netease.nim.uikit.NimUIKit;
import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.netease.nim.uikit.an_yihuxibridge.MyPreferenceManager;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;

import pelravex.com.huanzhe.R;
import pelravex.com.huanzhe.base.MyBaseActivity;
import pelravex.com.huanzhe.modulechat.ui.LookBangDingActivity;

public class AccountManager extends MyBaseActivity {
    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;
    @BindView(R.id.tx_usernmae)
    TextView username;
    @BindView(R.id.tx_idcard)
    TextView idcard;
    @BindView(R.id.set_account_name)
    TextView set_account_name;
    @BindView(R.id.set_account_relation)
    TextView set_account_relation;

    @BindView(R.id.lin_change_pass)
    LinearLayout lin_change_pass;
    @BindView(R.id.lin_myidcard)
    LinearLayout lin_myidcard;
    @BindView(R.id.lin_account_name)
    LinearLayout lin_account_name;
    @BindView(R.id.lin_account_relation)
    LinearLayout lin_account_relation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_accountmanager);
        ButterKnife.bind(this);
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v){
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reads MyUserInfoCache for the current NIM account again on every resume, so changes made
        // on screens opened from here show up on return.
        username.setText(MyUserInfoCache.getInstance().getUserInfo(NimUIKit.getAccount()).phone);
        idcard.setText(MyUserInfoCache.getInstance().getUserInfo(NimUIKit.getAccount()).idcard);
        // The current account counts as the main one only when it equals the string stored under
        // KEY_CHAT_ID in preferences.
        if(MyPreferenceManager.getInstance().getStringCache("KEY_CHAT_ID").equals(NimUIKit.getAccount())){
            //是主账号
            lin_change_pass.setVisibility(View.VISIBLE);
            lin_myidcard.setVisibility(View.VISIBLE);
            lin_account_name.setVisibility(View.GONE);
            lin_account_relation.setVisibility(View.GONE);
        }else{
            lin_change_pass.setVisibility(View.GONE);
            lin_myidcard.setVisibility(View.GONE);
            lin_account_name.setVisibility(View.VISIBLE);
            lin_account_relation.setVisibility(View.VISIBLE);
            // Only the non-main branch fills these labels; in the main branch their rows are
            // hidden and they keep their old text.
            set_account_name.setText(MyUserInfoCache.getInstance().getFamilyNickname());
            // The relation comes from the static MyUserInfoCache.myinfo, not from the getUserInfo
            // lookup used above.
            set_account_relation.setText(MyUserInfoCache.myinfo.familyName);
        }
    }
    @OnClick(R.id.lin_myusername)
    void myuser(){
        //查看用户的手机号
        LookBangDingActivity.Launch(this, MyPreferenceManager.getInstance().getStringCache("KEY_PHONE"),"1");
    }

    @OnClick(R.id.lin_myidcard)
    void myidcard(){
        //查看用户的身份证号
        LookBangDingActivity.Launch(this, MyPreferenceManager.getInstance().getStringCache("KEY_IDCARD"),"0");
    }
    @OnClick(R.id.lin_change_pass)
    void changepass(){
        startActivity(new Intent(this, UpdatePassActivity.class));
    }
}
