/*
 * Fills HealthPinggu's title bar and seven image fields from its view tree and clears them again
 * on unbind. It wires no click listeners, because the activity attaches those itself in onCreate.
 */
package pelravex.com.huanzhe.modulepinggu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import pelravex.com.huanzhe.R;

public class HealthPinggu_ViewBinding implements Unbinder {
  private HealthPinggu target;

  @UiThread
  public HealthPinggu_ViewBinding(HealthPinggu target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HealthPinggu_ViewBinding(HealthPinggu target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", EaseTitleBar.class);
    target.img6fenzhong = Utils.findRequiredViewAsType(source, R.id.img_pinggu_6fenzhong, "field 'img6fenzhong'", ImageView.class);
    target.imgbmi = Utils.findRequiredViewAsType(source, R.id.img_pinggu_bmi, "field 'imgbmi'", ImageView.class);
    target.imgmanzu = Utils.findRequiredViewAsType(source, R.id.img_pinggu_manzufei, "field 'imgmanzu'", ImageView.class);
    target.imgxinzang = Utils.findRequiredViewAsType(source, R.id.img_pinggu_xinzang, "field 'imgxinzang'", ImageView.class);
    target.imgshuimian = Utils.findRequiredViewAsType(source, R.id.img_pinggu_shuimian, "field 'imgshuimian'", ImageView.class);
    target.imgxiaochuanrizhi = Utils.findRequiredViewAsType(source, R.id.img_pinggu_xiaochuanrizhi, "field 'imgxiaochuanrizhi'", ImageView.class);
    target.imgxiaochuan = Utils.findRequiredViewAsType(source, R.id.img_pinggu_xiaochuan, "field 'imgxiaochuan'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthPinggu target = this.target;
    // The target field doubles as the bound flag, so unbind may run once per binding; a second
    // call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.img6fenzhong = null;
    target.imgbmi = null;
    target.imgmanzu = null;
    target.imgxinzang = null;
    target.imgshuimian = null;
    target.imgxiaochuanrizhi = null;
    target.imgxiaochuan = null;
  }
}
