/*
 * Binds AccountManager's annotated fields to views in its layout and connects three rows to its
 * click handlers: changepass, myidcard and myuser. The constructor looks up each required view,
 * casts it where a field needs it and sets a debounced listener. unbind sets every field back to
 * null and detaches the listeners, and it can succeed only once per binding.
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

public class AccountManager_ViewBinding implements Unbinder {
  private AccountManager target;

  /**
   * Kept so unbind can detach listeners. The names carry the numeric IDs of the build
   * that generated them.
   */
  private View view2131231474;
  private View view2131231520;
  private View view2131231521;

  @UiThread
  public AccountManager_ViewBinding(AccountManager target) {
    // Binds against the activity's own decor view, so every ID is searched in the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountManager_ViewBinding(final AccountManager target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", EaseTitleBar.class);
    target.username = Utils.findRequiredViewAsType(source, R.id.tx_usernmae, "field 'username'", TextView.class);
    target.idcard = Utils.findRequiredViewAsType(source, R.id.tx_idcard, "field 'idcard'", TextView.class);
    // One lookup serves both the field and the click handler, so the same view object is stored in
    // lin_change_pass and gets the listener.
    view = Utils.findRequiredView(source, R.id.lin_change_pass, "field 'lin_change_pass' and method 'changepass'");
    target.lin_change_pass = Utils.castView(view, R.id.lin_change_pass, "field 'lin_change_pass'", LinearLayout.class);
    view2131231474 = view;
    // Debounced so a fast double tap opens the password screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changepass();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_myidcard, "field 'lin_myidcard' and method 'myidcard'");
    target.lin_myidcard = Utils.castView(view, R.id.lin_myidcard, "field 'lin_myidcard'", LinearLayout.class);
    view2131231520 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myidcard();
      }
    });
    // These four rows and labels need only field binding; AccountManager shows or hides them
    // itself in onResume.
    target.lin_account_name = Utils.findRequiredViewAsType(source, R.id.lin_account_name, "field 'lin_account_name'", LinearLayout.class);
    target.lin_account_relation = Utils.findRequiredViewAsType(source, R.id.lin_account_relation, "field 'lin_account_relation'", LinearLayout.class);
    target.set_account_name = Utils.findRequiredViewAsType(source, R.id.set_account_name, "field 'set_account_name'", TextView.class);
    target.set_account_relation = Utils.findRequiredViewAsType(source, R.id.set_account_relation, "field 'set_account_relation'", TextView.class);
    // The username row has no field in AccountManager, so it is kept only in the view field that
    // unbind uses.
    view = Utils.findRequiredView(source, R.id.lin_myusername, "method 'myuser'");
    view2131231521 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myuser();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountManager target = this.target;
    // A null target means unbind has already run, and a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the activity's fields to null drops its references to the layout's views.
    target.titleBar = null;
    target.username = null;
    target.idcard = null;
    target.lin_change_pass = null;
    target.lin_myidcard = null;
    target.lin_account_name = null;
    target.lin_account_relation = null;
    target.set_account_name = null;
    target.set_account_relation = null;

    // Each listener is removed before the reference is dropped, so the rows no longer call into
    // the unbound activity.
    view2131231474.setOnClickListener(null);
    view2131231474 = null;
    view2131231520.setOnClickListener(null);
    view2131231520 = null;
    view2131231521.setOnClickListener(null);
    view2131231521 = null;
  }
}
