/*
 * Shows and edits the signed-in user's profile. On creation it requests the profile and the signed
 * doctor at the same time. Answers from userInfo and updateUserInfo both pass through
 * InfoCallback, which stores the returned UserInfo in MyUserInfoCache and refills every row. Each
 * edit, whether from a text dialog, the sex, birth, disease or address pickers, or the
 * physiological-state overlay, goes through save(key, value). doctorAccount is filled by
 * getDoctor's answer, and the two doctor rows refuse to open a chat until it arrives.
 */
package pelravex.com.huanzhe.nim_chat.bridge_custom.userinfo;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.netease.nim.uikit.NimUIKit;
import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.netease.nim.uikit.an_yihuxibridge.MyPreferenceManager;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.Calendar;
import java.util.List;

import okhttp3.Call;

import pelravex.com.huanzhe.R;
import pelravex.com.huanzhe.SystemConfig;
import pelravex.com.huanzhe.base.MyBaseActivity;
import pelravex.com.huanzhe.modulechat.ui.LookBangDingActivity;
import pelravex.com.huanzhe.modulechat.utils.PreferenceManager;
import pelravex.com.huanzhe.modulepinggu.xindian.utils.LogUtil;
import pelravex.com.huanzhe.photochosemodule.PhotoHelper;
import pelravex.com.huanzhe.photochosemodule.ui.PhotoChoseActivity;
import pelravex.com.huanzhe.response.res_user_address;
import pelravex.com.huanzhe.setting.AddressAdapter;
import pelravex.com.huanzhe.setting.SettingActivity;

/**
 * The signed-in user's profile from /API/V2/userInfo. Each row edits one field and saves it with
 * /API/V2/updateUserInfo, whose answer is the whole profile again.
 */
public class UserCurrentProfileActivity extends MyBaseActivity {
    /**
     * Request code for the avatar picker, checked in onActivityResult.
     */
    private static final int REQUEST_AVATAR = 1;

    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;
    @BindView(R.id.user_head_avatar)
    ImageView headAvatar;
    @BindView(R.id.user_nickname)
    TextView tvNickName;
    @BindView(R.id.user_username)
    TextView tvUsername;
    @BindView(R.id.user_sex)
    TextView tvsex;
    @BindView(R.id.user_address)
    TextView tvaddress;
    @BindView(R.id.user_doc)
    TextView tvauth;
    @BindView(R.id.user_high)
    TextView txhigh;
    @BindView(R.id.user_weight)
    TextView txweight;
    @BindView(R.id.user_birth)
    TextView txbirth;
    @BindView(R.id.user_card_id)
    TextView txuser_card_id;
    @BindView(R.id.user_sheng_li_sta)
    TextView user_sheng_li_sta;
    @BindView(R.id.sheng_li_sta_check)
    LinearLayout sheng_li_sta_check;
    @BindView(R.id.shengli_listview)
    ListView shengli_listview;
    @BindView(R.id.rl_phone)
    RelativeLayout rl_phone;
    @BindView(R.id.user_phone)
    TextView userphone;

    /**
     * One Gson instance is shared by every callback on this screen.
     */
    private final Gson gson = new Gson();
    /**
     * Stays null until myDoctor answers with type "0" and a doctor; chat() reads it.
     */
    private String doctorAccount;

    /**
     * Answer shape for userInfo, updateUserInfo and uploadAvatar: a type plus the whole profile.
     */
    static class ResInfo {
        String type;
        MyUserInfoCache.UserInfo info;
    }

    /**
     * Answer shape for myDoctor; info is null when no doctor is returned.
     */
    public static class ResDoctor {
        public String type;
        public Doctor info;
    }

    public static class Doctor {
        public String account;
        public String name;
        public String title;
        public String hospital;
    }

    /**
     * Answer shape for followUpList: one entry per planned follow-up.
     */
    static class ResFollowUp {
        String type;
        List<FollowUp> info;
    }

