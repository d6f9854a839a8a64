/*
 * Binds a Feedback activity's title bar and feedback field to their views and routes taps on the
 * submit button to submit; unbind undoes both.
 */
package pelravex.com.huanzhe.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import pelravex.com.huanzhe.R;

public class Feedback_ViewBinding implements Unbinder {
  private Feedback target;

  private View submitView;

  @UiThread
  public Feedback_ViewBinding(Feedback target) {
    // Without a given view, the views are looked up in the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Feedback_ViewBinding(final Feedback target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", EaseTitleBar.class);
    target.edfeed = Utils.findRequiredViewAsType(source, R.id.ed_feed, "field 'edfeed'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'submit'");
    submitView = view;
    // The debouncing listener drops a tap that arrives while the previous one is still being
    // handled, so a quick double tap submits once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Feedback target = this.target;
    // A second unbind fails here, as the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.edfeed = null;

    // Removing the listener stops the button from keeping the activity reachable after unbinding.
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
