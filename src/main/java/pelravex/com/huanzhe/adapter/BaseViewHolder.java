package pelravex.com.huanzhe.adapter;

import android.util.SparseArray;
import android.view.View;

/**
 * Keeps the views of one row, looked up once by id.
 */
public class BaseViewHolder {
    private final View convertView;
    private final SparseArray<View> views = new SparseArray<>();

    public BaseViewHolder(View convertView) {
        this.convertView = convertView;
    }

    public View getView(int id) {
        View view = views.get(id);
        if (view == null) {
            view = convertView.findViewById(id);
            views.put(id, view);
        }
        return view;
    }
}
