package pelravex.com.huanzhe.base;

import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

/**
 * Base of the app's screens: a log tag and a short tip.
 */
public class MyBaseActivity extends AppCompatActivity {
    protected final String TAG = getClass().getSimpleName();

    protected void showTip(String tip) {
        Toast.makeText(this, tip, Toast.LENGTH_SHORT).show();
    }
}
