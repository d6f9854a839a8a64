/*
 * Shows a menu of seven images, each opening a different assessment screen when tapped. onCreate
 * sets the layout and binds the image fields and the title bar. It then sizes every image from the
 * screen width, so two fit across the screen at a fixed ratio, and attaches one click listener per
 * image. The title bar's left area closes the screen.
 */
package pelravex.com.huanzhe.modulepinggu;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import pelravex.com.huanzhe.R;
import pelravex.com.huanzhe.base.MyBaseActivity;
import pelravex.com.huanzhe.moduleasthma.AsthmaDaily;
import pelravex.com.huanzhe.moduleasthma.AsthmaTest;
import pelravex.com.huanzhe.moduleasthma.SleepTest;
import pelravex.com.huanzhe.modulehome.TestStep1ActivityMy;
import pelravex.com.huanzhe.moudlecopd.SixWalk;
import pelravex.com.huanzhe.modulepinggu.xindian.utils.LogUtil;
import pelravex.com.huanzhe.util.Densityutil;

public class HealthPinggu extends MyBaseActivity {
    @BindView(R.id.img_pinggu_6fenzhong)
    ImageView img6fenzhong;
    @BindView(R.id.img_pinggu_bmi)
    ImageView imgbmi;
    @BindView(R.id.img_pinggu_manzufei)
    ImageView imgmanzu;
    @BindView(R.id.img_pinggu_shuimian)
    ImageView imgshuimian;
    @BindView(R.id.img_pinggu_xiaochuan)
    ImageView imgxiaochuan;
    @BindView(R.id.img_pinggu_xiaochuanrizhi)
    ImageView imgxiaochuanrizhi;
    @BindView(R.id.img_pinggu_xinzang)
    ImageView imgxinzang;
    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_pinggu);
        // Must follow setContentView: the binding looks the ids up in the window's view tree, and
        // before the layout is set they are missing and it throws.
        ButterKnife.bind(this);
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        int W = getWindowManager().getDefaultDisplay().getWidth(); //获取屏幕的宽
        int imgw = (W - Densityutil.dip2px(HealthPinggu.this,48))/2;  //屏幕宽度减去48dp后平分为两列
        // Height is imgw scaled by 315/474. For a 1080 px screen at 3 px per dp, 48dp is 144 px,
        // so imgw is (1080 - 144) / 2 = 468, and imgh is 468 / 474 * 315 = 311.01, truncated to
        // 311. The cast to double keeps 468/474 from being integer-divided to 0.
        int imgh = (int) ((double)imgw/474*315);
        LogUtil.e("imgw", "w=" + imgw);
        LogUtil.e("imgh", "h=" + imgh);
        // Both params have the same size, and params2 adds a 16dp left margin. Each params object
        // is shared by several views, so a change to it affects all of them.
        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(imgw,imgh) ;
        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(imgw, imgh);
        params2.setMargins(Densityutil.dip2px(HealthPinggu.this,16), 0, 0, 0);
        imgbmi.setLayoutParams(params1);
        imgbmi.setImageResource(R.mipmap.img1);
        imgbmi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(HealthPinggu.this,BmiActivity.class));
            }
        });

        imgmanzu.setLayoutParams(params1);
        imgmanzu.setImageResource(R.mipmap.img1);
        imgmanzu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(HealthPinggu.this,TestStep1ActivityMy.class));
            }
        });
        imgshuimian.setLayoutParams(params1);
        imgshuimian.setImageResource(R.mipmap.img1);
        imgshuimian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // SleepTest and AsthmaTest are opened through their own static Launch helpers with
                // 0 as the second argument, not through an explicit Intent.
                SleepTest.Launch(HealthPinggu.this,0);
            }
        });
        img6fenzhong.setLayoutParams(params1);
        img6fenzhong.setImageResource(R.mipmap.img1);
        img6fenzhong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(HealthPinggu.this,SixWalk.class));
            }
        });

        // Only this image uses img2; the other six show img1.
        imgxinzang.setLayoutParams(params2);
        imgxinzang.setImageResource(R.mipmap.img2);
        imgxinzang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(HealthPinggu.this,HeartTestEntry.class));
            }
        });

        imgxiaochuan.setLayoutParams(params2);
        imgxiaochuan.setImageResource(R.mipmap.img1);
        imgxiaochuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AsthmaTest.Launch(HealthPinggu.this,0);
            }
        });

        imgxiaochuanrizhi.setLayoutParams(params2);
        imgxiaochuanrizhi.setImageResource(R.mipmap.img1);
        imgxiaochuanrizhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(HealthPinggu.this,AsthmaDaily.class));
            }
        });
    }
}
