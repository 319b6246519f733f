/*
 * Limits a FrameLayout's measured height. The constructors read an optional height ratio and an
 * absolute maximum from XML attributes, then applyMaxHeight turns them into one pixel cap, which
 * onMeasure applies to each height spec before measuring children. The cap is computed only at
 * construction, from the screen height at that moment.
 */
package com.pelredor.lookingfordriver.other;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.pelredor.lookingfordriver.R;

/**
 * 可设置最大高度的View
 */
public class MaxHeightView extends FrameLayout {

    /**
     * Zero or below means unset for both inputs; applyMaxHeight tests with <= 0, so a negative
     * value also counts as unset.
     */
    private float heightRatio = 0.0f;
    private float maxHeightValue = 0.0f;
    private float maxHeightPx = 0.0f;

    public MaxHeightView(Context context) {
        super(context);
        applyMaxHeight();
    }

    public MaxHeightView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
        applyMaxHeight();
    }

    public MaxHeightView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(context, attrs);
        applyMaxHeight();
    }

    /**
     * MaxHeightView的属性
     */
    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightView);
        // Only attributes actually present in XML are visited, so an absent one leaves its field
        // at 0.
        int N = ta.getIndexCount();
        for (int i = 0; i < N; i++) {
            int attr = ta.getIndex(i);
            if (attr == R.styleable.MaxHeightView_mhv_HeightRatio) {
                heightRatio = ta.getFloat(attr, 0.0f);
            } else if (attr == R.styleable.MaxHeightView_mhv_MaxHeight) {
                maxHeightValue = ta.getDimension(attr, 0.0f);
            }
        }
        // Returns the TypedArray for reuse; it must not be read after this.
        ta.recycle();
    }

    /**
     * 设置最高高度
     */
    private void applyMaxHeight() {
        // For a 1920px screen: neither set gives 0.6 × 1920 = 1152; ratio 0.5 alone gives 960;
        // maximum 800 alone gives 800; both give min(800, 960) = 800.
        if (maxHeightValue <= 0.0f && heightRatio <= 0.0f) {
            maxHeightPx = 0.6f * getScreenHeight(getContext());
        } else if (maxHeightValue <= 0.0f && heightRatio > 0.0f) {
            maxHeightPx = heightRatio * getScreenHeight(getContext());
        } else if (maxHeightValue > 0.0f && heightRatio <= 0.0f) {
            maxHeightPx = maxHeightValue;
        } else {
            maxHeightPx = Math.min(maxHeightValue, heightRatio * getScreenHeight(getContext()));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int mode = MeasureSpec.getMode(heightMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // The requested size is clamped in EXACTLY and AT_MOST modes and the mode is kept, so an
        // EXACTLY spec stays exact at the capped height. An UNSPECIFIED spec becomes AT_MOST the
        // cap.
        if (mode == MeasureSpec.EXACTLY && height > maxHeightPx) {
            // The cast drops the fraction, so a cap of 1152.6 yields 1152.
            height = (int) maxHeightPx;
        }
        if (mode == MeasureSpec.UNSPECIFIED) {
            height = (int) maxHeightPx;
            mode = MeasureSpec.AT_MOST;
        }
        if (mode == MeasureSpec.AT_MOST && height > maxHeightPx) {
            height = (int) maxHeightPx;
        }
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, mode);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @SuppressWarnings("deprecation")
    private int getScreenHeight(Context context) {
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        return wm.getDefaultDisplay().getHeight();
    }
}
