/*
 * Binds a HeartTestResult's result text and title bar fields to their views and routes the back
 * button's clicks to its back method, using the ButterKnife internal helpers. unbind reverses
 * this: it clears the fields and the listener so the views no longer reach the activity.
 */
package pelravex.com.huanzhe.modulepinggu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import pelravex.com.huanzhe.R;

public class HeartTestResult_ViewBinding implements Unbinder {
  private HeartTestResult target;

  private View backView;

  @UiThread
  public HeartTestResult_ViewBinding(HeartTestResult target) {
    // With no source given, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HeartTestResult_ViewBinding(final HeartTestResult target, View source) {
    this.target = target;

    View view;
    target.txresult = Utils.findRequiredViewAsType(source, R.id.tx_result, "field 'txresult'", TextView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", EaseTitleBar.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'back'");
    backView = view;
    // A debouncing listener drops clicks that arrive in quick succession, so back runs once per
    // burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HeartTestResult target = this.target;
    // target is set to null on the first unbind, so a second call throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txresult = null;
    target.titleBar = null;

    // The button is kept in backView only so that its listener can be removed here.
    backView.setOnClickListener(null);
    backView = null;
  }
}
