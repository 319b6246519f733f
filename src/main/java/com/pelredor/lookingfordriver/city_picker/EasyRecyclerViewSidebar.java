/*
 * Draws a vertical index strip that splits its height evenly among its sections and maps a touch's
 * y position to one of them. An EasyImageSection is drawn as a centred square image, and any other
 * section as its letter. Touching or dragging reports each newly entered section once to the
 * listener, and for letter sections it also shows the letter in the optional float view. Lifting
 * the finger or cancelling the touch hides that view and resets the touch state. The listener
 * receives sections by their index in the list passed to setSections.
 */
package com.pelredor.lookingfordriver.city_picker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.pelredor.lookingfordriver.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 城市列表右侧的字母索引条：从上到下画出各分组字母，触摸时通知监听器并在浮层显示字母
 */
public class EasyRecyclerViewSidebar extends View {
    private List<LetterGroup> sections = new ArrayList<>();
    private OnTouchSectionListener onTouchSectionListener;
    private TextView floatView;
    private Paint paint;
    /**
     * Section under the finger, -1 when not touched.
     */
    private int touchedIndex = -1;

    public EasyRecyclerViewSidebar(Context context) {
        this(context, null);
    }

    public EasyRecyclerViewSidebar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EasyRecyclerViewSidebar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(ContextCompat.getColor(context, R.color.gray));
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                getResources().getDisplayMetrics()));
    }

    public void setSections(List<LetterGroup> sections) {
        // A null list becomes an empty one, so onDraw and onTouchEvent need only an isEmpty test.
        // The given list is kept by reference, and invalidate() redraws the strip with it.
        this.sections = sections == null ? new ArrayList<LetterGroup>() : sections;
        invalidate();
    }

    public void setFloatView(TextView floatView) {
        this.floatView = floatView;
    }

    public void setOnTouchSectionListener(OnTouchSectionListener onTouchSectionListener) {
        this.onTouchSectionListener = onTouchSectionListener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (sections.isEmpty()) {
            return;
        }
        // For example, a height of 520 px with 26 sections gives 20 px cells, and section 3 fills
        // y 60 to 80.
        float cellHeight = (float) getHeight() / sections.size();
        float centerX = getWidth() / 2f;
        for (int i = 0; i < sections.size(); i++) {
            LetterGroup section = sections.get(i);
            float top = cellHeight * i;
            if (section instanceof EasyImageSection) {
                Drawable image = getImage((EasyImageSection) section);
                if (image != null) {
                    // The image is a square whose side is the smaller of the cell height and the
                    // view width, so it fits the cell; it is centred both ways.
                    int size = (int) Math.min(cellHeight, getWidth());
                    int left = (int) (centerX - size / 2f);
                    int imageTop = (int) (top + (cellHeight - size) / 2);
                    image.setBounds(left, imageTop, left + size, imageTop + size);
                    image.draw(canvas);
                }
            } else if (section.letter != null) {
                // 文字在格子里垂直居中
                float baseline = top + cellHeight / 2 - (paint.descent() + paint.ascent()) / 2;
                canvas.drawText(section.letter, centerX, baseline, paint);
            }
        }
    }

    /**
     * A Drawable already set takes priority over a resource id. An id of 0 means none, and then
     * nothing is drawn for that section.
     */
    private Drawable getImage(EasyImageSection section) {
        if (section.image != null) {
            return section.image;
        }
        if (section.imageResId != 0) {
            return ContextCompat.getDrawable(getContext(), section.imageResId);
        }
        return null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no sections, touches fall through to the default View handling.
        if (sections.isEmpty()) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Uses the same mapping as onDraw: with 26 sections over 520 px, y = 65 gives
                // 65/520*26 = 3.25, which truncates to index 3.
                int index = (int) (event.getY() / getHeight() * sections.size());
                // Clamping keeps a finger dragged above the top or below the bottom on the first
                // or last section.
                index = Math.max(0, Math.min(sections.size() - 1, index));
                // 手指移到新的分组才通知
                if (index != touchedIndex) {
                    touchedIndex = index;
                    selectSection(index);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Resetting to -1 means the next touch reports its section even if it lands on the
                // same one as before.
                touchedIndex = -1;
                if (floatView != null) {
                    floatView.setVisibility(View.INVISIBLE);
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    private void selectSection(int index) {
        LetterGroup section = sections.get(index);
        // An image section has no letter to show, so the float view is hidden, and the section
        // goes to onSectionTouched instead of onSectionSelected.
        if (section instanceof EasyImageSection) {
            if (floatView != null) {
                floatView.setVisibility(View.INVISIBLE);
            }
            if (onTouchSectionListener != null) {
                onTouchSectionListener.onSectionTouched(index, (EasyImageSection) section);
            }
        } else {
            if (floatView != null) {
                floatView.setText(section.letter);
                floatView.setVisibility(View.VISIBLE);
            }
            if (onTouchSectionListener != null) {
                onTouchSectionListener.onSectionSelected(index, section);
            }
        }
    }

    public interface OnTouchSectionListener {
        void onSectionTouched(int sectionIndex, EasyImageSection imageSection);

        void onSectionSelected(int sectionIndex, LetterGroup letterSection);
    }
}
