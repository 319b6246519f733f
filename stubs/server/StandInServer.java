// Stand-in for the app's backend (which can't be had here): a small working server, JDK only, state in
// memory. Every answer is computed from the request and what it holds. The SMS is its log line.
// Start: java -cp <classes> server.StandInServer [port]   (default 8089, bound to 127.0.0.1)
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Client calls (all under /client/, form fields, GET or POST) answer {code, msg, data}, code 0 on success.
 * Driver and payment-provider calls of its own: driver/finishOrder, bill/notify (also as Java methods).
 * Amounts are in cents (分), distances in metres, times in epoch milliseconds.
 */
public class StandInServer {

    // 等候费: the first WAIT_FREE minutes are free, then WAIT_BLOCK_PRICE per started WAIT_BLOCK minutes
    static final int WAIT_FREE = 30, WAIT_BLOCK = 30, WAIT_BLOCK_PRICE = 2000;
    // 代叫费: an order placed for another phone than the client's own
    static final int HELP_CALL_FEE = 1000;
    static final String DEFAULT_CITY = "上海";

    // order states as the app reads them; RUNNING is the server's own (placed, not finished)
    static final String RUNNING = "-1", UNPAID = "0", PAID_ONLINE = "1", CANCELLED = "3";

    static class Client {
        int clientId;
        String linkPhone;
        String deviceToken;
        int balance;
        List<Map<String, Object>> cards = new ArrayList<>();
    }

    static class Price {
        int priceId, startPrice, startMileage, outPrice, outMileage;
        String city, startTime, endTime;
        double lon, lat;

        // minute of the day within [startTime, endTime)
        boolean covers(int minute) {
            return minute >= minutes(startTime) && minute < minutes(endTime);
        }
    }

    static class Order {
        String orderSequence, linkPhone, place, deviceToken, city;
        int clientId, weatherType, priceId, distance, waitMinute, waitPrice, helpCallAmount, allAmount;
        double lon, lat;
        long createDate, arriveDate, startDriveDate, endDriveDate;
        boolean helpCall;
        String state = RUNNING;
    }

    static class Transaction {
        String transactionId, transactionType, channelType, orderSequence;
        int clientId, transactionFee;
        boolean topUp;
        String state = "0";   // 0 unpaid, 1 paid
    }

    private final Random random = new Random();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, Client> clientsByPhone = new HashMap<>();
    private final Map<Integer, Client> clients = new HashMap<>();
    private final List<Order> orders = new ArrayList<>();
    private final Map<String, Transaction> transactions = new HashMap<>();
    private final List<Price> prices = new ArrayList<>();
    private final Map<Integer, String> banks = new LinkedHashMap<>();
    private int nextClientId = 1001, nextOrder = 1, nextTransaction = 1;
    private HttpServer http;

    public StandInServer() {
        // city, centre (lon, lat), time range, start price incl. start km, out price per out km
        price("上海", 121.47, 31.23, "06:00", "22:00", 3900, 3, 2000, 5);
        price("上海", 121.47, 31.23, "22:00", "24:00", 5900, 3, 2000, 5);
        price("上海", 121.47, 31.23, "00:00", "06:00", 7900, 3, 2000, 5);
        price("北京", 116.40, 39.90, "07:00", "22:00", 4900, 5, 2000, 5);
        price("北京", 116.40, 39.90, "22:00", "24:00", 6900, 5, 2000, 5);
        price("北京", 116.40, 39.90, "00:00", "07:00", 8900, 5, 2000, 5);
        price("广州", 113.26, 23.13, "07:00", "21:00", 3900, 5, 2000, 5);
        price("广州", 113.26, 23.13, "21:00", "24:00", 5900, 5, 2000, 5);
        price("广州", 113.26, 23.13, "00:00", "07:00", 7900, 5, 2000, 5);
        price("杭州", 120.16, 30.27, "06:00", "22:00", 3900, 5, 1500, 5);
        price("杭州", 120.16, 30.27, "22:00", "24:00", 5900, 5, 1500, 5);
        price("杭州", 120.16, 30.27, "00:00", "06:00", 7900, 5, 1500, 5);
        String[] names = {"中国工商银行", "中国农业银行", "中国银行", "中国建设银行", "交通银行", "招商银行"};
        for (int i = 0; i < names.length; i++) banks.put(i + 1, names[i]);
    }

