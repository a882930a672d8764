package backend;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Backend stand-in: statistics, all summed from the counter orders and the huabei
 * orders that were paid (refunded ones included, with their refunds), by the day they were made.
 */
final class StatsApi {

    private StatsApi() {
    }

    static void register() {
        BackendServer.auth("api/merchant/order_data", StatsApi::orderData);
        BackendServer.auth("api/merchant/order_count", StatsApi::orderCount);
        BackendServer.auth("api/merchant/fuwu", StatsApi::service);
    }

    /** Briefing prefixes; un_ (bank cards) stays zero: the stand-in takes no card payments. */
    private static final String[] PREFIXES = {"alipay_", "weixin_", "jd_", "unqr_", "un_", "hbfq_"};

    private static final class Money {
        String prefix, storeId;
        int merchantId;
        LocalDateTime created;
        BigDecimal total, refund, fee;
    }

    private static List<Money> money(Req r) {
        List<Money> out = new ArrayList<>();
        for (State.Order o : r.st.orders) {
            if (o.payStatus != 1 && o.payStatus != 6 && o.payStatus != 7) continue;
            String prefix = "unionpay".equals(o.waysSource) ? "unqr_" : o.waysSource + "_";
            out.add(money(prefix, o.storeId, o.merchantId, o.created, o.total, o.refund, o.fee));
        }
        for (State.FqOrder f : r.st.fqOrders) {
            if (f.payStatus != 1 && f.payStatus != 7) continue;
            out.add(money("hbfq_", f.storeId, f.merchantId, f.created, f.total, f.refund,
                    f.payStatus == 7 ? BigDecimal.ZERO : FlowerApi.deductions(f)));
        }
        out.removeIf(m -> !r.st.sees(r.me, m.storeId)
                || (r.has("store_id") && !m.storeId.equals(r.s("store_id")))
                || (r.has("merchant_id") && m.merchantId != r.i("merchant_id", -1)));
        return out;
    }

    private static Money money(String prefix, String storeId, int merchantId, LocalDateTime created,
                               BigDecimal total, BigDecimal refund, BigDecimal fee) {
        Money m = new Money();
        m.prefix = prefix;
        m.storeId = storeId;
        m.merchantId = merchantId;
        m.created = created;
        m.total = total;
        m.refund = refund;
        m.fee = fee;
        return m;
    }

    /** total/count, refund/count, get (= total − refund), fee, receipt (= get − fee), under prefix. */
    private static void sums(Map<String, Object> out, String prefix, List<Money> rows) {
        BigDecimal total = BigDecimal.ZERO, refund = BigDecimal.ZERO, fee = BigDecimal.ZERO;
        int count = 0, refunds = 0;
        for (Money m : rows) {
            if (!prefix.isEmpty() && !m.prefix.equals(prefix)) continue;
            total = total.add(m.total);
            refund = refund.add(m.refund);
            fee = fee.add(m.fee);
            count++;
            if (m.refund.signum() > 0) refunds++;
        }
        out.put(prefix + "total_amount", State.money(total));
        out.put(prefix + "total_count", String.valueOf(count));
        out.put(prefix + "refund_amount", State.money(refund));
        out.put(prefix + "refund_count", String.valueOf(refunds));
        out.put(prefix + "get_amount", State.money(total.subtract(refund)));
        out.put(prefix + "fee_amount", State.money(fee));
        out.put(prefix + "receipt_amount", State.money(total.subtract(refund).subtract(fee)));
        out.put(prefix + "mdiscount_amount", "0.00");
    }

    private static List<Money> between(List<Money> rows, LocalDateTime from, LocalDateTime to) {
        List<Money> out = new ArrayList<>();
        for (Money m : rows) if ((from == null || !m.created.isBefore(from)) && (to == null || !m.created.isAfter(to))) out.add(m);
        return out;
    }

    private static Object orderData(Req r) {
        if (r.has("store_id") && !r.st.sees(r.me, r.s("store_id"))) return Req.fail("门店不存在");
        List<Money> rows = money(r);
        LocalDate today = LocalDate.now();
        Map<String, Object> data = Req.o();
        period(data, "day_", between(rows, today.atStartOfDay(), today.atTime(LocalTime.MAX)));
        LocalDate month = today.withDayOfMonth(1);
        period(data, "month_", between(rows, month.atStartOfDay(), today.atTime(LocalTime.MAX)));
        period(data, "old_month_", between(rows, month.minusMonths(1).atStartOfDay(), month.atStartOfDay().minusNanos(1)));
        List<Object> days = new ArrayList<>();
        for (LocalDate d = month; !d.isAfter(today); d = d.plusDays(1)) {
            Map<String, Object> day = Req.o();
            period(day, "day_", between(rows, d.atStartOfDay(), d.atTime(LocalTime.MAX)));
            days.add(Req.o("date", d.toString(), "day_amount", day.get("day_amount"), "day_count", day.get("day_count")));
        }
        data.put("data_day", days);
        return Req.ok("ok", data);
    }

    /** <name>amount/count and refund_<name>amount/count, e.g. day_amount, refund_day_count. */
    private static void period(Map<String, Object> out, String name, List<Money> rows) {
        BigDecimal total = BigDecimal.ZERO, refund = BigDecimal.ZERO;
        int refunds = 0;
        for (Money m : rows) {
            total = total.add(m.total);
            refund = refund.add(m.refund);
            if (m.refund.signum() > 0) refunds++;
        }
        out.put(name + "amount", State.money(total));
        out.put(name + "count", String.valueOf(rows.size()));
        out.put("refund_" + name + "amount", State.money(refund));
        out.put("refund_" + name + "count", String.valueOf(refunds));
    }

    /** Both declarations (home/account and briefing): the union of their fields. */
    private static Object orderCount(Req r) {
        if (r.has("store_id") && !r.st.sees(r.me, r.s("store_id"))) return Req.fail("门店不存在");
        List<Money> rows = between(money(r), r.time("time_start", false), r.time("time_end", true));
        Map<String, Object> data = Req.o();
        sums(data, "", rows);
        for (String p : PREFIXES) sums(data, p, rows);
        return Req.ok("ok", data);
    }

    /** Income and refund notices, one per payment and one per refund of a counter order. */
    private static Object service(Req r) {
        List<Object[]> items = new ArrayList<>();
        for (State.Order o : r.st.orders) {
            if (!r.st.sees(r.me, o.storeId) || o.payTime == null) continue;
            items.add(new Object[]{o.payTime, Req.o("amount", State.money(o.total), "title", "收款成功",
                    "desc", o.waysSourceDesc + "收款" + State.money(o.total) + "元", "created_at", State.time(o.payTime),
                    "out_trade_no", o.outTradeNo)});
            if (o.refundTime != null) {
                items.add(new Object[]{o.refundTime, Req.o("amount", "-" + State.money(o.refund), "title", "退款成功",
                        "desc", o.waysSourceDesc + "退款" + State.money(o.refund) + "元", "created_at", State.time(o.refundTime),
                        "out_trade_no", o.outTradeNo)});
            }
        }
        items.sort((p, q) -> ((LocalDateTime) q[0]).compareTo((LocalDateTime) p[0]));
        List<Object> rows = new ArrayList<>();
        for (Object[] i : items) rows.add(i[1]);
        return r.paged(rows, 15);
    }
}
