/*
 * Orders are listed, refunded and synced only from the shared State; a refund returns the whole
 * total at once, and no payment channel is called.
 */
package backend;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Backend stand-in: the transaction list, details, refund and status sync. */
final class FlowingApi {

    private FlowingApi() {
    }

    static void register() {
        BackendServer.auth("api/merchant/order", FlowingApi::list);
        BackendServer.auth("api/merchant/order_info", FlowingApi::info);
        BackendServer.auth("api/merchant/refund", FlowingApi::refund);
        BackendServer.auth("api/basequery/update_order", FlowingApi::sync);
    }

    /** A paid counter order of that store, staff and source, made at that time (test hook). */
    static State.Order add(State st, String storeId, State.Account by, String source, BigDecimal total, LocalDateTime created) {
        State.Way w = st.way(storeId, source);
        State.Order o = new State.Order();
        o.id = st.nextId();
        o.outTradeNo = "T" + created.format(State.NO_TIME) + String.format("%04d", st.nextId());
        o.storeId = storeId;
        o.merchantId = by.id;
        o.waysSource = source;
        o.waysSourceDesc = State.sourceDesc(source);
        o.waysType = w.waysType;
        o.total = total;
        o.fee = State.fee(total, w.rate);
        o.created = o.payTime = created;
        o.payStatus = 1;
        st.orders.add(o);
        return o;
    }

    static String desc(int payStatus) {
        switch (payStatus) {
            case 1: return "支付成功";
            case 2: return "等待支付";
            case 3: return "支付失败";
            case 4: return "订单关闭";
            case 5: return "退款中";
            case 6: return "已退款";
            case 7: return "部分退款";
            default: return "";
        }
    }

    /** One order as the list and the details show it (the list's int-typed money fields left out). */
    private static Map<String, Object> row(State st, State.Order o) {
        BigDecimal receipt = o.total.subtract(o.refund).subtract(o.fee);
        return Req.o("id", o.id, "out_trade_no", o.outTradeNo, "store_id", o.storeId, "store_name", st.storeName(o.storeId),
                "merchant_id", o.merchantId, "merchant_name", st.accountName(o.merchantId), "config_id", st.configId,
                "ways_type", o.waysType, "ways_source", o.waysSource, "ways_source_desc", o.waysSourceDesc,
                "total_amount", State.money(o.total), "shop_price", State.money(o.total),
                "receipt_amount", State.money(receipt), "fee_amount", State.money(o.fee),
                "pay_status", o.payStatus, "pay_status_desc", desc(o.payStatus),
                "pay_time", State.time(o.payTime), "remark", o.remark,
                "created_at", State.time(o.created), "updated_at", State.time(o.refundTime != null ? o.refundTime : o.payTime != null ? o.payTime : o.created));
    }

    private static Object list(Req r) {
        if (r.has("store_id") && !r.st.sees(r.me, r.s("store_id"))) return Req.fail("门店不存在");
        LocalDateTime from = r.time("time_start", false), to = r.time("time_end", true);
        List<State.Order> hits = new ArrayList<>();
        for (State.Order o : r.st.orders) {
            if (!r.st.sees(r.me, o.storeId)) continue;
            if (r.has("store_id") && !o.storeId.equals(r.s("store_id"))) continue;
            if (r.has("merchant_id") && o.merchantId != r.i("merchant_id", -1)) continue;
            if (r.has("pay_status") && o.payStatus != r.i("pay_status", -1)) continue;
            if (r.has("ways_source") && !o.waysSource.equals(r.s("ways_source"))) continue;
            if (!r.within(o.created, from, to)) continue;
            hits.add(o);
        }
        hits.sort((p, q) -> q.created.compareTo(p.created));
        List<Object> rows = new ArrayList<>();
        for (State.Order o : hits) rows.add(row(r.st, o));
        return r.paged(rows, 10);
    }

    private static State.Order find(Req r) {
        State.Order o = r.st.order(r.s("out_trade_no", ""));
        return o != null && r.st.sees(r.me, o.storeId) ? o : null;
    }

    private static Object info(Req r) {
        State.Order o = find(r);
        if (o == null) return Req.fail("订单不存在");
        Map<String, Object> row = row(r.st, o);
        row.put("refund_amount", State.money(o.refund));
        row.put("shop_count", 1);
        return Req.ok("ok", row);
    }

    /** A full refund of a paid order (login type "1" only); the fee goes back with it. */
    private static Object refund(Req r) {
        State.Order o = find(r);
        if (o == null) return Req.fail("订单不存在");
        if (!"1".equals(r.me.loginType)) return Req.fail("您没有退款权限");
        if (o.payStatus != 1) return Req.fail("该订单状态不能退款");
        o.refund = o.total;
        o.fee = BigDecimal.ZERO;
        o.payStatus = 6;
        o.refundTime = State.now();
        return Req.ok("退款成功", Req.o("out_trade_no", o.outTradeNo, "refund_amount", State.money(o.refund)));
    }

    /** The stand-in is its own payment channel, so syncing reports the order's current state. */
    private static Object sync(Req r) {
        State.Order o = find(r);
        if (o == null) return Req.fail("订单不存在");
        Map<String, Object> m = Req.ok("同步成功，当前状态：" + desc(o.payStatus),
                Req.o("out_trade_no", o.outTradeNo, "pay_time", State.time(o.payTime), "ways_source", o.waysSource));
        m.put("pay_status", String.valueOf(o.payStatus));
        return m;
    }
}
