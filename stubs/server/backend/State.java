package backend;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * In-memory state of the backend stand-in (see BackendServer for what is seeded). Every handler
 * runs with this object locked, so plain collections are enough.
 */
final class State {

    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final DateTimeFormatter NO_TIME = DateTimeFormatter.ofPattern("yyyyMMddHHmmss");

    /** Outcome of a scanned customer code (BackendServer.PAY / WAIT / FAIL). */
    int scanOutcome = BackendServer.PAY;
    String lastOrderNo;

    /** The one merchant company every account and store belongs to. */
    final String configId = "10001";
    final String agentName = "示例服务商";
    final String agentPhone = "4000000001";
    final String sysName = "客服热线";
    final String sysPhone = "4000000000";

    final List<Account> accounts = new ArrayList<>();
    final List<Store> stores = new ArrayList<>();
    final Map<String, Account> tokens = new HashMap<>();
    final List<Order> orders = new ArrayList<>();
    final List<Deposit> deposits = new ArrayList<>();
    final List<FqOrder> fqOrders = new ArrayList<>();
    final List<Message> messages = new ArrayList<>();
    final List<Device> devices = new ArrayList<>();
    final List<Map<String, String>> deviceApplications = new ArrayList<>();
    final List<Channel> channels = new ArrayList<>();
    final List<SmsCode> smsCodes = new ArrayList<>();
    /** Bound QR-code stands: code → {store_id, merchant_id}. */
    final Map<String, String[]> qrStands = new HashMap<>();
    /** The newest app version the backend holds (null: none), its APK bytes and notes. */
    String releaseVersion;
    byte[] releaseApk;
    List<String> releaseNotes = new ArrayList<>();
    /** The home grid of api/merchant/index: {row ("one" | "two"), type, title}, in order. */
    final List<String[]> homeMenu = new ArrayList<>();
    final List<Coupon> coupons = new ArrayList<>();

    private int seq;
    private final Random random = new Random();

    static final class Account {
        int id;
        String phone, password, payPassword, name;
        /** me → merchant.type: "1" 店长, "2" 收银员. */
        String role;
        /** login → data.type: "1" may refund. */
        String loginType;
        String storeId;
        /** "0" head office (sees every store), else one store. */
        String storeType;
        String wxOpenid;
    }

    static final class Store {
        String id, name, shortName, address;
        String provinceCode, provinceName, cityCode, cityName, areaCode, areaName;
    }

    /** A counter payment (scan_pay / qr_pay). pay_status: 1 paid, 2 paying, 3 failed, 6 refunded. */
    static final class Order {
        int id, merchantId, waysType, payStatus;
        String outTradeNo, storeId, waysSource, waysSourceDesc, remark = "", authCode;
        BigDecimal total, fee = BigDecimal.ZERO, refund = BigDecimal.ZERO;
        LocalDateTime created, payTime, refundTime;
    }

    /**
     * A deposit pre-authorization. deposit_status: 1 authorized, 2 pending, 3 cancelled (unfrozen),
     * 4 closed/failed. pay_status: 1 paid, 2 not paid, 4 refunded.
     */
    static final class Deposit {
        int id, merchantId, depositStatus, payStatus = 2;
        String outOrderNo, outTradeNo, storeId, waysSource, waysSourceDesc, remark = "", authCode;
        BigDecimal amount, payAmount = BigDecimal.ZERO, refundAmount = BigDecimal.ZERO;
        LocalDateTime created, updated, payTime, refundTime;
    }

    /** A huabei instalment order. pay_status: 0 paying, 1 paid, 2 failed, 7 refunded. */
    static final class FqOrder {
        int id, merchantId, terms, sellerPercent, payStatus;
        String outTradeNo, storeId, waysSource, waysSourceDesc, shopName = "", buyerUser = "",
                buyerPhone = "", authCode, codeUrl = "";
        BigDecimal shopPrice, total, perTerm, fqFee, paySxf, refund = BigDecimal.ZERO;
        LocalDateTime created, updated;
    }

    static final class Message {
        int id;
        String type, title, desc;
        LocalDateTime created;
        boolean read;
    }

    static final class Device {
        int id;
        String type, deviceType, deviceName, deviceNo, deviceKey, storeId, storeName;
        /** Comma-joined staff ids ("" = every staff member of the store), and their names. */
        String merchantId = "", merchantName = "";
        LocalDateTime created, updated;
    }

