/*
 * STAND-IN for the merchant backend behind BaseUrl.APP_URL (which can't be had). A small HTTP
 * server on 127.0.0.1 (JDK com.sun.net.httpserver + Gson) that answers the endpoints
 * that the app's screens call: POST, form-urlencoded, HTTP 200 JSON, every answer
 * computed from the request and the in-memory state below. Used by the tests and by the app's start command.
 *
 * Start: BackendServer.start() (idempotent; one server per class loader) sets the system
 * properties the app reads for its fixed hosts: app.url = download.url = baseUrl(),
 * staff.url = baseUrl() + "api/merchant/merchant_lists". reset() restores the seeded state.
 *
 * Seeded state (restored by reset()):
 *   Stores   S001 示例商户一号店 (short name 一号店), S002 示例商户二号店 (二号店).
 *   Accounts (login phone / password; "store_type" 0 = head office sees both stores):
 *     101 张三 13800000000 / 123456, pay password 666666, 店长 (me type "1"), login type "1" (may
 *         refund), store S001, store_type "0", WeChat openid wx_13800000000.
 *     102 李四 13900000000 / 123456, no pay password, 收银员 (type "2"), login type "2", S001, "1".
 *     103 王五 13700000000 / 123456, no pay password, 店长, login type "1", store S002, "1".
 *     The staff of a store are the accounts whose store it is. A token is issued per login and stays
 *     valid (also after later logins) until reset(); an unknown token answers status -1.
 *   Channels per store (company → ways_status; one way each, rate in %): alipay "1" (1000, 0.38),
 *     weixin (2000, 0.38) "1" at S001 and "2" at S002, jd "0" (3000, 0.60), unionpay (6000, 0.60)
 *     "0" at S001 and "3" (rejected, with a reason) at S002. Only opened ("1") companies take money.
 *   Orders   T1001 S001 李四 alipay 12.50 paid, today; T1002 S001 张三 weixin 30.00 refunded, today;
 *            T1003 S002 王五 alipay 88.00 paid, 35 days ago. Fees = amount × way rate.
 *   Deposit  out_trade_no A1001 / out_order_no D1001, S001, alipay 100.00, authorized, not paid.
 *   Huabei   F1001 S001 alipay, price 300.00 in 3 terms (2.30%), customer pays the fee: total 306.90
 *            (102.30 a term), paid, today. Terms offered: 3 (2.30%), 6 (4.50%), 12 (7.50%).
 *   Messages notice "系统升级通知" (unread), notice "结算通知" (unread), news "新功能上线" (read).
 *   Devices  printer P0001/K0001 at S001 for all staff; voice box V0001/K0002 at S001 for 李四.
 *   Coupons  (api/merchant/discount, used once verified) 8800000001 S001 10.00; 8800000002 S001
 *            5.00, already used; 8800000003 S002 20.00.
 *   Home     (api/merchant/index) grid one: 收款 sk, 对账 dz, 验券 yj; two: 花呗分期 hbfq. Banners
 *            (fourth) are the news messages, each opening its page/news/<id>; third lists the
 *            newest paid orders, five the newest messages.
 *   App release: none (appUpdate answers "已是最新版本" until setRelease(..) is called).
 *
 * Customer codes (scan_pay, deposit/micropay, fq_pay with auth_code): 16–24 digits; the company is
 * picked by the first two digits: 10–15 weixin, 25–30 alipay, 18 jd, 62 unionpay. What the customer
 * then does is the scan outcome rule, setScanOutcome(PAY | WAIT | FAIL), PAY after reset():
 * PAY pays at once, FAIL fails at once, WAIT leaves the order paying (deposit: pending) until
 * payOrder(no) / failOrder(no). QR orders (qr_pay, fq_pay without auth_code) always wait.
 *
 * Test hooks (all static): start(), baseUrl(), reset(), setScanOutcome(int), addOrder(storeId, phone,
 * source, amount, created) (a paid counter order made at that time), addMessage(type, title, desc)
 * (a new unread message), payOrder(no),
 * payOrder(no, amount) (for a QR order made without an amount), failOrder(no), lastOrderNo() (the
 * out_trade_no, or a deposit's out_order_no, of the newest order made through the API),
 * smsCode(phone) (the last code "sent" to a phone; codes are kept, never sent),
 * tokenFor(phone) (a token as a login would issue), setRelease(version, apkBytes, notes...) (an
 * app version the backend offers when it is newer than the app's; its APK is served at
 * baseUrl()+"apk/<version>.apk"), setChannelStatus(storeId, company, waysStatus, reason).
 *
 * Besides the POST endpoints it serves by GET: apk/<version>.apk, page/news/<id> (a message's
 * redirect_url) and page/agreement/<company>.
 * The RSA "sign" fields are read with the private key in stubs/server-resources (see Rsa).
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public final class BackendServer {

    /** Scan outcome rules for setScanOutcome. */
    public static final int PAY = 1, WAIT = 2, FAIL = 3;

    interface Handler {
        Object handle(Req r);
    }

    private static final class Route {
        final boolean auth;
        final Handler handler;

        Route(boolean auth, Handler handler) {
            this.auth = auth;
            this.handler = handler;
        }
    }

    private static final Map<String, Route> ROUTES = new HashMap<>();
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private static BackendServer instance;
    private static State state;

    private final HttpServer server;

    private BackendServer(HttpServer server) {
        this.server = server;
    }

    public static synchronized BackendServer start() {
        if (instance != null) return instance;
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            state = new State();
            AccountApi.register();
            HomeApi.register();
            StoreApi.register();
            CollectApi.register();
            FlowingApi.register();
            StatsApi.register();
            DepositApi.register();
            FlowerApi.register();
            MessageApi.register();
            DeviceApi.register();
            ChannelApi.register();
            SettingApi.register();
            http.createContext("/", BackendServer::exchange);
            http.start();
            instance = new BackendServer(http);
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in did not start", e);
        }
        System.setProperty("app.url", baseUrl());
        System.setProperty("download.url", baseUrl());
        System.setProperty("staff.url", baseUrl() + "api/merchant/merchant_lists");
        return instance;
    }

    /** "http://127.0.0.1:PORT/". */
    public static synchronized String baseUrl() {
        return "http://127.0.0.1:" + start().server.getAddress().getPort() + "/";
    }

    public static void reset() {
        start();
        synchronized (BackendServer.class) {
            state = new State();
        }
    }

    static void open(String path, Handler h) {
        ROUTES.put(path, new Route(false, h));
    }

    static void auth(String path, Handler h) {
        ROUTES.put(path, new Route(true, h));
    }

    // ---- test hooks ------------------------------------------------------------------------

    public static synchronized void setScanOutcome(int rule) {
        start();
        state.scanOutcome = rule;
    }

    /** The customer pays an order, huabei order or deposit (by out_trade_no or out_order_no). */
    public static synchronized boolean payOrder(String no) {
        return settle(no, true, null);
    }

    /** As payOrder, for a QR order made without an amount: the customer pays this amount. */
    public static synchronized boolean payOrder(String no, String amount) {
        return settle(no, true, State.amount(amount));
    }

    public static synchronized boolean failOrder(String no) {
        return settle(no, false, null);
    }

    /** A paid counter order made at that time by the account with that phone; its out_trade_no. */
    public static synchronized String addOrder(String storeId, String phone, String source, String amount, LocalDateTime created) {
        start();
        return FlowingApi.add(state, storeId, state.accountByPhone(phone), source, State.amount(amount), created).outTradeNo;
    }

    /** A new unread message of type "notice" or "news", sent now (as the backend's staff would post it). */
    public static synchronized void addMessage(String type, String title, String desc) {
        start();
        MessageApi.add(state, type, title, desc);
    }

    public static synchronized String lastOrderNo() {
        start();
        return state.lastOrderNo;
    }

    /** The last SMS code "sent" to this phone, or null. */
    public static synchronized String smsCode(String phone) {
        start();
        for (int i = state.smsCodes.size() - 1; i >= 0; i--) {
            if (state.smsCodes.get(i).phone.equals(phone)) return state.smsCodes.get(i).code;
        }
        return null;
    }

    /** A new token for the account with this phone, as a login would issue it (null if none). */
    public static synchronized String tokenFor(String phone) {
        start();
        State.Account a = state.accountByPhone(phone);
        if (a == null) return null;
        String token = state.newToken();
        state.tokens.put(token, a);
        return token;
    }

    public static synchronized void setRelease(String version, byte[] apk, String... notes) {
        start();
        state.releaseVersion = version;
        state.releaseApk = apk;
        state.releaseNotes = new ArrayList<>(Arrays.asList(notes));
    }

    /** The channel company's review outcome: ways_status "0".."3", reason shown for "3". */
    public static synchronized boolean setChannelStatus(String storeId, String company, String waysStatus, String reason) {
        start();
        State.Channel c = state.channel(storeId, company);
        if (c == null) return false;
        c.waysStatus = waysStatus;
        c.statusContent = reason == null ? "" : reason;
        return true;
    }

    private static boolean settle(String no, boolean paid, BigDecimal amount) {
        start();
        State.Order o = state.order(no);
        if (o != null && o.payStatus == 2) {
            if (amount != null) o.total = amount;
            CollectApi.finish(state, o, paid);
            return true;
        }
        State.FqOrder f = state.fqOrder(no);
        if (f != null && f.payStatus == 0) {
            FlowerApi.finish(f, paid);
            return true;
        }
        State.Deposit d = state.deposit(no);
        if (d != null && d.depositStatus == 2) {
            d.depositStatus = paid ? 1 : 4;
            d.updated = State.now();
            return true;
        }
        return false;
    }

    // ---- HTTP ------------------------------------------------------------------------------

    private static void exchange(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            if ("GET".equals(ex.getRequestMethod())) {
                get(ex, path);
                return;
            }
            Route route = ROUTES.get(path);
            if (route == null) {
                send(ex, 404, "text/plain; charset=utf-8", ("no such endpoint: " + path).getBytes(StandardCharsets.UTF_8));
                return;
            }
            byte[] body = ex.getRequestBody().readAllBytes();
            Object out;
            synchronized (BackendServer.class) {
                Req r = new Req(state, body);
                r.me = r.has("token") ? state.tokens.get(r.s("token")) : null;
                if (route.auth && r.me == null) {
                    out = Req.o("status", -1, "message", "登录已失效，请重新登录");
                } else {
                    out = route.handler.handle(r);
                }
            }
            String json = out instanceof String ? (String) out : GSON.toJson(out);
            send(ex, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** GET: the release APK and the pages the app opens in its WebView. */
    private static void get(HttpExchange ex, String path) throws IOException {
        byte[] body = null;
        String type = "text/html; charset=utf-8";
        synchronized (BackendServer.class) {
            if (path.startsWith("apk/") && state.releaseApk != null
                    && path.equals("apk/" + state.releaseVersion + ".apk")) {
                body = state.releaseApk;
                type = "application/vnd.android.package-archive";
            } else if (path.startsWith("page/")) {
                String html = MessageApi.page(state, path.substring(5));
                if (html == null) html = ChannelApi.page(state, path.substring(5));
                if (html != null) body = html.getBytes(StandardCharsets.UTF_8);
            }
        }
        if (body == null) send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
        else send(ex, 200, type, body);
    }

    static int parse(String s) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }
}
