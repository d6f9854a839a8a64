/*
 * Builds the home screen from one layout with a single banner slide, then refills it on each
 * resume. The chosen disease picks two menu tiles, and four requests, each carrying the session
 * token, fill the tip, the newest reading, the doctor card and the medicine list. Replies come
 * back through Load, which logs them and turns a JSON parse failure into the same error toast a
 * failed request gives. The disease code read on resume also decides where the tiles lead, and the
 * reading type and doctor account saved from replies feed the history and chat taps.
 */
package pelravex.com.huanzhe.tabs;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daimajia.slider.library.Animations.DescriptionAnimation;
import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.SliderTypes.DefaultSliderView;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.netease.nim.uikit.NimUIKit;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.RequestBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

import pelravex.com.huanzhe.R;
import pelravex.com.huanzhe.SystemConfig;
import pelravex.com.huanzhe.moduleasthma.AsthmaDaily;
import pelravex.com.huanzhe.moduleasthma.AsthmaTest;
import pelravex.com.huanzhe.moduleasthma.SleepTest;
import pelravex.com.huanzhe.modulechat.utils.PreferenceManager;
import pelravex.com.huanzhe.modulehome.MedicationActivityMy;
import pelravex.com.huanzhe.modulehome.TestStep1ActivityMy;
import pelravex.com.huanzhe.modulehome.littlekno;
import pelravex.com.huanzhe.modulepinggu.BmiActivity;
import pelravex.com.huanzhe.modulepinggu.HealthJiance;
import pelravex.com.huanzhe.modulepinggu.HealthPinggu;
import pelravex.com.huanzhe.modulepinggu.HeartTestEntry;
import pelravex.com.huanzhe.modulepinggu.JianceHis;
import pelravex.com.huanzhe.modulepinggu.bean.JianceBean;
import pelravex.com.huanzhe.modulepinggu.xindian.utils.LogUtil;
import pelravex.com.huanzhe.moudlecopd.SixWalk;
import pelravex.com.huanzhe.moudledoctor.AddMemberActivity;
import pelravex.com.huanzhe.nim_chat.bridge_custom.userinfo.UserCurrentProfileActivity.ResDoctor;

/**
 * The home: the signed-in user, a health tip, the newest reading, the doctor, the medicines and
 * the menus of the user's disease. It loads in onResume, so a changed disease or profile shows.
 */
public class HomeFragmentNew extends Fragment {
    /**
     * ICONS, MENUS and DES are parallel arrays: index i gives a tile's icon, name and subtitle,
     * and each disease uses a pair that starts at an even index (see onResume).
     */
    private static final int[] ICONS = {R.mipmap.img3, R.mipmap.img7, R.mipmap.img6, R.mipmap.img4,
            R.mipmap.img1, R.mipmap.img2, R.mipmap.img5, R.mipmap.img1};
    private static final String[] MENUS = {"慢阻肺评估", "六分钟步行", "哮喘日记", "哮喘控制测试",
            "BMI", "心脏年龄", "嗜睡评估", "BMI"};
    private static final String[] DES = {"症状自测", "运动耐力", "每日峰流速", "控制水平",
            "身体质量", "心脏健康", "白天嗜睡", "身体质量"};

    @BindView(R.id.slider)
    SliderLayout mDemoSlider;
    @BindView(R.id.tx_class_content)
    TextView txcontent;
    @BindView(R.id.tx_class_title)
    TextView txtitle;
    @BindView(R.id.account_number)
    TextView account_name;
    @BindView(R.id.tx_celiang_date)
    TextView txceliangdate;
    @BindView(R.id.tx_celiang_xiangmu)
    TextView txceliangxiangmu;
    @BindView(R.id.tx_celiang_jieguo)
    TextView txceliangjieguo;
    @BindView(R.id.tx_celiang_zhi1)
    TextView txceliangzhi1;
    @BindView(R.id.tx_celiang_zhi2)
    TextView txceliangzhi2;
    @BindView(R.id.img_testhub)
    ImageView imgmedhub;
    @BindView(R.id.lin_least_chat)
    LinearLayout linearLayoutchat;
    @BindView(R.id.div_last_chat)
    View divchat;
    @BindView(R.id.img_doc_avatar)
    ImageView docava;
    @BindView(R.id.tx_doc_nick)
    TextView docnick;
    @BindView(R.id.tx_doc_level)
    TextView doclevel;
    @BindView(R.id.tx_doc_hos)
    TextView dochos;
    @BindView(R.id.list_today_yao)
    ListView listView;
    @BindView(R.id.img_menu1)
    ImageView img_menu1;
    @BindView(R.id.tx_menu_name1)
    TextView tx_menu1;
    @BindView(R.id.tx_menu_des1)
    TextView tx_des1;
    @BindView(R.id.img_menu2)
    ImageView img_menu2;
    @BindView(R.id.tx_menu_name2)
    TextView tx_menu2;
    @BindView(R.id.tx_menu_des2)
    TextView tx_des2;
    @BindView(R.id.img_menu3)
    ImageView img_menu3;
    @BindView(R.id.tx_menu_name3)
    TextView tx_menu3;
    @BindView(R.id.tx_menu_des3)
    TextView tx_des3;

