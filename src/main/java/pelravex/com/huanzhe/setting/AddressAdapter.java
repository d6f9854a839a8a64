/*
 * Fills each row of an address list through CommonAdapter's init hook, putting the entry's name
 * into the row's city name label.
 */
package pelravex.com.huanzhe.setting;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import pelravex.com.huanzhe.R;
import pelravex.com.huanzhe.adapter.BaseViewHolder;
import pelravex.com.huanzhe.adapter.CommonAdapter;
import pelravex.com.huanzhe.response.res_user_address;

public class AddressAdapter extends CommonAdapter<res_user_address.InfoBean> {

    public AddressAdapter(Context mContext, List<res_user_address.InfoBean> list, int layoutId) {
        super(mContext, list, layoutId);
    }

    @Override
    public void init(BaseViewHolder baseViewHolder, res_user_address.InfoBean infoBean, int position) {
        // getView on BaseViewHolder returns a View, so each result is cast to the type the row
        // layout is expected to hold.
        TextView tv = (TextView) baseViewHolder.getView(R.id.tv_city_name);
        ImageView view = (ImageView) baseViewHolder.getView(R.id.iv_more);
        // The label shows the name from the bean; the arrow image keeps whatever the layout gives
        // it.
        tv.setText(infoBean.getName());
    }
}
