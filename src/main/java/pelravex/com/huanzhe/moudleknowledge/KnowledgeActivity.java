/*
 * Reads the bean_knowledge passed as the "data" extra and shows its f02 title and f04 content,
 * separated by a blank line. They appear in a padded TextView built in code that fills the whole
 * screen, with no layout file.
 */
package pelravex.com.huanzhe.moudleknowledge;

import android.os.Bundle;
import android.widget.TextView;

import pelravex.com.huanzhe.base.MyBaseActivity;
import pelravex.com.huanzhe.moudleknowledge.bean.bean_knowledge;

/**
 * Shows the "data" article: its title and content.
 */
public class KnowledgeActivity extends MyBaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bean_knowledge kno = (bean_knowledge) getIntent().getSerializableExtra("data");
        TextView text = new TextView(this);
        text.setPadding(24, 24, 24, 24);
        text.setText(kno.f02 + "\n\n" + kno.f04);
        setContentView(text);
    }
}