    /** One payment company (alipay, weixin, …) of one store. ways_status "0".."3". */
    static final class Channel {
        String storeId, company, companyDesc, waysDesc, waysStatus, statusContent = "",
                settleModeType = "";
        final List<Way> ways = new ArrayList<>();
    }

    static final class Way {
        int id, waysType, sort;
        String waysSource, waysDesc, settlementType;
        /** Percent, e.g. 0.38. */
        BigDecimal rate;
    }

    /** A coupon a customer shows at a store (api/merchant/discount); used once verified. */
    static final class Coupon {
        String code, storeId;
        BigDecimal discount;
        LocalDateTime used;
    }

    static final class SmsCode {
        String phone, type, code;
        Account requester;
    }

    // ---- seed ------------------------------------------------------------------------------

    State() {
        LocalDateTime now = now();

        Store s1 = store("S001", "示例商户一号店", "一号店", "天河路1号");
        Store s2 = store("S002", "示例商户二号店", "二号店", "天河路2号");

        Account zhang = account(101, "13800000000", "123456", "666666", "张三", "1", "1", "S001", "0");
        zhang.wxOpenid = "wx_13800000000";
        Account li = account(102, "13900000000", "123456", null, "李四", "2", "2", "S001", "1");
        Account wang = account(103, "13700000000", "123456", null, "王五", "1", "1", "S002", "1");

        for (Store s : stores) {
            boolean first = s == s1;
            channel(s.id, "alipay", "支付宝", "支付宝官方通道", "1", "").ways
                    .add(way(1000, "alipay", "支付宝扫码", "T1", "0.38"));
            channel(s.id, "weixin", "微信支付", "微信官方通道", first ? "1" : "2", "").ways
                    .add(way(2000, "weixin", "微信扫码", "T1", "0.38"));
            channel(s.id, "jd", "京东支付", "京东支付通道", "0", "").ways
                    .add(way(3000, "jd", "京东扫码", "T1", "0.60"));
            channel(s.id, "unionpay", "银联", "银联二维码通道", first ? "0" : "3",
                    first ? "" : "营业执照照片不清晰，请重新提交").ways
                    .add(way(6000, "unionpay", "银联扫码", "T1", "0.60"));
        }

        Order o1 = order("T1001", s1.id, li, "alipay", new BigDecimal("12.50"), today(now.minusMinutes(10)));
        o1.payStatus = 1;
        o1.payTime = o1.created;
        Order o2 = order("T1002", s1.id, zhang, "weixin", new BigDecimal("30.00"), today(now.minusMinutes(5)));
        o2.payStatus = 6;
        o2.payTime = o2.created;
        o2.refund = o2.total;
        o2.fee = BigDecimal.ZERO;
        o2.refundTime = o2.created.plusMinutes(1).isAfter(now) ? now : o2.created.plusMinutes(1);
        Order o3 = order("T1003", s2.id, wang, "alipay", new BigDecimal("88.00"), now.minusDays(35));
        o3.payStatus = 1;
        o3.payTime = o3.created;

        Deposit d = new Deposit();
        d.id = ++seq;
        d.outOrderNo = "D1001";
        d.outTradeNo = "A1001";
        d.storeId = s1.id;
        d.merchantId = zhang.id;
        d.waysSource = "alipay";
        d.waysSourceDesc = "支付宝";
        d.amount = new BigDecimal("100.00");
        d.depositStatus = 1;
        d.created = d.updated = today(now.minusMinutes(20));
        d.remark = "押金";
        deposits.add(d);

        FqOrder f = new FqOrder();
        f.id = ++seq;
        f.outTradeNo = "F1001";
        f.storeId = s1.id;
        f.merchantId = zhang.id;
        f.waysSource = "alipay";
        f.waysSourceDesc = "支付宝花呗";
        f.shopName = "手机一台";
        f.terms = 3;
        f.sellerPercent = 0;
        f.payStatus = 1;
        f.created = f.updated = today(now.minusMinutes(30));
        FlowerApi.price(this, f, new BigDecimal("300.00"));
        fqOrders.add(f);

        message("notice", "系统升级通知", "系统将于今晚0点升级维护", now.minusHours(2), false);
        message("notice", "结算通知", "昨日交易已结算到账", now.minusDays(1), false);
        message("news", "新功能上线", "花呗分期收款已上线", now.minusDays(3), true);

        device("p", "cloud_printer", "云打印机", "P0001", "K0001", s1, "", "");
        device("v", "voice_box", "云音箱", "V0001", "K0002", s1, String.valueOf(li.id), li.name);

        homeMenu.add(new String[]{"one", "sk", "收款"});
        homeMenu.add(new String[]{"one", "dz", "对账"});
        homeMenu.add(new String[]{"one", "yj", "验券"});
        homeMenu.add(new String[]{"two", "hbfq", "花呗分期"});
        coupon("8800000001", s1, "10.00", null);
        coupon("8800000002", s1, "5.00", now.minusDays(1));
        coupon("8800000003", s2, "20.00", null);
    }

