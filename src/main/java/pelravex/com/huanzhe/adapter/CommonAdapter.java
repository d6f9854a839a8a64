/*
 * A row inflates layoutId once per recycled view and keeps a BaseViewHolder in that view's tag;
 * getView then passes the holder, the item and its position to the subclass's init.
 */
package pelravex.com.huanzhe.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import pelravex.com.huanzhe.base.MyBaseAdapter;

/**
 * A list adapter whose rows all use one layout; subclasses fill a row in init.
 */
public abstract class CommonAdapter<T> extends MyBaseAdapter<T> {
    private final int layoutId;

    public CommonAdapter(Context context, List<T> list, int layoutId) {
        super(context, list);
        this.layoutId = layoutId;
    }

    public abstract void init(BaseViewHolder baseViewHolder, T item, int position);

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Passing parent with false gives the row layout params from the list without
            // attaching it; the list attaches the returned view itself.
            convertView = mInflater.inflate(layoutId, parent, false);
            convertView.setTag(new BaseViewHolder(convertView));
        }
        init((BaseViewHolder) convertView.getTag(), mList.get(position), position);
        return convertView;
    }
}
