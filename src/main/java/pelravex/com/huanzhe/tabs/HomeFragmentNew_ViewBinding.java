/*
 * Connects HomeFragmentNew to the view tree passed as source, filling its view fields and wiring
 * clicks to its methods. The constructor looks each view up by id, casts it to the field's type,
 * and keeps the twelve clicked views in its own fields because unbind needs them to detach
 * listeners. Every click goes through a DebouncingOnClickListener whose doClick calls one method
 * of the fragment. unbind nulls the fragment's fields and the kept views, and a second call throws
 * because target is already cleared.
 */
package pelravex.com.huanzhe.tabs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daimajia.slider.library.SliderLayout;

import pelravex.com.huanzhe.R;

public class HomeFragmentNew_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the bindings as cleared.
   */
  private HomeFragmentNew target;

  /**
   * Each of these twelve fields holds a view that got a click listener, so unbind can remove that
   * listener and drop the reference.
   */
  private View linLeastChatView;
  private View linYongyaoView;
  private View linHealthJianceView;
  private View txClassNextView;
  private View linLastMerView;
  private View imgDocMessageView;
  private View txJinriyongyaoView;
  private View linMenu1View;
  private View linMenu2View;
  private View linMenu3View;
  private View txHealthGuanliView;
  private View familyInView;

  @UiThread
  public HomeFragmentNew_ViewBinding(final HomeFragmentNew target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent from source or the view is of another
    // type; the quoted string names the field in that error.
    target.mDemoSlider = Utils.findRequiredViewAsType(source, R.id.slider, "field 'mDemoSlider'", SliderLayout.class);
    target.txcontent = Utils.findRequiredViewAsType(source, R.id.tx_class_content, "field 'txcontent'", TextView.class);
    target.txtitle = Utils.findRequiredViewAsType(source, R.id.tx_class_title, "field 'txtitle'", TextView.class);
    target.account_name = Utils.findRequiredViewAsType(source, R.id.account_number, "field 'account_name'", TextView.class);
    target.txceliangdate = Utils.findRequiredViewAsType(source, R.id.tx_celiang_date, "field 'txceliangdate'", TextView.class);
    target.txceliangxiangmu = Utils.findRequiredViewAsType(source, R.id.tx_celiang_xiangmu, "field 'txceliangxiangmu'", TextView.class);
    target.txceliangjieguo = Utils.findRequiredViewAsType(source, R.id.tx_celiang_jieguo, "field 'txceliangjieguo'", TextView.class);
    target.txceliangzhi1 = Utils.findRequiredViewAsType(source, R.id.tx_celiang_zhi1, "field 'txceliangzhi1'", TextView.class);
    target.txceliangzhi2 = Utils.findRequiredViewAsType(source, R.id.tx_celiang_zhi2, "field 'txceliangzhi2'", TextView.class);
    target.imgmedhub = Utils.findRequiredViewAsType(source, R.id.img_testhub, "field 'imgmedhub'", ImageView.class);
    // This view is both a field and a click target, so it is found untyped first, then cast for
    // the field and kept in linLeastChatView for the listener.
    View view = Utils.findRequiredView(source, R.id.lin_least_chat, "field 'linearLayoutchat' and method 'goDocMsg'");
    target.linearLayoutchat = Utils.castView(view, R.id.lin_least_chat, "field 'linearLayoutchat'", LinearLayout.class);
    linLeastChatView = view;
    // DebouncingOnClickListener drops clicks that arrive before its pending re-enable has run on
    // the main thread, so quick repeated taps reach goDocMsg once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goDocMsg();
      }
    });
    // Kept as a plain View, so no cast is done.
    target.divchat = Utils.findRequiredView(source, R.id.div_last_chat, "field 'divchat'");
    target.docava = Utils.findRequiredViewAsType(source, R.id.img_doc_avatar, "field 'docava'", ImageView.class);
    target.docnick = Utils.findRequiredViewAsType(source, R.id.tx_doc_nick, "field 'docnick'", TextView.class);
    target.doclevel = Utils.findRequiredViewAsType(source, R.id.tx_doc_level, "field 'doclevel'", TextView.class);
    target.dochos = Utils.findRequiredViewAsType(source, R.id.tx_doc_hos, "field 'dochos'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.list_today_yao, "field 'listView'", ListView.class);
    target.img_menu1 = Utils.findRequiredViewAsType(source, R.id.img_menu1, "field 'img_menu1'", ImageView.class);
    target.tx_menu1 = Utils.findRequiredViewAsType(source, R.id.tx_menu_name1, "field 'tx_menu1'", TextView.class);
    target.tx_des1 = Utils.findRequiredViewAsType(source, R.id.tx_menu_des1, "field 'tx_des1'", TextView.class);
    target.img_menu2 = Utils.findRequiredViewAsType(source, R.id.img_menu2, "field 'img_menu2'", ImageView.class);
    target.tx_menu2 = Utils.findRequiredViewAsType(source, R.id.tx_menu_name2, "field 'tx_menu2'", TextView.class);
    target.tx_des2 = Utils.findRequiredViewAsType(source, R.id.tx_menu_des2, "field 'tx_des2'", TextView.class);
    target.img_menu3 = Utils.findRequiredViewAsType(source, R.id.img_menu3, "field 'img_menu3'", ImageView.class);
    target.tx_menu3 = Utils.findRequiredViewAsType(source, R.id.tx_menu_name3, "field 'tx_menu3'", TextView.class);
    target.tx_des3 = Utils.findRequiredViewAsType(source, R.id.tx_menu_des3, "field 'tx_des3'", TextView.class);
    // From here on each view has only a click method and no field, so only the listener and the
    // kept reference are set; the local view variable is reused for each.
    view = Utils.findRequiredView(source, R.id.lin_yongyao, "method 'goyongyao'");
    linYongyaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goyongyao();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_health_jiance, "method 'gohealth'");
    linHealthJianceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gohealth();
      }
    });
    // Clicks on this text call next on the fragment.
    view = Utils.findRequiredView(source, R.id.tx_class_next, "method 'next'");
    txClassNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_last_mer, "method 'goHis'");
    linLastMerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goHis();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_doc_message, "method 'goDocChat'");
    imgDocMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goDocChat();
      }
    });
    // Clicks on this text call yongyao, while lin_yongyao above calls goyongyao.
    view = Utils.findRequiredView(source, R.id.tx_jinriyongyao, "method 'yongyao'");
    txJinriyongyaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.yongyao();
      }
    });
    // The three menu rows follow the same steps, each calling its own goMenu method.
    view = Utils.findRequiredView(source, R.id.lin_menu1, "method 'goMenu1'");
    linMenu1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goMenu1();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_menu2, "method 'goMenu2'");
    linMenu2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goMenu2();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_menu3, "method 'goMenu3'");
    linMenu3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goMenu3();
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_health_guanli, "method 'menuguanli'");
    txHealthGuanliView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.menuguanli();
      }
    });
    // Last of the twelve click bindings; unbind must clear the same set of views.
    view = Utils.findRequiredView(source, R.id.family_in, "method 'infamily'");
    familyInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.infamily();
      }
    });
  }

  /**
   * Meant to be called once, after the fragment is done with its views, so the fragment and views
   * are no longer reachable through this object.
   */
  @Override
  @CallSuper
  public void unbind() {
    HomeFragmentNew target = this.target;
    // Reads target into a local first so that clearing this.target before the field resets still
    // lets them run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every view field set in the constructor is nulled here, including linearLayoutchat and
    // divchat, so the fragment keeps no view references after unbinding.
    target.mDemoSlider = null;
    target.txcontent = null;
    target.txtitle = null;
    target.account_name = null;
    target.txceliangdate = null;
    target.txceliangxiangmu = null;
    target.txceliangjieguo = null;
    target.txceliangzhi1 = null;
    target.txceliangzhi2 = null;
    target.imgmedhub = null;
    target.linearLayoutchat = null;
    target.divchat = null;
    target.docava = null;
    target.docnick = null;
    target.doclevel = null;
    target.dochos = null;
    target.listView = null;
    target.img_menu1 = null;
    target.tx_menu1 = null;
    target.tx_des1 = null;
    target.img_menu2 = null;
    target.tx_menu2 = null;
    target.tx_des2 = null;
    target.img_menu3 = null;
    target.tx_menu3 = null;
    target.tx_des3 = null;

    // Listeners are removed before each reference is dropped, so a view that outlives the binding
    // no longer calls into the fragment.
    linLeastChatView.setOnClickListener(null);
    linLeastChatView = null;
    linYongyaoView.setOnClickListener(null);
    linYongyaoView = null;
    linHealthJianceView.setOnClickListener(null);
    linHealthJianceView = null;
    txClassNextView.setOnClickListener(null);
    txClassNextView = null;
    linLastMerView.setOnClickListener(null);
    linLastMerView = null;
    imgDocMessageView.setOnClickListener(null);
    imgDocMessageView = null;
    txJinriyongyaoView.setOnClickListener(null);
    txJinriyongyaoView = null;
    linMenu1View.setOnClickListener(null);
    linMenu1View = null;
    linMenu2View.setOnClickListener(null);
    linMenu2View = null;
    linMenu3View.setOnClickListener(null);
    linMenu3View = null;
    txHealthGuanliView.setOnClickListener(null);
    txHealthGuanliView = null;
    // Matches the last binding in the constructor; any view added there needs its pair of lines
    // here.
    familyInView.setOnClickListener(null);
    familyInView = null;
  }
}
