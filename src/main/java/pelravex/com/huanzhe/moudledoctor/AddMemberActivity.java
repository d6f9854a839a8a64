/*
 * Collects a new family member's details on one form and posts them to the server in a single
 * request. The relation is picked from a single-choice list in an overlay that the relation row
 * opens and the confirm, cancel and backdrop clicks close. The ID number is typed in a dialog or
 * filled from a barcode scanner's result. The avatar path comes back through PhotoHelper.photos
 * after PhotoChoseActivity returns. save() checks the four required fields in order, adds the
 * avatar file only if one was picked, and closes the screen when the answer's type is "0".
 */
package pelravex.com.huanzhe.moudledoctor;

import android.app.DatePickerDialog;
import android.content.ActivityNotFoundException;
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
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.netease.nim.uikit.NimUIKit;
import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.RequestBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.Calendar;

import okhttp3.Call;

import pelravex.com.huanzhe.R;
import pelravex.com.huanzhe.SystemConfig;
import pelravex.com.huanzhe.base.MyBaseActivity;
import pelravex.com.huanzhe.modulepinggu.xindian.utils.LogUtil;
import pelravex.com.huanzhe.photochosemodule.PhotoHelper;
import pelravex.com.huanzhe.photochosemodule.ui.PhotoChoseActivity;

/**
 * Adds a family member: name, relation, ID card number (typed or scanned), phone, sex, birth
 * date and avatar, saved with /API/V2/addFamilyMember.
 */
