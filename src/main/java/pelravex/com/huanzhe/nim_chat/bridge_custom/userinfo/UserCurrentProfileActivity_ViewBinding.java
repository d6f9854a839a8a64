/*
 * Binds the views of a user profile layout to fields of a UserCurrentProfileActivity and routes
 * clicks on eighteen views to methods of that activity, then undoes both in unbind. The
 * constructor looks up each required view under a root view, casts it where a field needs it, and
 * stores it on the target. Each clickable view also gets a DebouncingOnClickListener and is kept
 * in one of this object's own fields, because unbind needs those references to detach the
 * listeners. Construct it once on the UI thread after the layout is in place, and call unbind
 * exactly once, since a second call throws.
 */
package pelravex.com.huanzhe.nim_chat.bridge_custom.userinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import pelravex.com.huanzhe.R;

public class UserCurrentProfileActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled in; set to null by unbind, and that null is what marks the
     * bindings as already cleared.
     */
    private UserCurrentProfileActivity target;

    /**
     * One field for each view that received a click listener, eighteen in all, kept so unbind can
     * remove every listener; some of these views, such as rl_sick, have no matching field on the
     * activity, so this is their only stored reference.
     */
    private View view2131232502;
    private View view2131231977;
    private View view2131231980;
    private View view2131231986;
    private View view2131231972;
    private View view2131231968;
    private View view2131231976;
    private View view2131231974;
    private View view2131231985;
    private View view2131231969;
    private View view2131231978;
    private View view2131231970;
    private View view2131231971;
    private View view2131231975;
    private View view2131231979;
    private View view2131232056;
    private View view2131232057;
    private View view2131232536;

    /**
     * Searches the window's decor view, so the activity's content view must already be set;
     * otherwise the lookups find nothing and the first required view throws.
     */
    @UiThread
    public UserCurrentProfileActivity_ViewBinding(UserCurrentProfileActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * source is the root searched for every id. Lookups run in order and the first missing or
     * wrongly typed view throws, leaving any fields assigned before it still set on the target.
     */
    @UiThread
    public UserCurrentProfileActivity_ViewBinding(final UserCurrentProfileActivity target, View source) {
        this.target = target;
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", EaseTitleBar.class);
        // This view is both a field and a click target, so it is found once with a description
        // naming both uses and then cast separately.
        View view = Utils.findRequiredView(source, R.id.user_head_avatar, "field 'headAvatar' and method 'cheader'");
        // castView throws if the found view is not an ImageView, using the description string in
        // the message.
        target.headAvatar = Utils.castView(view, R.id.user_head_avatar, "field 'headAvatar'", ImageView.class);
        this.view2131232502 = view;
        // The debouncing listener drops a click that arrives in quick succession after another, so
        // a fast double tap on the avatar calls cheader once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The listener holds the final target reference, so it keeps calling into the
                // activity until unbind removes it from the view.
                target.cheader();
            }
        });
        // Display-only views get a field but no listener, so nothing is stored here for unbind to
        // detach.
        target.tvNickName = Utils.findRequiredViewAsType(source, R.id.user_nickname, "field 'tvNickName'", TextView.class);
        target.tvUsername = Utils.findRequiredViewAsType(source, R.id.user_username, "field 'tvUsername'", TextView.class);
        target.tvsex = Utils.findRequiredViewAsType(source, R.id.user_sex, "field 'tvsex'", TextView.class);
        target.tvaddress = Utils.findRequiredViewAsType(source, R.id.user_address, "field 'tvaddress'", TextView.class);
        target.tvauth = Utils.findRequiredViewAsType(source, R.id.user_doc, "field 'tvauth'", TextView.class);
        target.txhigh = Utils.findRequiredViewAsType(source, R.id.user_high, "field 'txhigh'", TextView.class);
        target.txweight = Utils.findRequiredViewAsType(source, R.id.user_weight, "field 'txweight'", TextView.class);
        target.txbirth = Utils.findRequiredViewAsType(source, R.id.user_birth, "field 'txbirth'", TextView.class);
        target.txuser_card_id = Utils.findRequiredViewAsType(source, R.id.user_card_id, "field 'txuser_card_id'", TextView.class);
        target.user_sheng_li_sta = Utils.findRequiredViewAsType(source, R.id.user_sheng_li_sta, "field 'user_sheng_li_sta'", TextView.class);
        target.sheng_li_sta_check = Utils.findRequiredViewAsType(source, R.id.sheng_li_sta_check, "field 'sheng_li_sta_check'", LinearLayout.class);
        target.shengli_listview = Utils.findRequiredViewAsType(source, R.id.shengli_listview, "field 'shengli_listview'", ListView.class);
        // rl_phone, like the avatar, is both an activity field and a click target that calls
        // changePhone.
        view = Utils.findRequiredView(source, R.id.rl_phone, "field 'rl_phone' and method 'changePhone'");
        target.rl_phone = Utils.castView(view, R.id.rl_phone, "field 'rl_phone'", RelativeLayout.class);
        this.view2131231977 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.changePhone();
            }
        });
        target.userphone = Utils.findRequiredViewAsType(source, R.id.user_phone, "field 'userphone'", TextView.class);
        // Method-only binding: the local view variable is reused for each lookup, so the field
        // below is the only place this view is kept.
        view = Utils.findRequiredView(source, R.id.rl_sick, "method 'gosick'");
        this.view2131231980 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.gosick();
            }
        });
        // Each block from here on follows the same three steps: find the required view, remember
        // it for unbind, and attach a debounced listener that calls one method on the target.
        view = Utils.findRequiredView(source, R.id.rl_yuan_wai, "method 'yuanwaisuifang'");
        this.view2131231986 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.yuanwaisuifang();
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_familydoc, "method 'familydoc'");
        this.view2131231972 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.familydoc();
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_address, "method 'setAddress'");
        this.view2131231968 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setAddress();
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_nickname, "method 'cnick'");
        this.view2131231976 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.cnick();
            }
        });
        // rl_high and rl_weight have separate handlers, sethigh and setweight, while the values
        // shown go into txhigh and txweight bound above.
        view = Utils.findRequiredView(source, R.id.rl_high, "method 'sethigh'");
        this.view2131231974 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.sethigh();
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_weight, "method 'setweight'");
        this.view2131231985 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setweight();
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_birth, "method 'setbirth'");
        this.view2131231969 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setbirth();
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_sex, "method 'csex'");
        this.view2131231978 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.csex();
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_card_id, "method 'idCard'");
        this.view2131231970 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.idCard();
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_doc_do, "method 'cdoc'");
        this.view2131231971 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.cdoc();
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_more, "method 'cmore'");
        this.view2131231975 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.cmore();
            }
        });
        // rl_sheng_li_sta opens through shenglistate; the shegnli_sure and sheng_li_cancle views
        // bound next call sure and cancle, and the sheng_li_sta_check layout and shengli_listview
        // fields were bound earlier.
        view = Utils.findRequiredView(source, R.id.rl_sheng_li_sta, "method 'shenglistate'");
        this.view2131231979 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.shenglistate();
            }
        });
        view = Utils.findRequiredView(source, R.id.shegnli_sure, "method 'sure'");
        this.view2131232056 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.sure();
            }
        });
        view = Utils.findRequiredView(source, R.id.sheng_li_cancle, "method 'cancle'");
        this.view2131232057 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.cancle();
            }
        });
        // Final click binding; view_help calls viewhelp and is the last of the eighteen views
        // stored for unbind.
        view = Utils.findRequiredView(source, R.id.view_help, "method 'viewhelp'");
        this.view2131232536 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewhelp();
            }
        });
    }

    /**
     * Clears everything the constructor set. CallSuper means a subclass overriding this must still
     * call it, or the listeners stay attached.
     */
    @Override
    @CallSuper
    public void unbind() {
        // A local copy lets this.target be nulled first while the activity's fields are still
        // cleared through it.
        UserCurrentProfileActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Nulling the field before anything else means a repeated call takes the exception
            // branch instead of clearing twice.
            this.target = null;
            // Every field the constructor assigned on the activity is set back to null, so the
            // activity must not touch these views after unbind.
            target.titleBar = null;
            target.headAvatar = null;
            target.tvNickName = null;
            target.tvUsername = null;
            target.tvsex = null;
            target.tvaddress = null;
            target.tvauth = null;
            target.txhigh = null;
            target.txweight = null;
            target.txbirth = null;
            target.txuser_card_id = null;
            target.user_sheng_li_sta = null;
            target.sheng_li_sta_check = null;
            target.shengli_listview = null;
            target.rl_phone = null;
            target.userphone = null;
            // For each stored view the listener is removed before the reference is dropped;
            // otherwise the view would keep a listener that still points at the activity.
            this.view2131232502.setOnClickListener(null);
            this.view2131232502 = null;
            this.view2131231977.setOnClickListener(null);
            this.view2131231977 = null;
            this.view2131231980.setOnClickListener(null);
            this.view2131231980 = null;
            this.view2131231986.setOnClickListener(null);
            this.view2131231986 = null;
            this.view2131231972.setOnClickListener(null);
            this.view2131231972 = null;
            this.view2131231968.setOnClickListener(null);
            this.view2131231968 = null;
            this.view2131231976.setOnClickListener(null);
            this.view2131231976 = null;
            this.view2131231974.setOnClickListener(null);
            this.view2131231974 = null;
            this.view2131231985.setOnClickListener(null);
            this.view2131231985 = null;
            this.view2131231969.setOnClickListener(null);
            this.view2131231969 = null;
            this.view2131231978.setOnClickListener(null);
            this.view2131231978 = null;
            this.view2131231970.setOnClickListener(null);
            this.view2131231970 = null;
            this.view2131231971.setOnClickListener(null);
            this.view2131231971 = null;
            this.view2131231975.setOnClickListener(null);
            this.view2131231975 = null;
            this.view2131231979.setOnClickListener(null);
            this.view2131231979 = null;
            this.view2131232056.setOnClickListener(null);
            this.view2131232056 = null;
            this.view2131232057.setOnClickListener(null);
            this.view2131232057 = null;
            // Last of the eighteen views; after this the binding object holds no references to the
            // activity or its views.
            this.view2131232536.setOnClickListener(null);
            this.view2131232536 = null;
        }
    }
}
