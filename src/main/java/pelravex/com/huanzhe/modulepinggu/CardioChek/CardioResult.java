/*
 * Shows a blood lipid result passed in as one string with four values separated by "/". For three
 * of the values, total cholesterol, triglycerides and the calculated LDL, a high number is the
 * risk, and showHigh shares their handling using each one's own limits. HDL, where a low number is
 * the risk, is handled inline. Each item has a folding section of reference ranges filled from
 * string arrays, and its value text and arrow both open or close it through toggle.
 */
package pelravex.com.huanzhe.modulepinggu.CardioChek;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import java.util.Locale;

import pelravex.com.huanzhe.R;
import pelravex.com.huanzhe.base.MyBaseActivity;
import pelravex.com.huanzhe.widget.MyListView;

/**
 * A lipid result, "chol/hdl/trig/ldl" in mmol/L (cal is the calculated LDL): each value, its
 * level and, outside the normal range, by how much. Tapping a value or its arrow shows or hides
 * that item's reference ranges.
 */
public class CardioResult extends MyBaseActivity {

    /**
     * The value must be the whole "chol/hdl/trig/ldl" string. onCreate reads four positions from
     * it.
     */
    public static void Launch(Activity from, String value) {
        Intent intent = new Intent(from, CardioResult.class);
        intent.putExtra("value", value);
        from.startActivity(intent);
    }

    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;
    /**
     * Holds the chol reference list. It opens and closes as a whole when the value or arrow is
     * tapped.
     */
    @BindView(R.id.lin_chol)
    LinearLayout linchol;
    @BindView(R.id.list_chol)
    MyListView listViewchol;
    @BindView(R.id.tx_chol_tip)
    TextView txcholtip;
    @BindView(R.id.tx_chol_value)
    TextView txcholvalue;
    @BindView(R.id.img_arrow_chol)
    ImageView imgchol;
    @BindView(R.id.tx_dev_chol)
    TextView tx_chol_dev;
    @BindView(R.id.lin_hdl)
    LinearLayout linhdl;
    @BindView(R.id.list_hdl)
    MyListView listViewhdl;
    @BindView(R.id.tx_hdl_tip)
    TextView txhdltip;
    @BindView(R.id.tx_hdl_value)
    TextView txhdlvalue;
    @BindView(R.id.img_arrow_hdl)
    ImageView imghdl;
    @BindView(R.id.tx_dev_hdl)
    TextView tx_hdl_dev;
    @BindView(R.id.lin_cal)
    LinearLayout lincal;
    @BindView(R.id.list_cal)
    MyListView listViewcal;
    @BindView(R.id.tx_cal_tip)
    TextView txcaltip;
    @BindView(R.id.tx_cal_value)
    TextView txcalvalue;
    @BindView(R.id.img_arrow_cal)
    ImageView imgcal;
    @BindView(R.id.tx_dev_cal)
    TextView tx_cal_dev;
    @BindView(R.id.lin_trig)
    LinearLayout lintrig;
    @BindView(R.id.list_trig)
    MyListView listViewtrig;
    @BindView(R.id.tx_trig_tip)
    TextView txtrigtip;
    @BindView(R.id.tx_trig_value)
    TextView txtrigvalue;
    @BindView(R.id.img_arrow_trig)
    ImageView imgtrig;
    @BindView(R.id.tx_dev_trig)
    TextView tx_trig_dev;
    /**
     * Holds the chol deviation text. It is visible only when the value is at or above its normal
     * limit.
     */
    @BindView(R.id.lin_dev_chol)
    LinearLayout linDevChol;
    @BindView(R.id.lin_dev_trig)
    LinearLayout linDevTrig;
    @BindView(R.id.lin_dev_hdl)
    LinearLayout linDevHdl;
    @BindView(R.id.lin_dev_cal)
    LinearLayout linDevCal;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cardio_result);
        ButterKnife.bind(this);
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Split positions are fixed: 0 is cholesterol, 1 is HDL, 2 is triglycerides and 3 is LDL.
        // The input needs at least four parts.
        String[] values = getIntent().getStringExtra("value").split("/");
        // Cholesterol is normal below 5.2, borderline from 5.2 up to 6.2, and high from there. For
        // example, 5.8 shows 边缘升高 and 0.60 above the limit.
        showHigh(values[0], 5.2, 6.2, txcholvalue, txcholtip, linDevChol, tx_chol_dev);
        // Triglycerides use the limits 1.7 and 2.3.
        showHigh(values[2], 1.7, 2.3, txtrigvalue, txtrigtip, linDevTrig, tx_trig_dev);
        // LDL uses the limits 3.4 and 4.1.
        showHigh(values[3], 3.4, 4.1, txcalvalue, txcaltip, linDevCal, tx_cal_dev);
        // HDL is the one whose low value is the risk: normal from 1.04 up.
        double hdl = Double.parseDouble(values[1]);
        txhdlvalue.setText(values[1] + " mmol/L");
        txhdltip.setText(hdl < 1.04 ? "偏低" : "正常");
        linDevHdl.setVisibility(hdl < 1.04 ? View.VISIBLE : View.GONE);
        // The difference text is always written but only seen when the row is visible. For
        // example, 0.90 gives "低于正常下限 0.14 mmol/L".
        tx_hdl_dev.setText(String.format(Locale.CHINA, "低于正常下限 %.2f mmol/L", 1.04 - hdl));
        // Each reference list is loaded once here. Folding only changes the visibility of the
        // layout around it.
        listViewchol.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, getResources().getStringArray(R.array.ref_chol)));
        listViewhdl.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, getResources().getStringArray(R.array.ref_hdl)));
        listViewtrig.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, getResources().getStringArray(R.array.ref_trig)));
        listViewcal.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, getResources().getStringArray(R.array.ref_cal)));
    }

    /**
     * An item where a high value is the risk: normal below border, borderline up to high, then
     * high; outside normal, the amount above border shows.
     */
    private void showHigh(String value, double border, double high, TextView txvalue, TextView txtip, LinearLayout lindev, TextView txdev) {
        double v = Double.parseDouble(value);
        txvalue.setText(value + " mmol/L");
        // There are three bands. A value equal to border is already borderline, and a value equal
        // to high is already high.
        txtip.setText(v < border ? "正常" : v < high ? "边缘升高" : "升高");
        lindev.setVisibility(v < border ? View.GONE : View.VISIBLE);
        // The difference is measured from border, not from high. For example, 7.0 against 5.2
        // shows 1.80.
        txdev.setText(String.format(Locale.CHINA, "高于正常上限 %.2f mmol/L", v - border));
    }

    private void toggle(LinearLayout lin, ImageView arrow) {
        // Whatever is not visible counts as closed, so the first tap opens a section that the
        // layout starts hidden.
        boolean show = lin.getVisibility() != View.VISIBLE;
        lin.setVisibility(show ? View.VISIBLE : View.GONE);
        // The arrow turns 180 degrees to point the other way while its section is open.
        arrow.setRotation(show ? 180 : 0);
    }

    @OnClick({R.id.tx_chol_value, R.id.img_arrow_chol})
    void togglechol() {
        toggle(linchol, imgchol);
    }

    @OnClick({R.id.tx_hdl_value, R.id.img_arrow_hdl})
    void togglehdl() {
        toggle(linhdl, imghdl);
    }

    @OnClick({R.id.tx_cal_value, R.id.img_arrow_cal})
    void togglecal() {
        toggle(lincal, imgcal);
    }

    @OnClick({R.id.tx_trig_value, R.id.img_arrow_trig})
    void toggletrig() {
        toggle(lintrig, imgtrig);
    }
}
