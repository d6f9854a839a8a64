/*
 * Builds the home tab. onCreateView inflates the layout, binds views with ButterKnife, fills a
 * one-slide banner slider and sizes two side-by-side picture tiles. Each onResume reads the stored
 * disease code, which sets the tiles' images and click targets and is sent in a request whose
 * forum title and text replace the class text views. A separate path builds a list header, runs
 * two chained knowledge-list requests that append into the shared datas list before an adapter is
 * built, and loads weather into the header text views. Network callbacks write straight into bound
 * views, so binding in onCreateView must come before any request starts.
 */
package pelravex.com.huanzhe.tabs;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daimajia.slider.library.Animations.DescriptionAnimation;
import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.SliderTypes.DefaultSliderView;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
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
import pelravex.com.huanzhe.moudlecopd.SixWalk;
import pelravex.com.huanzhe.moudleknowledge.KnowledgeActivity;
import pelravex.com.huanzhe.moudleknowledge.adapter.KnowledgeAdapterHome;
import pelravex.com.huanzhe.moudleknowledge.bean.bean_knowledge;
import pelravex.com.huanzhe.moudleknowledge.bean.res_knowledge;
import pelravex.com.huanzhe.response.ResWeather;
import pelravex.com.huanzhe.sickmodule.SickShowActivity;
import pelravex.com.huanzhe.util.Densityutil;

/**
 * Implements the slider click listener so each banner view can register this fragment as its
 * handler; onSliderClick has an empty body, so a tap on a slide has no effect.
 */
public class HomeFragment extends Fragment implements BaseSliderView.OnSliderClickListener {
    /**
     * Stays null until the second knowledge request returns and builds it; oldFunction checks for
     * null to decide whether to start the request chain.
     */
    KnowledgeAdapterHome adapter;
    /**
     * Both knowledge callbacks append to this list without clearing it, so each run of the chain
     * adds its items after the earlier ones; the adapter wraps this same list object.
     */
    List<bean_knowledge> datas = new ArrayList<>();
    /**
     * Root view inflated in onCreateView and returned to the framework.
     */
    View content;

    @BindView(R.id.listview)
    ListView listView;
    @BindView(R.id.img_weather)
    ImageView imgweather;
    @BindView(R.id.slider)
    SliderLayout mDemoSlider;
    @BindView(R.id.tx_weather)
    TextView txweather;
    @BindView(R.id.tx_temp)
    TextView txtemp;
    @BindView(R.id.tx_pm25)
    TextView txpm;
    @BindView(R.id.tx_tip)
    TextView txtip;
    @BindView(R.id.tx_hum)
    TextView txhum;
    @BindView(R.id.lin_health_jiance)
    LinearLayout linhealth;
    @BindView(R.id.lin_bingli)
    LinearLayout linbingli;
    @BindView(R.id.lin_yongyao)
    LinearLayout linyongyao1;
    @BindView(R.id.tx_class_content)
    TextView txcontent;
    @BindView(R.id.tx_class_title)
    TextView txtitle;
    @BindView(R.id.img_left)
    ImageView imgleft;
    @BindView(R.id.img_right)
    ImageView imgright;
    /**
     * These seven header rows are not bound by ButterKnife; they stay null until oldFunction
     * inflates home_header and looks each one up, and listener() needs all of them set first.
     */
    LinearLayout linxiaochuandaily;
    LinearLayout linactceshi;
    LinearLayout linsleep;
    LinearLayout linwalk;
    LinearLayout linmore;
    LinearLayout linmanzufei;
    LinearLayout linyongyao;

    @OnClick(R.id.lin_bingli)
    void gobingli() {
        startActivity(new Intent(getActivity(), SickShowActivity.class));
    }

    @OnClick(R.id.lin_yongyao)
    void goyongyao() {
        startActivity(new Intent(getActivity(), MedicationActivityMy.class));
    }

