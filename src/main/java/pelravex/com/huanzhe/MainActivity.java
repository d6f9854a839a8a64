/*
 * Builds the home screen: the title bar's right area opens the current user's profile screen, and
 * the content container gets the home fragment on first creation.
 */
package pelravex.com.huanzhe;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import pelravex.com.huanzhe.base.MyBaseActivity;
import pelravex.com.huanzhe.nim_chat.bridge_custom.userinfo.UserCurrentProfileActivity;
import pelravex.com.huanzhe.tabs.HomeFragmentNew;

/**
 * The start: the home, and "我的" opening the profile.
 */
public class MainActivity extends MyBaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ((EaseTitleBar) findViewById(R.id.title_bar)).setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, UserCurrentProfileActivity.class));
            }
        });
        // Only on first creation; after a recreation the fragment manager restores the fragment
        // already in R.id.content, so adding it again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.content, new HomeFragmentNew()).commit();
        }
    }
}
