/*
 * Keeps one RadioButton checked at any nesting depth. It tracks the checked id itself and gives
 * one shared listener to every button found under an added child.
 */
package pelravex.com.huanzhe.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

/**
 * A RadioGroup whose RadioButtons may sit in rows inside it (a plain RadioGroup only groups its
 * direct children): checking one unchecks the one checked before.
 */
public class MyRadioGroup extends RadioGroup {
    private int checkedId = View.NO_ID;
    private final CompoundButton.OnCheckedChangeListener listener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton button, boolean isChecked) {
            // Unchecks and re-checks of the current button are ignored; the setChecked(false)
            // below comes back through here as an uncheck and returns.
            if (!isChecked || button.getId() == checkedId) {
                return;
            }
            // Example: A is checked and B is tapped, so checkedId becomes B and then A is
            // unchecked; if nothing was checked before, old is NO_ID and nothing is unchecked.
            int old = checkedId;
            checkedId = button.getId();
            if (old != View.NO_ID) {
                ((RadioButton) findViewById(old)).setChecked(false);
            }
        }
    };

    public MyRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        watch(child);
    }

    /**
     * Only descendants present when the child is added are watched; a button that is already
     * checked sets the starting id, and the last one seen wins.
     */
    private void watch(View view) {
        if (view instanceof RadioButton) {
            if (((RadioButton) view).isChecked()) {
                checkedId = view.getId();
            }
            ((RadioButton) view).setOnCheckedChangeListener(listener);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                watch(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    @Override
    public int getCheckedRadioButtonId() {
        return checkedId;
    }
}
