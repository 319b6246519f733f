/*
 * Checks, through the app's ApiService built by ServiceFactory and called blocking, the server
 * rules the screens depend on. These cover login by SMS code, one running order per client and who
 * may cancel it, refusals of bad input, and how a finished order is priced. Each call's Result
 * code is compared: 0 means success, and other numbers are the refusals the server answers. setUp
 * starts the shared server, which also makes the IO scheduler immediate.
 */
package com.pelredor.lookingfordriver;

import com.pelredor.lookingfordriver.api.ApiService;
import com.pelredor.lookingfordriver.entity.ClientDTO;
import com.pelredor.lookingfordriver.entity.OrderDetail;
import com.pelredor.lookingfordriver.model.Result;
import com.pelredor.lookingfordriver.presenter.ServiceFactory;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

/** The server's rules the screens rest on, through the app's own ApiService. */
@RunWith(RobolectricTestRunner.class)
public class ServerRulesTest {
    private ApiService api;

    @Before
    public void setUp() throws Exception {
        TestApp.server();
        api = ServiceFactory.create(ApiService.class);
    }

    private String place(String phone, ClientDTO client) {
        // The client id is sent as a string. If the order is refused, the test fails at once with
        // the server's message; otherwise it returns the new orderSequence.
        Result result = api.submitOrder(phone, String.valueOf(client.getClientId()), "121.47", "31.23", "token",
                "上海市黄浦区人民广场", 0).toBlocking().single();
        assertEquals(result.getMsg(), 0, result.getCode());
        return (String) result.getData();
    }

    private int cancel(String orderSequence, ClientDTO client) {
        return api.updateOrderStatus(orderSequence, client.getClientId()).toBlocking().single().getCode();
    }

    @Test
    public void loginRefusesAWrongCodeAndTakesTheSentOne() {
        api.sendCode("13944440020", "android").toBlocking().single();
        String sent = TestApp.server.codeFor("13944440020");
        // Picks a code that always differs from the sent one.
        String wrong = sent.equals("1000") ? "1001" : "1000";
        assertEquals(1103, api.register("13944440020", wrong, "token", "android").toBlocking().single().getCode());
        Result<ClientDTO> ok = api.register("13944440020", sent, "token", "android").toBlocking().single();
        assertEquals(0, ok.getCode());
        assertEquals("13944440020", ok.getData().getLinkPhone());
    }

    @Test
    public void oneRunningOrderAtATimeAndOnlyItCanBeCancelled() throws Exception {
        ClientDTO client = TestApp.login("13944440021");
        ClientDTO other = TestApp.login("13944440022");
        String running = place("13944440021", client);
        // A second order while the first is still running is refused with 1131.
        assertEquals(1131, api.submitOrder("13944440021", String.valueOf(client.getClientId()), "121.47", "31.23",
                "token", "上海", 0).toBlocking().single().getCode());

        // An unknown order gives 1125, and another client's order gives 1126; the same code comes
        // back once the order is already cancelled.
        assertEquals(1125, cancel("no-such-order", client));
        assertEquals(1126, cancel(running, other));
        assertEquals(0, cancel(running, client));
        assertEquals(1126, cancel(running, client)); // already cancelled
        place("13944440021", client); // no longer running: a new order may be placed
    }

    @Test
    public void refusesUnknownCityZeroTopUpAndBadCardNumber() throws Exception {
        ClientDTO client = TestApp.login("13944440023");
        // 拉萨 has no price table here; only a non-zero code is required.
        assertNotEquals(0, api.getTablePrices("拉萨").toBlocking().single().getCode());
        // A payout amount of 0 gives 1151, and the 8-digit card number gives 1142.
        assertEquals(1151, api.payOut(client.getClientId(), 0, "NULL", "PAY OUT", "ALI").toBlocking().single().getCode());
        assertEquals(1142, api.addBank(client.getClientId(), "62220202", 1, "DE", "13944440023", "张三")
                .toBlocking().single().getCode());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void finishedOrderChargesStartPriceExtraMileageWaitingAndHelpCall() throws Exception {
        ClientDTO client = TestApp.login("13944440024");
        // Noon today in the default time zone, which falls inside the day price band.
        Calendar noon = Calendar.getInstance();
        noon.set(Calendar.HOUR_OF_DAY, 12);
        noon.set(Calendar.MINUTE, 0); // 上海 06:00-22:00: 3900 incl. 3 km, 2000 per started 5 km

        String forAnother = place("13944449999", client);
        TestApp.server.finishOrder(forAnother, 8001, 61, noon.getTimeInMillis());
        OrderDetail detail = api.getOrderDetail(forAnother).toBlocking().single().getData();
        assertEquals(4000, detail.getWaitPrice(), 0);      // 31 min past the free 30: 2 blocks
        assertEquals(1000, detail.getHelpCallAmount(), 0);
        assertEquals(3900 + 4000 + 4000 + 1000, detail.getAllAmount(), 0); // 5001 m past 3 km: 2 blocks
        assertEquals("0", detail.getState());

        String own = place("13944440024", client);
        // 3000 m is exactly the included distance, 30 minutes exactly the free wait, and the phone
        // is the client's own, so only the start price is charged.
        TestApp.server.finishOrder(own, 3000, 30, noon.getTimeInMillis());
        detail = api.getOrderDetail(own).toBlocking().single().getData();
        assertEquals(0, detail.getWaitPrice(), 0);
        assertEquals(0, detail.getHelpCallAmount(), 0);
        assertEquals(3900, detail.getAllAmount(), 0);
    }
}
