/*
 * Shows each bean_knowledge as one simple_list_item_1 row holding its f02 title, reusing
 * convertView when the list hands one back. The cast in getView relies on that built-in layout's
 * root being a TextView.
 */
package pelravex.com.huanzhe.moudleknowledge.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import pelravex.com.huanzhe.base.MyBaseAdapter;
import pelravex.com.huanzhe.moudleknowledge.bean.bean_knowledge;

/**
 * One row a knowledge article: its title.
 */
public class KnowledgeAdapterHome extends MyBaseAdapter<bean_knowledge> {
    public KnowledgeAdapterHome(Context context, List<bean_knowledge> list) {
        super(context, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = mInflater.inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        ((TextView) convertView).setText(mList.get(position).f02);
        return convertView;
    }
}
