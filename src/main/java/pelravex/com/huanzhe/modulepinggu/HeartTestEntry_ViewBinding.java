/*
 * Binds HeartTestEntry's title bar field and routes debounced clicks on btn_test to its hearttest
 * method. Unbind clears the field and removes the listener, and may run once per binding.
 */
package pelravex.com.huanzhe.modulepinggu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import pelravex.com.huanzhe.R;

public class HeartTestEntry_ViewBinding implements Unbinder {
  private HeartTestEntry target;

  private View hearttestView;

  @UiThread
  public HeartTestEntry_ViewBinding(HeartTestEntry target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HeartTestEntry_ViewBinding(final HeartTestEntry target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", EaseTitleBar.class);
    view = Utils.findRequiredView(source, R.id.btn_test, "method 'hearttest'");
    // The button is kept only so unbind can detach its listener, which holds the activity through
    // the captured target.
    hearttestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hearttest();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HeartTestEntry target = this.target;
    // A null target means unbind already ran, so a repeated call throws instead of touching
    // cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;

    hearttestView.setOnClickListener(null);
    hearttestView = null;
  }
}
