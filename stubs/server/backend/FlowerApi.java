/*
 * Huabei instalment orders are priced and settled here without reaching Alipay: the term rates are
 * fixed in RATES, and a scanned code succeeds, fails or keeps waiting according to the state's
 * scanOutcome setting.
 */
package backend;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Backend stand-in: huabei instalments (alipay). hbrate answers the rate the customer
 * is charged: the term rate (%) when the customer bears the fee (hb_fq_seller_percent 0), 0 when
 * the merchant does (100). As the app computes it (CountRateUtils): a term is price × (1 + rate /
 * 100) / terms, kept unrounded (10 places) for the total = terms × term rounded to cents, shown
 * rounded to cents; fq_pay takes only that total. The fee is price × term rate (merchant) or total −
 * price (customer). pay_status: 0 paying, 1 paid, 2 failed, 7 refunded.
 */
final class FlowerApi {

    private FlowerApi() {
    }

    /** Terms offered and their rate in percent. */
    static final Map<Integer, BigDecimal> RATES = new LinkedHashMap<>();

    static {
        // These three term counts and their rates are fixed in this stub; rate and fq_pay refuse
        // any other hb_fq_num.
        RATES.put(3, new BigDecimal("2.30"));
        RATES.put(6, new BigDecimal("4.50"));
        RATES.put(12, new BigDecimal("7.50"));
    }

    static void register() {
        BackendServer.auth("api/merchant/fq/ways_source", FlowerApi::waysSource);
        BackendServer.auth("api/merchant/fq/hb_fq_num", FlowerApi::terms);
        BackendServer.auth("api/merchant/fq/hbrate", FlowerApi::rate);
        BackendServer.auth("api/merchant/fq/fq_pay", FlowerApi::pay);
        BackendServer.auth("api/merchant/fq/order", FlowerApi::list);
        BackendServer.auth("api/merchant/fq/order_info", FlowerApi::info);
        BackendServer.auth("api/merchant/fq/refund", FlowerApi::refund);
    }

    /** Sets price, fee, per-term amount, total and payment fee of f from its terms and payer. */
    static void price(State st, State.FqOrder f, BigDecimal shopPrice) {
        BigDecimal n = new BigDecimal(f.terms);
        BigDecimal rate = customerRate(f.terms, f.sellerPercent);
        BigDecimal term = shopPrice.multiply(BigDecimal.ONE.add(rate.divide(new BigDecimal(100))))
                .divide(n, 10, RoundingMode.HALF_UP);
        f.shopPrice = shopPrice;
        f.perTerm = term.setScale(2, RoundingMode.HALF_UP);
        f.total = term.multiply(n).setScale(2, RoundingMode.HALF_UP);
        f.fqFee = f.sellerPercent == 100 ? State.fee(shopPrice, RATES.get(f.terms)) : f.total.subtract(shopPrice);
        State.Way w = st.way(f.storeId, "alipay");
        f.paySxf = State.fee(f.total, w == null ? BigDecimal.ZERO : w.rate);
    }

    /** The rate (%) the customer is charged: the customer's share (100 − seller percent) of the term rate. */
    static BigDecimal customerRate(int terms, int sellerPercent) {
        return RATES.get(terms).multiply(new BigDecimal(100 - sellerPercent)).divide(new BigDecimal(100));
    }

    /** What the merchant does not keep of the total: payment fee plus the instalment fee. */
    static BigDecimal deductions(State.FqOrder f) {
        return f.paySxf.add(f.sellerPercent == 100 ? f.fqFee : f.total.subtract(f.shopPrice));
    }

    static void finish(State.FqOrder f, boolean paid) {
        f.payStatus = paid ? 1 : 2;
        f.updated = State.now();
    }

    /** As the pay polls read it: "1" paid, "2" paying, "3" failed. */
    static String payStatus(State.FqOrder f) {
        return f.payStatus == 0 ? "2" : f.payStatus == 2 ? "3" : "1";
    }

    private static String desc(int s) {
        switch (s) {
            case 0: return "等待支付";
            case 1: return "支付成功";
            case 2: return "支付失败";
            default: return "退款成功";
        }
    }

    private static Object waysSource(Req r) {
        if (CollectApi.openWay(r.st, r.me.storeId, "alipay", 0) == null) return Req.fail("花呗分期未开通");
        List<Object> rows = new ArrayList<>();
        rows.add(Req.o("ways_source", "alipay", "ways_source_desc", "支付宝花呗"));
        return Req.ok("ok", rows);
    }

    private static Object terms(Req r) {
        List<Object> rows = new ArrayList<>();
        for (Map.Entry<Integer, BigDecimal> e : RATES.entrySet()) {
            rows.add(Req.o("hb_fq_num", e.getKey(), "hb_fq_num_desc", e.getKey() + "期", "hb_fq_rate", e.getValue().doubleValue()));
        }
        return Req.ok("ok", rows);
    }

    private static Object rate(Req r) {
        if (!RATES.containsKey(r.i("hb_fq_num", -1))) return Req.fail("不支持的分期期数");
        return Req.ok("ok", Req.o("rate", customerRate(r.i("hb_fq_num", -1), r.i("hb_fq_seller_percent", 0)).doubleValue(), "hb_fq_num", r.i("hb_fq_num", -1),
                "hb_fq_seller_percent", r.i("hb_fq_seller_percent", 0)));
    }