    static class FollowUp {
        String date;
        String content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_profile);
        ButterKnife.bind(this);
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Single-choice mode lets sure() read one checked physiological state.
        shengli_listview.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        shengli_listview.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_single_choice,
                getResources().getStringArray(R.array.profile_shengli)));
        // A null tip means the first load fills the rows without showing a message.
        OkHttpUtils.post().url(SystemConfig.BaseUrl + "/API/V2/userInfo")
                .addParams("token", NimUIKit.token)
                .build().execute(new InfoCallback(null));
        // Runs in parallel with the profile request, so the two answers may arrive in either
        // order.
        getDoctor();
    }

    /**
     * Takes a profile answer into MyUserInfoCache and shows it; tip is shown after a change.
     */
    class InfoCallback extends StringCallback {
        /**
         * Message shown after a successful change; null on the first load.
         */
        private final String tip;

        InfoCallback(String tip) {
            this.tip = tip;
        }

        @Override
        public void onError(Call call, Exception e, int id) {
            showTip("服务器异常！");
        }

        @Override
        public void onResponse(String response, int id) {
            LogUtil.e(TAG, response);
            ResInfo res = gson.fromJson(response, ResInfo.class);
            // For any type other than "0", nothing is cached or shown.
            if (!"0".equals(res.type)) {
                showTip("操作失败！");
                return;
            }
            // The answer updates the shared cache as well as this screen.
            MyUserInfoCache.getInstance().setUserInfo(res.info);
            show(res.info);
            if (tip != null) {
                showTip(tip);
            }
        }
    }

    /**
     * Copies the profile's text fields into their rows; the avatar image is not touched here, and
     * only a successful upload sets it.
     */
    private void show(MyUserInfoCache.UserInfo info) {
        tvUsername.setText(info.account);
        tvNickName.setText(info.nickname);
        tvsex.setText(info.sex);
        txbirth.setText(info.birth);
        txhigh.setText(info.high);
        txweight.setText(info.weight);
        tvaddress.setText(info.address);
        user_sheng_li_sta.setText(info.shengli);
        userphone.setText(info.phone);
        txuser_card_id.setText(info.idcard);
    }

    /**
     * Sends one field per request. Because the answer goes through InfoCallback, every row is
     * refilled with what the server returns rather than with what was entered.
     */
    private void save(String key, String value) {
        OkHttpUtils.post().url(SystemConfig.BaseUrl + "/API/V2/updateUserInfo")
                .addParams("token", NimUIKit.token)
                .addParams("key", key)
                .addParams("value", value)
                .build().execute(new InfoCallback("修改成功！"));
    }

    /**
     * A dialog with one input, starting from the shown value; a non-empty input is saved as key.
     */
    private void edit(final String title, final String key, TextView shown, int inputType) {
        final EditText input = new EditText(this);
        input.setInputType(inputType);
        // The input starts from the value currently shown, so a change edits it instead of
        // retyping it.
        input.setText(shown.getText());
        new AlertDialog.Builder(this).setTitle(title).setView(input)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String value = input.getText().toString().trim();
                        // An empty entry is rejected with a tip built from the title, for example
                        // "请输入昵称！". The dialog still closes, so the user must open it again.
                        if (TextUtils.isEmpty(value)) {
                            showTip("请输入" + title + "！");
                            return;
                        }
                        save(key, value);
                    }
                })
                .setNegativeButton("取消", null).show();
    }

    private void getDoctor() {
        OkHttpUtils.post().url(SystemConfig.BaseUrl + "/API/V2/myDoctor")
                .addParams("token", NimUIKit.token)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Errors are only logged, and the doctor row keeps its layout text.
                LogUtil.e(TAG, "error");
            }

            @Override
            public void onResponse(String response, int id) {
                ResDoctor res = gson.fromJson(response, ResDoctor.class);
                // Only a "0" answer with a doctor sets the account and the label, which reads as
                // name, title and hospital in full-width brackets.
                if ("0".equals(res.type) && res.info != null) {
                    doctorAccount = res.info.account;
                    tvauth.setText(res.info.name + " " + res.info.title + "（" + res.info.hospital + "）");
                }
            }
        });
    }

    private void chat() {
        if (doctorAccount == null) {
            showTip("暂无签约医生！");
            return;
        }
        // Opens a one-to-one chat session with the doctor's account.
        NimUIKit.startP2PSession(this, doctorAccount);
    }

    @OnClick(R.id.user_head_avatar)
    void cheader() {
        // Cleared before launching so that a path left from an earlier pick is not read as this
        // pick's result.
        PhotoHelper.photos.clear();
        startActivityForResult(new Intent(this, PhotoChoseActivity.class), REQUEST_AVATAR);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Continues only for the avatar request with at least one picked path; resultCode is not
        // checked.
        if (requestCode != REQUEST_AVATAR || PhotoHelper.photos.isEmpty()) {
            return;
        }
        final String path = PhotoHelper.photos.get(0);
        File file = new File(path);
        // Uploads the file under "avatar" with the last segment of its path as the file name.
        OkHttpUtils.post().url(SystemConfig.BaseUrl + "/API/V2/uploadAvatar")
                .addParams("token", NimUIKit.token)
                .addFile("avatar", file.getName(), file)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showTip("头像上传失败！");
            }

            @Override
            public void onResponse(String response, int id) {
                ResInfo res = gson.fromJson(response, ResInfo.class);
                if (!"0".equals(res.type)) {
                    showTip("头像上传失败！");
                    return;
                }
                MyUserInfoCache.getInstance().setUserInfo(res.info);
                // The preview is decoded from the local file, and only after the server accepts
                // the upload.
                headAvatar.setImageBitmap(BitmapFactory.decodeFile(path));
                showTip("头像上传成功！");
            }
        });
    }

    @OnClick(R.id.rl_phone)
    void changePhone() {
        // Opens LookBangDingActivity with the phone value cached under "KEY_PHONE" and the flag
        // "1".
        LookBangDingActivity.Launch(this, MyPreferenceManager.getInstance().getStringCache("KEY_PHONE"), "1");
    }

    @OnClick(R.id.rl_card_id)
    void idCard() {
        // Same screen as the phone row, with the value cached under "KEY_IDCARD" and "0" instead
        // of "1".
        LookBangDingActivity.Launch(this, MyPreferenceManager.getInstance().getStringCache("KEY_IDCARD"), "0");
    }

    @OnClick(R.id.rl_sick)
    void gosick() {
        new AlertDialog.Builder(this).setTitle("所患疾病")
                .setItems(R.array.profile_disease, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Codes 1-5 in the order of the list.
                        PreferenceManager.getInstance().setDisease(which + 1);
                        // The code is stored locally and then sent; tapping the first item (which
                        // 0) stores and sends "1".
                        save("disease", String.valueOf(which + 1));
                    }
                }).show();
    }

    @OnClick(R.id.rl_yuan_wai)
    void yuanwaisuifang() {
        OkHttpUtils.post().url(SystemConfig.BaseUrl + "/API/V2/followUpList")
                .addParams("token", NimUIKit.token)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showTip("服务器异常！");
            }

            @Override
            public void onResponse(String response, int id) {
                ResFollowUp res = gson.fromJson(response, ResFollowUp.class);
                // A failed type, a missing list and an empty list all give the same no-plan tip.
                if (!"0".equals(res.type) || res.info == null || res.info.isEmpty()) {
                    showTip("暂无随访计划！");
                    return;
                }
                String[] plans = new String[res.info.size()];
                for (int i = 0; i < plans.length; i++) {
                    // Each dialog line is the date, two spaces, then the content.
                    plans[i] = res.info.get(i).date + "  " + res.info.get(i).content;
                }
                new AlertDialog.Builder(UserCurrentProfileActivity.this).setTitle("院外随访")
                        .setItems(plans, null).setPositiveButton("关闭", null).show();
            }
        });
    }

    @OnClick(R.id.rl_familydoc)
    void familydoc() {
        chat();
    }

    @OnClick(R.id.rl_doc_do)
    void cdoc() {
        chat();
    }

    @OnClick(R.id.rl_address)
    void setAddress() {
        OkHttpUtils.post().url(SystemConfig.BaseUrl + "/API/V2/addressList")
                .addParams("token", NimUIKit.token)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showTip("服务器异常！");
            }

            @Override
            public void onResponse(String response, int id) {
                // Declared final so the click listener below can read res.info.
                final res_user_address res = gson.fromJson(response, res_user_address.class);
                if (!"0".equals(res.type)) {
                    showTip("获取地址失败！");
                    return;
                }
                new AlertDialog.Builder(UserCurrentProfileActivity.this).setTitle("选择地区")
                        .setAdapter(new AddressAdapter(UserCurrentProfileActivity.this, res.info, R.layout.item_address),
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // The adapter is built over res.info, so which indexes the
                                        // same list and the chosen address's name is saved.
                                        save("address", res.info.get(which).getName());
                                    }
                                }).show();
            }
        });
    }

    @OnClick(R.id.rl_nickname)
    void cnick() {
        // Nickname takes free text.
        edit("昵称", "nickname", tvNickName, InputType.TYPE_CLASS_TEXT);
    }

    @OnClick(R.id.rl_high)
    void sethigh() {
        // Height accepts digits only.
        edit("身高", "high", txhigh, InputType.TYPE_CLASS_NUMBER);
    }

    @OnClick(R.id.rl_weight)
    void setweight() {
        // Weight also allows a decimal point, so a value such as 62.5 can be entered.
        edit("体重", "weight", txweight, InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
    }

    @OnClick(R.id.rl_birth)
    void setbirth() {
        Calendar now = Calendar.getInstance();
        new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                // DatePicker months are zero-based: year 1985, month 11, day 3 saves "1985-12-03".
                save("birth", String.format("%d-%02d-%02d", year, month + 1, day));
            }
        }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)).show();
    }

    @OnClick(R.id.rl_sex)
    void csex() {
        new AlertDialog.Builder(this).setTitle("性别")
                .setItems(R.array.profile_sex, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which indexes the same profile_sex array the dialog lists, so the chosen
                        // label is saved.
                        save("sex", getResources().getStringArray(R.array.profile_sex)[which]);
                    }
                }).show();
    }

    @OnClick(R.id.rl_more)
    void cmore() {
        startActivity(new Intent(this, SettingActivity.class));
    }

    @OnClick(R.id.rl_sheng_li_sta)
    void shenglistate() {
        // Opens the overlay list; confirm, cancel and the backdrop each close it again.
        sheng_li_sta_check.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.shegnli_sure)
    void sure() {
        int position = shengli_listview.getCheckedItemPosition();
        // With no row checked, a tip is shown and the overlay stays open.
        if (position == ListView.INVALID_POSITION) {
            showTip("请选择生理状态！");
            return;
        }
        // The overlay closes before the save; the row's text changes only when the answer comes
        // back through InfoCallback.
        sheng_li_sta_check.setVisibility(View.GONE);
        save("shengli", (String) shengli_listview.getItemAtPosition(position));
    }

    @OnClick(R.id.sheng_li_cancle)
    void cancle() {
        sheng_li_sta_check.setVisibility(View.GONE);
    }

    @OnClick(R.id.view_help)
    void viewhelp() {
        sheng_li_sta_check.setVisibility(View.GONE);
    }
}
