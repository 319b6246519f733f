/*
 * Drives the running-orders, order-list, order-detail and pay screens against the StandInServer
 * shared through TestApp, and compares what each screen shows with what the server holds. Screens
 * open either from MainActivity's drawer or from a hand-built intent. fromDrawer checks the
 * started intent and then builds the target with it. Each open idles the main looper, so the
 * server's answers are already bound. Helpers reach the SixRefreshView's list to count rows,
 * scroll, drag and pull to refresh. Some tests rewrite server state by reflection or stop and
 * restart the server. The default time zone and locale are saved per test instance and restored
 * after each test, because two tests change them.
 */
package com.pelredor.lookingfordriver;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelredor.lookingfordriver.activity.IngOrderActivity;
import com.pelredor.lookingfordriver.activity.MainActivity;
import com.pelredor.lookingfordriver.activity.OrderListActivity;
import com.pelredor.lookingfordriver.activity.OrederDetailsActivity;
import com.pelredor.lookingfordriver.activity.PayActivity;
import com.pelredor.lookingfordriver.entity.ClientDTO;
import com.six.fastlibrary.base.LoadMoreAdapter;
import com.six.fastlibrary.view.DefaultFooterView;
import com.six.fastlibrary.view.SixRefreshView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Running orders, the order list, order detail and paying an order. */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest {
    /**
     * Captured when the test instance is created, before any test body changes the defaults, so
     * that restoreZoneAndLocale can put them back.
     */
    private final TimeZone zone = TimeZone.getDefault();
    private final Locale locale = Locale.getDefault();

    @Before
    public void setUp() throws Exception {
        // Also makes the IO scheduler immediate, so it must run before any screen is built.
        TestApp.server();
        TestApp.idleFor(1100); // past RepeatClickChecker's interval of earlier taps
    }

    @After
    public void restoreZoneAndLocale() {
        TimeZone.setDefault(zone);
        Locale.setDefault(locale);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> finish(String orderSequence, int metres, int waitMinutes, long start) {
        // Finishes the order directly on the server and unwraps the "data" map of its answer;
        // callers read keys such as allAmount and orderSequence from it. Callers pass 0 as start
        // where drive time is not checked.
        return (Map<String, Object>) TestApp.server.finishOrder(orderSequence, metres, waitMinutes, start).get("data");
    }

    private static <T extends Activity> T fromDrawer(int entry, Class<T> screen) throws Exception {
        // A fresh MainActivity each time. The drawer entry's click is expected to start the
        // screen, so the next started intent is read from the shadow, checked, and replayed to
        // build that screen.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestApp.click(main.findViewById(entry));
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return open(screen, intent);
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) throws Exception {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        // Idling after setup runs the server answer the screen asked for while it was created, so
        // rows are present when open returns.
        TestApp.idle();
        return activity;
    }

    private static SixRefreshView refresh(Activity activity) {
        return (SixRefreshView) activity.findViewById(R.id.refresh_layout);
    }

    private static int rows(Activity activity) {
        // getDataCount counts data rows only and leaves out the footer that LoadMoreAdapter adds.
        // That is why the order-list test finds the footer at adapter position 12 after 12 rows.
        return ((LoadMoreAdapter) refresh(activity).getRecyclerView().getAdapter()).getDataCount();
    }

    private static View row(Activity activity, int position) throws Exception {
        RecyclerView list = refresh(activity).getRecyclerView();
        // Scrolling and idling first lets the layout bind the row, since
        // findViewHolderForAdapterPosition gives null for a row that is not laid out.
        list.scrollToPosition(position);
        TestApp.idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** A slow finger drag (no fling). */
    private static void drag(View view, float dy) {
        long t = SystemClock.uptimeMillis();
        // Starts 10 px inside the edge the drag moves away from. For dy 400 (a pull down) it
        // starts at y 10; for dy -3000 (toward the list's end) it starts at height minus 10.
        float x = view.getWidth() / 2f, y = dy > 0 ? 10 : view.getHeight() - 10;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Ten moves 50 ms apart cover dy in tenths; for dy -3000 that is 300 px per step. A final
        // move at the same end point 500 ms later, then ACTION_UP, makes the drag end at rest
        // rather than as a fling.
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 50, MotionEvent.ACTION_MOVE, x, y + dy * i / 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_MOVE, x, y + dy, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, x, y + dy, 0));
    }

    private static void scrollToEnd(Activity activity) throws Exception {
        // An upward drag of 3000 px is what the tests rely on to reach the end and fetch the next
        // page; the idle then applies the server's answer for that page.
        drag(refresh(activity).getRecyclerView(), -3000);
        TestApp.idle();
    }

    /** Pulls from the top; Robolectric draws no frames, so the spinner's animation end is its listener call. */
    private static void pull(Activity activity) throws Exception {
        SixRefreshView refresh = refresh(activity);
        // The pull starts a refresh only when the list is at its top, hence the scroll and idle
        // before the drag.
        refresh.getRecyclerView().scrollToPosition(0);
        TestApp.idle();
        drag(refresh, 400);
        assertTrue(refresh.isRefreshing());
        // SwipeRefreshLayout's private mListener is read by reflection and called by hand, because
        // the animation end that would call it never comes without drawn frames.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        TestApp.idle();
    }

    private static void tapAndConfirm(View view) throws Exception {
        TestApp.click(view);
        // Both cancel paths expect the same confirmation dialog first. The positive button sends
        // the cancel, and click's idle delivers the server's answer before the caller reads the
        // toast.
        assertEquals("订单取消后将无法恢复，是否确定取消订单？", TestApp.message(TestApp.dialog()));
        TestApp.click(TestApp.dialog().getButton(DialogInterface.BUTTON_POSITIVE));
    }

    // running orders

    @Test
    public void runningOrdersRefreshAndATapCancels() throws Exception {
        ClientDTO client = TestApp.login("13933330001");
        IngOrderActivity screen = fromDrawer(R.id.naviga_Ingorder, IngOrderActivity.class);
        // No order is placed yet, so the first load is empty.
        assertEquals(0, rows(screen));
        // Sets the spinner as a refresh would, then hands the screen a null answer directly; the
        // list must stay empty rather than fail.
        refresh(screen).setRefreshing(true);
        screen.showIngOrders(null); // a server that answers no list at all
        assertEquals(0, rows(screen));
        String placed = TestApp.order(client);
        // The order placed after the screen loaded appears only after a pull to refresh.
        pull(screen);
        assertEquals(1, rows(screen));
        View row = row(screen, 0);
        assertEquals(placed, text(row, R.id.number));
        assertEquals("订单进行中", text(row, R.id.close_or_finish));
        // The expected price comes from the server's own running-order list and is formatted as
        // yuan with two decimals; for example, 3900 cents gives 39.00.
        Map<?, ?> running = (Map<?, ?>) ((List<?>) TestApp.server.ingOrders(client.getClientId()).get("data")).get(0);
        assertEquals(yuan(running.get("allAmount")), text(row, R.id.pay_price));

        tapAndConfirm(row);
        assertEquals("取消订单成功", TestApp.toast());
        // A successful cancel closes the screen, and the server's running list for this client is
        // then empty.
        assertTrue(screen.isFinishing());
        assertTrue(((List<?>) TestApp.server.ingOrders(client.getClientId()).get("data")).isEmpty());
    }

    @Test
    public void cancellingAFinishedOrLostOrderSaysWhy() throws Exception {
        ClientDTO client = TestApp.login("13933330003");
        String first = TestApp.order(client);
        IngOrderActivity screen = fromDrawer(R.id.naviga_Ingorder, IngOrderActivity.class);
        // Finishes the first order over 5000 m with no waiting. This happens on the server only,
        // so the screen still shows the first order as running.
        finish(first, 5000, 0, 0); // the driver finished it after the list loaded
        String second = TestApp.order(client);
        scrollToEnd(screen); // load more brings the new order in below the finished one
        assertEquals(2, rows(screen));
        // Row 0 is the finished order. Cancelling it is refused, and the second order stays first
        // in the server's running list.
        tapAndConfirm(row(screen, 0));
        assertEquals("该订单无法取消", TestApp.toast());
        assertEquals(second, ((Map<?, ?>) ((List<?>) TestApp.server.ingOrders(client.getClientId()).get("data"))
                .get(0)).get("orderSequence"));

        // A fresh screen loads the second order. The shared server is then replaced on the app's
        // port by a new, empty StandInServer, so the cancel names an order that server does not
        // know.
        screen = fromDrawer(R.id.naviga_Ingorder, IngOrderActivity.class);
        TestApp.server.stop(); // the server restarts and has lost the order
        StandInServer restarted = new StandInServer();
        restarted.start(8089);
        try {
            tapAndConfirm(row(screen, 0));
        } finally {
            restarted.stop();
            TestApp.server.start(8089);
        }
        assertEquals("该订单不存在", TestApp.toast());
    }

    // order list

    @Test
    public void orderListPagesByTenAndOpensPayOrDetail() throws Exception {
        ClientDTO client = TestApp.login("13933330010");
        // Eleven cancelled orders plus one finished, unpaid order make 12 orders in all. The first
        // page holds 10, load-more adds 2, and a further load-more adds none and shows the
        // footer's no-more text.
        for (int i = 0; i < 11; i++) {
            TestApp.server.cancelOrder(TestApp.order(client), client.getClientId());
        }
        String unpaid = TestApp.order(client);
        // The finished order's allAmount in cents is kept to check the Money extra that
        // PayActivity receives.
        int amount = (Integer) finish(unpaid, 8000, 0, 0).get("allAmount");

        OrderListActivity screen = fromDrawer(R.id.naviga_order, OrderListActivity.class);
        assertEquals(10, rows(screen));
        scrollToEnd(screen);
        assertEquals(12, rows(screen));
        scrollToEnd(screen);
        assertEquals(12, rows(screen));
        // With 12 data rows, the footer sits at adapter position 12.
        View footer = refresh(screen).getRecyclerView().getLayoutManager().findViewByPosition(12);
        assertEquals(DefaultFooterView.TEXT_NO_MORE, ((DefaultFooterView) footer).getText().toString());
        pull(screen);
        // A pull resets the list to the first page of 10 rows.
        assertEquals(10, rows(screen));
        scrollToEnd(screen); // the offset starts again from the refreshed page
        assertEquals(12, rows(screen));

        // Row 0 is the unpaid finished order, and tapping it starts PayActivity with its amount
        // and sequence. Row 1, a cancelled order, opens the detail screen instead.
        TestApp.click(row(screen, 0));
        Intent pay = shadowOf(screen).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(amount, pay.getDoubleExtra("Money", -1), 0);
        assertEquals(unpaid, pay.getStringExtra("orderSequence"));
        View cancelled = row(screen, 1);
        TestApp.click(cancelled);
        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals(OrederDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(text(cancelled, R.id.number), detail.getStringExtra("orderSequence"));
    }

    // order detail

    private static View detail(String orderSequence) throws Exception {
        // Opens the detail screen as the list does, with only the orderSequence extra, and returns
        // the decor view so that text() can find fields by id.
        return open(OrederDetailsActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                OrederDetailsActivity.class).putExtra("orderSequence", orderSequence)).getWindow().getDecorView();
    }

    private static String yuan(Object cents) {
        // Converts cents to yuan with two decimals in the default locale, so 3905 gives 39.05 with
        // a decimal point. Under a comma-decimal locale it would give 39,05, so the comma-locale
        // test compares with a literal instead.
        return String.format("%.2f", ((Number) cents).doubleValue() / 100);
    }

    /** A help-call order driven 12.5 km after 45 minutes' wait, finished now after 65 minutes' drive. */
    private static Map<String, Object> finishedHelpCall(String phone) throws Exception {
        ClientDTO client = TestApp.login(phone);
        // Ordered for a phone other than the client's own; that is what draws the help-call charge
        // checked as 10.00 below.
        String placed = (String) TestApp.server.submitOrder("13900000000", client.getClientId(), "121.4737",
                "31.2304", "token", "上海市黄浦区人民广场", 0).get("data");
        // The order covers 12500 m after a 45-minute wait. Its start is 65 minutes before now, so
        // the drive time shown is about 1 h 5 min.
        return finish(placed, 12500, 45, System.currentTimeMillis() - 65 * 60000);
    }

    private static String elapsed(Map<String, Object> detail) {
        // Builds the drive time the screen is expected to show from the server's start and end
        // millis; for example, 3 900 000 ms gives 1时5分0秒.
        Duration d = Duration.ofMillis((Long) detail.get("endDriveDate") - (Long) detail.get("startDriveDate"));
        return d.toHours() + "时" + d.toMinutes() % 60 + "分" + d.getSeconds() % 60 + "秒";
    }

    @Test
    public void detailShowsPriceDistanceTimeAndTheFourCharges() throws Exception {
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai")); // a phone in China (the code needs UTC+8)
        Map<String, Object> expected = finishedHelpCall("13933330020");
        View root = detail((String) expected.get("orderSequence"));
        assertEquals(yuan(expected.get("allAmount")), text(root, R.id.tV_price));
        // 12500 m is shown as 12.50 km.
        assertEquals("12.50", text(root, R.id.tV_distance));
        assertEquals(elapsed(expected), text(root, R.id.tV_time));
        // A 45-minute wait is 15 minutes past the free 30 and is charged as one block of 2000
        // cents.
        assertEquals("20.00", text(root, R.id.wait_price_count));
        assertEquals("10.00", text(root, R.id.forCall_price_count));
        assertEquals("0.00", text(root, R.id.toolong_price_count));
        // The distance charge is what remains after the 2000 wait and 1000 help-call charges,
        // since the long-time charge is 0.
        int distanceCharge = (Integer) expected.get("allAmount") - 2000 - 1000;
        assertEquals(yuan(distanceCharge), text(root, R.id.distance_price_count));
    }

    // pay an order, opened as OrderListActivity opens it

    /** Gives the server's order an amount with cents: 39.05 yuan, which times 100 in a double is 3904.99... */
    private static int withCents(String orderSequence) throws Exception {
        // Reaches StandInServer's private findOrder by reflection and overwrites the returned
        // order's allAmount field, giving the amount cents that a double times 100 does not give
        // back exactly.
        Method find = StandInServer.class.getDeclaredMethod("findOrder", String.class);
        find.setAccessible(true);
        Field amount = find.getReturnType().getDeclaredField("allAmount");
        amount.setAccessible(true);
        amount.set(find.invoke(TestApp.server, orderSequence), 3905);
        return 3905;
    }

    private static PayActivity pay(String phone, boolean paidAlready) throws Exception {
        ClientDTO client = TestApp.login(phone);
        String placed = TestApp.order(client);
        // Finishing the order first gives it an amount, which withCents then replaces.
        finish(placed, 8000, 0, 0);
        int cents = withCents(placed);
        // When paidAlready is set, a wallet payment is made and confirmed on the server before the
        // screen opens.
        if (paidAlready) {
            Map<?, ?> bill = (Map<?, ?>) TestApp.server.walletPay(placed, cents, "PAY", "ALI", client.getClientId())
                    .get("data");
            TestApp.server.confirmPayment((String) bill.get("transactionId"));
        }
        return open(PayActivity.class, new Intent(RuntimeEnvironment.getApplication(), PayActivity.class)
                .putExtra("Money", (double) cents).putExtra("orderSequence", placed));
    }

    private static int shown(Activity activity, int id) {
        // Returns the drawable resource each check image was created from, as Robolectric recorded
        // it.
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void payShowsTheAmountSwapsChannelsAndReportsUnpaid() throws Exception {
        PayActivity screen = pay("13933330030", false);
        int cents = (int) screen.getIntent().getDoubleExtra("Money", 0);
        assertEquals(yuan(cents), text(screen.getWindow().getDecorView(), R.id.tv_add_money));

        TestApp.click(screen.findViewById(R.id.weixin_layout));
        // Choosing the weixin row checks checked_normal_pic and unchecks checked_pic; the zhifubao
        // row below swaps them back.
        assertEquals(R.mipmap.ic_image_checked, shown(screen, R.id.checked_normal_pic));
        assertEquals(R.mipmap.ic_image_check_normal, shown(screen, R.id.checked_pic));
        TestApp.click(screen.findViewById(R.id.pay_money));
        // The sandbox has no app installed for that channel, so paying through it ends in this
        // toast.
        assertEquals("您尚未安装微信或者安装的微信版本不支持", TestApp.toast());

        TestApp.click(screen.findViewById(R.id.zhifubao_layout));
        assertEquals(R.mipmap.ic_image_checked, shown(screen, R.id.checked_pic));
        assertEquals(R.mipmap.ic_image_check_normal, shown(screen, R.id.checked_normal_pic));
        TestApp.click(screen.findViewById(R.id.pay_money));
        String toast = TestApp.toast();
        // The ALI channel reports failure in a toast that names the amount in cents and a
        // transaction number. The regex pulls out the number, T followed by digits, so the server
        // can confirm that transaction and show what was charged.
        assertTrue(toast, toast.startsWith("支付失败") && toast.contains("金额 " + cents + " 分"));
        String transaction = toast.replaceAll("(?s).*订单号 (T\\d+).*", "$1");
        Map<?, ?> paid = (Map<?, ?>) TestApp.server.confirmPayment(transaction).get("data");
        assertEquals(screen.getIntent().getStringExtra("orderSequence"), paid.get("orderSequence"));
        assertEquals(cents, paid.get("transactionFee"));
        assertEquals("ALI", paid.get("channelType"));
    }

    @Test
    public void aCommaDecimalLocaleShowsAndPaysTheAmount() throws Exception {
        // Under Locale.GERMANY the default decimal separator is a comma, yet the screen must still
        // show 39.05 and send 3905 cents.
        Locale.setDefault(Locale.GERMANY);
        PayActivity screen = pay("13933330031", false);
        assertEquals("39.05", text(screen.getWindow().getDecorView(), R.id.tv_add_money));
        TestApp.click(screen.findViewById(R.id.pay_money));
        assertTrue(TestApp.toast(), TestApp.toast().contains("金额 3905 分"));
    }
}
