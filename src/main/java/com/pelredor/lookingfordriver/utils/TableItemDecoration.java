/*
 * Draws thin grid lines between RecyclerView cells. getItemOffsets reserves a lineWidth gap to the
 * right of every cell not in the last column and below every cell not in the last row. onDraw
 * paints grey rectangles into exactly those gaps, so the two methods must keep the same column and
 * row tests. The outer edges of the grid get no line.
 */
package com.pelredor.lookingfordriver.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.pelredor.lookingfordriver.R;

/**
 * 表格分割线：网格中相邻单元格之间画一条细线
 */
public class TableItemDecoration extends RecyclerView.ItemDecoration {
    private Paint paint;
    private int lineWidth;

    public TableItemDecoration(Context context) {
        // Density is rounded to whole pixels, so 1.5 gives 2 px and 3.0 gives 3 px. The floor of 1
        // keeps a density under 0.5 from producing a zero-width line.
        lineWidth = Math.max(1, Math.round(context.getResources().getDisplayMetrics().density));
        paint = new Paint();
        paint.setColor(ContextCompat.getColor(context, R.color.gray));
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int spanCount = getSpanCount(parent);
        int itemCount = state.getItemCount();
        // room for a line on the right unless last column, below unless last row
        int right = (position % spanCount == spanCount - 1) ? 0 : lineWidth;
        int bottom = isLastRow(position, spanCount, itemCount) ? 0 : lineWidth;
        outRect.set(0, 0, right, bottom);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int spanCount = getSpanCount(parent);
        int itemCount = state.getItemCount();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            // Children being animated out have no adapter position and are skipped, since no row
            // or column can be worked out for them.
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            if (position % spanCount != spanCount - 1) {
                // vertical line right of the cell
                c.drawRect(child.getRight(), child.getTop(), child.getRight() + lineWidth,
                        child.getBottom() + lineWidth, paint);
            }
            // Both rectangles reach lineWidth past the cell's right edge, and the vertical one
            // also past its bottom edge, so the square where a row gap and a column gap cross is
            // filled.
            if (!isLastRow(position, spanCount, itemCount)) {
                // horizontal line below the cell
                c.drawRect(child.getLeft(), child.getBottom(), child.getRight() + lineWidth,
                        child.getBottom() + lineWidth, paint);
            }
        }
    }

    private int getSpanCount(RecyclerView parent) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            return ((GridLayoutManager) layoutManager).getSpanCount();
        }
        // Any other layout manager counts as one column, so every cell is in the last column and
        // gets no vertical line, and every row except the last gets a line below it.
        return 1;
    }

    private boolean isLastRow(int position, int spanCount, int itemCount) {
        // Ceiling division: 7 items in 3 spans give (7 + 2) / 3 = 3 rows, so only position 6 is in
        // the last row; 6 items give 2 rows, covering positions 3 to 5.
        int rows = (itemCount + spanCount - 1) / spanCount;
        return position / spanCount == rows - 1;
    }
}
