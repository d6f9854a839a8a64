/*
 * Wires HomeFragment's fields to its layout and its tap handlers to five views, then undoes both
 * in unbind(). Each clickable view is kept in its own field only so that unbind() can remove its
 * listener. The listeners are ButterKnife's debouncing kind, so a tap is ignored while an earlier
 * tap's re-enable is still waiting on the main thread. A missing required id, or a view of the
 * wrong class, makes the constructor throw with the quoted field or method description.
 */
package pelravex.com.huanzhe.tabs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daimajia.slider.library.SliderLayout;

import pelravex.com.huanzhe.R;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(), so it also serves as the already-unbound flag.
   */
  private HomeFragment target;

  private View linHealthJianceView;
  private View linBingliView;
  private View linYongyaoView;
  private View txHealthPinguView;
  private View txClassNextView;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: the view is found once, cast into the fragment's field when
    // there is one, then given its listener.
    View view;
    target.listView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listView'", ListView.class);
    target.imgweather = Utils.findRequiredViewAsType(source, R.id.img_weather, "field 'imgweather'", ImageView.class);
    target.mDemoSlider = Utils.findRequiredViewAsType(source, R.id.slider, "field 'mDemoSlider'", SliderLayout.class);
    target.txweather = Utils.findRequiredViewAsType(source, R.id.tx_weather, "field 'txweather'", TextView.class);
    target.txtemp = Utils.findRequiredViewAsType(source, R.id.tx_temp, "field 'txtemp'", TextView.class);
    target.txpm = Utils.findRequiredViewAsType(source, R.id.tx_pm25, "field 'txpm'", TextView.class);
    target.txtip = Utils.findRequiredViewAsType(source, R.id.tx_tip, "field 'txtip'", TextView.class);
    target.txhum = Utils.findRequiredViewAsType(source, R.id.tx_hum, "field 'txhum'", TextView.class);
    // The description names both the field and the method, so a missing view's error says what
    // needed it.
    view = Utils.findRequiredView(source, R.id.lin_health_jiance, "field 'linhealth' and method 'gohealth'");
    target.linhealth = Utils.castView(view, R.id.lin_health_jiance, "field 'linhealth'", LinearLayout.class);
    linHealthJianceView = view;
    // The listeners capture the final constructor parameter, so they keep calling the fragment
    // after this.target is nulled, until unbind() removes them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gohealth();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_bingli, "field 'linbingli' and method 'gobingli'");
    target.linbingli = Utils.castView(view, R.id.lin_bingli, "field 'linbingli'", LinearLayout.class);
    linBingliView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gobingli();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_yongyao, "field 'linyongyao1' and method 'goyongyao'");
    target.linyongyao1 = Utils.castView(view, R.id.lin_yongyao, "field 'linyongyao1'", LinearLayout.class);
    linYongyaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goyongyao();
      }
    });
    target.txcontent = Utils.findRequiredViewAsType(source, R.id.tx_class_content, "field 'txcontent'", TextView.class);
    target.txtitle = Utils.findRequiredViewAsType(source, R.id.tx_class_title, "field 'txtitle'", TextView.class);
    target.imgleft = Utils.findRequiredViewAsType(source, R.id.img_left, "field 'imgleft'", ImageView.class);
    target.imgright = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgright'", ImageView.class);
    // These two views have no fragment field, only a handler, so they are kept only in this
    // class's view fields.
    view = Utils.findRequiredView(source, R.id.tx_health_pingu, "method 'gopinggu'");
    txHealthPinguView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gopinggu();
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_class_next, "method 'next'");
    txClassNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // Calling unbind() twice throws; target is nulled before anything is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // Removing each listener drops the reference from the view back to the fragment.
    linHealthJianceView.setOnClickListener(null);
    linHealthJianceView = null;
    linBingliView.setOnClickListener(null);
    linBingliView = null;
    linYongyaoView.setOnClickListener(null);
    linYongyaoView = null;
    txHealthPinguView.setOnClickListener(null);
    txHealthPinguView = null;
    txClassNextView.setOnClickListener(null);
    txClassNextView = null;
  }
}
