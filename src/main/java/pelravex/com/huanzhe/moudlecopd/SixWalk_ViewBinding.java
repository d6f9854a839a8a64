/*
 * Connects the views of a SixWalk screen to its fields and sends their clicks to its handler
 * methods, then undoes both in unbind. The constructor finds each view by id under a source view
 * and assigns it to the matching field on the target. For a clickable view it also attaches a
 * debouncing listener that calls one target method, and keeps the view in a field here so unbind
 * can detach that listener later. unbind must run only after the constructor, and at most once.
 */
package pelravex.com.huanzhe.moudlecopd;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import pelravex.com.huanzhe.R;

/**
 * Holds one target and the clickable views it wired, for a single bind and unbind cycle.
 */
public class SixWalk_ViewBinding implements Unbinder {
  /**
   * The bound object. It is set in the constructor and nulled at the start of unbind, so a null
   * value means unbind has already run.
   */
  private SixWalk target;

  /**
   * These views received click listeners from this object and are held only so unbind can remove
   * those listeners. Several of them, such as save, the toggle rows and the medicine rows, have no
   * matching field on the target, so this is the only reference kept.
   */
  private View edsexView;
  private View edageView;
  private View edhighView;
  private View edweightView;
  private View txstartdateView;
  private View txenddateView;
  private View saveView;
  private View borgShowView;
  private View linBaseToggleView;
  private View linToggleCeshiView;
  private View linYaowu1View;
  private View linYaowu2View;
  private View linToggleYaowuView;
  private View linTogglePrezhenduanView;
  private View linTogglePrefenjiView;

