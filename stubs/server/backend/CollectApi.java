package backend;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Backend stand-in: collecting money (scan, QR code, status poll, pay ways). */
final class CollectApi {

    private CollectApi() {
    }

    static void register() {
        BackendServer.auth("api/merchant/scan_pay", CollectApi::scanPay);
        BackendServer.auth("api/merchant/order_foreach", CollectApi::poll);
        BackendServer.auth("api/merchant/qr_pay", CollectApi::qrPay);
        BackendServer.auth("api/merchant/store_pay_ways", CollectApi::payWays);
        BackendServer.auth("api/merchant/discount", CollectApi::discount);
    }

    /** The customer's code pays, fails or waits by the scan outcome rule (BackendServer header). */
    private static Object scanPay(Req r) {
        BigDecimal amount = State.amount(r.s("total_amount"));
        if (amount == null) return Req.fail("金额格式不对");
        String storeId = r.storeId();
        if (!r.st.sees(r.me, storeId)) return Req.fail("门店不存在");
        String source = State.sourceOfCode(r.s("code"));
        if (source == null) return Req.fail("无效的付款码");
        State.Way w = openWay(r.st, storeId, source, 0);
        if (w == null) return Req.fail(State.sourceDesc(source) + "通道未开通");
        State.Order o = create(r, storeId, w, amount);
        o.authCode = r.s("code");
        if (r.st.scanOutcome != BackendServer.WAIT) finish(r.st, o, r.st.scanOutcome == BackendServer.PAY);
        Map<String, Object> m = Req.ok(o.payStatus == 1 ? "支付成功" : o.payStatus == 2 ? "等待用户支付" : "支付失败", data(r.st, o));
        m.put("pay_status", String.valueOf(o.payStatus));
        return m;
    }

    /** An open way of the store: by source, or (source null) by ways_type. */
    static State.Way openWay(State st, String storeId, String source, int waysType) {
        for (State.Channel c : st.channels) {
            if (!c.storeId.equals(storeId) || !"1".equals(c.waysStatus)) continue;
            for (State.Way w : c.ways) {
                if (source != null ? w.waysSource.equals(source) : w.waysType == waysType) return w;
            }
        }
        return null;
    }

    private static State.Order create(Req r, String storeId, State.Way w, BigDecimal amount) {
        State.Order o = new State.Order();
        o.id = r.st.nextId();
        o.outTradeNo = r.st.nextNo("T");
        o.storeId = storeId;
        o.merchantId = r.me.id;
        o.waysType = w.waysType;
        o.waysSource = w.waysSource;
        o.waysSourceDesc = State.sourceDesc(w.waysSource);
        o.total = amount;
        o.remark = r.s("remark", "");
        o.payStatus = 2;
        o.created = State.now();
        r.st.orders.add(o);
        return o;
    }

    private static Map<String, Object> data(State st, State.Order o) {
        return Req.o("out_trade_no", o.outTradeNo, "store_id", o.storeId, "store_name", st.storeName(o.storeId),
                "ways_type", o.waysType, "total_amount", State.money(o.total), "config_id", st.configId);
    }

    /** The customer paid (fee = amount × the way's rate) or the payment failed. */
    static void finish(State st, State.Order o, boolean paid) {
        if (paid) {
            State.Way w = st.way(o.storeId, o.waysSource);
            o.payStatus = 1;
            o.payTime = State.now();
            o.fee = State.fee(o.total, w == null ? BigDecimal.ZERO : w.rate);
        } else {
            o.payStatus = 3;
        }
    }

    /** Status poll for a counter order or a huabei order. */
    private static Object poll(Req r) {
        String no = r.s("out_trade_no", "");
        String payStatus;
        State.Order o = r.st.order(no);
        State.FqOrder f = r.st.fqOrder(no);
        if (o != null && r.st.sees(r.me, o.storeId)) {
            payStatus = o.payStatus == 2 ? "2" : o.payStatus == 3 || o.payStatus == 4 ? "3" : "1";
        } else if (f != null && r.st.sees(r.me, f.storeId)) {
            payStatus = FlowerApi.payStatus(f);
        } else {
            return Req.fail("订单不存在");
        }
        Map<String, Object> m = Req.ok("1".equals(payStatus) ? "支付成功" : "2".equals(payStatus) ? "等待用户支付" : "支付失败", null);
        m.put("pay_status", payStatus);
        return m;
    }

    /** A QR order the customer pays later (payOrder hook); total_amount may be empty. */
    private static Object qrPay(Req r) {
        BigDecimal amount = BigDecimal.ZERO;
        if (r.has("total_amount")) {
            amount = State.amount(r.s("total_amount"));
            if (amount == null) return Req.fail("金额格式不对");
        }
        String storeId = r.storeId();
        if (!r.st.sees(r.me, storeId)) return Req.fail("门店不存在");
        State.Way w = openWay(r.st, storeId, null, r.i("ways_type", -1));
        if (w == null) return Req.fail("该支付通道未开通");
        State.Order o = create(r, storeId, w, amount);
        return Req.ok("ok", Req.o("code_url", BackendServer.baseUrl() + "qr/" + o.outTradeNo,
                "out_trade_no", o.outTradeNo, "store_name", r.st.storeName(storeId)));
    }

    /** Verifies (uses up) a coupon of the store: token, store_id, code → data.code, data.discount_amount. */
    private static Object discount(Req r) {
        if (!r.has("code")) return Req.fail("请输入券码");
        String storeId = r.storeId();
        if (!r.st.sees(r.me, storeId)) return Req.fail("门店不存在");
        for (State.Coupon c : r.st.coupons) {
            if (!c.code.equals(r.s("code"))) continue;
            if (!c.storeId.equals(storeId)) return Req.fail("该券不能在本门店使用");
            if (c.used != null) return Req.fail("该券已核销");
            c.used = State.now();
            return Req.ok("验券成功", Req.o("code", c.code, "discount_amount", State.money(c.discount)));
        }
        return Req.fail("券码不存在");
    }

    /** The open ways of the account's store. */
    private static Object payWays(Req r) {
        List<Object> rows = new ArrayList<>();
        for (State.Channel c : r.st.channels) {
            if (!c.storeId.equals(r.me.storeId) || !"1".equals(c.waysStatus)) continue;
            for (State.Way w : c.ways) {
                rows.add(Req.o("id", w.id, "ways_type", w.waysType, "ways_source", w.waysSource, "ways_desc", w.waysDesc,
                        "rate", w.rate.doubleValue(), "settlement_type", w.settlementType, "sort", w.sort,
                        "ed_s", "", "ed_e", "", "created_at", "", "updated_at", ""));
            }
        }
        return Req.ok("ok", rows);
    }
}