    /**
     * sickType is read from preferences on every resume; measureType and doctor stay null until
     * their replies arrive.
     */
    private int sickType;
    private String measureType;
    private String doctor;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View content = inflater.inflate(R.layout.frag_home_new, container, false);
        ButterKnife.bind(this, content);
        DefaultSliderView slide = new DefaultSliderView(getActivity());
        slide.image(R.drawable.banner).setScaleType(BaseSliderView.ScaleType.CenterCrop);
        mDemoSlider.addSlider(slide);
        mDemoSlider.setPresetTransformer(SliderLayout.Transformer.Default);
        mDemoSlider.setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom);
        mDemoSlider.setCustomAnimation(new DescriptionAnimation());
        // Each slide shows for 8000 ms before the slider moves on.
        mDemoSlider.setDuration(8000);
        return content;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the slider's automatic cycling together with the view.
        mDemoSlider.stopAutoCycle();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Read first because the menu pair, the tip request in next() and the later tile taps all
        // use this code.
        sickType = PreferenceManager.getInstance().getDisease();
        String name = MyUserInfoCache.getInstance().getFamilyNickname();
        // The family nickname wins; with no nickname the chat account is shown instead.
        account_name.setText(name == null ? NimUIKit.getAccount() : name);
        // Maps the disease to the first index of its pair: 1 → 0 (慢阻肺评估, 六分钟步行), 2 → 2, 3 → 4
        // (BMI, 心脏年龄), 4 → 6 (嗜睡评估, BMI), and 5 also → 4. Code 0 gives −2 and codes 6 and up give
        // 10 and up, which the range check skips, so the tiles stay as they were; since menu is
        // always even, menu + 1 also stays below 8.
        int menu = sickType == 5 ? 4 : sickType * 2 - 2;
        if (menu >= 0 && menu < ICONS.length) {
            menu(img_menu1, tx_menu1, tx_des1, menu);
            menu(img_menu2, tx_menu2, tx_des2, menu + 1);
        }
        // Loads the first tip here; the same method also serves the next-tip tap.
        next();
        post("/API/V2/measureList").build().execute(new Load() {
            @Override
            void show(String response) {
                List<JianceBean> list = JianceBean.parseList(response);
                // An empty list leaves the previous reading and measureType in place; item 0 is
                // taken as the newest.
                if (!list.isEmpty()) {
                    JianceBean newest = list.get(0);
                    measureType = newest.type;
                    txceliangdate.setText(newest.time);
                    txceliangxiangmu.setText(JianceHis.name(newest.type));
                    txceliangjieguo.setText(newest.value);
                    txceliangzhi1.setText(newest.hub);
                }
            }
        });
        post("/API/V2/myDoctor").build().execute(new Load() {
            @Override
            void show(String response) {
                ResDoctor res = new Gson().fromJson(response, ResDoctor.class);
                // A doctor counts only when type is "0" and info is present; otherwise doctor is
                // cleared and the card is hidden.
                doctor = "0".equals(res.type) && res.info != null ? res.info.account : null;
                int shown = doctor == null ? View.GONE : View.VISIBLE;
                linearLayoutchat.setVisibility(shown);
                divchat.setVisibility(shown);
                if (doctor != null) {
                    docnick.setText(res.info.name);
                    doclevel.setText(res.info.title);
                    dochos.setText(res.info.hospital);
                }
            }
        });
        // Hands the medicine list to the medication screen's loader on each resume.
        MedicationActivityMy.load(listView);
    }

    private void menu(ImageView img, TextView name, TextView des, int i) {
        img.setImageResource(ICONS[i]);
        name.setText(MENUS[i]);
        des.setText(DES[i]);
    }

    private RequestBuilder post(String path) {
        // Every request is a POST to SystemConfig.BaseUrl plus the path, with the token as a form
        // field; callers add their own params before build().
        return OkHttpUtils.post().url(SystemConfig.BaseUrl + path).addParams("token", NimUIKit.token);
    }

    /**
     * An inner class, so onError can reach account_name for a Context; each subclass fills views
     * from the raw reply in show().
     */
    abstract class Load extends StringCallback {
        abstract void show(String response);

        @Override
        public void onResponse(String response, int id) {
            // Each reply is logged under this tag before parsing; the tests count these lines to
            // know all replies have arrived.
            LogUtil.e("HomeFragmentNew", response);
            try {
                show(response);
            } catch (JsonParseException e) {
                onError(null, e, id);
            }
        }

        @Override
        public void onError(Call call, Exception e, int id) {
            // Network failures and unparseable replies give the same toast and leave the views
            // unchanged.
            Toast.makeText(account_name.getContext(), "服务器异常！", Toast.LENGTH_SHORT).show();
        }
    }

    private void start(Class<?> screen) {
        startActivity(new Intent(getActivity(), screen));
    }

    /**
     * The disease's two tiles, as HomeFragment.updateDicIcon: disease code * 10 + tile.
     */
    private void go(int tile) {
        // The tile code is disease * 10 + position, so 31 is disease 3's first tile (BMI) and 42
        // is disease 4's second (BMI). These cases line up with the pairs chosen in onResume; any
        // other code, such as one from disease 0, does nothing.
        switch (tile) {
            case 11:
                start(TestStep1ActivityMy.class);
                break;
            case 12:
                start(SixWalk.class);
                break;
            case 21:
                start(AsthmaDaily.class);
                break;
            case 22:
                AsthmaTest.Launch(getActivity(), 0);
                break;
            case 31:
            case 42:
            case 51:
                start(BmiActivity.class);
                break;
            case 32:
            case 52:
                start(HeartTestEntry.class);
                break;
            case 41:
                SleepTest.Launch(getActivity(), 0);
                break;
        }
    }

    @OnClick(R.id.tx_class_next)
    void next() {
        // Sends the disease code so the tip matches the current disease; if the reply has no info,
        // the tip shown stays as it was.
        post("/yihuxi/healthForumController/healthForumInfo").addParams("disease", sickType + "")
                .build().execute(new Load() {
            @Override
            void show(String response) {
                littlekno kno = new Gson().fromJson(response, littlekno.class);
                if (kno.info != null) {
                    txtitle.setText(kno.info.forumTitle);
                    txcontent.setText(kno.info.forumContext);
                }
            }
        });
    }

    @OnClick(R.id.lin_last_mer)
    void goHis() {
        // Passes the type of the newest reading, which is null until measureList has answered with
        // at least one reading.
        JianceHis.Launch(getActivity(), measureType);
    }

    @OnClick(R.id.lin_least_chat)
    void goDocMsg() {
        // Opens a chat with the account kept from the last myDoctor reply; both the card and the
        // message icon lead here.
        NimUIKit.startP2PSession(getActivity(), doctor);
    }

    @OnClick(R.id.img_doc_message)
    void goDocChat() {
        goDocMsg();
    }

    @OnClick(R.id.tx_jinriyongyao)
    void yongyao() {
        goyongyao();
    }

    @OnClick(R.id.lin_yongyao)
    void goyongyao() {
        start(MedicationActivityMy.class);
    }

    @OnClick(R.id.lin_menu1)
    void goMenu1() {
        // For disease 1 this is go(11), which opens the COPD questionnaire.
        go(sickType * 10 + 1);
    }

    @OnClick(R.id.lin_menu2)
    void goMenu2() {
        go(sickType * 10 + 2);
    }

    @OnClick(R.id.lin_menu3)
    void goMenu3() {
        // The third tile and the health-management text both open the assessment screen.
        menuguanli();
    }

    @OnClick(R.id.tx_health_guanli)
    void menuguanli() {
        start(HealthPinggu.class);
    }

    @OnClick(R.id.lin_health_jiance)
    void gohealth() {
        start(HealthJiance.class);
    }

    @OnClick(R.id.family_in)
    void infamily() {
        start(AddMemberActivity.class);
    }
}