  /**
   * Uses the window's decor view as the search root, so the target's content view must already be
   * set. Otherwise the required lookups below throw.
   */
  @UiThread
  public SixWalk_ViewBinding(SixWalk target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required. A missing id, or a view of the wrong class, throws
   * IllegalStateException naming the quoted field or method. So a layout change that drops or
   * retypes any of these ids fails at bind time rather than leaving a null field.
   */
  @UiThread
  public SixWalk_ViewBinding(final SixWalk target, View source) {
    this.target = target;

    // Reused for each view that both fills a field and takes a click. The same instance is cast,
    // stored for unbind and given the listener.
    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", EaseTitleBar.class);
    target.linbase = Utils.findRequiredViewAsType(source, R.id.lin_base, "field 'linbase'", LinearLayout.class);
    target.edname = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'edname'", EditText.class);
    // This id is both a field and a click target. findRequiredView checks that it exists, castView
    // checks its class, and the view is kept as edsexView. The age, height, weight and date rows
    // below follow the same pattern.
    view = Utils.findRequiredView(source, R.id.ed_sex, "field 'edsex' and method 'csex'");
    target.edsex = Utils.castView(view, R.id.ed_sex, "field 'edsex'", TextView.class);
    edsexView = view;
    // The debouncing listener shares one enabled flag across all its instances. A click on any
    // bound view is dropped until the re-enable posted after the previous click has run, so a fast
    // double tap calls the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.csex();
      }
    });
    view = Utils.findRequiredView(source, R.id.ed_age, "field 'edage' and method 'setage'");
    target.edage = Utils.castView(view, R.id.ed_age, "field 'edage'", TextView.class);
    edageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setage();
      }
    });
    view = Utils.findRequiredView(source, R.id.ed_high, "field 'edhigh' and method 'sethigh'");
    target.edhigh = Utils.castView(view, R.id.ed_high, "field 'edhigh'", TextView.class);
    edhighView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sethigh();
      }
    });
    view = Utils.findRequiredView(source, R.id.ed_weight, "field 'edweight' and method 'setweight'");
    target.edweight = Utils.castView(view, R.id.ed_weight, "field 'edweight'", TextView.class);
    edweightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setweight();
      }
    });
    // A plain input field and a container with no click handling; they are only looked up and
    // cast.
    target.ednum = Utils.findRequiredViewAsType(source, R.id.ed_sicknum, "field 'ednum'", EditText.class);
    target.linceshi = Utils.findRequiredViewAsType(source, R.id.lin_ceshi, "field 'linceshi'", LinearLayout.class);
    // Tapping either date row calls startDate or endDate on the target. The two text views are
    // also stored as txstartdate and txenddate.
    view = Utils.findRequiredView(source, R.id.tx_start_date, "field 'txstartdate' and method 'startDate'");
    target.txstartdate = Utils.castView(view, R.id.tx_start_date, "field 'txstartdate'", TextView.class);
    txstartdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_end_date, "field 'txenddate' and method 'endDate'");
    target.txenddate = Utils.castView(view, R.id.tx_end_date, "field 'txenddate'", TextView.class);
    txenddateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.endDate();
      }
    });
    target.edstartborg = Utils.findRequiredViewAsType(source, R.id.ed_start_borg, "field 'edstartborg'", EditText.class);
    target.edendborg = Utils.findRequiredViewAsType(source, R.id.ed_end_borg, "field 'edendborg'", EditText.class);
    target.edstartxinlv = Utils.findRequiredViewAsType(source, R.id.ed_start_xinlv, "field 'edstartxinlv'", EditText.class);
    target.edendxinlv = Utils.findRequiredViewAsType(source, R.id.ed_end_xinlv, "field 'edendxinlv'", EditText.class);
    target.edstarthuxi = Utils.findRequiredViewAsType(source, R.id.ed_start_huxi, "field 'edstarthuxi'", EditText.class);
    target.edendhuxi = Utils.findRequiredViewAsType(source, R.id.ed_end_huxi, "field 'edendhuxi'", EditText.class);
    target.edstartxueya = Utils.findRequiredViewAsType(source, R.id.ed_start_xueya, "field 'edstartxueya'", EditText.class);
    target.edendxueya = Utils.findRequiredViewAsType(source, R.id.ed_end_xueya, "field 'edendxueya'", EditText.class);
    target.edstartspo = Utils.findRequiredViewAsType(source, R.id.ed_start_spo, "field 'edstartspo'", EditText.class);
    target.edendspo = Utils.findRequiredViewAsType(source, R.id.ed_end_spo, "field 'edendspo'", EditText.class);
    target.edwalk = Utils.findRequiredViewAsType(source, R.id.ed_walk, "field 'edwalk'", EditText.class);
    target.edzhengzhuang = Utils.findRequiredViewAsType(source, R.id.ed_zhengzhuang, "field 'edzhengzhuang'", EditText.class);
    target.edbeizhu = Utils.findRequiredViewAsType(source, R.id.ed_beizhu, "field 'edbeizhu'", EditText.class);
    // No listener is attached to the radio group here; it is only bound as a field.
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_pause, "field 'radioGroup'", RadioGroup.class);
    target.linyaowu = Utils.findRequiredViewAsType(source, R.id.lin_yaowu, "field 'linyaowu'", LinearLayout.class);
    target.txyaowu1 = Utils.findRequiredViewAsType(source, R.id.tx_yaowu1, "field 'txyaowu1'", TextView.class);
    target.txyaowu2 = Utils.findRequiredViewAsType(source, R.id.tx_yaowu2, "field 'txyaowu2'", TextView.class);
    target.edzhenduan = Utils.findRequiredViewAsType(source, R.id.ed_zhenduan, "field 'edzhenduan'", EditText.class);
    target.edfenji = Utils.findRequiredViewAsType(source, R.id.ed_fenji, "field 'edfenji'", EditText.class);
    // From here on the ids are click targets only. The quoted text names just the method, and the
    // view is reachable only through this object's field, which unbind needs.
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'save'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save();
      }
    });
    view = Utils.findRequiredView(source, R.id.borg_show, "method 'showborg'");
    borgShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showborg();
      }
    });
    // Each toggle row calls its own target method. What the row shows or hides is decided in that
    // method, not here.
    view = Utils.findRequiredView(source, R.id.lin_base_toggle, "method 'toggleBase'");
    linBaseToggleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toggleBase();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_toggle_ceshi, "method 'toggleceshi'");
    linToggleCeshiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toggleceshi();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_yaowu1, "method 'goInYao1'");
    linYaowu1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goInYao1();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_yaowu2, "method 'goInYao2'");
    linYaowu2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goInYao2();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_toggle_yaowu, "method 'toggleyaowu'");
    linToggleYaowuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toggleyaowu();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_toggle_prezhenduan, "method 'togglezhenduan'");
    linTogglePrezhenduanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.togglezhenduan();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_toggle_prefenji, "method 'togglefenji'");
    linTogglePrefenjiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.togglefenji();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and the field is nulled straight after the check. A second
    // call therefore throws "Bindings already cleared." instead of touching the views again.
    SixWalk target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the target's references to every view looked up in the constructor. Any use of these
    // fields after unbind reads null.
    target.titleBar = null;
    target.linbase = null;
    target.edname = null;
    target.edsex = null;
    target.edage = null;
    target.edhigh = null;
    target.edweight = null;
    target.ednum = null;
    target.linceshi = null;
    target.txstartdate = null;
    target.txenddate = null;
    target.edstartborg = null;
    target.edendborg = null;
    target.edstartxinlv = null;
    target.edendxinlv = null;
    target.edstarthuxi = null;
    target.edendhuxi = null;
    target.edstartxueya = null;
    target.edendxueya = null;
    target.edstartspo = null;
    target.edendspo = null;
    target.edwalk = null;
    target.edzhengzhuang = null;
    target.edbeizhu = null;
    target.radioGroup = null;
    target.linyaowu = null;
    target.txyaowu1 = null;
    target.txyaowu2 = null;
    target.edzhenduan = null;
    target.edfenji = null;

    // Each stored view has its listener removed before the reference is dropped. A later click on
    // a view that is still attached therefore no longer calls back into the target.
    edsexView.setOnClickListener(null);
    edsexView = null;
    edageView.setOnClickListener(null);
    edageView = null;
    edhighView.setOnClickListener(null);
    edhighView = null;
    edweightView.setOnClickListener(null);
    edweightView = null;
    txstartdateView.setOnClickListener(null);
    txstartdateView = null;
    txenddateView.setOnClickListener(null);
    txenddateView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    borgShowView.setOnClickListener(null);
    borgShowView = null;
    linBaseToggleView.setOnClickListener(null);
    linBaseToggleView = null;
    linToggleCeshiView.setOnClickListener(null);
    linToggleCeshiView = null;
    linYaowu1View.setOnClickListener(null);
    linYaowu1View = null;
    linYaowu2View.setOnClickListener(null);
    linYaowu2View = null;
    linToggleYaowuView.setOnClickListener(null);
    linToggleYaowuView = null;
    linTogglePrezhenduanView.setOnClickListener(null);
    linTogglePrezhenduanView = null;
    linTogglePrefenjiView.setOnClickListener(null);
    linTogglePrefenjiView = null;
  }
}
