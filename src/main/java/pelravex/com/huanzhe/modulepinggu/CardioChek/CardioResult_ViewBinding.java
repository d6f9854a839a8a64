/*
 * Binds the views of a CardioResult screen to that object's fields and wires their click handling
 * through ButterKnife. The constructor looks up each view by resource id under a root view and
 * assigns it to a field of the target. In each of four groups (chol, hdl, cal, trig), both the
 * value text and the arrow image call the same toggle method on the target. The eight clickable
 * views are also kept in this object so that unbind can detach their listeners. unbind works once
 * per binding; a second call throws.
 */
package pelravex.com.huanzhe.modulepinggu.CardioChek;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import pelravex.com.huanzhe.R;
import pelravex.com.huanzhe.widget.MyListView;

public class CardioResult_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which sets it to null; that null is the only marker
   * that the binding has been cleared.
   */
  private CardioResult target;

  /**
   * Each of the eight View fields keeps a clickable view so unbind can remove its listener; they
   * are all null after unbind.
   */
  private View txCholValueView;

  private View imgArrowCholView;

  private View txHdlValueView;

  private View imgArrowHdlView;

  private View txCalValueView;

  private View imgArrowCalView;

  private View txTrigValueView;

  private View imgArrowTrigView;

  @UiThread
  public CardioResult_ViewBinding(CardioResult target) {
    // Uses the activity's window decor view as the root, so the content view must already be set
    // when this runs, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CardioResult_ViewBinding(final CardioResult target, View source) {
    this.target = target;

    // Scratch variable reused for each view that needs both a target field and a click listener.
    View view;
    // findRequiredViewAsType finds the view and casts it in one call; the description string names
    // the field in the error raised when the id is missing or the type does not match.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", EaseTitleBar.class);
    target.linchol = Utils.findRequiredViewAsType(source, R.id.lin_chol, "field 'linchol'", LinearLayout.class);
    target.listViewchol = Utils.findRequiredViewAsType(source, R.id.list_chol, "field 'listViewchol'", MyListView.class);
    target.txcholtip = Utils.findRequiredViewAsType(source, R.id.tx_chol_tip, "field 'txcholtip'", TextView.class);
    // Lookup and cast are split here because the raw view is also needed to attach the listener;
    // the description names both the field and togglechol, so a missing id reports both uses.
    view = Utils.findRequiredView(source, R.id.tx_chol_value, "field 'txcholvalue' and method 'togglechol'");
    target.txcholvalue = Utils.castView(view, R.id.tx_chol_value, "field 'txcholvalue'", TextView.class);
    txCholValueView = view;
    // ButterKnife's DebouncingOnClickListener drops a click that arrives before the previous click
    // has been reset on the main thread, so a fast double tap runs togglechol only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.togglechol();
      }
    });
    // The arrow image triggers the same togglechol as the value text, so tapping either one has
    // the same effect.
    view = Utils.findRequiredView(source, R.id.img_arrow_chol, "field 'imgchol' and method 'togglechol'");
    target.imgchol = Utils.castView(view, R.id.img_arrow_chol, "field 'imgchol'", ImageView.class);
    imgArrowCholView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.togglechol();
      }
    });
    // The tx_*_dev text views have no click handler, so unlike the value and arrow views they are
    // not kept in this object.
    target.tx_chol_dev = Utils.findRequiredViewAsType(source, R.id.tx_dev_chol, "field 'tx_chol_dev'", TextView.class);
    target.linhdl = Utils.findRequiredViewAsType(source, R.id.lin_hdl, "field 'linhdl'", LinearLayout.class);
    target.listViewhdl = Utils.findRequiredViewAsType(source, R.id.list_hdl, "field 'listViewhdl'", MyListView.class);
    target.txhdltip = Utils.findRequiredViewAsType(source, R.id.tx_hdl_tip, "field 'txhdltip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tx_hdl_value, "field 'txhdlvalue' and method 'togglehdl'");
    target.txhdlvalue = Utils.castView(view, R.id.tx_hdl_value, "field 'txhdlvalue'", TextView.class);
    txHdlValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.togglehdl();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_arrow_hdl, "field 'imghdl' and method 'togglehdl'");
    target.imghdl = Utils.castView(view, R.id.img_arrow_hdl, "field 'imghdl'", ImageView.class);
    imgArrowHdlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.togglehdl();
      }
    });
    // Same pattern as the chol group: one list, tip text, clickable value and arrow both wired to
    // togglehdl, then the dev text.
    target.tx_hdl_dev = Utils.findRequiredViewAsType(source, R.id.tx_dev_hdl, "field 'tx_hdl_dev'", TextView.class);
    target.lincal = Utils.findRequiredViewAsType(source, R.id.lin_cal, "field 'lincal'", LinearLayout.class);
    target.listViewcal = Utils.findRequiredViewAsType(source, R.id.list_cal, "field 'listViewcal'", MyListView.class);
    target.txcaltip = Utils.findRequiredViewAsType(source, R.id.tx_cal_tip, "field 'txcaltip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tx_cal_value, "field 'txcalvalue' and method 'togglecal'");
    target.txcalvalue = Utils.castView(view, R.id.tx_cal_value, "field 'txcalvalue'", TextView.class);
    txCalValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.togglecal();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_arrow_cal, "field 'imgcal' and method 'togglecal'");
    target.imgcal = Utils.castView(view, R.id.img_arrow_cal, "field 'imgcal'", ImageView.class);
    imgArrowCalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.togglecal();
      }
    });
    // From here the trig group repeats the same layout, with toggletrig as its handler.
    target.tx_cal_dev = Utils.findRequiredViewAsType(source, R.id.tx_dev_cal, "field 'tx_cal_dev'", TextView.class);
    target.lintrig = Utils.findRequiredViewAsType(source, R.id.lin_trig, "field 'lintrig'", LinearLayout.class);
    target.listViewtrig = Utils.findRequiredViewAsType(source, R.id.list_trig, "field 'listViewtrig'", MyListView.class);
    target.txtrigtip = Utils.findRequiredViewAsType(source, R.id.tx_trig_tip, "field 'txtrigtip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tx_trig_value, "field 'txtrigvalue' and method 'toggletrig'");
    target.txtrigvalue = Utils.castView(view, R.id.tx_trig_value, "field 'txtrigvalue'", TextView.class);
    txTrigValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toggletrig();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_arrow_trig, "field 'imgtrig' and method 'toggletrig'");
    target.imgtrig = Utils.castView(view, R.id.img_arrow_trig, "field 'imgtrig'", ImageView.class);
    imgArrowTrigView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toggletrig();
      }
    });
    target.tx_trig_dev = Utils.findRequiredViewAsType(source, R.id.tx_dev_trig, "field 'tx_trig_dev'", TextView.class);
    // The four lin_dev layouts are looked up last; if any required lookup above fails, the
    // constructor stops there and these fields stay unset.
    target.linDevChol = Utils.findRequiredViewAsType(source, R.id.lin_dev_chol, "field 'linDevChol'", LinearLayout.class);
    target.linDevTrig = Utils.findRequiredViewAsType(source, R.id.lin_dev_trig, "field 'linDevTrig'", LinearLayout.class);
    target.linDevHdl = Utils.findRequiredViewAsType(source, R.id.lin_dev_hdl, "field 'linDevHdl'", LinearLayout.class);
    target.linDevCal = Utils.findRequiredViewAsType(source, R.id.lin_dev_cal, "field 'linDevCal'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy is taken so the target's fields can still be cleared after this.target has been
    // set to null.
    CardioResult target = this.target;
    // A second unbind on the same binding ends here with an exception instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any code in the target that reads these fields gets null, so it must not touch
    // them once the binding is cleared.
    target.titleBar = null;
    target.linchol = null;
    target.listViewchol = null;
    target.txcholtip = null;
    target.txcholvalue = null;
    target.imgchol = null;
    target.tx_chol_dev = null;
    target.linhdl = null;
    target.listViewhdl = null;
    target.txhdltip = null;
    target.txhdlvalue = null;
    target.imghdl = null;
    target.tx_hdl_dev = null;
    target.lincal = null;
    target.listViewcal = null;
    target.txcaltip = null;
    target.txcalvalue = null;
    target.imgcal = null;
    target.tx_cal_dev = null;
    target.lintrig = null;
    target.listViewtrig = null;
    target.txtrigtip = null;
    target.txtrigvalue = null;
    target.imgtrig = null;
    target.tx_trig_dev = null;
    target.linDevChol = null;
    target.linDevTrig = null;
    target.linDevHdl = null;
    target.linDevCal = null;

    // Each anonymous listener holds a reference to the target, so removing the listeners breaks
    // the link from the views back to the target.
    txCholValueView.setOnClickListener(null);
    txCholValueView = null;
    imgArrowCholView.setOnClickListener(null);
    imgArrowCholView = null;
    txHdlValueView.setOnClickListener(null);
    txHdlValueView = null;
    imgArrowHdlView.setOnClickListener(null);
    imgArrowHdlView = null;
    txCalValueView.setOnClickListener(null);
    txCalValueView = null;
    imgArrowCalView.setOnClickListener(null);
    imgArrowCalView = null;
    txTrigValueView.setOnClickListener(null);
    txTrigValueView = null;
    imgArrowTrigView.setOnClickListener(null);
    imgArrowTrigView = null;
  }
}
