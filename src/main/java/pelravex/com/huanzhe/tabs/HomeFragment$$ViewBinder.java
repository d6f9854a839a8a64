package pelravex.com.huanzhe.tabs;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.daimajia.slider.library.SliderLayout;

import pelravex.com.huanzhe.R;

public class HomeFragment$$ViewBinder<T extends HomeFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.listview, "field 'listView'");
    target.listView = finder.castView(view, R.id.listview, "field 'listView'");
    view = finder.findRequiredView(source, R.id.img_weather, "field 'imgweather'");
    target.imgweather = finder.castView(view, R.id.img_weather, "field 'imgweather'");
    view = finder.findRequiredView(source, R.id.slider, "field 'mDemoSlider'");
    target.mDemoSlider = finder.castView(view, R.id.slider, "field 'mDemoSlider'");
    view = finder.findRequiredView(source, R.id.tx_weather, "field 'txweather'");
    target.txweather = finder.castView(view, R.id.tx_weather, "field 'txweather'");
    view = finder.findRequiredView(source, R.id.tx_temp, "field 'txtemp'");
    target.txtemp = finder.castView(view, R.id.tx_temp, "field 'txtemp'");
    view = finder.findRequiredView(source, R.id.tx_pm25, "field 'txpm'");
    target.txpm = finder.castView(view, R.id.tx_pm25, "field 'txpm'");
    view = finder.findRequiredView(source, R.id.tx_tip, "field 'txtip'");
    target.txtip = finder.castView(view, R.id.tx_tip, "field 'txtip'");
    view = finder.findRequiredView(source, R.id.tx_hum, "field 'txhum'");
    target.txhum = finder.castView(view, R.id.tx_hum, "field 'txhum'");
    view = finder.findRequiredView(source, R.id.lin_health_jiance, "field 'linhealth' and method 'gohealth'");
    target.linhealth = finder.castView(view, R.id.lin_health_jiance, "field 'linhealth'");
    // DebouncingOnClickListener ignores further clicks that arrive before the pending one is
    // handled, so a quick double tap starts one activity, not two.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.gohealth();
        }
      });
    view = finder.findRequiredView(source, R.id.lin_bingli, "field 'linbingli' and method 'gobingli'");
    target.linbingli = finder.castView(view, R.id.lin_bingli, "field 'linbingli'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.gobingli();
        }
      });
    view = finder.findRequiredView(source, R.id.lin_yongyao, "field 'linyongyao1' and method 'goyongyao'");
    target.linyongyao1 = finder.castView(view, R.id.lin_yongyao, "field 'linyongyao1'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.goyongyao();
        }
      });
    view = finder.findRequiredView(source, R.id.tx_class_content, "field 'txcontent'");
    target.txcontent = finder.castView(view, R.id.tx_class_content, "field 'txcontent'");
    view = finder.findRequiredView(source, R.id.tx_class_title, "field 'txtitle'");
    target.txtitle = finder.castView(view, R.id.tx_class_title, "field 'txtitle'");
    view = finder.findRequiredView(source, R.id.img_left, "field 'imgleft'");
    target.imgleft = finder.castView(view, R.id.img_left, "field 'imgleft'");
    view = finder.findRequiredView(source, R.id.img_right, "field 'imgright'");
    target.imgright = finder.castView(view, R.id.img_right, "field 'imgright'");
    // These two views get only a click handler. No field holds them, so unbind has nothing to
    // clear for them.
    view = finder.findRequiredView(source, R.id.tx_health_pingu, "method 'gopinggu'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.gopinggu();
        }
      });
    view = finder.findRequiredView(source, R.id.tx_class_next, "method 'next'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.next();
        }
      });
  }

  /**
   * Clears only the field bindings; click listeners stay attached to the views. Any code that
   * touches these fields after unbind, such as a network callback arriving late, sees null.
   */
  @Override public void unbind(T target) {
    target.listView = null;
    target.imgweather = null;
    target.mDemoSlider = null;
    target.txweather = null;
    target.txtemp = null;
    target.txpm = null;
    target.txtip = null;
    target.txhum = null;
    target.linhealth = null;
    target.linbingli = null;
    target.linyongyao1 = null;
    target.txcontent = null;
    target.txtitle = null;
    target.imgleft = null;
    target.imgright = null;
  }
}
