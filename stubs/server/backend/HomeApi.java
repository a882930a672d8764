package backend;

import java.util.ArrayList;
import java.util.List;

/** Backend stand-in: profile, home page, app update, contact. */
final class HomeApi {

    private HomeApi() {
    }

    static void register() {
        BackendServer.auth("api/merchant/me", HomeApi::me);
        BackendServer.open("api/basequery/appUpdate", HomeApi::appUpdate);
        BackendServer.auth("api/merchant/index", HomeApi::index);
        BackendServer.auth("api/basequery/contact", r -> Req.ok("ok", Req.o("pid_name", r.st.agentName,
                "pid_phone", r.st.agentPhone, "sys_name", r.st.sysName, "sys_phone", r.st.sysPhone)));
    }

    private static Object me(Req r) {
        State.Account a = r.me;
        State.Store s = r.st.store(a.storeId);
        return Req.ok("ok", Req.o(
                "merchant", Req.o("name", a.name, "type", a.role, "phone", a.phone, "merchant_logo", "", "merchant_pid", 0),
                "store", Req.o("store_name", s.name, "store_short_name", s.shortName, "store_pid", 0)));
    }

    /** Offers the held release only when it is newer than the app's version. */
    private static Object appUpdate(Req r) {
        State st = r.st;
        if (st.releaseVersion == null || compare(st.releaseVersion, r.s("version", "0")) <= 0) {
            return Req.fail("已是最新版本");
        }
        List<Object> info = new ArrayList<>();
        for (String n : st.releaseNotes) info.add(Req.o("msg", n));
        return Req.ok("有新版本", Req.o("version", st.releaseVersion,
                "app_url", BackendServer.baseUrl() + "apk/" + st.releaseVersion + ".apk", "update_info", info));
    }

    /** Dotted versions compared part by part as numbers (non-digits ignored). */
    static int compare(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            long p = i < x.length ? num(x[i]) : 0, q = i < y.length ? num(y[i]) : 0;
            if (p != q) return Long.compare(p, q);
        }
        return 0;
    }

    private static long num(String s) {
        String d = s.replaceAll("\\D", "");
        return d.isEmpty() ? 0 : Long.parseLong(d.length() > 18 ? d.substring(0, 18) : d);
    }

    /**
     * The home page: one/two are the grid (State.homeMenu), third lists the newest paid orders,
     * fourth the news messages as banners (each opening its page) and five the newest messages.
     */
    private static Object index(Req r) {
        List<Object> one = new ArrayList<>(), two = new ArrayList<>();
        for (String[] item : r.st.homeMenu) {
            List<Object> row = "one".equals(item[0]) ? one : two;
            row.add(Req.o("id", row.size() + 1, "pid", 0, "title", item[2], "config_id", r.st.configId, "type", item[1],
                    "icon", "", "url", "", "sort", row.size() + 1, "created_at", "", "updated_at", ""));
        }
        List<Object> fourth = new ArrayList<>();
        for (State.Message m : r.st.messages) {
            if (!"news".equals(m.type)) continue;
            fourth.add(Req.o("id", m.id, "img_url", "", "action_url", BackendServer.baseUrl() + "page/news/" + m.id,
                    "config_id", r.st.configId, "type", m.type, "title", m.title, "banner_desc", m.desc,
                    "banner_time_s", State.time(m.created), "banner_time_e", "", "status", "1", "sort", fourth.size() + 1,
                    "user_id", r.me.id, "created_at", State.time(m.created), "updated_at", State.time(m.created)));
        }
        List<Object> third = new ArrayList<>();
        List<State.Order> orders = new ArrayList<>(r.st.orders);
        orders.sort((p, q) -> q.created.compareTo(p.created));
        for (State.Order o : orders) {
            if (o.payStatus != 1 || !r.st.sees(r.me, o.storeId) || third.size() >= 5) continue;
            third.add(Req.o("id", o.id, "amount", State.money(o.total), "title", o.waysSourceDesc + "收款",
                    "desc", r.st.storeName(o.storeId), "out_trade_no", o.outTradeNo,
                    "merchant_id", String.valueOf(o.merchantId), "store_id", o.storeId,
                    "created_at", State.time(o.created), "updated_at", State.time(o.payTime)));
        }
        List<Object> five = new ArrayList<>();
        List<State.Message> messages = new ArrayList<>(r.st.messages);
        messages.sort((p, q) -> q.created.compareTo(p.created));
        for (State.Message m : messages) {
            if (five.size() >= 5) break;
            five.add(Req.o("title", m.title, "desc", m.desc, "created_at", State.time(m.created)));
        }
        return Req.ok("ok", Req.o("one", one, "two", two, "thirdicon", "",
                "third", third, "fourth", fourth,
                "fourthtg", Req.o("more_url", "", "list", new ArrayList<>()), "five", five));
    }
}
