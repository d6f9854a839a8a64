/*
 * Connects a HeartTest activity to its layout. The constructor finds the title bar, the age input
 * and thirteen checkboxes and stores them straight into the activity's fields. It then attaches
 * click listeners that forward taps on thirteen question rows and the submit button to the
 * activity's q1 to q13 and submit methods. The clickable views are also kept here so that unbind
 * can detach their listeners. unbind may run only once, and afterwards every bound field of the
 * activity is null.
 */
package pelravex.com.huanzhe.modulepinggu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import pelravex.com.huanzhe.R;

public class HeartTest_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It becomes null in unbind, and that null is how a second unbind is
   * detected.
   */
  private HeartTest target;

  /**
   * These row and button views are stored only so that unbind can remove the listeners set on
   * them.
   */
  private View linQ1View;
  private View linQ2View;
  private View linQ3View;
  private View linQ4View;
  private View linQ5View;
  private View linQ6View;
  private View linQ7View;
  private View linQ8View;
  private View linQ9View;
  private View linQ10View;
  private View linQ11View;
  private View linQ12View;
  private View linQ13View;
  private View submitView;

  /**
   * Uses the window's decor view as the lookup root. The activity's content view must therefore be
   * set before this runs, or the required lookups below fail.
   */
  @UiThread
  public HeartTest_ViewBinding(HeartTest target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredViewAsType throws if the id is absent from source or the view has another class.
   * The quoted string names the field in that error message.
   */
  @UiThread
  public HeartTest_ViewBinding(final HeartTest target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", EaseTitleBar.class);
    target.edage = Utils.findRequiredViewAsType(source, R.id.ed_age, "field 'edage'", EditText.class);
    target.cb1 = Utils.findRequiredViewAsType(source, R.id.cb1, "field 'cb1'", CheckBox.class);
    target.cb2 = Utils.findRequiredViewAsType(source, R.id.cb2, "field 'cb2'", CheckBox.class);
    target.cb3 = Utils.findRequiredViewAsType(source, R.id.cb3, "field 'cb3'", CheckBox.class);
    target.cb4 = Utils.findRequiredViewAsType(source, R.id.cb4, "field 'cb4'", CheckBox.class);
    target.cb5 = Utils.findRequiredViewAsType(source, R.id.cb5, "field 'cb5'", CheckBox.class);
    target.cb6 = Utils.findRequiredViewAsType(source, R.id.cb6, "field 'cb6'", CheckBox.class);
    target.cb7 = Utils.findRequiredViewAsType(source, R.id.cb7, "field 'cb7'", CheckBox.class);
    target.cb8 = Utils.findRequiredViewAsType(source, R.id.cb8, "field 'cb8'", CheckBox.class);
    target.cb9 = Utils.findRequiredViewAsType(source, R.id.cb9, "field 'cb9'", CheckBox.class);
    target.cb10 = Utils.findRequiredViewAsType(source, R.id.cb10, "field 'cb10'", CheckBox.class);
    target.cb11 = Utils.findRequiredViewAsType(source, R.id.cb11, "field 'cb11'", CheckBox.class);
    target.cb12 = Utils.findRequiredViewAsType(source, R.id.cb12, "field 'cb12'", CheckBox.class);
    target.cb13 = Utils.findRequiredViewAsType(source, R.id.cb13, "field 'cb13'", CheckBox.class);
    // A single local is reused for each lookup. The value that matters is copied into the matching
    // field before the next lookup overwrites it.
    View view;
    view = Utils.findRequiredView(source, R.id.lin_q1, "method 'q1'");
    linQ1View = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession on any bound
    // view. target is final so that the anonymous listener can call back into the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.q1();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_q2, "method 'q2'");
    linQ2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.q2();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_q3, "method 'q3'");
    linQ3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.q3();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_q4, "method 'q4'");
    linQ4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.q4();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_q5, "method 'q5'");
    linQ5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.q5();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_q6, "method 'q6'");
    linQ6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.q6();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_q7, "method 'q7'");
    linQ7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.q7();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_q8, "method 'q8'");
    linQ8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.q8();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_q9, "method 'q9'");
    linQ9View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.q9();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_q10, "method 'q10'");
    linQ10View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.q10();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_q11, "method 'q11'");
    linQ11View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.q11();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_q12, "method 'q12'");
    linQ12View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.q12();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_q13, "method 'q13'");
    linQ13View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.q13();
      }
    });
    // The submit button follows the same pattern as the question rows but forwards to
    // target.submit().
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'submit'");
    submitView = view;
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
    HeartTest target = this.target;
    // A second unbind on the same binding fails here instead of dereferencing null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields stops later code from touching views after unbinding.
    target.titleBar = null;
    target.edage = null;
    target.cb1 = null;
    target.cb2 = null;
    target.cb3 = null;
    target.cb4 = null;
    target.cb5 = null;
    target.cb6 = null;
    target.cb7 = null;
    target.cb8 = null;
    target.cb9 = null;
    target.cb10 = null;
    target.cb11 = null;
    target.cb12 = null;
    target.cb13 = null;

    // Removing each listener drops the anonymous objects that hold target. Without this, the views
    // would keep the activity reachable.
    linQ1View.setOnClickListener(null);
    linQ1View = null;
    linQ2View.setOnClickListener(null);
    linQ2View = null;
    linQ3View.setOnClickListener(null);
    linQ3View = null;
    linQ4View.setOnClickListener(null);
    linQ4View = null;
    linQ5View.setOnClickListener(null);
    linQ5View = null;
    linQ6View.setOnClickListener(null);
    linQ6View = null;
    linQ7View.setOnClickListener(null);
    linQ7View = null;
    linQ8View.setOnClickListener(null);
    linQ8View = null;
    linQ9View.setOnClickListener(null);
    linQ9View = null;
    linQ10View.setOnClickListener(null);
    linQ10View = null;
    linQ11View.setOnClickListener(null);
    linQ11View = null;
    linQ12View.setOnClickListener(null);
    linQ12View = null;
    linQ13View.setOnClickListener(null);
    linQ13View = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
