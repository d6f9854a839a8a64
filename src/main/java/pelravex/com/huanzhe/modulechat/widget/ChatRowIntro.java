/*
 * Renders a chat row for introduction messages, showing a nickname and avatar read from the
 * message's own attributes instead of a stored profile. onInflatView picks the received or sent
 * layout by message direction, onFindViewById binds the two views from that layout, and
 * onSetUpView fills them.
 */
package pelravex.com.huanzhe.modulechat.widget;

import android.content.Context;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.easemob.easeui.utils.EaseUserUtils;
import com.easemob.easeui.widget.chatrow.EaseChatRow;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.exceptions.HyphenateException;

import de.hdodenhof.circleimageview.CircleImageView;

import pelravex.com.huanzhe.R;

public class ChatRowIntro extends EaseChatRow {
    private TextView nick;
    private CircleImageView avatar;

    public ChatRowIntro(Context context, EMMessage message, int position,
                        BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflatView() {
        // Only a message with is_intro set to true gets a layout; otherwise nothing is added and
        // the later view lookups find nothing.
        if (message.getBooleanAttribute("is_intro", false)) {
            inflater.inflate(message.direct() == EMMessage.Direct.RECEIVE ? R.layout.ease_row_received_intro
                    : R.layout.ease_row_sent_intro, this);
        }
    }

    @Override
    protected void onFindViewById() {
        nick = ((TextView) findViewById(R.id.tx_nick));
        avatar = (CircleImageView) findViewById(R.id.img_avatar);
    }

    @Override
    protected void onUpdateView() {
    }

    @Override
    protected void onSetUpView() {
        // If reading nick throws, the avatar is not set either; the exception is only printed.
        try {
            nick.setText(message.getStringAttribute("nick"));
            EaseUserUtils.setUserAvatarTemp(context,message.getStringAttribute("avatar"), avatar);
        } catch (HyphenateException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onBubbleClick() {
    }

}
