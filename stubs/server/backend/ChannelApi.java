package backend;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Backend stand-in: payment channel applications per store and company. */
final class ChannelApi {

    private ChannelApi() {
    }

    /** Settlement modes every company offers: {settle_mode_type, settle_mode_type_desc, settlement_type}. */
    private static final String[][] SETTLE_MODES = {{"1", "T1结算（次日到账）", "T1"}, {"0", "T0结算（实时到账）", "T0"}};

    static void register() {
        BackendServer.auth("api/merchant/store_all_pay_way_lists", ChannelApi::companies);
        BackendServer.auth("api/merchant/pay_ways_all", ChannelApi::companies);
        BackendServer.auth("api/merchant/company_pay_ways_info", ChannelApi::detail);
        BackendServer.auth("api/merchant/settle_mode_type", ChannelApi::settleModes);
        BackendServer.auth("api/merchant/open_pay_ways", ChannelApi::open);
    }

    static String statusDesc(String waysStatus) {
        switch (waysStatus) {
            case "1": return "已开通";
            case "2": return "审核中";
            case "3": return "已驳回";
            default: return "未开通";
        }
    }

    /** The companies of the account's store. */
    private static Object companies(Req r) {
        List<Object> rows = new ArrayList<>();
        for (State.Channel c : r.st.channels) {
            if (!c.storeId.equals(r.me.storeId)) continue;
            rows.add(Req.o("company", c.company, "company_desc", c.companyDesc, "ways_count", c.ways.size(),
                    "status", c.waysStatus, "status_desc", statusDesc(c.waysStatus)));
        }
        return Req.ok("ok", rows);
    }

    private static State.Channel find(Req r) {
        String storeId = r.storeId();
        return r.st.sees(r.me, storeId) ? r.st.channel(storeId, r.s("company", "")) : null;
    }

    private static Object detail(Req r) {
        State.Channel c = find(r);
        if (c == null) return Req.fail("通道不存在");
        List<Object> ways = new ArrayList<>();
        for (State.Way w : c.ways) {
            ways.add(Req.o("ways_desc", w.waysDesc, "ways_source", w.waysSource, "settlement_type", settlement(c, w),
                    "rate", w.rate.toPlainString(), "ways_type", w.waysType, "status", "1".equals(c.waysStatus) ? 1 : 0,
                    "status_desc", statusDesc(c.waysStatus)));
        }
        Map<String, Object> m = Req.ok("ok", ways);
        m.put("ways_status", c.waysStatus);
        m.put("ways_desc", c.waysDesc);
        m.put("status_content", c.statusContent);
        return m;
    }

    /** The settlement of a way: that of the mode applied for, else the way's own. */
    private static String settlement(State.Channel c, State.Way w) {
        for (String[] s : SETTLE_MODES) if (s[0].equals(c.settleModeType)) return s[2];
        return w.settlementType;
    }

    private static Object settleModes(Req r) {
        State.Channel c = r.st.channel(r.me.storeId, r.s("company", ""));
        if (c == null) return Req.fail("通道不存在");
        List<Object> rows = new ArrayList<>();
        for (String[] s : SETTLE_MODES) {
            rows.add(Req.o("settle_mode_type", s[0], "settle_mode_type_desc", s[1],
                    "agreement", c.companyDesc + "服务协议", "url", BackendServer.baseUrl() + "page/agreement/" + c.company));
        }
        return Req.ok("ok", rows);
    }

    /** Applies with the SMS code sent for this company; the channel is then under review ("2"). */
    private static Object open(Req r) {
        State.Channel c = find(r);
        if (c == null) return Req.fail("通道不存在");
        if ("1".equals(c.waysStatus) || "2".equals(c.waysStatus)) return Req.fail("该通道" + statusDesc(c.waysStatus));
        boolean known = false;
        for (String[] s : SETTLE_MODES) known |= s[0].equals(r.s("settle_mode_type"));
        if (!known) return Req.fail("请选择结算方式");
        State.SmsCode code = AccountApi.code(r.st, c.company, null, r.me, r.s("code"));
        if (code == null) return Req.fail("验证码错误");
        r.st.smsCodes.remove(code);
        c.waysStatus = "2";
        c.statusContent = "";
        c.settleModeType = r.s("settle_mode_type");
        return Req.ok("申请已提交，请等待审核", null);
    }

    /** GET page/agreement/<company>: the service agreement page the settle-mode screen links. */
    static String page(State st, String path) {
        if (!path.startsWith("agreement/")) return null;
        String company = path.substring(10);
        for (State.Channel c : st.channels) {
            if (!c.company.equals(company)) continue;
            StringBuilder modes = new StringBuilder();
            for (String[] s : SETTLE_MODES) modes.append("<li>").append(s[1]).append("</li>");
            return "<html><head><meta charset=\"utf-8\"><title>" + c.companyDesc + "服务协议</title></head><body><h3>"
                    + c.companyDesc + "服务协议</h3><p>" + c.waysDesc + "，结算方式：</p><ul>" + modes + "</ul></body></html>";
        }
        return null;
    }
}
