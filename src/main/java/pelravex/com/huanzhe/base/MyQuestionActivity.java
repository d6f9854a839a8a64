/*
 * Builds a questionnaire screen from two string-array resources, scores it, and offers shared
 * helpers to save and show a result. A subclass calls init from onCreate; init adds one numbered
 * label and one RadioGroup per question and keeps the groups in order. Submit walks those groups
 * to total the score, then calls the subclass's onScore. The subclasses here call save from
 * onScore, and save's success callback opens a result screen that lays itself out with showResult.
 */
package pelravex.com.huanzhe.base;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;
import com.netease.nim.uikit.an_yihuxibridge.MyPreferenceManager;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import pelravex.com.huanzhe.R;
import pelravex.com.huanzhe.SystemConfig;
import pelravex.com.huanzhe.modulepinggu.PingguHis;
import pelravex.com.huanzhe.modulepinggu.bean.PingguFormInNet;
import pelravex.com.huanzhe.modulepinggu.bean.QtnHisPostBean;
import pelravex.com.huanzhe.modulepinggu.xindian.utils.LogUtil;
import pelravex.com.huanzhe.moudledoctor.bean.Res_chose;

/**
 * A questionnaire: one question a row from a string-array, each answered by one choice of another
 * string-array; the n-th choice (from 0) scores lowest + n. Submit sums the answers and hands the
 * total to onScore, or tips at the first unanswered question.
 */
public abstract class MyQuestionActivity extends MyBaseActivity {
    /**
     * One group per question, in question order, so index i maps back to question i + 1 in the
     * tip.
     */
    private final List<RadioGroup> groups = new ArrayList<>();
    /**
     * Added to each choice's index: with lowest 1 the first choice scores 1, with 0 it scores 0.
     */
    private int lowest;

    protected void init(String title, int questions, int answers, int lowest) {
        // Must come first: the title bar, the question container and the submit button are all
        // looked up in this layout.
        setContentView(R.layout.activity_question);
        this.lowest = lowest;
        EaseTitleBar titleBar = (EaseTitleBar) findViewById(R.id.title_bar);
        titleBar.setTitle(title);
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        LinearLayout lin = (LinearLayout) findViewById(R.id.lin_questions);
        // Every question gets the same choice list, so a choice's index within its group is its
        // score offset.
        String[] choices = getResources().getStringArray(answers);
        String[] items = getResources().getStringArray(questions);
        for (int i = 0; i < items.length; i++) {
            TextView question = new TextView(this);
            question.setText((i + 1) + ". " + items[i]);
            lin.addView(question);
            // Buttons are added with no id of their own; RadioGroup gives each child an id as it
            // is added, and that id is what getCheckedRadioButtonId later returns.
            RadioGroup group = new RadioGroup(this);
            for (String choice : choices) {
                RadioButton button = new RadioButton(this);
                button.setText(choice);
                group.addView(button);
            }
            lin.addView(group);
            groups.add(group);
        }
        findViewById(R.id.btn_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    void submit() {
        int score = 0;
        for (int i = 0; i < groups.size(); i++) {
            RadioGroup group = groups.get(i);
            // With nothing checked the id is -1 and findViewById returns null, which marks the
            // question as unanswered.
            View checked = group.findViewById(group.getCheckedRadioButtonId());
            if (checked == null) {
                showTip("请回答第" + (i + 1) + "题！");
                return;
            }
            // Example: with lowest 1 and the third choice checked, indexOfChild is 2 and the
            // question adds 3.
            score += lowest + group.indexOfChild(checked);
        }
        onScore(score);
    }

    /**
     * Shows a questionnaire's result (activity_test_result) on from: the score, its reading, and
     * a history button for the questionnaire's type.
     */
    public static void showResult(final MyBaseActivity from, int score, String reading, final int type) {
        // Replaces the whole content view of from; the calling activity supplies only the score,
        // the reading and the type.
        from.setContentView(R.layout.activity_test_result);
        ((EaseTitleBar) from.findViewById(R.id.title_bar)).setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                from.finish();
            }
        });
        ((TextView) from.findViewById(R.id.tx_score)).setText(score + "分");
        ((TextView) from.findViewById(R.id.tx_result)).setText(reading);
        from.findViewById(R.id.btn_his).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PingguHis.Launch(from, type);
            }
        });
    }

    /** Saves the result and opens it (see save). */
    protected abstract void onScore(int score);

    /**
     * Saves a result of the signed-in patient (KEY_CHAT_ID) through /phms/sys/qtn/add, then runs
     * next; a failed save only tips.
     */
    public static void save(final MyBaseActivity from, PingguFormInNet form, final Runnable next) {
        final Gson gson = new Gson();
        QtnHisPostBean post = new QtnHisPostBean();
        // Null if KEY_CHAT_ID was never stored; MyPreferenceManager.init must have run first,
        // which MyApplication does.
        post.setPatientId(MyPreferenceManager.getInstance().getStringCache("KEY_CHAT_ID"));
        post.setType(form.type + "");
        // The form is serialized twice: once into the post's content field, then the whole post as
        // the request body.
        post.setContent(gson.toJson(form));
        MyOkHttpUtils.postString()
                .url(SystemConfig.BaseUrl + "/phms/sys/qtn/add")
                .content(gson.toJson(post))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        from.showTip("服务器异常！");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LogUtil.e(from.TAG, response);
                        // A type of "0" in the reply means saved; any other value, including null,
                        // shows the failure tip and next does not run.
                        if ("0".equals(gson.fromJson(response, Res_chose.class).type)) {
                            next.run();
                        } else {
                            from.showTip("保存失败！");
                        }
                    }
                });
    }
}
