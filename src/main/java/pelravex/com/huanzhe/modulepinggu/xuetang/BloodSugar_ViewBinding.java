/*
 * Wires the BloodSugar screen's views to its fields and click handlers, and undoes that wiring
 * later. The constructor looks up each required view by id under a source view and assigns it to
 * the target. It keeps the two clickable views in fields so that unbind can clear their listeners.
 * Unbind works only once.
 */
package pelravex.com.huanzhe.modulepinggu.xuetang;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import pelravex.com.huanzhe.R;
import pelravex.com.huanzhe.widget.MyRadioGroup;

public class BloodSugar_ViewBinding implements Unbinder {
  private BloodSugar target;

  private View view2131298037;

  private View view2131296353;

  @UiThread
  public BloodSugar_ViewBinding(BloodSugar target) {
    // Uses the activity's decor view as the lookup root, so the layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BloodSugar_ViewBinding(final BloodSugar target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and the description text names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.tx_time, "field 'time' and method 'choseTime'");
    target.time = Utils.castView(view, R.id.tx_time, "field 'time'", TextView.class);
    view2131298037 = view;
    // The debouncing listener ignores repeat taps that arrive before the first one is dispatched.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choseTime();
      }
    });
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", EaseTitleBar.class);
    target.txsugar = Utils.findRequiredViewAsType(source, R.id.ed_bsugar, "field 'txsugar'", TextView.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio1, "field 'radioGroup'", MyRadioGroup.class);
    target.hub = Utils.findRequiredViewAsType(source, R.id.img_hub, "field 'hub'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'gosave'");
    view2131296353 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gosave();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BloodSugar target = this.target;
    // A second call throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.time = null;
    target.titleBar = null;
    target.txsugar = null;
    target.radioGroup = null;
    target.hub = null;

    // Removing the listeners drops the anonymous listeners' hold on the target.
    view2131298037.setOnClickListener(null);
    view2131298037 = null;
    view2131296353.setOnClickListener(null);
    view2131296353 = null;
  }
}
