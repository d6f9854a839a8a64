/*
 * Feeds a list of medical records whose first row is always the add row, so every list position is
 * one more than its data index. Record rows are filled from sickbean fields, and refresh and
 * remove change the data list and redraw.
 */
package pelravex.com.huanzhe.sickmodule;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import pelravex.com.huanzhe.R;
import pelravex.com.huanzhe.base.MyBaseAdapter;
import pelravex.com.huanzhe.sickmodule.bean.sickbean;

/**
 * Row 0 is the "添加病历" row, then one row a record. getItem and remove take data indexes.
 */
public class SickAdapter extends MyBaseAdapter<sickbean> {

    public SickAdapter(Context context, List<sickbean> list) {
        super(context, list);
    }

    @Override
    public int getCount() {
        // One extra row for the add row: 3 records give 4 rows.
        return mList.size() + 1;
    }

    @Override
    public int getViewTypeCount() {
        // Two view types keep the add row's view from being recycled as a record row, and the
        // other way round.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? 0 : 1;
    }

    public void remove(int index) {
        mList.remove(index);
        notifyDataSetChanged();
    }

    /** Appends the list when loadmore, else replaces the rows with it. */
    public void refresh(List<sickbean> list, boolean loadmore) {
        // A first load or reload clears the old rows, so a null list then leaves only the add row.
        if (!loadmore) {
            mList.clear();
        }
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (position == 0) {
            return convertView != null ? convertView : mInflater.inflate(R.layout.item_sick_add, parent, false);
        }
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_sick, parent, false);
        }
        // Shifted by one for the add row: position 3 shows mList index 2.
        sickbean bean = mList.get(position - 1);
        ((TextView) convertView.findViewById(R.id.tx_sick_date)).setText(bean.date);
        ((TextView) convertView.findViewById(R.id.tx_sick_hospital)).setText(bean.hospital + "  " + bean.department);
        ((TextView) convertView.findViewById(R.id.tx_sick_diagnosis)).setText(bean.diagnosis);
        ((TextView) convertView.findViewById(R.id.tx_sick_remark)).setText(bean.remark);
        return convertView;
    }
}
