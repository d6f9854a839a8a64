/*
 * Renders each PingguFormInNet record as a list row showing the questionnaire name, score, result
 * text and formatted time. Rows are recycled by storing a Holder in the view's tag, so the views
 * are looked up only when a row is first inflated.
 */
package pelravex.com.huanzhe.modulepinggu;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import pelravex.com.huanzhe.R;
import pelravex.com.huanzhe.base.MyBaseAdapter;
import pelravex.com.huanzhe.modulepinggu.bean.PingguFormInNet;

public class PingguHisAdapter extends MyBaseAdapter<PingguFormInNet> {


    public PingguHisAdapter(Context context, List<PingguFormInNet> list) {
        super(context, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder = null;
        // A fresh row is inflated without a parent and gets a new Holder. A recycled row reuses
        // the Holder from its tag.
        if(convertView == null){
            convertView = mInflater.inflate(R.layout.item_pingguhis, null);
            holder = new Holder(convertView);
            convertView.setTag(holder);
        }else
            holder = (Holder) convertView.getTag();

        // MANZU hides the score, and BMI shows its value with no " 分" suffix.
        holder.score.setVisibility(View.VISIBLE);
        // Branches on the record's own type. The visibility reset above matters because a recycled
        // view may come from a MANZU row that set the score GONE. A record matching none of these
        // branches leaves the type and score text unchanged from the view's earlier use.
        if(mList.get(position).type == PingguHis.MANZU){
            holder.type.setText("慢阻肺综合评估");
            holder.score.setVisibility(View.GONE);
        }else if(mList.get(position).type == PingguHis.SLEEPTYPE){
            holder.type.setText("嗜睡量表评估");
            holder.score.setText(mList.get(position).value + " 分");
        }else if(mList.get(position).type == PingguHis.BMITYPE){
            holder.type.setText("BMI身体质量指标");
            holder.score.setText(mList.get(position).value);
        }else if(mList.get(position).type == PingguHis.ACTTYPE) {
            holder.type.setText("哮喘控制测试");
            holder.score.setText(mList.get(position).value + " 分");
        }

        holder.result.setText(mList.get(position).result);
        // mills is taken as epoch milliseconds and formatted in the device's time zone. For
        // example, 0 shows as "1970-01-01 00:00" under UTC.
        holder.time.setText(simpleDateFormat.format(new Date(mList.get(position).mills)));
        return convertView;
    }

    /**
     * A single formatter is created per adapter and reused for every row that getView draws.
     */
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    /**
     * The fields are filled and cleared by PingguHisAdapter$Holder_ViewBinding through
     * ButterKnife.bind in the constructor.
     */
    class Holder{
        @BindView(R.id.tx_pinggu_result)
        TextView result;
        @BindView(R.id.tx_pinggu_score)
        TextView score;
        @BindView(R.id.tx_pinggu_time)
        TextView time;
        @BindView(R.id.tx_pinggu_type)
        TextView type;

        public Holder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
