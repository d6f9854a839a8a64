/*
 * Binds ChoseActivity's list and title bar by id under a source view, and clears both in unbind.
 * Neither view gets a listener here. A missing id, or a view of the wrong class, throws when the
 * constructor runs.
 */
package pelravex.com.huanzhe.moudledoctor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import pelravex.com.huanzhe.R;

public class ChoseActivity_ViewBinding implements Unbinder {
  private ChoseActivity target;

  @UiThread
  public ChoseActivity_ViewBinding(ChoseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChoseActivity_ViewBinding(ChoseActivity target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.list_chose, "field 'listView'", ListView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", EaseTitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoseActivity target = this.target;
    // Throws if unbind has already run, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.titleBar = null;
  }
}
