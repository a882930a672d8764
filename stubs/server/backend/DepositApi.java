/*
 * Deposit pre-authorizations are created, queried, cancelled, charged and refunded only as records
 * in the shared State, so this stub never freezes, unfreezes or moves funds anywhere.
 */
package backend;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Backend stand-in: deposit pre-authorizations. deposit_status 1 authorized,
 * 2 pending, 3 cancelled, 4 closed; pay_status 1 paid, 2 not paid, 4 refunded.
 */
final class DepositApi {

    private DepositApi() {
    }

    static void register() {
        BackendServer.auth("api/deposit/micropay", DepositApi::micropay);
        BackendServer.auth("api/deposit/fund_order_query", DepositApi::query);
        BackendServer.auth("api/deposit/fund_cancel", DepositApi::cancel);
        BackendServer.auth("api/deposit/pay_order_list", DepositApi::list);
        BackendServer.auth("api/deposit/pay_order_info", DepositApi::info);
        BackendServer.auth("api/deposit/fund_pay", DepositApi::pay);
        BackendServer.auth("api/deposit/pay_order_query", DepositApi::payQuery);
        BackendServer.auth("api/deposit/refund", DepositApi::refund);
    }

    private static String depositDesc(int s) {
        switch (s) {
            case 1: return "授权成功";
            case 2: return "授权中";
            case 3: return "已撤销";
            default: return "已关闭";
        }
    }

    private static String payDesc(int s) {
        return s == 1 ? "已支付" : s == 4 ? "已退款" : "未支付";
    }

    private static State.Deposit find(Req r, String field) {
        State.Deposit d = r.st.deposit(r.s(field, ""));
        return d != null && r.st.sees(r.me, d.storeId) ? d : null;
    }

    /** The customer's code freezes the amount, fails or waits by the scan outcome rule. */
    private static Object micropay(Req r) {
        BigDecimal amount = State.amount(r.s("total_amount"));
        if (amount == null) return Req.fail("押金的金额格式不对");
        String storeId = r.storeId();
        if (!r.st.sees(r.me, storeId)) return Req.fail("门店不存在");
        String source = State.sourceOfCode(r.s("code"));
        if (source == null) return Req.fail("无效的付款码");
        if (CollectApi.openWay(r.st, storeId, source, 0) == null) return Req.fail(State.sourceDesc(source) + "通道未开通");
        State.Deposit d = new State.Deposit();
        d.id = r.st.nextId();
        d.outTradeNo = r.st.nextNo("A");
        d.outOrderNo = r.st.nextNo("D");
        d.storeId = storeId;
        d.merchantId = r.me.id;
        d.waysSource = source;
        d.waysSourceDesc = State.sourceDesc(source);
        d.amount = amount;
        d.remark = r.s("remark", "");
        d.authCode = r.s("code");
        d.created = d.updated = State.now();
        // The new deposit's status comes from the state's scanOutcome setting, not from freezing
        // funds against the customer's code: PAY gives 1, WAIT gives 2, and any other setting
        // gives 4 (closed).
        d.depositStatus = r.st.scanOutcome == BackendServer.PAY ? 1 : r.st.scanOutcome == BackendServer.WAIT ? 2 : 4;
        r.st.deposits.add(d);
        return auth(r.st, d);
    }

    private static Object query(Req r) {
        State.Deposit d = find(r, "out_order_no");
        return d == null ? Req.fail("订单不存在") : auth(r.st, d);
    }

    private static Map<String, Object> auth(State st, State.Deposit d) {
        Map<String, Object> m = Req.ok(depositDesc(d.depositStatus), Req.o("out_order_no", d.outOrderNo,
                "out_trade_no", d.outTradeNo, "store_id", d.storeId, "ways_source_desc", d.waysSourceDesc,
                "amount", State.money(d.amount), "auth_no", d.outOrderNo, "gmt_trans", State.time(d.created)));
        m.put("deposit_status", String.valueOf(d.depositStatus));
        return m;
    }

    /** Unfreezes an authorized, unpaid deposit (3) or closes a pending one (4). */
    private static Object cancel(Req r) {
        State.Deposit d = find(r, "out_order_no");
        if (d == null) return Req.fail("订单不存在");
        if (d.payStatus != 2 || (d.depositStatus != 1 && d.depositStatus != 2)) {
            Map<String, Object> m = Req.ok("该订单不能撤销", null);
            m.put("cancel_status", "2");
            return m;
        }
        d.depositStatus = d.depositStatus == 1 ? 3 : 4;
        d.updated = State.now();
        Map<String, Object> m = Req.ok("撤销成功", Req.o("operation_id", "O" + d.id, "out_request_no", d.outOrderNo,
                "out_order_no", d.outOrderNo, "remark", d.remark, "action", "unfreeze", "auth_no", d.outOrderNo));
        m.put("cancel_status", "1");
        return m;
    }