    private Store store(String id, String name, String shortName, String address) {
        Store s = new Store();
        s.id = id;
        s.name = name;
        s.shortName = shortName;
        s.address = address;
        s.provinceCode = "440000";
        s.provinceName = "广东省";
        s.cityCode = "440100";
        s.cityName = "广州市";
        s.areaCode = "440106";
        s.areaName = "天河区";
        stores.add(s);
        return s;
    }

    private Account account(int id, String phone, String password, String payPassword, String name,
                            String role, String loginType, String storeId, String storeType) {
        Account a = new Account();
        a.id = id;
        a.phone = phone;
        a.password = password;
        a.payPassword = payPassword;
        a.name = name;
        a.role = role;
        a.loginType = loginType;
        a.storeId = storeId;
        a.storeType = storeType;
        accounts.add(a);
        return a;
    }

    private Channel channel(String storeId, String company, String companyDesc, String waysDesc,
                            String waysStatus, String statusContent) {
        Channel c = new Channel();
        c.storeId = storeId;
        c.company = company;
        c.companyDesc = companyDesc;
        c.waysDesc = waysDesc;
        c.waysStatus = waysStatus;
        c.statusContent = statusContent;
        c.settleModeType = "1".equals(waysStatus) ? "1" : "";
        channels.add(c);
        return c;
    }

    private Way way(int waysType, String source, String desc, String settlement, String rate) {
        Way w = new Way();
        w.id = ++seq;
        w.sort = waysType / 1000;
        w.waysType = waysType;
        w.waysSource = source;
        w.waysDesc = desc;
        w.settlementType = settlement;
        w.rate = new BigDecimal(rate);
        return w;
    }

    private Order order(String no, String storeId, Account by, String source, BigDecimal total,
                        LocalDateTime created) {
        Way w = way(storeId, source);
        Order o = new Order();
        o.id = ++seq;
        o.outTradeNo = no;
        o.storeId = storeId;
        o.merchantId = by.id;
        o.waysSource = source;
        o.waysSourceDesc = sourceDesc(source);
        o.waysType = w.waysType;
        o.total = total;
        o.fee = fee(total, w.rate);
        o.created = created;
        orders.add(o);
        return o;
    }

    private void message(String type, String title, String desc, LocalDateTime created, boolean read) {
        Message m = new Message();
        m.id = ++seq;
        m.type = type;
        m.title = title;
        m.desc = desc;
        m.created = created;
        m.read = read;
        messages.add(m);
    }

    private void coupon(String code, Store s, String discount, LocalDateTime used) {
        Coupon c = new Coupon();
        c.code = code;
        c.storeId = s.id;
        c.discount = new BigDecimal(discount);
        c.used = used;
        coupons.add(c);
    }

    private void device(String type, String deviceType, String name, String no, String key, Store s,
                        String merchantId, String merchantName) {
        Device d = new Device();
        d.id = ++seq;
        d.type = type;
        d.deviceType = deviceType;
        d.deviceName = name;
        d.deviceNo = no;
        d.deviceKey = key;
        d.storeId = s.id;
        d.storeName = s.shortName;
        d.merchantId = merchantId;
        d.merchantName = merchantName;
        d.created = d.updated = now().minusDays(7);
        devices.add(d);
    }

    // ---- lookups ---------------------------------------------------------------------------

    int nextId() {
        return ++seq;
    }

    /** A new order number: prefix + yyyyMMddHHmmss + sequence. Remembered as lastOrderNo. */
    String nextNo(String prefix) {
        lastOrderNo = prefix + LocalDateTime.now().format(NO_TIME) + String.format("%04d", ++seq);
        return lastOrderNo;
    }

