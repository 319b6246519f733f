/*
 * Covers the path from a pushed message to GetOrderActivity. push() runs MyPushIntentService on a
 * JSON body and captures whatever activity it starts. accepted() builds a body with the order
 * sequence, driver phone and address. open() shows the screen for the pushed intent, and cancel()
 * goes through the confirmation dialog. Orders are placed through TestApp and checked against
 * TestApp.server afterwards. The last test checks that location updates and the orientation
 * listener follow the activity's start and stop.
 */
package com.pelredor.lookingfordriver;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.widget.TextView;

import com.pelredor.lookingfordriver.activity.GetOrderActivity;
import com.pelredor.lookingfordriver.entity.ClientDTO;
import com.pelredor.lookingfordriver.service.MyPushIntentService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Driver on the way: the push message opens GetOrderActivity; dial the driver, cancel the order. */
@RunWith(RobolectricTestRunner.class)
public class GetOrderTest {
    private static final String ADDRESS = "上海市黄浦区人民广场"; // where TestApp.order places it
    private static final String DRIVER = "13800138000";

    @Before
    public void setUp() throws Exception {
        TestApp.server();
        TestApp.idle();
    }

    /** The push service delivers the message; answers the screen it starts, or null. */
    private static Intent push(String body) {
        Intent message = new Intent().putExtra("body", body);
        // handleIntent runs the service's work on the test thread, so anything the service starts
        // is already recorded when the next line reads it.
        Robolectric.buildIntentService(MyPushIntentService.class, message).create().handleIntent();
        // The application's queue is read because a service starts activities through the
        // application context. A null answer means the service opened nothing.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static String accepted(String orderSequence) {
        return "{\"body\":{\"title\":\"t\",\"text\":\"x\"},\"extra\":{\"orderSequence\":\"" + orderSequence
                + "\",\"driverPhone\":\"" + DRIVER + "\",\"address\":\"" + ADDRESS + "\"}}";
    }

    private static GetOrderActivity open(Intent intent) throws Exception {
        // A push must open GetOrderActivity and nothing else.
        assertEquals(GetOrderActivity.class.getName(), intent.getComponent().getClassName());
        GetOrderActivity screen = Robolectric.buildActivity(GetOrderActivity.class, intent).setup().get();
        TestApp.idle();
        return screen;
    }

    private static void cancel(GetOrderActivity screen) throws Exception {
        TestApp.click(screen.findViewById(R.id.cancel_order));
        // The dialog's message is asserted before its positive button is tapped, so a different
        // dialog fails the test here.
        assertEquals("订单取消后将无法恢复，是否确定取消订单？", TestApp.message(TestApp.dialog()));
        TestApp.click(TestApp.dialog().getButton(DialogInterface.BUTTON_POSITIVE));
    }

    @Test
    public void pushOpensTheOrderScreenToDialTheDriverOrCancel() throws Exception {
        ClientDTO client = TestApp.login("13933330040");
        String placed = TestApp.order(client);
        GetOrderActivity screen = open(push(accepted(placed)));
        assertEquals(ADDRESS, ((TextView) screen.findViewById(R.id.tv_driver_position)).getText().toString());
        assertEquals(DRIVER, ((TextView) screen.findViewById(R.id.tv_driver_number)).getText().toString());

        TestApp.click(screen.findViewById(R.id.tv_driver_number));
        // Dialing needs a confirmation first. The resulting intent is ACTION_DIAL with a tel: URI,
        // not a direct call.
        assertEquals("是否呼叫司机" + DRIVER + "?", TestApp.message(TestApp.dialog()));
        TestApp.click(TestApp.dialog().getButton(DialogInterface.BUTTON_POSITIVE));
        Intent dial = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + DRIVER, dial.getDataString());

        cancel(screen);
        assertEquals("取消订单成功", TestApp.toast());
        assertTrue(screen.isFinishing());
        // A successful cancel removes the order from the client's running orders.
        assertTrue(((List<?>) TestApp.server.ingOrders(client.getClientId()).get("data")).isEmpty());
    }

    @Test
    public void cancellingAFinishedOrUnknownOrderSaysWhy() throws Exception {
        ClientDTO client = TestApp.login("13933330041");
        String placed = TestApp.order(client);
        GetOrderActivity screen = open(push(accepted(placed)));
        // The server finishes the order behind the screen's back, so the cancel that follows meets
        // an order that can no longer be cancelled.
        TestApp.server.finishOrder(placed, 5000, 0, 0); // the drive ended before the tap
        cancel(screen);
        assertEquals("该订单无法取消", TestApp.toast());

        // A sequence the server never issued gets the "order does not exist" message instead.
        cancel(open(push(accepted("200001010000009999")))); // a push for an order the server never had
        assertEquals("该订单不存在", TestApp.toast());
    }

    @Test
    public void aPushWithoutAllThreeExtrasOrUnreadableOpensNothing() throws Exception {
        // Renaming the driverPhone key leaves only two of the three extras.
        assertNull(push(accepted("1").replace("driverPhone", "phone")));
        assertNull(push("{not json"));
    }

    @Test
    public void leavingTheScreenStopsFixesAndHeadingUntilItShowsAgain() throws Exception {
        // Only create() runs here, so the orientation sensor can be added before start and resume
        // register the listener.
        ActivityController<GetOrderActivity> controller = Robolectric.buildActivity(GetOrderActivity.class).create();
        GetOrderActivity screen = controller.get();
        ShadowSensorManager sensors = shadowOf((SensorManager) screen.getSystemService(Context.SENSOR_SERVICE));
        sensors.addSensor(ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION));
        controller.start().resume();
        assertTrue(screen.mLocationClient.isStarted());
        // One listener is expected while the screen is in the foreground.
        assertEquals(1, sensors.getListeners().size());
        controller.pause().stop();
        assertFalse(screen.mLocationClient.isStarted());
        assertTrue(sensors.getListeners().isEmpty());
        // start() alone, without resume(), brings back both the location client and the listener.
        controller.start();
        assertTrue(screen.mLocationClient.isStarted());
        assertEquals(1, sensors.getListeners().size());
    }
}
