// Stand-in for the "six fastlibrary" (not available here): list footer with one line of text
// (loading / no more / error). Built in code.
package com.six.fastlibrary.view;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class DefaultFooterView extends LinearLayout {
    public static final String TEXT_LOADING = "正在加载...";
    public static final String TEXT_NO_MORE = "没有更多了";

    private TextView textView;

    public DefaultFooterView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                context.getResources().getDisplayMetrics());
        setPadding(padding, padding, padding, padding);
        textView = new TextView(context);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setTextColor(0xFF999999);
        textView.setGravity(Gravity.CENTER);
        addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        showLoading();
    }

    public void showLoading() {
        textView.setText(TEXT_LOADING);
    }

    public void showNoMore() {
        textView.setText(TEXT_NO_MORE);
    }

    public void showError(String msg) {
        textView.setText(msg);
    }

    public CharSequence getText() {
        return textView.getText();
    }
}