    /** With auth_code: the customer's scan (outcome rule); without: a QR code the customer pays later. */
    private static Object pay(Req r) {
        BigDecimal price = State.amount(r.s("shop_price"));
        if (price == null) return Req.fail("金额格式不对");
        int terms = r.i("hb_fq_num", -1);
        if (!RATES.containsKey(terms)) return Req.fail("不支持的分期期数");
        int seller = r.i("hb_fq_seller_percent", 0);
        if (seller != 0 && seller != 100) return Req.fail("手续费承担方式不对");
        String storeId = r.storeId();
        if (!r.st.sees(r.me, storeId)) return Req.fail("门店不存在");
        State.Way w = CollectApi.openWay(r.st, storeId, "alipay", 0);
        if (w == null || !"alipay".equals(r.s("ways_source", "alipay"))) return Req.fail("花呗分期未开通");
        if (r.has("auth_code") && !"alipay".equals(State.sourceOfCode(r.s("auth_code")))) {
            return Req.fail("请扫描支付宝付款码");
        }
        State.FqOrder f = new State.FqOrder();
        f.id = r.st.nextId();
        f.storeId = storeId;
        f.merchantId = r.me.id;
        f.waysSource = "alipay";
        f.waysSourceDesc = "支付宝花呗";
        f.terms = terms;
        f.sellerPercent = seller;
        f.shopName = r.s("shop_name", "");
        f.buyerUser = r.s("buyer_user", "");
        f.buyerPhone = r.s("buyer_phone", "");
        f.created = f.updated = State.now();
        price(r.st, f, price);
        BigDecimal client = State.amount(r.s("total_amount"));
        if (client == null || client.compareTo(f.total) != 0) {
            return Req.fail("分期金额有误，应为" + State.money(f.total));
        }
        f.outTradeNo = r.st.nextNo("F");
        f.authCode = r.s("auth_code");
        // A code-less order gets a QR link on this server's own qr path, not a payment provider's
        // code URL.
        f.codeUrl = f.authCode == null ? BackendServer.baseUrl() + "qr/" + f.outTradeNo : "";
        r.st.fqOrders.add(f);
        if (f.authCode != null && r.st.scanOutcome != BackendServer.WAIT) finish(f, r.st.scanOutcome == BackendServer.PAY);
        Map<String, Object> m = Req.ok(desc(f.payStatus), Req.o("total_amount", State.money(f.total),
                "config_id", r.st.configId, "out_trade_no", f.outTradeNo, "store_id", f.storeId,
                "store_name", r.st.storeName(f.storeId), "ways_type", w.waysType, "code_url", f.codeUrl));
        m.put("pay_status", payStatus(f));
        return m;
    }

    private static Map<String, Object> row(State st, State.FqOrder f) {
        return Req.o("id", f.id, "user_id", 0, "config_id", st.configId, "out_trade_no", f.outTradeNo,
                "store_id", f.storeId, "store_name", st.storeName(f.storeId),
                "merchant_id", String.valueOf(f.merchantId), "merchant_name", st.accountName(f.merchantId),
                "ways_source", f.waysSource, "ways_source_desc", f.waysSourceDesc,
                "shop_name", f.shopName, "shop_desc", f.shopName, "shop_price", State.money(f.shopPrice),
                "total_amount", State.money(f.total), "hb_fq_num", f.terms, "hb_fq_seller_percent", f.sellerPercent,
                "hb_fq_sxf", State.money(f.fqFee), "pay_sxf", State.money(f.paySxf),
                "receipt_amount", State.money(f.total.subtract(deductions(f))), "refund_amount", State.money(f.refund),
                "pay_status", f.payStatus, "pay_status_desc", desc(f.payStatus), "out_status", 0,
                "buyer_user", f.buyerUser, "buyer_phone", f.buyerPhone,
                "created_at", State.time(f.created), "updated_at", State.time(f.updated));
    }

    private static Object list(Req r) {
        LocalDateTime from = r.time("time_start", false), to = r.time("time_end", true);
        List<State.FqOrder> hits = new ArrayList<>();
        for (State.FqOrder f : r.st.fqOrders) {
            if (!r.st.sees(r.me, f.storeId)) continue;
            if (r.has("store_id") && !f.storeId.equals(r.s("store_id"))) continue;
            if (r.has("merchant_id") && f.merchantId != r.i("merchant_id", -1)) continue;
            if (r.has("pay_status") && f.payStatus != r.i("pay_status", -1)) continue;
            if (!r.within(f.created, from, to)) continue;
            hits.add(f);
        }
        hits.sort((p, q) -> q.created.compareTo(p.created));
        List<Object> rows = new ArrayList<>();
        for (State.FqOrder f : hits) rows.add(row(r.st, f));
        return r.paged(rows, 15);
    }

    private static State.FqOrder find(Req r) {
        State.FqOrder f = r.st.fqOrder(r.s("out_trade_no", ""));
        return f != null && r.st.sees(r.me, f.storeId) ? f : null;
    }

    private static Object info(Req r) {
        State.FqOrder f = find(r);
        return f == null ? Req.fail("订单不存在") : Req.ok("ok", row(r.st, f));
    }

    private static Object refund(Req r) {
        State.FqOrder f = find(r);
        if (f == null) return Req.fail("订单不存在");
        if (f.payStatus != 1) return Req.fail("该订单状态不能退款");
        f.refund = f.total;
        f.payStatus = 7;
        f.updated = State.now();
        return Req.ok("退款成功", Req.o("out_trade_no", f.outTradeNo, "refund_amount", State.money(f.refund)));
    }
}
