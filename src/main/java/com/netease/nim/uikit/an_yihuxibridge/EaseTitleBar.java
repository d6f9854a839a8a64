package com.netease.nim.uikit.an_yihuxibridge;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import pelravex.com.huanzhe.R;

/**
 * A screen's title bar: a back area on the left, the title, and a text area on the right. The
 * title and the right text come from the titleBarTitle and titleBarRightText attributes; the back
 * area shows once it has a listener.
 */
public class EaseTitleBar extends RelativeLayout {
    private View leftLayout;
    private View rightLayout;
    private TextView titleView;

    public EaseTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.ease_widget_title_bar, this);
        leftLayout = findViewById(R.id.left_layout);
        rightLayout = findViewById(R.id.right_layout);
        titleView = findViewById(R.id.title);
        TextView rightText = findViewById(R.id.right_text);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.EaseTitleBar);
        titleView.setText(ta.getString(R.styleable.EaseTitleBar_titleBarTitle));
        String right = ta.getString(R.styleable.EaseTitleBar_titleBarRightText);
        ta.recycle();
        rightText.setText(right);
        rightLayout.setVisibility(right == null ? GONE : VISIBLE);
        leftLayout.setVisibility(GONE);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setLeftLayoutClickListener(OnClickListener listener) {
        leftLayout.setOnClickListener(listener);
        leftLayout.setVisibility(VISIBLE);
    }

    public void setRightLayoutClickListener(OnClickListener listener) {
        rightLayout.setOnClickListener(listener);
    }
}
