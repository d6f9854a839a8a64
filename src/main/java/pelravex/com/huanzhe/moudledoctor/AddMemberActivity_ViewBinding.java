/*
 * Connects the views of an AddMemberActivity layout to the activity's fields and forwards clicks
 * on eleven views to its handler methods. unbind undoes both. Four of the clicked views are also
 * stored as fields on the activity; the other seven are referenced only from this object. All
 * lookups are required, so a missing or retyped id fails when the constructor runs.
 */
package pelravex.com.huanzhe.moudledoctor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import de.hdodenhof.circleimageview.CircleImageView;

import pelravex.com.huanzhe.R;

public class AddMemberActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It is nulled at the start of unbind, so a second unbind call throws.
   */
  private AddMemberActivity target;

  /**
   * Views given click listeners here, kept only so unbind can remove those listeners.
   */
  private View familyIdNumEditView;
  private View headAvatarView;
  private View familyBirthView;
  private View familySexView;
  private View imgScanView;
  private View familyCancleView;
  private View familySureView;
  private View viewHelp1View;
  private View familyRelationView;
  private View leftLayoutView;
  private View saveView;

  /**
   * Searches the activity window's decor view, so this must run after the content view is set.
   */
  @UiThread
  public AddMemberActivity_ViewBinding(AddMemberActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Uses each quoted description in the exception message when an id is missing or has the wrong
   * class.
   */
  @UiThread
  public AddMemberActivity_ViewBinding(final AddMemberActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", EaseTitleBar.class);
    // The field family_relation_Tx is bound to the id family_relation_edit, so the field name and
    // the id differ. Renaming either side must keep this pairing.
    target.family_relation_Tx = Utils.findRequiredViewAsType(source, R.id.family_relation_edit, "field 'family_relation_Tx'", TextView.class);
    target.family_relation_check = Utils.findRequiredViewAsType(source, R.id.family_relation_check, "field 'family_relation_check'", LinearLayout.class);
    target.family_name_edit = Utils.findRequiredViewAsType(source, R.id.family_name_edit, "field 'family_name_edit'", EditText.class);
    // Bound as a TextView that opens input on tap. The click calls inputIdcard rather than the
    // field taking typed text directly here.
    view = Utils.findRequiredView(source, R.id.family_id_num_edit, "field 'family_id_num_edit' and method 'inputIdcard'");
    target.family_id_num_edit = Utils.castView(view, R.id.family_id_num_edit, "field 'family_id_num_edit'", TextView.class);
    familyIdNumEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.inputIdcard();
      }
    });
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.famile_relation_listview = Utils.findRequiredViewAsType(source, R.id.famile_relation_listview, "field 'famile_relation_listview'", ListView.class);
    // Cast to CircleImageView, so the profile_image id must refer to that class in the layout.
    // Tapping it calls setAvatar.
    view = Utils.findRequiredView(source, R.id.profile_image, "field 'headAvatar' and method 'setAvatar'");
    target.headAvatar = Utils.castView(view, R.id.profile_image, "field 'headAvatar'", CircleImageView.class);
    headAvatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setAvatar();
      }
    });
    view = Utils.findRequiredView(source, R.id.family_birth, "field 'txbirth' and method 'setBirth'");
    target.txbirth = Utils.castView(view, R.id.family_birth, "field 'txbirth'", TextView.class);
    familyBirthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setBirth();
      }
    });
    view = Utils.findRequiredView(source, R.id.family_sex, "field 'txsex' and method 'setSex'");
    target.txsex = Utils.castView(view, R.id.family_sex, "field 'txsex'", TextView.class);
    familySexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setSex();
      }
    });
    // Views from here on are click targets only, with no field on the activity.
    view = Utils.findRequiredView(source, R.id.img_scan, "method 'goScan'");
    imgScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goScan();
      }
    });
    view = Utils.findRequiredView(source, R.id.family_cancle, "method 'cancle'");
    familyCancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancle();
      }
    });
    view = Utils.findRequiredView(source, R.id.family_sure, "method 'sure'");
    familySureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sure();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_help1, "method 'hide'");
    viewHelp1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hide();
      }
    });
    view = Utils.findRequiredView(source, R.id.family_relation, "method 'relation'");
    familyRelationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.relation();
      }
    });
    // Setting a listener on left_layout replaces any click listener already on that view, so taps
    // there call the activity's back method.
    view = Utils.findRequiredView(source, R.id.left_layout, "method 'back'");
    leftLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'save'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling this.target right after the null check makes a repeated call throw instead of
    // clearing the fields twice.
    AddMemberActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's view fields, so any use after unbind reads null.
    target.titleBar = null;
    target.family_relation_Tx = null;
    target.family_relation_check = null;
    target.family_name_edit = null;
    target.family_id_num_edit = null;
    target.et_phone = null;
    target.famile_relation_listview = null;
    target.headAvatar = null;
    target.txbirth = null;
    target.txsex = null;

    // Removes each listener before dropping the view, so clicks no longer reach the activity.
    familyIdNumEditView.setOnClickListener(null);
    familyIdNumEditView = null;
    headAvatarView.setOnClickListener(null);
    headAvatarView = null;
    familyBirthView.setOnClickListener(null);
    familyBirthView = null;
    familySexView.setOnClickListener(null);
    familySexView = null;
    imgScanView.setOnClickListener(null);
    imgScanView = null;
    familyCancleView.setOnClickListener(null);
    familyCancleView = null;
    familySureView.setOnClickListener(null);
    familySureView = null;
    viewHelp1View.setOnClickListener(null);
    viewHelp1View = null;
    familyRelationView.setOnClickListener(null);
    familyRelationView = null;
    leftLayoutView.setOnClickListener(null);
    leftLayoutView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