    @OnClick(R.id.tx_health_pingu)
    void gopinggu() {
        startActivity(new Intent(getActivity(), HealthPinggu.class));
    }

    @OnClick(R.id.lin_health_jiance)
    void gohealth() {
        startActivity(new Intent(getActivity(), HealthJiance.class));
    }

    /**
     * Requests another forum item for the current sickType, and the title and text are replaced
     * when the response arrives.
     */
    @OnClick(R.id.tx_class_next)
    void next() {
        getKnoList();
    }

    /**
     * Disease code read from PreferenceManager in onResume and 0 before that; it chooses the tile
     * set in updateDicIcon and is sent as the disease parameter of the forum request.
     */
    private int sickType = 0;

    /**
     * Posts sickType as a decimal string, so 2 is sent as "2". A successful response overwrites
     * the class title and content views, and an error is only printed.
     */
    private void getKnoList() {


        OkHttpUtils.post()
                .url(SystemConfig.BaseUrl + "/yihuxi/healthForumController/healthForumInfo")
                .addParams("disease", sickType + "")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("home kno", "" + response);

                        // If the body is not JSON, parses to null or has no info object, the
                        // resulting exception is caught here and the old text stays.
                        try {
                            littlekno kno = new Gson().fromJson(response, littlekno.class);


                            txtitle.setText(kno.info.forumTitle);
                            txcontent.setText(kno.info.forumContext);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                    }
                });
    }

    private void initSlider() {
        // Keyed by the slide description. With one entry the loop builds exactly one slide; with
        // more entries, HashMap iteration order would decide the slide order.
        HashMap<String, Integer> banners = new HashMap<>();
        banners.put("Hannibal", R.drawable.banner);
        for (String name : banners.keySet()) {
            DefaultSliderView sliderView = new DefaultSliderView(getActivity());
            sliderView
                    .description(name)
                    .image(banners.get(name))
                    .setScaleType(BaseSliderView.ScaleType.CenterCrop)
                    .setOnSliderClickListener(this);

            //add your extra information
            sliderView.bundle(new Bundle());
            // The bundle stores the description under "extra" so that a click handler could tell
            // slides apart; onSliderClick does not read it.
            sliderView.getBundle()
                    .putString("extra", name);

            mDemoSlider.addSlider(sliderView);
        }
        // These settings are applied after all slides are added; setDuration sets the auto-cycle
        // interval in milliseconds, here 8 seconds per slide.
        mDemoSlider.setPresetTransformer(SliderLayout.Transformer.Default);
        mDemoSlider.setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom);
        mDemoSlider.setCustomAnimation(new DescriptionAnimation());
        mDemoSlider.setDuration(8000);
    }

    @Override
    public void onSliderClick(BaseSliderView slider) {

    }

    private void initIcon() {
        // Screen width in pixels; the tile sizes below are derived from it.
        int W = getActivity().getWindowManager().getDefaultDisplay().getWidth();
        // two icons side by side, keeping the 474:315 aspect ratio
        int imgw = (W - Densityutil.dip2px(getActivity(), 48)) / 2;
        // Dividing by the double 474. keeps the fraction; integer division would give 0 for any
        // width under 474. For example, 1080 px at density 3 gives 48dp = 144 px, so imgw = (1080
        // - 144) / 2 = 468 and imgh = (int)(468 / 474.0 * 315) = 311.
        int imgh = (int) (imgw / 474. * 315);
        Log.e("imgw", "w=" + imgw);
        Log.e("imgh", "h=" + imgh);
        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams
                (imgw, imgh);
        imgleft.setLayoutParams(params1);
        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams
                (imgw, imgh);
        // Only the right tile gets a left margin, and that 16dp is the gap between the two tiles.
        // It is part of the 48dp subtracted before halving the width.
        params2.setMargins(Densityutil.dip2px(getActivity(), 16), 0, 0, 0);
        imgright.setLayoutParams(params2);
    }

    @Override
    public void onResume() {
        // onResume runs after onCreateView, so the tiles and text views are already bound when
        // updateDicIcon and the forum request touch them.
        super.onResume();

        // The code is read again on every resume, so a disease changed on another screen shows up
        // when the user comes back to this tab.
        sickType = PreferenceManager.getInstance().getDisease();

        updateDicIcon();
        getKnoList();
    }

    void updateDicIcon() {
        // Each numbered case sets both images and both click listeners, replacing whatever an
        // earlier code installed. Cases 3 and 5 share one set, and case 4 reuses the BMI screen on
        // the right tile. Any other value, including the initial 0, leaves the tiles with whatever
        // images and listeners they already had.
        switch (sickType) {
            case 1:
                imgleft.setImageResource(R.mipmap.img3);
                imgright.setImageResource(R.mipmap.img7);

                imgleft.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(getActivity(), TestStep1ActivityMy.class));
                    }
                });

                imgright.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(getActivity(), SixWalk.class));
                    }
                });

                break;

            case 2:
                imgleft.setImageResource(R.mipmap.img6);
                imgright.setImageResource(R.mipmap.img4);

                imgleft.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(getActivity(), AsthmaDaily.class));
                    }
                });

                imgright.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AsthmaTest.Launch(getActivity(), 0);
                    }
                });

                break;

            case 3:
            case 5:
                imgleft.setImageResource(R.mipmap.img1);
                imgright.setImageResource(R.mipmap.img2);

                imgleft.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(getActivity(), BmiActivity.class));

                    }
                });

                imgright.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(getActivity(), HeartTestEntry.class));
                    }
                });

                break;


            case 4:
                imgleft.setImageResource(R.mipmap.img5);
                imgright.setImageResource(R.mipmap.img1);
                imgleft.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SleepTest.Launch(getActivity(), 0);
                    }
                });

                imgright.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(getActivity(), BmiActivity.class));

                    }
                });

                break;


            default:

                break;

        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the framework attaches the returned view to container
        // itself.
        content = inflater.inflate(R.layout.frag_home, container, false);
        // Binding must happen before initSlider and initIcon, because both use bound fields.
        ButterKnife.bind(this, content);
        initSlider();
        initIcon();
        return content;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the slider's automatic cycling as the view is torn down.
        mDemoSlider.stopAutoCycle();
    }

    private void oldFunction() {
        // Checking the header count means repeated calls add the home_header row only once. The
        // lookups and listener() run only on that first pass.
        if (listView.getHeaderViewsCount() == 0) {
            LinearLayout header = (LinearLayout) LayoutInflater.from(getActivity())
                    .inflate(R.layout.home_header, null);

            linactceshi = header.findViewById(R.id.lin_act);
            linwalk = header.findViewById(R.id.lin_walk);
            linmore = header.findViewById(R.id.lin_more);
            linsleep = header.findViewById(R.id.lin_sleep);
            linmanzufei = header.findViewById(R.id.lin_man);
            linxiaochuandaily = header.findViewById(R.id.lin_daily);
            linyongyao = header.findViewById(R.id.lin_med);

            listener();

            listView.addHeaderView(header);

        }


        // With no adapter yet, the two-request chain builds one. Otherwise a fresh adapter is
        // created over the same datas list without any new request.
        if (adapter == null) {
            getVideoList();
        } else {

            adapter = new KnowledgeAdapterHome(getActivity(), datas);
            listView.setAdapter(adapter);
        }


        // This listener is set on every call and replaces the previous one, and getWeather runs
        // each time after it.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Log.e("OnClick", "" + position);
                // position 0 is the header view
                if (position != 0) {


                    // Subtracting 1 skips the single header. For example, tapping the first item
                    // gives position 1, which maps to adapter item 0.
                    bean_knowledge kno = (bean_knowledge) adapter.getItem(position - 1);

                    Intent intent = new Intent(getActivity(), KnowledgeActivity.class);
                    // The item goes in as an extra, so bean_knowledge must be Serializable or
                    // Parcelable for this putExtra overload to compile.
                    intent.putExtra("data", kno);
                    Log.e("OnClick", "data=" + kno);
                    intent.putExtra("canfav", true);
                    startActivity(intent);

                }
            }
        });

        getWeather();
    }

    private void getWeather() {

        // Queries a fixed city and sends an apikey header. A response that parses fills the
        // temperature, tip, PM, weather and humidity views, and the icon comes from
        // SystemConfig.getWeatherIcon for the condition code. A failed parse or a network error
        // leaves all of these views unchanged.
        OkHttpUtils.get()
                .url("http://apis.baidu.com/heweather/weather/free")
                .addHeader("apikey", "YOUR_API_KEY")
                .addParams("city", "zhengzhou")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {


                        e.printStackTrace();

                        Log.e("weather", "onError=");

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("weather", "response=" + response);
                        ResWeather weather = new ResWeather();
                        weather.Parse(response);
                        if (weather.parseOk) {
                            Log.e("weather", "parseOk");
                            txtemp.setText("温度：" + weather.tem);
                            txtip.setText(weather.pm25);
                            txpm.setText(weather.qlty);
                            txweather.setText(weather.txt);
                            // Humidity is shown with a percent sign appended; for example, a value
                            // of 60 displays as 60%.
                            txhum.setText("湿度：" + weather.hum + "%");

                            imgweather.setImageResource(SystemConfig.getWeatherIcon(weather.code));
                        }

                    }
                });

    }

    /**
     * First step of the chain: it asks for page 1 with two rows of type 1, appends them to datas,
     * then calls getDataList. The adapter is built only after the second request succeeds, so an
     * error here ends the chain with no list shown.
     */
    private void getVideoList() {


        OkHttpUtils.post()
                .url(SystemConfig.BaseUrl + "/yihuxi/knowledgeController/knowledgeList")
                .addParams("page", "1")
                .addParams("rows", "2")
                .addParams("type", "1")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {


                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("kno", "video=" + response);
                        res_knowledge ress = new Gson().fromJson(response, res_knowledge.class);
                        Log.e("Home", "video size=" + ress.pageInfo.list.size());
                        datas.addAll(ress.pageInfo.list);
                        getDataList();
                    }
                });
    }

    /**
     * Second step: it asks for one row of type 0 and appends it after the type-1 items. The list
     * therefore shows up to two type-1 entries followed by one type-0 entry, and then a new
     * adapter replaces the old one.
     */
    private void getDataList() {


        OkHttpUtils.post()
                .url(SystemConfig.BaseUrl + "/yihuxi/knowledgeController/knowledgeList")
                .addParams("page", "1")
                .addParams("rows", "1")
                .addParams("type", "0")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {


                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("kno", "response=" + response);
                        res_knowledge knows = new Gson().fromJson(response, res_knowledge.class);
                        datas.addAll(knows.pageInfo.list);
                        adapter = new KnowledgeAdapterHome(getActivity(), datas);
                        listView.setAdapter(adapter);
                    }
                });
    }

    /**
     * Must run after oldFunction has looked up all seven header rows. Each row opens one screen,
     * and several of those screens are also reachable from the tiles set in updateDicIcon.
     */
    private void listener() {
        linxiaochuandaily.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), AsthmaDaily.class));
            }
        });
        linactceshi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AsthmaTest.Launch(getActivity(), 0);

            }
        });

        linsleep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SleepTest.Launch(getActivity(), 0);

            }
        });

        linwalk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), SixWalk.class));

            }
        });
        linmore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), HealthPinggu.class));

            }
        });

        linmanzufei.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), TestStep1ActivityMy.class));

            }
        });
        linyongyao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), MedicationActivityMy.class));

            }
        });
    }

    /**
     * Only calls super; all view setup happens in onCreateView.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }
}
