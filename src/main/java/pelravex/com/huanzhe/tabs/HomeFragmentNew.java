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

import butterknife.ButterKnife;

import com.daimajia.slider.library.Animations.DescriptionAnimation;
import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.SliderTypes.DefaultSliderView;
import com.google.gson.Gson;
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
    private static final int[] ICONS = {R.mipmap.img3, R.mipmap.img7, R.mipmap.img6, R.mipmap.img4,
            R.mipmap.img1, R.mipmap.img2, R.mipmap.img5, R.mipmap.img1};
    private static final String[] MENUS = {"慢阻肺评估", "六分钟步行", "哮喘日记", "哮喘控制测试",
            "BMI", "心脏年龄", "嗜睡评估", "BMI"};
    private static final String[] DES = {"症状自测", "运动耐力", "每日峰流速", "控制水平",
            "身体质量", "心脏健康", "白天嗜睡", "身体质量"};

    SliderLayout mDemoSlider;
    TextView txcontent;
    TextView txtitle;
    TextView account_name;
    TextView txceliangdate;
    TextView txceliangxiangmu;
    TextView txceliangjieguo;
    TextView txceliangzhi1;
    TextView txceliangzhi2;
    ImageView imgmedhub;
    LinearLayout linearLayoutchat;
    View divchat;
    ImageView docava;
    TextView docnick;
    TextView doclevle;
    TextView dochos;
    ListView listView;
    ImageView img_menu1;
    TextView tx_menu1;
    TextView tx_des1;
    ImageView img_menu2;
    TextView tx_menu2;
    TextView tx_des2;
    ImageView img_menu3;
    TextView tx_menu3;
    TextView tx_des3;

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
        mDemoSlider.setDuration(8000);
        return content;
    }

    @Override
    public void onResume() {
        super.onResume();
        sickType = PreferenceManager.getInstance().getDisease();
        String name = MyUserInfoCache.getInstance().getFamilyNickname();
        account_name.setText(name == null ? NimUIKit.getAccount() : name);
        int menu = sickType == 5 ? 4 : sickType * 2 - 2;
        if (menu >= 0 && menu < ICONS.length) {
            menu(img_menu1, tx_menu1, tx_des1, menu);
            menu(img_menu2, tx_menu2, tx_des2, menu + 1);
        }
        next();
        post("/API/V2/measureList").build().execute(new Load() {
            @Override
            void show(String response) {
                List<JianceBean> list = JianceBean.parseList(response);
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
                doctor = "0".equals(res.type) && res.info != null ? res.info.account : null;
                int shown = doctor == null ? View.GONE : View.VISIBLE;
                linearLayoutchat.setVisibility(shown);
                divchat.setVisibility(shown);
                if (doctor != null) {
                    docnick.setText(res.info.name);
                    doclevle.setText(res.info.title);
                    dochos.setText(res.info.hospital);
                }
            }
        });
        MedicationActivityMy.load(listView);
    }

    private void menu(ImageView img, TextView name, TextView des, int i) {
        img.setImageResource(ICONS[i]);
        name.setText(MENUS[i]);
        des.setText(DES[i]);
    }

    private RequestBuilder post(String path) {
        return OkHttpUtils.post().url(SystemConfig.BaseUrl + path).addParams("token", NimUIKit.token);
    }

    abstract class Load extends StringCallback {
        abstract void show(String response);

        @Override
        public void onResponse(String response, int id) {
            LogUtil.e("HomeFragmentNew", response);
            show(response);
        }

        @Override
        public void onError(Call call, Exception e, int id) {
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

    void next() {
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

    void goHis() {
        JianceHis.Launch(getActivity(), measureType);
    }

    void goDocMsg() {
        NimUIKit.startP2PSession(getActivity(), doctor);
    }

    void goDocChat() {
        goDocMsg();
    }

    void yongyao() {
        goyongyao();
    }

    void goyongyao() {
        start(MedicationActivityMy.class);
    }

    void goMenu1() {
        go(sickType * 10 + 1);
    }

    void goMenu2() {
        go(sickType * 10 + 2);
    }

    void goMenu3() {
        menuguanli();
    }

    void menuguanli() {
        start(HealthPinggu.class);
    }

    void gohealth() {
        start(HealthJiance.class);
    }

    void infamily() {
        start(AddMemberActivity.class);
    }
}