public class AddMemberActivity extends MyBaseActivity {
    /**
     * Request codes let onActivityResult tell a scanner return from an avatar-picker return.
     */
    private static final int REQUEST_SCAN = 1;
    private static final int REQUEST_AVATAR = 2;

    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;
    @BindView(R.id.family_relation_edit)
    TextView family_relation_Tx;
    @BindView(R.id.family_relation_check)
    LinearLayout family_relation_check;
    @BindView(R.id.family_name_edit)
    EditText family_name_edit;
    @BindView(R.id.family_id_num_edit)
    TextView family_id_num_edit;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.famile_relation_listview)
    ListView famile_relation_listview;
    @BindView(R.id.profile_image)
    CircleImageView headAvatar;
    @BindView(R.id.family_birth)
    TextView txbirth;
    @BindView(R.id.family_sex)
    TextView txsex;

    /**
     * Path of the picked avatar photo; it stays null until a photo comes back, and save() attaches
     * a file only when it is non-null.
     */
    private String avatar;

    /**
     * Only the answer's type field is read; "0" means the member was added.
     */
    static class Res {
        String type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_member);
        ButterKnife.bind(this);
        findViewById(R.id.left_layout).setVisibility(View.VISIBLE);
        // Single-choice mode lets sure() read the one checked row with getCheckedItemPosition; the
        // rows are the strings of the profile_relation array.
        famile_relation_listview.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        famile_relation_listview.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_single_choice,
                getResources().getStringArray(R.array.profile_relation)));
    }

    @OnClick(R.id.family_relation)
    void relation() {
        family_relation_check.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.family_sure)
    void sure() {
        int position = famile_relation_listview.getCheckedItemPosition();
        // Nothing is checked until the user taps a row, so confirming first shows a tip and leaves
        // the overlay open.
        if (position == ListView.INVALID_POSITION) {
            showTip("请选择关系！");
            return;
        }
        // The adapter holds the string array, so the item at the checked position is the relation
        // label itself.
        family_relation_Tx.setText((String) famile_relation_listview.getItemAtPosition(position));
        family_relation_check.setVisibility(View.GONE);
    }

    @OnClick(R.id.family_cancle)
    void cancle() {
        family_relation_check.setVisibility(View.GONE);
    }

    @OnClick(R.id.view_help1)
    void hide() {
        family_relation_check.setVisibility(View.GONE);
    }

    @OnClick(R.id.family_id_num_edit)
    void inputIdcard() {
        // Plain text input rather than numeric, so characters other than digits can be entered.
        final EditText input = new EditText(this);
        input.setInputType(InputType.TYPE_CLASS_TEXT);
        // The dialog starts from the current value so the user edits it instead of retyping; the
        // confirmed text is trimmed.
        input.setText(family_id_num_edit.getText());
        new AlertDialog.Builder(this).setTitle("身份证号").setView(input)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        family_id_num_edit.setText(input.getText().toString().trim());
                    }
                })
                .setNegativeButton("取消", null).show();
    }

    /**
     * Asks a barcode scanner app (ZXing's intent) to read the ID card's code.
     */
    @OnClick(R.id.img_scan)
    void goScan() {
        try {
            // If no installed app handles this scan action, startActivityForResult throws
            // ActivityNotFoundException, which is caught to show an install tip.
            startActivityForResult(new Intent("com.google.zxing.client.android.SCAN"), REQUEST_SCAN);
        } catch (ActivityNotFoundException e) {
            showTip("请先安装条码扫描应用！");
        }
    }

    @OnClick(R.id.family_sex)
    void setSex() {
        new AlertDialog.Builder(this).setTitle("性别")
                .setItems(R.array.profile_sex, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which indexes the same profile_sex array the dialog lists, so it maps
                        // back to the chosen label.
                        txsex.setText(getResources().getStringArray(R.array.profile_sex)[which]);
                    }
                }).show();
    }

    @OnClick(R.id.family_birth)
    void setBirth() {
        // The picker opens on today's date.
        Calendar now = Calendar.getInstance();
        new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                // DatePicker months are zero-based, so one is added: year 1990, month 0, day 5
                // gives "1990-01-05".
                txbirth.setText(String.format("%d-%02d-%02d", year, month + 1, day));
            }
        }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)).show();
    }

    @OnClick(R.id.profile_image)
    void setAvatar() {
        // Cleared before launching so that a path left from an earlier pick is not read as this
        // pick's result.
        PhotoHelper.photos.clear();
        startActivityForResult(new Intent(this, PhotoChoseActivity.class), REQUEST_AVATAR);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The scanned text is taken only on RESULT_OK, from the "SCAN_RESULT" extra; the avatar
        // branch does not check resultCode and relies on the list being non-empty.
        if (requestCode == REQUEST_SCAN && resultCode == RESULT_OK) {
            family_id_num_edit.setText(data.getStringExtra("SCAN_RESULT"));
        } else if (requestCode == REQUEST_AVATAR && !PhotoHelper.photos.isEmpty()) {
            avatar = PhotoHelper.photos.get(0);
            // Decodes the whole file into a bitmap for the preview.
            headAvatar.setImageBitmap(BitmapFactory.decodeFile(avatar));
        }
    }

    @OnClick(R.id.left_layout)
    void back() {
        finish();
    }

    @OnClick(R.id.btn_save)
    void save() {
        // Name and phone are trimmed; relation and ID number are taken as shown, and a typed ID
        // was already trimmed in the dialog.
        String name = family_name_edit.getText().toString().trim();
        String relation = family_relation_Tx.getText().toString();
        String idcard = family_id_num_edit.getText().toString();
        String phone = et_phone.getText().toString().trim();
        // The checks run in order and the first empty field stops the save with its own tip; sex
        // and birth are not required and may be sent as empty strings.
        if (TextUtils.isEmpty(name)) {
            showTip("请输入姓名！");
            return;
        }
        if (TextUtils.isEmpty(relation)) {
            showTip("请选择关系！");
            return;
        }
        if (TextUtils.isEmpty(idcard)) {
            showTip("请输入身份证号！");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            showTip("请输入手机号！");
            return;
        }
        // The token comes from NimUIKit; every field goes as a form parameter.
        RequestBuilder builder = OkHttpUtils.post().url(SystemConfig.BaseUrl + "/API/V2/addFamilyMember")
                .addParams("token", NimUIKit.token)
                .addParams("name", name)
                .addParams("relation", relation)
                .addParams("idcard", idcard)
                .addParams("phone", phone)
                .addParams("sex", txsex.getText().toString())
                .addParams("birth", txbirth.getText().toString());
        if (avatar != null) {
            // The file is sent under "avatar" with the last segment of its path as the file name.
            builder.addFile("avatar", new File(avatar).getName(), new File(avatar));
        }
        // The request runs asynchronously; a network failure reaches onError and any server answer
        // reaches onResponse.
        builder.build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showTip("服务器异常！");
            }

            @Override
            public void onResponse(String response, int id) {
                LogUtil.e(TAG, response);
                // Any type other than "0" shows the failure tip and keeps the form open; on
                // success, finish() returns to the previous screen.
                if ("0".equals(new Gson().fromJson(response, Res.class).type)) {
                    showTip("添加成功！");
                    finish();
                } else {
                    showTip("添加失败！");
                }
            }
        });
    }
}
