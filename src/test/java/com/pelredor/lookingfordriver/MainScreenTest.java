/*
 * Exercises MainActivity with Robolectric: the permission request, location display, the login
 * gate, the drawer, one-tap ordering, follow mode and double-back exit. start() grants the
 * permissions first so that setup does not begin with a permission request. Locations are pushed
 * into the activity's locationClient through TestApp.locate, and the place label is read through
 * position() because it is updated from another thread. Login comes from TestApp.login and order
 * state from TestApp.server. Several steps depend on timing: taps more than 1.1 seconds apart, and
 * the two-second window between back presses.
 */
package com.pelredor.lookingfordriver;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.radar.RadarSearchManager;
import com.baidu.mapapi.radar.RadarUploadInfo;
import com.pelredor.lookingfordriver.activity.AgreementActivity;
import com.pelredor.lookingfordriver.activity.ApplyActivity;
import com.pelredor.lookingfordriver.activity.ForCallActivity;
import com.pelredor.lookingfordriver.activity.LoginActivity;
import com.pelredor.lookingfordriver.activity.MainActivity;
import com.pelredor.lookingfordriver.entity.ClientDTO;
import com.pelredor.lookingfordriver.utils.SharedPrefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.security.Permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The main screen: start, login gate and drawer, one-tap order, back twice, follow mode. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * Android's permission request activity carries the permission names, and later the results,
     * under extras with this prefix.
     */
    private static final String NAMES = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES";
    /**
     * These are the permissions the activity asks for. Granting all three keeps setup from
     * starting a request.
     */
    private static final String[] LOCATION = {Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Before
    public void setUp() throws Exception {
        TestApp.server();
        TestApp.idleFor(1100); // past RepeatClickChecker's interval of earlier taps
    }

    private MainActivity start() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(LOCATION);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static BaiduMap map(Activity activity) {
        return ((MapView) activity.findViewById(R.id.bmapView)).getMap();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The located place, which each fix hands to the main thread from a thread of its own. */
    private static String position(Activity activity) throws InterruptedException {
        // The loop runs at most 200 times, sleeping 10 ms each time, so it waits about two
        // seconds. It stops once the label leaves its placeholder. The sleep gives the other
        // thread time to post the update, and idle() then runs it.
        for (int i = 0; i < 200 && "正在定位…".equals(text(activity, R.id.tv_Myposition)); i++) {
            Thread.sleep(10);
            TestApp.idle();
        }
        // On timeout the placeholder is returned, so the caller's assertion fails rather than
        // hanging.
        return text(activity, R.id.tv_Myposition);
    }

    private static String started(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Null means no activity was started since the last read.
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void refusedPermissionAsksAgainFromItsDialog() throws Exception {
        // Without the grant, setup records a start-for-result for the permission request.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        String[] names = request.intent.getStringArrayExtra(NAMES);
        // The denial is replayed for all three permissions; -1 is
        // PackageManager.PERMISSION_DENIED.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent()
                .putExtra(NAMES, names)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{-1, -1, -1}));
        TestApp.idle();

        AlertDialog dialog = TestApp.dialog();
        assertTrue(TestApp.message(dialog).startsWith("拒绝定位权限"));
        TestApp.click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        // The dialog's positive button issues a new permission request.
        assertNotNull(shadowOf(activity).getNextStartedActivityForResult());
    }

    @Test
    public void showsTheFixCentresOnItAndMarksNearbyDrivers() throws Exception {
        // A driver is uploaded near the later location before the activity exists, so the nearby
        // search has exactly one hit to mark.
        RadarSearchManager radar = RadarSearchManager.getInstance();
        radar.setUserID("driver-near-people-square");
        RadarUploadInfo driver = new RadarUploadInfo();
        driver.pt = new LatLng(31.2310, 121.4740);
        radar.uploadInfoRequest(driver);
        TestApp.idle();

        MainActivity activity = start();
        TestApp.locate(activity.locationClient, 31.2304, 121.4737, "上海市黄浦区人民广场", "上海市");
        // Looper time is advanced and then drained before the map and label are read.
        TestApp.idleFor(1000);
        TestApp.idle();

        assertEquals("上海市黄浦区人民广场", position(activity));
        BaiduMap map = map(activity);
        assertEquals(31.2304, map.getMapStatus().target.latitude, 1e-6);
        assertEquals(121.4737, map.getMapStatus().target.longitude, 1e-6);
        // The map must be centred on the location at zoom 18, with a single overlay for the single
        // uploaded driver.
        assertEquals(18f, map.getMapStatus().zoom, 0f);
        assertEquals(1, map.getOverlays().size());
    }

    @Test
    public void fixWithoutAddressAndFailedNearbySearchAreReported() throws Exception {
        MainActivity activity = start();
        TestApp.locate(activity.locationClient, 45.80, 126.53, null, null); // no driver anywhere near
        TestApp.idleFor(1000);
        TestApp.idle();

        // A location with a null address shows the no-location text. The empty nearby search
        // toasts its failure and adds no marker.
        assertEquals("无法获取到位置信息", position(activity));
        assertEquals("查询周边失败", TestApp.toast());
        assertTrue(map(activity).getOverlays().isEmpty());
    }

    @Test
    public void loginGateSendsLoggedOutUsersToLogin() throws Exception {
        MainActivity activity = start();
        // Order, call-for-others and the drawer button each send a logged-out user to
        // LoginActivity.
        for (int id : new int[]{R.id.btn_order, R.id.btn_call, R.id.action_image}) {
            TestApp.click(activity.findViewById(id));
            assertEquals(LoginActivity.class.getName(), started(activity));
        }
    }

    @Test
    public void drawerShowsThePhoneAndLogoutForgetsTheClient() throws Exception {
        // Logging in before start() lets the activity see the client from creation.
        TestApp.login("13922220001");
        MainActivity activity = start();
        TestApp.click(activity.findViewById(R.id.btn_call));
        assertEquals(ForCallActivity.class.getName(), started(activity));

        TestApp.click(activity.findViewById(R.id.action_image));
        assertEquals("13922220001", text(activity, R.id.Tv_call));

        // The exit button asks for confirmation. Accepting it removes the stored client, and the
        // drawer button is gated again afterwards.
        TestApp.click(activity.findViewById(R.id.btn_exit));
        AlertDialog dialog = TestApp.dialog();
        assertEquals("是否退出登录?", TestApp.message(dialog));
        TestApp.click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        assertNull(new SharedPrefs(activity, "client").get("clientDTO", ClientDTO.class));
        TestApp.click(activity.findViewById(R.id.action_image));
        assertEquals(LoginActivity.class.getName(), started(activity));
    }

    @Test
    public void oneTapOrderShowsPricesPlacesTheOrderAndRefusesASecond() throws Exception {
        ClientDTO client = TestApp.login("13922220002");
        MainActivity activity = start();
        TestApp.locate(activity.locationClient, 31.2304, 121.4737, "上海市黄浦区人民广场", "上海市");
        TestApp.idleFor(1000);
        TestApp.idle();

        TestApp.click(activity.findViewById(R.id.btn_order));
        AlertDialog prices = TestApp.dialog();
        // The message is passed as the assertion text so a failure prints it. (?s) lets the
        // pattern span the newlines. The start price may be any decimal, but the distance and the
        // mileage fee are fixed.
        assertTrue(TestApp.message(prices), TestApp.message(prices)
                .matches("(?s)您可以叫一单代驾\n普通代驾价格\n起步价：\\d+\\.\\d+元\\(包含3\\.0公里\\)\n里程费：20\\.0元/5\\.0公里"));
        TestApp.click(prices.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("下单成功，请耐心等待司机接单……", TestApp.toast());
        assertEquals(1, ((java.util.List<?>) TestApp.server.ingOrders(client.getClientId()).get("data")).size());

        TestApp.click(activity.findViewById(R.id.btn_order)); // a repeated tap loads nothing
        // The dialog is still the same instance, so the second tap opened nothing new.
        assertEquals(prices, TestApp.dialog());

        // Once 1.1 seconds pass, the tap is accepted again.
        TestApp.idleFor(1100);
        TestApp.click(activity.findViewById(R.id.btn_order));
        TestApp.click(TestApp.dialog().getButton(DialogInterface.BUTTON_POSITIVE));
        AlertDialog prompt = TestApp.dialog();
        // The client already has a running order, so submitting straight to the server gets the
        // same refusal. Its msg must be the text the activity shows.
        assertEquals(TestApp.server.submitOrder("13922220002", client.getClientId(), "121.4737", "31.2304", "token",
                "上海市黄浦区人民广场", 0).get("msg"), TestApp.message(prompt));
    }

    @Test
    public void orderWithoutALocatedPlaceIsRefused() throws Exception {
        TestApp.login("13922220003");
        MainActivity activity = start();
        // No location was injected, so confirming the order is refused with the no-location toast.
        TestApp.click(activity.findViewById(R.id.btn_order));
        TestApp.click(TestApp.dialog().getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("无法获取到位置信息", TestApp.toast());
    }

    @Test
    public void drawerOpensApplyAgreementHotlineAndShare() throws Exception {
        TestApp.login("13922220004");
        MainActivity activity = start();
        TestApp.click(activity.findViewById(R.id.naviga_appply));
        assertEquals(ApplyActivity.class.getName(), started(activity));
        TestApp.click(activity.findViewById(R.id.naviga_agreement));
        assertEquals(AgreementActivity.class.getName(), started(activity));
        TestApp.click(activity.findViewById(R.id.naviga_hotline));
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The hotline item dials the number rather than calling it.
        assertEquals("tel:400-000-0000", dial.getDataString());
        TestApp.click(activity.findViewById(R.id.naviga_share));
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // Share goes through a chooser that wraps the real send intent.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("/xiazai/contact.html"));

        // The agreement link on the login screen also opens AgreementActivity.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        TestApp.click(login.findViewById(R.id.tv_info_name));
        assertEquals(AgreementActivity.class.getName(), started(login));
        // Both screens must open without any extras and stay open.
        for (Class<? extends Activity> screen : new Class[]{ApplyActivity.class, AgreementActivity.class}) {
            Activity opened = Robolectric.buildActivity(screen).setup().get();
            assertFalse(opened.isFinishing());
        }
    }

    @Test
    public void navImageSwitchesToFollowingAndStopsFixes() throws Exception {
        MainActivity activity = start();
        TestApp.locate(activity.locationClient, 31.2304, 121.4737, "上海市黄浦区人民广场", "上海市");
        TestApp.idleFor(1000);
        // The navigation button switches the map to FOLLOWING and stops location updates.
        TestApp.click(activity.findViewById(R.id.nav_image));
        assertEquals(MyLocationConfiguration.LocationMode.FOLLOWING,
                map(activity).getLocationConfiguration().locationMode);
        TestApp.locate(activity.locationClient, 31.2400, 121.4900, "上海市虹口区", "上海市");
        TestApp.idleFor(2000);
        // Because updates stopped, the second location never reaches the label, which keeps the
        // first address.
        assertEquals("上海市黄浦区人民广场", position(activity));
    }

    @Test
    public void backTwiceWithinTwoSecondsExits() throws Exception {
        MainActivity activity = start();
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // The first press toasts and records its time.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals("再按一次退出程序", TestApp.toast());
        Field last = MainActivity.class.getDeclaredField("lastBackPressTime");
        last.setAccessible(true);
        // 2.1 seconds is past the two-second window, so the next press counts as a first press
        // again.
        last.setLong(activity, System.currentTimeMillis() - 2100); // the first press was 2.1 s ago
        // The reset lets the next assertion see the new toast, not the earlier one.
        ShadowToast.reset();
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals("再按一次退出程序", TestApp.toast());
        assertFalse(activity.isFinishing());

        // Exiting would end the test JVM. The temporary manager turns exit(status) into an
        // exception carrying the status, allows every other permission, and is restored in
        // finally.
        SecurityManager previous = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }

            @Override
            public void checkPermission(Permission perm) {
            }
        });
        String exit = null;
        try {
            // This press comes within two seconds of the one before, so the activity finishes and
            // exits with status 0.
            activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        } catch (SecurityException e) {
            exit = e.getMessage();
        } finally {
            System.setSecurityManager(previous);
        }
        assertEquals("exit 0", exit);
        assertTrue(activity.isFinishing());
    }
}
