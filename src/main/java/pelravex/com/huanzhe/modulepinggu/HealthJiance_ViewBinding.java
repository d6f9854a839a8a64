/*
 * Connects the HealthJiance screen to its layout. The constructor looks up each required view
 * under the given root and stores it in the activity's fields. It gives the five progress circles
 * and six row views debounced click listeners that call the matching go method on the activity.
 * The views that carry a listener are also kept in this object's own fields, because unbind nulls
 * the activity's fields and still needs them to remove the listeners. A binding serves one bind
 * and one unbind; unbind clears the target first, so a second call fails.
 */
package pelravex.com.huanzhe.modulepinggu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.liulishuo.magicprogresswidget.MagicProgressCircle;
import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import pelravex.com.huanzhe.R;

public class HealthJiance_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a repeated call.
   */
  private HealthJiance target;

  /**
   * One field per click binding, so unbind can call setOnClickListener(null) on each. The xindian
   * to shenghua fields hold the same objects as the activity's Mpc fields. The His and duocan
   * views have no activity field and are held only here.
   */
  private View xindianView;
  private View xueyaView;
  private View xueyangView;
  private View xuetangView;
  private View shenghuaView;
  private View duocanView;
  private View xuetangHisView;
  private View xueyaHisView;
  private View xueyangHisView;
  private View shenghuaHisView;
  private View xindianHisView;

  /**
   * Searches the activity's window decor view, so the activity must already have set its content
   * view; otherwise the required lookups find nothing and throw.
   */
  @UiThread
  public HealthJiance_ViewBinding(HealthJiance target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id, or a view of another class, stops construction with an
   * exception whose message carries the quoted description string.
   */
  @UiThread
  public HealthJiance_ViewBinding(final HealthJiance target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", EaseTitleBar.class);
    // findRequiredView and castView are split because the one view is used twice, cast into the
    // activity field and as the click source, and the description names both uses.
    view = Utils.findRequiredView(source, R.id.mpc_xindian, "field 'xindianMpc' and method 'goXindian'");
    target.xindianMpc = Utils.castView(view, R.id.mpc_xindian, "field 'xindianMpc'", MagicProgressCircle.class);
    xindianView = view;
    // The listener captures the final target parameter rather than this.target, so it keeps
    // reaching the activity until unbind detaches it. The debouncing base class drops a click that
    // arrives before the reset it posted after the previous click has run, so a quick double tap
    // calls goXindian once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goXindian();
      }
    });
    // Each progress circle is followed by hub, time and value text views that have no click
    // handler, so they go straight into the activity with findRequiredViewAsType.
    target.txxindianhub = Utils.findRequiredViewAsType(source, R.id.tx_xindian_hub, "field 'txxindianhub'", TextView.class);
    target.txxindiantime = Utils.findRequiredViewAsType(source, R.id.tx_xindian_time, "field 'txxindiantime'", TextView.class);
    target.txxindianvalue = Utils.findRequiredViewAsType(source, R.id.tx_xindian_value, "field 'txxindianvalue'", TextView.class);
    // The description strings must match the field and method names used here.
    view = Utils.findRequiredView(source, R.id.mpc_xueya, "field 'xueyaMpc' and method 'goXueya'");
    target.xueyaMpc = Utils.castView(view, R.id.mpc_xueya, "field 'xueyaMpc'", MagicProgressCircle.class);
    xueyaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goXueya();
      }
    });
    target.txxueyahub = Utils.findRequiredViewAsType(source, R.id.tx_xueya_hub, "field 'txxueyahub'", TextView.class);
    target.txxueyatime = Utils.findRequiredViewAsType(source, R.id.tx_xueya_time, "field 'txxueyatime'", TextView.class);
    target.txxueyavalue = Utils.findRequiredViewAsType(source, R.id.tx_xueya_value, "field 'txxueyavalue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mpc_xueyang, "field 'xueyangMpc' and method 'goXueyang'");
    target.xueyangMpc = Utils.castView(view, R.id.mpc_xueyang, "field 'xueyangMpc'", MagicProgressCircle.class);
    xueyangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goXueyang();
      }
    });
    target.txxueyanghub = Utils.findRequiredViewAsType(source, R.id.tx_xueyang_hub, "field 'txxueyanghub'", TextView.class);
    target.txxueyangtime = Utils.findRequiredViewAsType(source, R.id.tx_xueyang_time, "field 'txxueyangtime'", TextView.class);
    target.txxueyangvalue = Utils.findRequiredViewAsType(source, R.id.tx_xueyang_value, "field 'txxueyangvalue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mpc_xuetang, "field 'xuetangMpc' and method 'goXuetang'");
    target.xuetangMpc = Utils.castView(view, R.id.mpc_xuetang, "field 'xuetangMpc'", MagicProgressCircle.class);
    xuetangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goXuetang();
      }
    });
    target.txxuetanghub = Utils.findRequiredViewAsType(source, R.id.tx_xuetang_hub, "field 'txxuetanghub'", TextView.class);
    target.txxuetangtime = Utils.findRequiredViewAsType(source, R.id.tx_xuetang_time, "field 'txxuetangtime'", TextView.class);
    target.txxuetangvalue = Utils.findRequiredViewAsType(source, R.id.tx_xuetang_value, "field 'txxuetangvalue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mpc_shenghua, "field 'shenghuaMpc' and method 'goShenghua'");
    target.shenghuaMpc = Utils.castView(view, R.id.mpc_shenghua, "field 'shenghuaMpc'", MagicProgressCircle.class);
    shenghuaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goShenghua();
      }
    });
    target.txshenghuahub = Utils.findRequiredViewAsType(source, R.id.tx_shenghua_hub, "field 'txshenghuahub'", TextView.class);
    target.txshenghuatime = Utils.findRequiredViewAsType(source, R.id.tx_shenghua_time, "field 'txshenghuatime'", TextView.class);
    target.txshenghuavalue = Utils.findRequiredViewAsType(source, R.id.tx_shenghua_value, "field 'txshenghuavalue'", TextView.class);
    // From here on only methods are bound: the six lin_ rows get click handlers but no activity
    // field.
    view = Utils.findRequiredView(source, R.id.lin_duocan, "method 'goDuocan'");
    duocanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goDuocan();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_xuetang, "method 'goXuetangHis'");
    xuetangHisView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goXuetangHis();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_xueya, "method 'goXueyaHis'");
    xueyaHisView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goXueyaHis();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_xueyang, "method 'goXueyangHis'");
    xueyangHisView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goXueyangHis();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_shenghua, "method 'goShenghuaHis'");
    shenghuaHisView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goShenghuaHis();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_xindian, "method 'goXindianHis'");
    xindianHisView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goXindianHis();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is cleared before anything else, so a later
    // unbind hits the null check even if this one fails partway.
    HealthJiance target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the activity's references means code in the activity that runs after unbind sees
    // null instead of the old views.
    target.titleBar = null;
    target.xindianMpc = null;
    target.txxindianhub = null;
    target.txxindiantime = null;
    target.txxindianvalue = null;
    target.xueyaMpc = null;
    target.txxueyahub = null;
    target.txxueyatime = null;
    target.txxueyavalue = null;
    target.xueyangMpc = null;
    target.txxueyanghub = null;
    target.txxueyangtime = null;
    target.txxueyangvalue = null;
    target.xuetangMpc = null;
    target.txxuetanghub = null;
    target.txxuetangtime = null;
    target.txxuetangvalue = null;
    target.shenghuaMpc = null;
    target.txshenghuahub = null;
    target.txshenghuatime = null;
    target.txshenghuavalue = null;

    // Each listener holds the activity through its captured target, so listeners are removed
    // before the view references are dropped.
    xindianView.setOnClickListener(null);
    xindianView = null;
    xueyaView.setOnClickListener(null);
    xueyaView = null;
    xueyangView.setOnClickListener(null);
    xueyangView = null;
    xuetangView.setOnClickListener(null);
    xuetangView = null;
    shenghuaView.setOnClickListener(null);
    shenghuaView = null;
    duocanView.setOnClickListener(null);
    duocanView = null;
    xuetangHisView.setOnClickListener(null);
    xuetangHisView = null;
    xueyaHisView.setOnClickListener(null);
    xueyaHisView = null;
    xueyangHisView.setOnClickListener(null);
    xueyangHisView = null;
    shenghuaHisView.setOnClickListener(null);
    shenghuaHisView = null;
    xindianHisView.setOnClickListener(null);
    xindianHisView = null;
  }
}
