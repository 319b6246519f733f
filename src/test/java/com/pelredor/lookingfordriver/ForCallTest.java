/*
 * Robolectric tests for ordering a driver for another person. The phone number and the place come
 * from separate input screens. fill() replays the start-for-result round trip by hand: it takes
 * the request ForCallActivity recorded, builds that screen from the request's intent, types into
 * it, taps finish, and passes the result back only if the screen finished. The user must be logged
 * in before ForCallActivity is built. After submitting, the test reads the running orders that
 * TestApp.server holds for the logged-in client.
 */
package com.pelredor.lookingfordriver;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.pelredor.lookingfordriver.activity.CallNumberActivity;
import com.pelredor.lookingfordriver.activity.CallPositionActivity;
import com.pelredor.lookingfordriver.activity.ForCallActivity;
import com.pelredor.lookingfordriver.entity.ClientDTO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Ordering a driver for another person: number and place from their input screens, then the order. */
@RunWith(RobolectricTestRunner.class)
public class ForCallTest {

    /** Opens the input screen that row starts, types text into it, taps its finish button and hands the result back. */
    private static Activity fill(ForCallActivity forCall, int row, Class<? extends Activity> screen, int edit, int finish,
                                 String text) throws Exception {
        TestApp.click(forCall.findViewById(row));
        // This call consumes the recorded request, so each fill() call sees the screen its own tap
        // started.
        ShadowActivity.IntentForResult request = shadowOf(forCall).getNextStartedActivityForResult();
        assertEquals(screen.getName(), request.intent.getComponent().getClassName());
        Activity input = Robolectric.buildActivity(screen, request.intent).setup().get();
        ((EditText) input.findViewById(edit)).setText(text);
        TestApp.click(input.findViewById(finish));
        // A rejected input leaves the screen open. ForCallActivity then receives nothing, and its
        // fields keep their earlier values.
        if (input.isFinishing()) {
            shadowOf(forCall).receiveResult(request.intent, shadowOf(input).getResultCode(), shadowOf(input).getResultIntent());
        }
        return input;
    }

    @Test
    @SuppressWarnings("unchecked")
    public void placesAnOrderForAnotherNumberAndPlace() throws Exception {
        ClientDTO client = TestApp.login("13955550001");
        ForCallActivity forCall = Robolectric.buildActivity(ForCallActivity.class).setup().get();

        // Submitting before either field is filled shows the toast asking for both.
        TestApp.click(forCall.findViewById(R.id.for_call_submit));
        assertEquals("请填写乘车人电话和出发地点", TestApp.toast());

        fill(forCall, R.id.for_call_number_layout, CallNumberActivity.class, R.id.edit_callNumber, R.id.call_number_finish, "13655556666");
        // A place of three spaces is rejected as blank. The screen stays open, so no result
        // reaches ForCallActivity.
        Activity position = fill(forCall, R.id.for_call_position_layout, CallPositionActivity.class, R.id.edit_callPosition, R.id.call_position_finish, "   ");
        assertEquals("位置不能为空！", TestApp.toast());
        assertFalse(position.isFinishing());
        // A fresh input screen opens for the retry; the rejected one is simply abandoned.
        fill(forCall, R.id.for_call_position_layout, CallPositionActivity.class, R.id.edit_callPosition, R.id.call_position_finish, "静安寺");
        assertEquals("13655556666", ((TextView) forCall.findViewById(R.id.for_call_number)).getText().toString());
        assertEquals("静安寺", ((TextView) forCall.findViewById(R.id.for_call_position)).getText().toString());

        TestApp.click(forCall.findViewById(R.id.for_call_submit));
        assertEquals("下单成功，请耐心等待司机接单……", TestApp.toast());
        List<Map<String, Object>> running =
                (List<Map<String, Object>>) TestApp.server.ingOrders(client.getClientId()).get("data");
        // The order must carry the number typed for the passenger, not the logged-in client's own
        // phone.
        assertEquals("13655556666", running.get(0).get("clientLinkPhone"));
    }
}