    String smsCode() {
        return String.format("%04d", random.nextInt(10000));
    }

    String newToken() {
        return "tk" + Long.toHexString(random.nextLong() & Long.MAX_VALUE) + Integer.toHexString(++seq);
    }

    Account account(int id) {
        for (Account a : accounts) if (a.id == id) return a;
        return null;
    }

    Account accountByPhone(String phone) {
        for (Account a : accounts) if (a.phone.equals(phone)) return a;
        return null;
    }

    String accountName(int id) {
        Account a = account(id);
        return a == null ? "" : a.name;
    }

    Store store(String id) {
        for (Store s : stores) if (s.id.equals(id)) return s;
        return null;
    }

    String storeName(String id) {
        Store s = store(id);
        return s == null ? "" : s.shortName;
    }

    /** The stores an account may see: all of them for a head-office account, else its own. */
    List<Store> storesOf(Account a) {
        List<Store> out = new ArrayList<>();
        for (Store s : stores) if ("0".equals(a.storeType) || s.id.equals(a.storeId)) out.add(s);
        return out;
    }

    boolean sees(Account a, String storeId) {
        for (Store s : storesOf(a)) if (s.id.equals(storeId)) return true;
        return false;
    }

    Channel channel(String storeId, String company) {
        for (Channel c : channels) if (c.storeId.equals(storeId) && c.company.equals(company)) return c;
        return null;
    }

    /** The way of that source in the store's channel list (null when the store has none). */
    Way way(String storeId, String source) {
        for (Channel c : channels) {
            if (!c.storeId.equals(storeId)) continue;
            for (Way w : c.ways) if (w.waysSource.equals(source)) return w;
        }
        return null;
    }

    Order order(String outTradeNo) {
        for (Order o : orders) if (o.outTradeNo.equals(outTradeNo)) return o;
        return null;
    }

    FqOrder fqOrder(String outTradeNo) {
        for (FqOrder f : fqOrders) if (f.outTradeNo.equals(outTradeNo)) return f;
        return null;
    }

    /** A deposit by its out_trade_no or its out_order_no. */
    Deposit deposit(String no) {
        for (Deposit d : deposits) if (d.outTradeNo.equals(no) || d.outOrderNo.equals(no)) return d;
        return null;
    }

    // ---- values ----------------------------------------------------------------------------

    static String sourceDesc(String source) {
        switch (source) {
            case "alipay": return "支付宝";
            case "weixin": return "微信支付";
            case "jd": return "京东支付";
            case "unionpay": return "银联";
            default: return source;
        }
    }

    /** Which company a customer's payment code belongs to, by its leading digits; null if none. */
    static String sourceOfCode(String code) {
        if (code == null || !code.matches("\\d{16,24}")) return null;
        int head = Integer.parseInt(code.substring(0, 2));
        if (head >= 10 && head <= 15) return "weixin";
        if (head >= 25 && head <= 30) return "alipay";
        if (head == 18) return "jd";
        if (head == 62) return "unionpay";
        return null;
    }

    static BigDecimal fee(BigDecimal amount, BigDecimal ratePercent) {
        return amount.multiply(ratePercent).divide(new BigDecimal("100"), 2, RoundingMode.HALF_UP);
    }

    static String money(BigDecimal v) {
        return (v == null ? BigDecimal.ZERO : v).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** A positive amount with at most two decimals, else null. */
    static BigDecimal amount(String s) {
        if (s == null || !s.trim().matches("\\d+(\\.\\d{0,2})?")) return null;
        BigDecimal v = new BigDecimal(s.trim()).setScale(2, RoundingMode.HALF_UP);
        return v.signum() > 0 ? v : null;
    }

    /** Now, to the second: the backend keeps times as a database datetime does. */
    static LocalDateTime now() {
        return LocalDateTime.now().withNano(0);
    }

    static String time(LocalDateTime t) {
        return t == null ? "" : t.format(TIME);
    }

    /** t, but not before today's midnight (so seeded "today" records stay today). */
    static LocalDateTime today(LocalDateTime t) {
        LocalDateTime midnight = LocalDate.now().atStartOfDay();
        return t.isBefore(midnight) ? midnight : t;
    }
}
