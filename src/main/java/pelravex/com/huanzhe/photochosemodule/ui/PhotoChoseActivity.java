/*
 * Hosts the photo picker pages and ties the title bar and preview button to them. The left button
 * goes back through the inherited goBack, and the right one posts PhotoEvent(2) to end the choice.
 * The preview button calls the inherited Preview.
 */
package pelravex.com.huanzhe.photochosemodule.ui;

import android.os.Bundle;
import android.view.View;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import de.greenrobot.event.EventBus;

import pelravex.com.huanzhe.R;
import pelravex.com.huanzhe.photochosemodule.event.PhotoEvent;

/**
 * The photo picker: albums, then one album's photos. The chosen paths are left in
 * PhotoHelper.photos for the screen that started it.
 */
public class PhotoChoseActivity extends PhotoBaseActivity {
    private EaseTitleBar titleBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_chose);
        titleBar = (EaseTitleBar) findViewById(R.id.title_bar);
        titleBar.setTitle(title);
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goBack();
            }
        });
        titleBar.setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new PhotoEvent(2));
            }
        });
        findViewById(R.id.tx_preview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Preview();
            }
        });
    }

    /**
     * Runs the base class handling of the event first and only then reshows the inherited title,
     * so the bar reads the title after that handling.
     */
    @Override
    public void onEvent(PhotoEvent event) {
        super.onEvent(event);
        titleBar.setTitle(title);
    }
}
