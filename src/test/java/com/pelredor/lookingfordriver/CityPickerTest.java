/*
 * Robolectric tests for the city picker, which is started with a "city_name" extra and answers
 * with a "city_result" extra. The first test checks the letter-grouped list and the located-city
 * row. The second checks the side letter bar. The third checks search. Every path that picks a
 * city ends in result(). Before any row is read, row() and layout() run a measure and layout pass,
 * because the RecyclerView builds no view holders until it has been laid out.
 */
package com.pelredor.lookingfordriver;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.pelredor.lookingfordriver.city_picker.CityPickerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CityPickerTest {
    private CityPickerActivity activity;

    @Before
    public void setUp() {
        // The test expects this extra to reappear as the located city in row 0.
        Intent intent = new Intent().putExtra("city_name", "上海");
        activity = Robolectric.buildActivity(CityPickerActivity.class, intent).setup().get();
    }

    private String result() {
        // The result code is checked before the extra is read. A picker that finishes without
        // RESULT_OK fails here instead of handing back a null name.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        return shadowOf(activity).getResultIntent().getStringExtra("city_result");
    }

    private static TextView row(RecyclerView list, int position, int id) {
        layout(list);
        // The position must fall inside the 800-pixel window laid out above. A row past it has no
        // view holder, and this line then throws a NullPointerException.
        return (TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    private static void layout(RecyclerView list) {
        // Exact 480×800 specs give the list a real size, so rows can be bound even though no
        // window ever sizes it.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
    }

    @Test
    public void groupsCitiesByLetterAndReturnsTheLocatedCity() throws Exception {
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.recycler_view);
        // Rows 2 and 3 show their letter header. Row 4 hides its header, which means only the
        // first city of each letter shows one.
        assertEquals("A", row(list, 2, R.id.text_letter).getText().toString());
        assertEquals("B", row(list, 3, R.id.text_letter).getText().toString());
        assertEquals(View.GONE, row(list, 4, R.id.text_letter).getVisibility());
        TextView located = row(list, 0, R.id.tv_located_city);
        assertEquals("上海", located.getText().toString());
        TestApp.click(located);
        assertEquals("上海", result());
    }

    @Test
    public void sidebarShowsTheTouchedLetterAndScrollsToIt() {
        View sidebar = activity.findViewById(R.id.side_letter_bar);
        long now = SystemClock.uptimeMillis();
        // The touch lands at mid-height, 5 pixels in from the left edge. Which letter sits there
        // depends on the bar's layout, so the test only requires a single capital letter.
        sidebar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, sidebar.getHeight() / 2, 0));
        TextView overlay = (TextView) activity.findViewById(R.id.tv_letter_overlay);
        assertEquals(View.VISIBLE, overlay.getVisibility());
        String letter = overlay.getText().toString();
        assertTrue(letter.matches("[A-Z]"));
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.recycler_view);
        // The list is laid out again after the touch so that the first visible position reflects
        // the scroll.
        layout(list);
        int first = ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition();
        // The first visible row must head the touched letter's group and carry that letter.
        assertEquals(letter, ((TextView) list.findViewHolderForAdapterPosition(first).itemView
                .findViewById(R.id.text_letter)).getText().toString());
        sidebar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 5, sidebar.getHeight() / 2, 0));
        // Lifting the finger may make the overlay either INVISIBLE or GONE.
        assertTrue(overlay.getVisibility() != View.VISIBLE);
    }

    @Test
    public void searchFindsByNameOrPinyinAndReturnsTheTappedCity() throws Exception {
        TestApp.click(activity.findViewById(R.id.search_layout));
        EditText search = (EditText) activity.findViewById(R.id.edit_search);
        // The results list is looked up inside frame_layout because it shares the id recycler_view
        // with the main list.
        RecyclerView results = (RecyclerView) activity.findViewById(R.id.frame_layout).findViewById(R.id.recycler_view);
        // An upper-case pinyin prefix and a Chinese name must each narrow the results to exactly
        // one city.
        search.setText("ZHUH");
        assertEquals(1, results.getAdapter().getItemCount());
        search.setText("北京");
        assertEquals(1, results.getAdapter().getItemCount());
        TestApp.click(row(results, 0, R.id.text_name));
        assertEquals("北京", result());
    }
}
