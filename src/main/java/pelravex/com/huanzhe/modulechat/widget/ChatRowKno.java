/*
 * Renders a shared-knowledge chat row from a JSON list stored in the message's knos attribute. The
 * first item becomes a header with a title and image, and the remaining items feed a
 * CommentListView through a new CommentAdapter. Tapping the header image or a list entry opens
 * KnowledgeActivity for that item, which needs the row's Context to be an Activity.
 */
package pelravex.com.huanzhe.modulechat.widget;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.easemob.easeui.widget.chatrow.EaseChatRow;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.exceptions.HyphenateException;

import java.util.List;

import pelravex.com.huanzhe.R;
import pelravex.com.huanzhe.SystemConfig;
import pelravex.com.huanzhe.moudleknowledge.KnowledgeActivity;
import pelravex.com.huanzhe.moudleknowledge.bean.bean_knowledge;
import pelravex.com.huanzhe.sickmodule.CommentAdapter;
import pelravex.com.huanzhe.sickmodule.CommentListView;

public class ChatRowKno extends EaseChatRow {
    private TextView title;
    private ImageView src;
    private CommentListView colist;
    public CommentAdapter commentAdapter;
    private Context mContext;

    public ChatRowKno(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
        mContext = context;
    }

    @Override
    protected void onInflatView() {
        if (message.getBooleanAttribute("is_kno", false)) {
            inflater.inflate(message.direct() == EMMessage.Direct.RECEIVE ? R.layout.ease_row_received_kno
                    : R.layout.ease_row_sent_kno, this);
        }
    }

    @Override
    protected void onFindViewById() {
        title = ((TextView) findViewById(R.id.tx_head));
        src = ((ImageView) findViewById(R.id.img_head));
        colist = (CommentListView) findViewById(R.id.commentList);
    }

    @Override
    protected void onUpdateView() {
    }

    @Override
    protected void onSetUpView() {
        try {
            String knos = message.getStringAttribute("knos");
            // Gson parses the string into bean_knowledge items through a TypeToken, because a
            // generic List type cannot be passed as a plain class. The list needs at least one
            // item, since get(0) below throws for an empty list and only HyphenateException is
            // caught.
            List<bean_knowledge> datas = new Gson().fromJson(knos, new TypeToken<List<bean_knowledge>>() {
            }.getType());
            final bean_knowledge temp = datas.get(0);
            title.setText(temp.f02);
            // The image path is f03 with every '|' removed, appended to SystemConfig.BaseUrl; for
            // example "a|b.jpg" becomes "ab.jpg".
            Glide.with(mContext).load(SystemConfig.BaseUrl + temp.f03.replaceAll("\\|", "")).centerCrop().crossFade().into(src);
            src.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    KnowledgeActivity.Launch(temp, (Activity) mContext);
                }
            });
            // The header is removed before the list goes to the adapter, and the click handler
            // uses this same shortened list, so a click at position 0 opens the second JSON item.
            datas.remove(0);
            //评论列表的显示
            commentAdapter = new CommentAdapter(mContext);
            colist.setAdapter(commentAdapter);
            commentAdapter.setDatas(datas);
            commentAdapter.notifyDataSetChanged();
            final List<bean_knowledge> finalDatas = datas;
            colist.setOnItemClick(new CommentListView.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    KnowledgeActivity.Launch(finalDatas.get(position), (Activity) mContext);
                }
            });
            Log.e("ChatRowKno","know="+knos);
        } catch (HyphenateException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onBubbleClick() {
    }
}
