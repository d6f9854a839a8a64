/*
 * Renders each ChoseItem as a row showing its f02 name, with a mark visible only on the row whose
 * index chose() last stored. chosen starts at -1, which matches no row, so nothing is marked until
 * the first pick, and each chose() call refreshes the list to move the mark.
 */
package pelravex.com.huanzhe.moudledoctor.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import pelravex.com.huanzhe.R;
import pelravex.com.huanzhe.base.MyBaseAdapter;
import pelravex.com.huanzhe.moudledoctor.bean.ChoseItem;

/**
 * One row a pick-list entry; the picked row shows a mark.
 */
public class ChoseItemAdapter extends MyBaseAdapter<ChoseItem> {
    private int chosen = -1;

    public ChoseItemAdapter(Context context, List<ChoseItem> list) {
        super(context, list);
    }

    public void chose(int position) {
        chosen = position;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_chose, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tx_chose_name)).setText(mList.get(position).f02);
        // Visibility is set in both cases because a recycled row may still show the mark from a
        // different position.
        convertView.findViewById(R.id.tx_chose_mark).setVisibility(position == chosen ? View.VISIBLE : View.GONE);
        return convertView;
    }
}
