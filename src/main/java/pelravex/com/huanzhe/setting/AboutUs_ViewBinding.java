/*
 * Wires the AboutUs activity's views: it looks up the title bar and attaches a debounced click
 * handler to the tip row that calls gotip. unbind reverses this, and may run only once.
 */
package pelravex.com.huanzhe.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import pelravex.com.huanzhe.R;

public class AboutUs_ViewBinding implements Unbinder {
  private AboutUs target;

  private View view2131231560;

  @UiThread
  public AboutUs_ViewBinding(AboutUs target) {
    // Uses the window's decor view as the root, so views are found anywhere in the activity's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutUs_ViewBinding(final AboutUs target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", EaseTitleBar.class);
    view = Utils.findRequiredView(source, R.id.lin_tip, "method 'gotip'");
    view2131231560 = view;
    // DebouncingOnClickListener drops a second click that arrives before the first one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotip();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutUs target = this.target;
    // A second unbind call fails here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;

    view2131231560.setOnClickListener(null);
    view2131231560 = null;
  }
}
