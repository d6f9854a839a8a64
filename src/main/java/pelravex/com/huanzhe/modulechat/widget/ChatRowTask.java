/*
 * Renders a follow-up plan notice as a chat row, using the received layout whatever the message
 * direction. Its text comes from the date, time, task and fromuser attributes, with different
 * wording depending on whether the current user created the plan.
 */
package pelravex.com.huanzhe.modulechat.widget;

import android.content.Context;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.easemob.easeui.utils.EaseUserUtils;
import com.easemob.easeui.widget.chatrow.EaseChatRow;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.exceptions.HyphenateException;

import java.text.SimpleDateFormat;
import java.util.Date;

import pelravex.com.huanzhe.R;
import pelravex.com.huanzhe.modulechat.utils.PreferenceManager;

public class ChatRowTask extends EaseChatRow {
    /**
     * Each row gets its own formatter, which uses the device's default locale and time zone; the
     * pattern ends with a space.
     */
    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm ");
    private TextView time, task;

    public ChatRowTask(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflatView() {
        if (message.getBooleanAttribute("is_task", false)) {
            inflater.inflate(R.layout.ease_row_received_task, this);
        }
    }

    @Override
    protected void onFindViewById() {
        time = ((TextView) findViewById(R.id.tx_time));
        task = ((TextView) findViewById(R.id.tx_task));
    }

    @Override
    protected void onUpdateView() {
    }

    @Override
    protected void onSetUpView() {
        try {
            // Shows the time the message was sent.
            time.setText(formatter.format(new Date(message.getMsgTime())));
            // Joins date, a tab, time and a colon, so date D and time T give "D<tab>T:" before the
            // task text.
            String tasktime = message.getStringAttribute("date") + "\t" + message.getStringAttribute("time") + ":";
            // When the logged-in user is the sender, the text says they set the plan; otherwise it
            // names the sender by nick from EaseUserUtils as the doctor who arranged it.
            if (message.getStringAttribute("fromuser").equals(PreferenceManager.getInstance().getCurrentUsername())) {
                task.setText("您制定了随访计划：\n" + tasktime + message.getStringAttribute("task"));
            } else {
                task.setText(EaseUserUtils.getUserInfo(message.getStringAttribute("fromuser")).getNick() + "医生为您安排了新的随访计划：\n" + tasktime + message.getStringAttribute("task"));
            }
        } catch (HyphenateException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onBubbleClick() {
    }

}
