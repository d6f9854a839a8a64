/*
 * Binds SettingActivity's title bar, version label, upload-status label and new-item layout. It
 * then connects six rows and buttons to the account, version, about, feedback, logout and
 * pending-upload handlers. Every click goes through a DebouncingOnClickListener that calls one
 * SettingActivity method. unbind clears the four fields, removes all six listeners and can run
 * only once.
 */
package pelravex.com.huanzhe.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import pelravex.com.huanzhe.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  /**
   * Held only so unbind can detach the listeners. The names carry the numeric IDs of the build
   * that generated them.
   */
  private View view2131231459;
  private View view2131231570;
  private View view2131231458;
  private View view2131231497;
  private View view2131230924;
  private View view2131231566;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the window's decor view as the root, so every ID is searched in the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // These four views are bound to fields only; each lookup throws at once if the layout lacks
    // the ID.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", EaseTitleBar.class);
    target.txversion = Utils.findRequiredViewAsType(source, R.id.tx_version, "field 'txversion'", TextView.class);
    target.txnoupload = Utils.findRequiredViewAsType(source, R.id.tx_noupload, "field 'txnoupload'", TextView.class);
    target.llNew = Utils.findRequiredViewAsType(source, R.id.ll_new, "field 'llNew'", LinearLayout.class);
    // Six views from here on have click handlers but no field, so each is kept only in its view
    // field for unbind.
    view = Utils.findRequiredView(source, R.id.lin_account, "method 'goaccount'");
    view2131231459 = view;
    // Debouncing keeps a fast double tap from opening the account screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goaccount();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_version, "method 'goversion'");
    view2131231570 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goversion();
      }
    });
    // The about row is wired to goabout the same way the version row is wired to goversion.
    view = Utils.findRequiredView(source, R.id.lin_about, "method 'goabout'");
    view2131231458 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goabout();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_feedback, "method 'gofeedback'");
    view2131231497 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gofeedback();
      }
    });
    // The logout button gets the same debounce, so a double tap does not call logout twice in a
    // row.
    view = Utils.findRequiredView(source, R.id.btn_logout, "method 'logout'");
    view2131230924 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.logout();
      }
    });
    // The upload row is the last one bound; its label txnoupload was bound above as a plain field.
    view = Utils.findRequiredView(source, R.id.lin_upload, "method 'goNoUpLoad'");
    view2131231566 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goNoUpLoad();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // After the first unbind the target is null, and any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.txversion = null;
    target.txnoupload = null;
    target.llNew = null;

    // Each listener is removed before its reference is cleared, so a late click cannot reach the
    // released activity.
    view2131231459.setOnClickListener(null);
    view2131231459 = null;
    view2131231570.setOnClickListener(null);
    view2131231570 = null;
    view2131231458.setOnClickListener(null);
    view2131231458 = null;
    view2131231497.setOnClickListener(null);
    view2131231497 = null;
    view2131230924.setOnClickListener(null);
    view2131230924 = null;
    view2131231566.setOnClickListener(null);
    view2131231566 = null;
  }
}