    private static Map<String, Object> row(State st, State.Deposit d) {
        return Req.o("id", d.id, "out_trade_no", d.outTradeNo, "out_order_no", d.outOrderNo, "store_id", d.storeId,
                "store_name", st.storeName(d.storeId), "merchant_name", st.accountName(d.merchantId),
                "ways_source", d.waysSource, "ways_source_desc", d.waysSourceDesc, "amount", State.money(d.amount),
                "deposit_status", d.depositStatus, "deposit_status_desc", depositDesc(d.depositStatus),
                "pay_status", d.payStatus, "pay_status_desc", payDesc(d.payStatus),
                "pay_amount", State.money(d.payAmount), "refund_amount", State.money(d.refundAmount),
                "deposit_time", State.time(d.created), "pay_time", State.time(d.payTime),
                "refund_time", State.time(d.refundTime), "remark", d.remark,
                "created_at", State.time(d.created), "updated_at", State.time(d.updated));
    }

    /** order_status filter: "<deposit_status>-<pay_status>"; out_trade_no searches alone. */
    private static Object list(Req r) {
        LocalDateTime from = r.time("time_start", false), to = r.time("time_end", true);
        List<State.Deposit> hits = new ArrayList<>();
        for (State.Deposit d : r.st.deposits) {
            if (!r.st.sees(r.me, d.storeId)) continue;
            if (r.has("out_trade_no")) {
                if (d.outTradeNo.equals(r.s("out_trade_no")) || d.outOrderNo.equals(r.s("out_trade_no"))) hits.add(d);
                continue;
            }
            if (r.has("store_id") && !d.storeId.equals(r.s("store_id"))) continue;
            if (r.has("merchant_id") && d.merchantId != r.i("merchant_id", -1)) continue;
            if (r.has("order_status") && !r.s("order_status").equals(d.depositStatus + "-" + d.payStatus)) continue;
            if (r.has("ways_source") && !d.waysSource.equals(r.s("ways_source"))) continue;
            if (!r.within(d.created, from, to)) continue;
            hits.add(d);
        }
        hits.sort((p, q) -> q.created.compareTo(p.created));
        List<Object> rows = new ArrayList<>();
        for (State.Deposit d : hits) rows.add(row(r.st, d));
        return r.paged(rows, 15);
    }

    private static Object info(Req r) {
        State.Deposit d = find(r, "out_trade_no");
        return d == null ? Req.fail("订单不存在") : Req.ok("ok", row(r.st, d));
    }

    /** Charges pay_amount (at most the deposit) of an authorized deposit; the rest is unfrozen. */
    private static Object pay(Req r) {
        State.Deposit d = find(r, "out_order_no");
        if (d == null) return Req.fail("订单不存在");
        BigDecimal amount = State.amount(r.s("pay_amount"));
        if (amount == null) return Req.fail("金额格式不对");
        if (amount.compareTo(d.amount) > 0) return Req.fail("支付金额大于预授权金额");
        if (d.depositStatus != 1 || d.payStatus != 2) return Req.fail("该订单状态不能完成支付");
        d.payAmount = amount;
        d.payStatus = 1;
        d.payTime = d.updated = State.now();
        return paid(d);
    }

    private static Object payQuery(Req r) {
        State.Deposit d = find(r, "out_trade_no");
        return d == null ? Req.fail("订单不存在") : paid(d);
    }

    private static Map<String, Object> paid(State.Deposit d) {
        Map<String, Object> m = Req.ok(d.payStatus == 1 || d.payStatus == 4 ? "支付成功" : "等待支付", Req.o(
                "total_amount", State.money(d.payAmount), "invoice_amount", State.money(d.payAmount),
                "ways_source_desc", d.waysSourceDesc, "out_trade_no", d.outTradeNo, "trade_no", d.outOrderNo,
                "buyer_logon_id", "", "buyer_user_id", "", "pay_time", State.time(d.payTime), "payment_method", d.waysSource));
        m.put("pay_status", d.payStatus == 2 ? "2" : "1");
        return m;
    }

    private static Object refund(Req r) {
        State.Deposit d = find(r, "out_trade_no");
        if (d == null) return Req.fail("订单不存在");
        BigDecimal amount = State.amount(r.s("refund_amount"));
        if (amount == null) return Req.fail("金额格式不对");
        if (d.payStatus != 1) return Req.fail("该订单状态不能退款");
        if (amount.compareTo(d.payAmount) > 0) return Req.fail("退款金额大于支付金额");
        d.refundAmount = amount;
        d.payStatus = 4;
        d.refundTime = d.updated = State.now();
        Map<String, Object> m = Req.ok("退款成功", Req.o("refund_amount", State.money(amount),
                "out_request_no", "R" + d.id, "out_trade_no", d.outTradeNo));
        m.put("refund_status", "1");
        return m;
    }
}