    private void price(String city, double lon, double lat, String start, String end,
                       int startPrice, int startMileage, int outPrice, int outMileage) {
        Price p = new Price();
        p.priceId = prices.size() + 1;
        p.city = city;
        p.lon = lon;
        p.lat = lat;
        p.startTime = start;
        p.endTime = end;
        p.startPrice = startPrice;
        p.startMileage = startMileage;
        p.outPrice = outPrice;
        p.outMileage = outMileage;
        prices.add(p);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        new StandInServer().start(port);
    }

    public synchronized void start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                serve(exchange);
            }
        });
        http.start();
        log("listening on http://127.0.0.1:" + getPort() + "/");
    }

    public synchronized void stop() {
        if (http != null) {
            http.stop(0);
            http = null;
        }
    }

    public synchronized int getPort() {
        return http.getAddress().getPort();
    }

    static void log(String line) {
        System.out.println("[StandInServer] " + line);
    }

    // ---------------------------------------------------------------- HTTP

    private void serve(HttpExchange exchange) throws IOException {
        Map<String, String> p = Json.parseForm(exchange.getRequestURI().getRawQuery(), null);
        Json.parseForm(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8), p);
        String path = exchange.getRequestURI().getPath().replaceAll("^/+|/+$", "");
        int status = 200;
        Map<String, Object> answer;
        try {
            answer = dispatch(path, p);
            if (answer == null) {
                status = 404;
                answer = result(404, "no such call: " + path, null);
            }
        } catch (IllegalArgumentException e) {
            answer = result(400, e.getMessage(), null);
        } catch (RuntimeException e) {
            status = 500;
            answer = result(500, e.toString(), null);
        }
        log(exchange.getRequestMethod() + " /" + path + " " + p + " -> " + answer.get("code"));
        byte[] body = Json.write(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }

    private Map<String, Object> dispatch(String path, Map<String, String> p) {
        switch (path) {
            case "client/sendCode":
                return sendCode(p.get("phone"));
            case "client/login":
                return login(p.get("phone"), p.get("code"), p.get("deviceToken"));
            case "client/tablePrices":
                return tablePrices(p.get("cityName"));
            case "client/befOrder":
                return befOrder(num(p, "clientId"));
            case "client/submitOrder":
                return submitOrder(p.get("phone"), num(p, "clientId"), p.get("longitude"), p.get("latitude"),
                        p.get("deviceToken"), p.get("place"), num(p, "weatherType"));
            case "client/ingOrders":
                return ingOrders(num(p, "clientId"));
            case "client/cancelOrder":
                return cancelOrder(p.get("orderSequence"), num(p, "clientId"));
            case "client/orders":
                return orders(num(p, "clientId"), num(p, "offset"), num(p, "pageSize"));
            case "client/orderDetail":
                return orderDetail(p.get("orderSequence"));
            case "client/banks":
                return banks();
            case "client/addBank":
                return addBank(num(p, "clientId"), p.get("cardNumber"), num(p, "bankId"), p.get("cardType"),
                        p.get("phone"), p.get("holderName"));
            case "client/balance":
                return balance(num(p, "clientId"));
            case "client/payOut":
                return payOut(num(p, "clientId"), num(p, "amount"), p.get("orderNo"), p.get("title"), p.get("channel"));
            case "client/walletPay":
                return walletPay(p.get("orderSequence"), num(p, "amount"), p.get("transactionType"),
                        p.get("channel"), num(p, "clientId"));
            case "driver/finishOrder":
                String start = p.get("startTime");
                return finishOrder(p.get("orderSequence"), num(p, "distance"), num(p, "waitMinutes"),
                        start == null || start.isEmpty() ? 0 : Long.parseLong(start.trim()));
            case "bill/notify":
                return confirmPayment(p.get("transactionId"));
            default:
                return null;
        }
    }

    private static int num(Map<String, String> p, String name) {
        try {
            return Integer.parseInt(p.get(name).trim());
        } catch (RuntimeException e) {
            throw new IllegalArgumentException("参数错误: " + name);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toByteArray();
    }

    static Map<String, Object> result(int code, String msg, Object data) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("code", code);
        r.put("msg", msg);
        r.put("data", data);
        return r;
    }

    static Map<String, Object> ok(Object data) {
        return result(0, "成功", data);
    }

    // ---------------------------------------------------------------- login

    public synchronized Map<String, Object> sendCode(String phone) {
        if (phone == null || !phone.matches("1\\d{10}")) return result(1100, "手机号码不正确", null);
        String code = String.valueOf(1000 + random.nextInt(9000));
        codes.put(phone, code);
        log("SMS to " + phone + ": code " + code);
        return ok(null);
    }

    /** The SMS inbox: the code last sent to phone and not yet used, or null. */
    public synchronized String codeFor(String phone) {
        return codes.get(phone);
    }

    public synchronized Map<String, Object> login(String phone, String code, String deviceToken) {
        if (phone == null || phone.isEmpty() || code == null || code.isEmpty()) return result(1101, "请输入手机号码和验证码", null);
        String sent = codes.get(phone);
        if (sent == null) return result(1102, "请先获取验证码", null);
        if (!sent.equals(code)) return result(1103, "验证码错误", null);
        codes.remove(phone);
        Client c = clientsByPhone.get(phone);
        if (c == null) {
            c = new Client();
            c.clientId = nextClientId++;
            c.linkPhone = phone;
            clientsByPhone.put(phone, c);
            clients.put(c.clientId, c);
            log("new client " + c.clientId + " " + phone);
        }
        c.deviceToken = deviceToken;
        Map<String, Object> dto = new LinkedHashMap<>();
        dto.put("clientId", c.clientId);
        dto.put("linkPhone", c.linkPhone);
        return ok(dto);
    }

    private static Map<String, Object> noClient() {
        return result(1001, "用户不存在", null);
    }

    // ---------------------------------------------------------------- prices

    static int minutes(String hhmm) {
        String[] parts = hhmm.split(":");
        return Integer.parseInt(parts[0]) * 60 + Integer.parseInt(parts[1]);
    }

    static int minuteOfDay(long time) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(time);
        return cal.get(Calendar.HOUR_OF_DAY) * 60 + cal.get(Calendar.MINUTE);
    }

    // "上海市" is 上海
    private List<Price> cityPrices(String city) {
        List<Price> list = new ArrayList<>();
        if (city == null) return list;
        city = city.trim();
        if (city.endsWith("市")) city = city.substring(0, city.length() - 1);
        for (Price p : prices) if (p.city.equals(city)) list.add(p);
        return list;
    }

    private Price priceAt(String city, long time) {
        int minute = minuteOfDay(time);
        for (Price p : cityPrices(city)) if (p.covers(minute)) return p;
        return null;
    }

    // the city whose centre is nearest, within about 200 km; else the default city
    private String cityAt(double lon, double lat) {
        String best = DEFAULT_CITY;
        double bestD = 2.0 * 2.0;
        for (Price p : prices) {
            double d = (p.lon - lon) * (p.lon - lon) + (p.lat - lat) * (p.lat - lat);
            if (d < bestD) {
                bestD = d;
                best = p.city;
            }
        }
        return best;
    }

    public synchronized Map<String, Object> tablePrices(String cityName) {
        List<Price> list = cityPrices(cityName);
        if (list.isEmpty()) return result(1121, "该城市暂未开通", null);
        List<Object> data = new ArrayList<>();
        for (Price p : list) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("priceId", p.priceId);
            m.put("startMileage", p.startMileage);
            m.put("startPrice", p.startPrice);
            m.put("outPrice", p.outPrice);
            m.put("outMileage", p.outMileage);
            m.put("startTime", p.startTime);
            m.put("endTime", p.endTime);
            m.put("weatherState", 0);
            data.add(m);
        }
        return ok(data);
    }

    // prices for now in the city of the client's latest order (or the default city)
    public synchronized Map<String, Object> befOrder(int clientId) {
        if (!clients.containsKey(clientId)) return noClient();
        String city = DEFAULT_CITY;
        int running = 0;
        for (Order o : orders) {
            if (o.clientId != clientId) continue;
            city = o.city;
            if (RUNNING.equals(o.state)) running++;
        }
        Price p = priceAt(city, System.currentTimeMillis());
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("priceId", p.priceId);
        m.put("startPrice", p.startPrice);
        m.put("startMileage", p.startMileage);
        m.put("outPrice", p.outPrice);
        m.put("outMileage", p.outMileage);
        m.put("weatherState", 0);
        m.put("count", running);
        return ok(m);
    }

    // ---------------------------------------------------------------- orders

    private static double coordinate(String s) {
        try {
            double d = Double.parseDouble(s);
            return Double.isNaN(d) || Double.isInfinite(d) ? 0 : d;
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private Order findOrder(String orderSequence) {
        for (Order o : orders) if (o.orderSequence.equals(orderSequence)) return o;
        return null;
    }

    public synchronized Map<String, Object> submitOrder(String phone, int clientId, String longitude, String latitude,
                                                        String deviceToken, String place, int weatherType) {
        Client c = clients.get(clientId);
        if (c == null) return noClient();
        for (Order o : orders) {
            if (o.clientId == clientId && RUNNING.equals(o.state))
                return result(1131, "您有一个正在进行中的订单（" + o.orderSequence + "），完成后才能再次下单", null);
        }
        Order o = new Order();
        o.createDate = System.currentTimeMillis();
        o.orderSequence = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date(o.createDate))
                + String.format("%04d", nextOrder++);
        o.clientId = clientId;
        o.linkPhone = phone == null || phone.isEmpty() ? c.linkPhone : phone;
        o.helpCall = !o.linkPhone.equals(c.linkPhone);
        o.lon = coordinate(longitude);
        o.lat = coordinate(latitude);
        o.place = place;
        o.deviceToken = deviceToken;
        o.weatherType = weatherType;
        o.city = cityAt(o.lon, o.lat);
        Price p = priceAt(o.city, o.createDate);
        o.priceId = p.priceId;
        // until it is finished the order shows its start price
        o.allAmount = p.startPrice + (o.helpCall ? HELP_CALL_FEE : 0);
        orders.add(o);
        log("order " + o.orderSequence + " client " + clientId + " phone " + o.linkPhone
                + (o.helpCall ? " (help call)" : "") + " at " + place + " (" + o.city + ")");
        return ok(o.orderSequence);
    }

    public synchronized Map<String, Object> ingOrders(int clientId) {
        if (!clients.containsKey(clientId)) return noClient();
        List<Object> data = new ArrayList<>();
        for (int i = orders.size() - 1; i >= 0; i--) {
            Order o = orders.get(i);
            if (o.clientId != clientId || !RUNNING.equals(o.state)) continue;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("orderSequence", o.orderSequence);
            m.put("driverId", 0);
            m.put("clientId", o.clientId);
            m.put("clientLinkPhone", o.linkPhone);
            m.put("createDate", o.createDate);
            m.put("acceptDate", 0);
            m.put("pathLength", 0);
            m.put("priceId", o.priceId);
            m.put("allAmount", o.allAmount);
            m.put("startLongItude", o.lon);
            m.put("startLatItude", o.lat);
            m.put("state", o.state);
            m.put("orderState", 0);
            data.add(m);
        }
        return ok(data);
    }

    public synchronized Map<String, Object> cancelOrder(String orderSequence, int clientId) {
        Order o = findOrder(orderSequence);
        if (o == null) return result(1125, "订单不存在", null);
        if (o.clientId != clientId || !RUNNING.equals(o.state)) return result(1126, "该订单无法取消", null);
        o.state = CANCELLED;
        o.allAmount = 0;
        log("order " + orderSequence + " cancelled");
        return ok(null);
    }

    // finished and cancelled orders of the client, newest first
    public synchronized Map<String, Object> orders(int clientId, int offset, int pageSize) {
        if (!clients.containsKey(clientId)) return noClient();
        List<Order> mine = new ArrayList<>();
        for (int i = orders.size() - 1; i >= 0; i--) {
            Order o = orders.get(i);
            if (o.clientId == clientId && !RUNNING.equals(o.state)) mine.add(o);
        }
        List<Object> data = new ArrayList<>();
        for (int i = Math.max(0, offset); i < mine.size() && i < offset + pageSize; i++) {
            Order o = mine.get(i);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("orderSequence", o.orderSequence);
            m.put("clientId", o.clientId);
            m.put("driverId", 0);
            m.put("createDate", o.createDate);
            m.put("arriveDate", o.arriveDate == 0 ? null : o.arriveDate);
            m.put("startDriveDate", o.startDriveDate == 0 ? null : o.startDriveDate);
            m.put("endDriveDate", o.endDriveDate == 0 ? null : o.endDriveDate);
            m.put("priceCommon", o.priceId);
            m.put("distance", o.distance);
            m.put("waitPrice", o.waitPrice);
            m.put("waitMinute", o.waitMinute);
            m.put("allAmount", o.allAmount);
            m.put("finalAmount", o.allAmount);
            m.put("startLatItude", o.lat);
            m.put("startLongItude", o.lon);
            m.put("state", o.state);
            data.add(m);
        }
        return ok(data);
    }

    public synchronized Map<String, Object> orderDetail(String orderSequence) {
        Order o = findOrder(orderSequence);
        if (o == null) return result(1125, "订单不存在", null);
        return ok(detail(o));
    }

    private static Map<String, Object> detail(Order o) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("orderSequence", o.orderSequence);
        m.put("state", o.state);
        m.put("createDate", o.createDate);
        m.put("startLongItude", o.lon);
        m.put("startLatItude", o.lat);
        m.put("endtLongItude", 0);
        m.put("endLatItude", 0);
        m.put("driverId", 0);
        m.put("clientId", o.clientId);
        m.put("distance", o.distance);
        m.put("arriveDate", o.arriveDate);
        m.put("startDriveDate", o.startDriveDate);
        m.put("endDriveDate", o.endDriveDate);
        m.put("priceCommon", o.priceId);
        m.put("waitPrice", o.waitPrice);
        m.put("waitMinute", o.waitMinute);
        m.put("allAmount", o.allAmount);
        m.put("ratioAmount", 0);
        m.put("finalAmount", o.allAmount);
        m.put("ratioId", 0);
        m.put("orderState", RUNNING.equals(o.state) ? 0 : CANCELLED.equals(o.state) ? 2 : 1);
        m.put("helpCallAmount", o.helpCallAmount);
        m.put("tooLongMoney", 0);
        return m;
    }

    /**
     * Driver side: the drive of a running order is over. distance in metres, waitMinutes the client kept
     * the driver waiting, startTime when the drive began (0: now). The price row is the one of the order's
     * city at startTime: start price covers the start mileage, each started outMileage km beyond costs
     * outPrice, waiting beyond WAIT_FREE minutes costs WAIT_BLOCK_PRICE per started WAIT_BLOCK minutes, and
     * a help-call order adds HELP_CALL_FEE. The order is then unpaid (state "0"). Answers its OrderDetail.
     */
    public synchronized Map<String, Object> finishOrder(String orderSequence, int distance, int waitMinutes, long startTime) {
        Order o = findOrder(orderSequence);
        if (o == null) return result(1125, "订单不存在", null);
        if (!RUNNING.equals(o.state)) return result(1126, "订单不在进行中", null);
        if (distance < 0 || waitMinutes < 0) return result(1127, "里程或等候时间不正确", null);
        long now = System.currentTimeMillis();
        if (startTime <= 0) startTime = now;
        Price p = priceAt(o.city, startTime);
        int extraMetres = Math.max(0, distance - p.startMileage * 1000);
        int blockMetres = p.outMileage * 1000;
        int mileage = (extraMetres + blockMetres - 1) / blockMetres * p.outPrice;
        int waitBlocks = (Math.max(0, waitMinutes - WAIT_FREE) + WAIT_BLOCK - 1) / WAIT_BLOCK;
        o.priceId = p.priceId;
        o.distance = distance;
        o.waitMinute = waitMinutes;
        o.waitPrice = waitBlocks * WAIT_BLOCK_PRICE;
        o.helpCallAmount = o.helpCall ? HELP_CALL_FEE : 0;
        o.allAmount = p.startPrice + mileage + o.waitPrice + o.helpCallAmount;
        o.startDriveDate = startTime;
        o.arriveDate = startTime - waitMinutes * 60000L;
        o.endDriveDate = Math.max(now, startTime);
        o.state = UNPAID;
        log("order " + orderSequence + " finished: " + distance + " m, wait " + waitMinutes + " min, "
                + o.allAmount + " cents");
        return ok(detail(o));
    }

    // ---------------------------------------------------------------- banks

    public synchronized Map<String, Object> banks() {
        List<Object> data = new ArrayList<>();
        for (Map.Entry<Integer, String> e : banks.entrySet()) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("bankId", e.getKey());
            m.put("bankName", e.getValue());
            data.add(m);
        }
        return ok(data);
    }

    public synchronized Map<String, Object> addBank(int clientId, String cardNumber, int bankId, String cardType,
                                                    String phone, String holderName) {
        Client c = clients.get(clientId);
        if (c == null) return noClient();
        if (!banks.containsKey(bankId)) return result(1141, "银行不存在", null);
        if (cardNumber == null || !cardNumber.matches("\\d{12,19}")) return result(1142, "银行卡号不正确", null);
        for (Map<String, Object> card : c.cards) {
            if (cardNumber.equals(card.get("cardNumber"))) return result(1143, "该银行卡已绑定", null);
        }
        Map<String, Object> card = new LinkedHashMap<>();
        card.put("bankId", bankId);
        card.put("bankName", banks.get(bankId));
        card.put("cardNumber", cardNumber);
        card.put("cardType", cardType);
        card.put("phone", phone);
        card.put("holderName", holderName);
        c.cards.add(card);
        log("client " + clientId + " bound card " + cardNumber + " of " + banks.get(bankId));
        return ok(null);
    }

    // ---------------------------------------------------------------- wallet

    public synchronized Map<String, Object> balance(int clientId) {
        Client c = clients.get(clientId);
        if (c == null) return noClient();
        return ok(c.balance);
    }

    private Transaction transaction(int clientId, int fee, String type, String channel, String orderSequence) {
        Transaction t = new Transaction();
        t.transactionId = "T" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date())
                + String.format("%04d", nextTransaction++);
        t.clientId = clientId;
        t.transactionFee = fee;
        t.transactionType = type;
        t.channelType = channel;
        t.orderSequence = orderSequence;
        transactions.put(t.transactionId, t);
        return t;
    }

    private static Map<String, Object> transactionJson(Transaction t) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("transactionId", t.transactionId);
        m.put("clientId", t.clientId);
        m.put("orderSequence", t.orderSequence);
        m.put("transactionFee", t.transactionFee);
        m.put("transactionType", t.transactionType);
        m.put("channelType", t.channelType);
        m.put("walletId", t.clientId);
        m.put("state", t.state);
        return m;
    }

    // top-up: a WalletIn transaction, unpaid until the payment provider confirms it
    public synchronized Map<String, Object> payOut(int clientId, int amount, String orderNo, String title, String channel) {
        if (!clients.containsKey(clientId)) return noClient();
        if (amount <= 0) return result(1151, "请输入正确的金额", null);
        if (channel == null || channel.isEmpty()) return result(1152, "请选择支付方式", null);
        Transaction t = transaction(clientId, amount, title, channel,
                orderNo == null || orderNo.isEmpty() || orderNo.equals("NULL") ? null : orderNo);
        t.topUp = true;
        log("top-up " + t.transactionId + " client " + clientId + " " + amount + " cents by " + channel);
        return ok(transactionJson(t));
    }

    // order payment: a WalletPay transaction for an unpaid order of the client
    public synchronized Map<String, Object> walletPay(String orderSequence, int amount, String type, String channel, int clientId) {
        Order o = findOrder(orderSequence);
        if (o == null) return result(1125, "订单不存在", null);
        if (o.clientId != clientId) return result(1161, "不是您的订单", null);
        if (!UNPAID.equals(o.state)) return result(1162, "该订单不需要支付", null);
        if (amount != o.allAmount) return result(1163, "支付金额与订单金额不符", null);
        if (channel == null || channel.isEmpty()) return result(1152, "请选择支付方式", null);
        Transaction t = transaction(clientId, o.allAmount, type, channel, orderSequence);
        log("payment " + t.transactionId + " for order " + orderSequence + " " + o.allAmount + " cents by " + channel);
        Map<String, Object> m = transactionJson(t);
        m.put("driverId", 0);
        m.put("bcId", null);
        return ok(m);
    }

    /**
     * Payment provider's notice that a transaction was paid: a top-up goes onto the client's balance,
     * an order payment makes the order paid online (state "1").
     */
    public synchronized Map<String, Object> confirmPayment(String transactionId) {
        Transaction t = transactionId == null ? null : transactions.get(transactionId);
        if (t == null) return result(1171, "交易不存在", null);
        if ("1".equals(t.state)) return result(1172, "交易已支付", null);
        t.state = "1";
        if (t.topUp) {
            clients.get(t.clientId).balance += t.transactionFee;
        } else {
            Order o = findOrder(t.orderSequence);
            if (UNPAID.equals(o.state)) o.state = PAID_ONLINE;
        }
        log("transaction " + transactionId + " paid");
        return ok(transactionJson(t));
    }
}
