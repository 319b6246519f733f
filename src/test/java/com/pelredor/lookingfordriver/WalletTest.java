/*
 * Robolectric tests that log a client in by phone number, open the account, bank-card or wallet
 * screen, and check toasts, view texts, server records and the lines logged under the tag
 * AddMoneyFragment. Before each test, setUp starts the TestApp server and idles for 1100 ms. Each
 * test logs in with its own number, so its records can be told apart by client id. Balances are
 * seeded through credit, and server records are read by reflection through transactions and get.
 * Payment results come from BCPay, which always answers FAIL, so no top-up here is ever paid.
 */
package com.pelredor.lookingfordriver;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.pelredor.lookingfordriver.activity.BankCardActivity;
import com.pelredor.lookingfordriver.activity.MainActivity;
import com.pelredor.lookingfordriver.activity.TakeMoneyActivity;
import com.pelredor.lookingfordriver.activity.WalletActivity;
import com.pelredor.lookingfordriver.application.MyApplication;
import com.pelredor.lookingfordriver.entity.ClientDTO;
import com.pelredor.lookingfordriver.event.NextPageActivity;
import com.six.fastlibrary.utils.RxBus;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.Subscription;
import rx.functions.Action1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Account, bank card and the wallet pages. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {
    private static final String CARD = "6222020200000000006"; // 19 digits, Luhn-valid

    @Before
    public void setUp() throws Exception {
        TestApp.server();
        TestApp.idleFor(1100);
    }

    /**
     * Reads the shown text of a view. A view that is not a TextView fails with ClassCastException,
     * and an id the activity lacks fails with NullPointerException.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Puts cents on the client's balance as the payment provider's notice does. */
    @SuppressWarnings("unchecked")
    private static void credit(ClientDTO client, int cents) {
        // Opens a payout on the server and confirms it using the transactionId from the answer's
        // data map. The confirm needs that id, so the two calls must run in this order. For
        // example, credit(client, 7) makes the wallet show 0.07.
        Map<String, Object> t = (Map<String, Object>) TestApp.server
                .payOut(client.getClientId(), cents, "NULL", "PAY OUT", "ALI").get("data");
        TestApp.server.confirmPayment((String) t.get("transactionId"));
    }

    /** The server's top-up transactions of the client, as "fee channel orderNo". */
    private static List<String> transactions(ClientDTO client) throws Exception {
        // Reads the server's private transactions map by reflection, so renaming that field, or
        // the fields get reads, fails these tests with NoSuchFieldException rather than at compile
        // time. The && stops at a client mismatch, so topUp is unboxed only for this client's
        // records.
        Field field = TestApp.server.getClass().getDeclaredField("transactions");
        field.setAccessible(true);
        List<String> found = new ArrayList<>();
        for (Object t : ((Map<?, ?>) field.get(TestApp.server)).values()) {
            if (client.getClientId().equals(get(t, "clientId")) && (Boolean) get(t, "topUp")) {
                // Builds one line per top-up. For example, a fee of 25 on channel ALI gives "25
                // ALI " followed by the order number.
                found.add(get(t, "transactionFee") + " " + get(t, "channelType") + " " + get(t, "orderSequence"));
            }
        }
        return found;
    }

    private static Object get(Object o, String name) throws Exception {
        // getDeclaredField looks only at the object's own class, so a field declared in a
        // superclass is not found.
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    private static List<String> paymentLog() {
        List<String> lines = new ArrayList<>();
        // ShadowLog keeps every message logged under this tag, so the list grows with each line
        // the screen logs there.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AddMoneyFragment")) lines.add(item.msg);
        return lines;
    }

    // ---------------------------------------------------------------- account

    @Test
    public void accountFromTheDrawerShowsTheBalanceAndWithdrawIsNotOpen() throws Exception {
        credit(TestApp.login("13944440001"), 5);
        // Granted before MainActivity is built, so any permission check made while it starts finds
        // them already granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestApp.click(main.findViewById(R.id.naviga_account));
        // The click only records the intent, so the account screen is built from that intent by
        // hand below.
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(TakeMoneyActivity.class.getName(), opened.getComponent().getClassName());

        TakeMoneyActivity account = Robolectric.buildActivity(TakeMoneyActivity.class, opened).setup().get();
        // Lets work the screen posted at start run before the balance is read.
        TestApp.idle();
        assertEquals("0.05", text(account, R.id.tv_take_money)); // 5 cents
        TestApp.click(account.findViewById(R.id.take_money));
        assertEquals("暂未开通", TestApp.toast());
    }

    // ---------------------------------------------------------------- bank card

    private static BankCardActivity bankCard(String phone) throws Exception {
        // Logging in comes first so the screen starts with this client current. The server probes
        // later take the same client from MyApplication.currentClient.
        TestApp.login(phone);
        BankCardActivity activity = Robolectric.buildActivity(BankCardActivity.class).setup().get();
        TestApp.idle();
        return activity;
    }

    private static RecyclerView pickerRows(BankCardActivity activity) throws Exception {
        // The bank list opens in a dialog, and its recycler view is taken from the latest dialog
        // shown.
        TestApp.click(activity.findViewById(R.id.bank_layout));
        return (RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view);
    }

    private static void fill(BankCardActivity activity, String card, String phone) {
        ((TextView) activity.findViewById(R.id.text_name)).setText("张三");
        ((TextView) activity.findViewById(R.id.text_code)).setText(card);
        ((TextView) activity.findViewById(R.id.text_phone)).setText(phone);
    }

    @Test
    public void bindsAPickedBanksCardFinishesAndPostsTheNextPage() throws Exception {
        // Subscribed before the bind click so that a NextPageActivity posted during the click is
        // caught and counted.
        final List<Object> events = new ArrayList<>();
        Subscription bus = RxBus.getInstance().toObservable(NextPageActivity.class).subscribe(new Action1<Object>() {
            @Override
            public void call(Object event) {
                events.add(event);
            }
        });
        BankCardActivity activity = bankCard("13944440002");
        RecyclerView rows = pickerRows(activity);
        assertEquals(((List<?>) TestApp.server.banks().get("data")).size(), rows.getAdapter().getItemCount());
        TestApp.click(rows.findViewHolderForAdapterPosition(1).itemView);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("中国农业银行", text(activity, R.id.text_bank));

        fill(activity, CARD, "13944440002");
        TestApp.click(activity.findViewById(R.id.bind_card));
        // RxBus is one shared instance, so the subscription is dropped here to keep later posts
        // out of events.
        bus.unsubscribe();
        // Adds the same card again for the logged-in client. The 1143 answer proves the click had
        // already bound it.
        assertEquals(1143, TestApp.server.addBank(MyApplication.currentClient.getClientId(), CARD, 2, "DE",
                "13944440002", "张三").get("code")); // already bound
        assertTrue(activity.isFinishing());
        assertEquals(1, events.size());
    }

    @Test
    public void refusesBadCardNumbersBadPhoneAndNoBank() throws Exception {
        BankCardActivity activity = bankCard("13944440003");
        // A bank is picked first, so each case below fails only on its card number or phone.
        TestApp.click(pickerRows(activity).findViewHolderForAdapterPosition(0).itemView);
        String[][] bad = {
                {"4111111111111112", "13944440003"},  // 16 digits, fails Luhn
                {"378282246310005", "13944440003"},   // Luhn-valid, 15 digits
                {CARD, "12944440003"},                // not a mobile number
        };
        for (int i = 0; i < bad.length; i++) {
            fill(activity, bad[i][0], bad[i][1]);
            TestApp.click(activity.findViewById(R.id.bind_card));
            // The card number is the assertion message, so a failure names its case. The toast
            // count rises by one per case, from 1 to 3.
            assertEquals(bad[i][0], i + 1, ShadowToast.shownToastCount());
            assertEquals("请确保信息填写正确", TestApp.toast());
        }

        // A second screen with a valid card and phone but no bank picked, so only the missing bank
        // can cause this refusal. Its toast is the fourth of the test.
        BankCardActivity noBank = bankCard("13944440004");
        fill(noBank, CARD, "13944440004");
        TestApp.click(noBank.findViewById(R.id.bind_card));
        assertEquals(4, ShadowToast.shownToastCount());
        assertEquals("请确保信息填写正确", TestApp.toast());
        assertFalse(activity.isFinishing() || noBank.isFinishing());
        // currentClient is now the client of the last login, 13944440004. An add answering 0 shows
        // that neither screen had bound the card for that client.
        assertEquals(0, TestApp.server.addBank(MyApplication.currentClient.getClientId(), CARD, 1, "DE",
                "13944440004", "张三").get("code")); // nothing was bound
    }

    // ---------------------------------------------------------------- wallet pages

    private static WalletActivity wallet() throws Exception {
        // Builds the wallet for whichever client logged in last, then idles so its start-up work
        // has run before views are read.
        WalletActivity activity = Robolectric.buildActivity(WalletActivity.class).setup().get();
        TestApp.idle();
        return activity;
    }

    /**
     * Types the amount into add_money_count and presses pay_money. The empty string is passed
     * through as one of the refused cases.
     */
    private static void payIn(Activity activity, String amount) throws Exception {
        ((TextView) activity.findViewById(R.id.add_money_count)).setText(amount);
        TestApp.click(activity.findViewById(R.id.pay_money));
    }

    @Test
    public void topUpCreatesTheTransactionForThePaymentStandInAndWithdrawIsNotOpen() throws Exception {
        ClientDTO client = TestApp.login("13944440005");
        credit(client, 7);
        WalletActivity activity = wallet();
        assertEquals("0.07", text(activity, R.id.tv_add_money));

        // Paying 25 on the default channel yields exactly one logged result. BCPay writes the
        // order number and the fee of 25 into that result's detail, which the checks below read.
        payIn(activity, "25");
        assertEquals(1, paymentLog().size());
        assertTrue(paymentLog().get(0), paymentLog().get(0).contains("result=FAIL") && paymentLog().get(0).contains("金额 25 分"));
        // Pulls out the digits between 订单号 and the following full-width comma, with (?s) letting
        // .* cross line breaks. If nothing matches, replaceAll returns the whole line unchanged
        // and the next check fails.
        String orderNo = paymentLog().get(0).replaceAll("(?s).*订单号 (\\d+)，.*", "$1");
        // The order number in the log must equal the one stored with the server's "25 ALI" top-up,
        // which ties the payment request to that record.
        assertTrue(transactions(client).toString(), transactions(client).contains("25 ALI " + orderNo));

        ((ViewPager) activity.findViewById(R.id.wallet_pager)).setCurrentItem(1);
        // take_money is clicked only after the pager moves to its second page. Withdrawing is
        // refused with the same toast as on the account screen.
        TestApp.click(activity.findViewById(R.id.take_money));
        assertEquals("暂未开通", TestApp.toast());
    }

    @Test
    public void topUpRefusesEmptyAndZeroAndAServerRefusalStartsNoPayment() throws Exception {
        ClientDTO client = TestApp.login("13944440006");
        WalletActivity activity = wallet();
        String[] amounts = {"", "0"};
        // Empty and zero are each refused with one toast, so the count reads 1 and then 2.
        for (int i = 0; i < amounts.length; i++) {
            payIn(activity, amounts[i]);
            assertEquals(i + 1, ShadowToast.shownToastCount());
            assertEquals("请输入正确的金额", TestApp.toast());
        }
        payIn(activity, "00"); // passes the screen's check; the server refuses it, silently
        // The count is still 2, because the server's refusal of "00" shows no toast, creates no
        // top-up and logs no payment result.
        assertEquals(2, ShadowToast.shownToastCount());
        assertTrue(transactions(client).isEmpty());
        assertTrue(paymentLog().isEmpty());
    }

    @Test
    public void weChatTopUpWithoutWeChatSaysSo() throws Exception {
        ClientDTO client = TestApp.login("13944440007");
        WalletActivity activity = wallet();
        // Switches the channel to WeChat before paying.
        TestApp.click(activity.findViewById(R.id.weixin_layout));
        payIn(activity, "30");
        // The server still records the top-up, as "30 WX " followed by a 21-digit order number,
        // even though no payment result is logged.
        assertEquals(1, transactions(client).size());
        assertTrue(transactions(client).get(0), transactions(client).get(0).matches("30 WX \\d{21}"));
        assertEquals("您尚未安装微信或者安装的微信版本不支持", TestApp.toast());
        assertTrue(paymentLog().isEmpty());
    }
}
