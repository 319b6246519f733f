/*
 * Builds MessageListActivity under Robolectric, checks that its RecyclerView adapter holds 10
 * items, and reads the text of the row at position 1. It then taps and long-presses that row,
 * reading the toast each raises. Finally it taps the return view and expects the activity to be
 * finishing. TestApp.click idles the main looper after the tap, so anything the click posts has
 * run before the assertion.
 */
package com.pelredor.lookingfordriver;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.pelredor.lookingfordriver.activity.MessageListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MessageListTest {

    @Test
    public void listsTenMessagesAndToastsTapsAndLongPresses() throws Exception {
        MessageListActivity activity = Robolectric.buildActivity(MessageListActivity.class).setup().get();
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.message_recycleView);
        assertEquals(10, list.getAdapter().getItemCount());
        // Position 1 is used, so the row text and both toasts carry index 1.
        // findViewHolderForAdapterPosition returns a holder only for a row already laid out, and
        // setup() has laid out the first rows.
        View row = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("我是第1个消息", ((TextView) row.findViewById(R.id.message_name)).getText().toString());
        TestApp.click(row);
        assertEquals("点击第1消息", TestApp.toast());
        // Unlike TestApp.click, no looper idle follows the long press; the next assertion reads
        // the latest toast at once.
        row.performLongClick();
        assertEquals("长点击第1消息", TestApp.toast());
        TestApp.click(activity.findViewById(R.id.message_return));
        assertTrue(activity.isFinishing());
    }
}
