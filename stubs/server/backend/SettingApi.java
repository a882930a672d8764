package backend;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Backend stand-in, API.md §4.13–4.14: QR-stand binding and the endpoints no screen calls. Those
 * whose request fields are unknown (add_store, pay_ways_open, pay_ways_sort_edit, huodong, school)
 * answer status 2 "未实现".
 */
final class SettingApi {

    private SettingApi() {
    }

    private static final String[][] CATEGORIES = {{"1", "餐饮美食"}, {"2", "超市便利"}, {"3", "服装鞋包"}, {"4", "生活服务"}};
    private static final String[][] STORE_TYPES = {{"1", "个体工商户"}, {"2", "企业"}, {"3", "小微商户"}};

    static void register() {
        BackendServer.auth("api/merchant/bind_store_qr", SettingApi::bindQr);
        BackendServer.auth("api/merchant/store_category", r -> {
            List<Object> rows = new ArrayList<>();
            for (String[] c : CATEGORIES) rows.add(Req.o("category_id", c[0], "category_name", c[1]));
            return Req.ok("ok", rows);
        });
        BackendServer.auth("api/merchant/store_type", r -> {
            List<Object> rows = new ArrayList<>();
            for (String[] t : STORE_TYPES) rows.add(Req.o("store_type", Integer.parseInt(t[0]), "store_type_desc", t[1]));
            return Req.ok("ok", rows);
        });
        BackendServer.auth("api/merchant/pay_ways_sort", SettingApi::payWaysSort);
        BackendServer.auth("api/merchant/get_wx_notify", r -> Req.ok("ok", Req.o("name", r.me.name,
                "url", BackendServer.baseUrl() + "wx_notify/" + r.me.id)));
        BackendServer.auth("api/merchant/check_wx_notify", r -> Req.ok("ok", Req.o("is_wx_notify", r.me.wxNotify ? "1" : "0")));
        BackendServer.auth("api/merchant/get_wx_notify_del", r -> {
            r.me.wxNotify = false;
            return Req.ok("已取消微信通知", Req.o("is_wx_notify", "0"));
        });
        BackendServer.auth("api/merchant/add_store_short_name", SettingApi::shortName);
        BackendServer.auth("api/merchant/add_store", r -> Req.fail("未实现"));
        BackendServer.auth("api/merchant/pay_ways_open", r -> Req.fail("未实现"));
        BackendServer.auth("api/merchant/pay_ways_sort_edit", r -> Req.fail("未实现"));
        BackendServer.auth("api/huodong/get_info", r -> Req.fail("未实现"));
        for (String p : new String[]{"grade/lst", "payitem/remind", "payitem/remind/one", "ter/relate", "payitem/add", "template/add"}) {
            BackendServer.open("api/school/teacher/" + p, r -> Req.fail("未实现"));
        }
    }

    /** Binds a scanned stand code to a store (and optionally one of its staff); a code binds once. */
    private static Object bindQr(Req r) {
        if (!r.has("code")) return Req.fail("请扫描收款码");
        String storeId = r.s("store_id", "");
        if (!r.st.sees(r.me, storeId)) return Req.fail("门店不存在");
        if (r.has("merchant_id")) {
            State.Account a = r.st.account(r.i("merchant_id", -1));
            if (a == null || !a.storeId.equals(storeId)) return Req.fail("员工不存在");
        }
        if (r.st.qrStands.containsKey(r.s("code"))) return Req.fail("该码已绑定");
        r.st.qrStands.put(r.s("code"), new String[]{storeId, r.s("merchant_id", "")});
        return Req.ok("绑定成功", Req.o("code", r.s("code")));
    }

    /** The open ways of the account's store by company (the app's key "ailpay" kept as it is). */
    private static Object payWaysSort(Req r) {
        Map<String, Object> data = Req.o("ailpay", new ArrayList<>(), "jd", new ArrayList<>(),
                "unionpayqr", new ArrayList<>(), "weixin", new ArrayList<>());
        for (State.Channel c : r.st.channels) {
            if (!c.storeId.equals(r.me.storeId) || !"1".equals(c.waysStatus)) continue;
            String key = "alipay".equals(c.company) ? "ailpay" : "unionpay".equals(c.company) ? "unionpayqr" : c.company;
            @SuppressWarnings("unchecked")
            List<Object> group = (List<Object>) data.get(key);
            if (group == null) continue;
            for (State.Way w : c.ways) {
                group.add(Req.o("sort", w.sort, "store_id", c.storeId, "store_pay_ways_id", w.id,
                        "ways_desc", w.waysDesc, "ways_source", w.waysSource, "ways_type", w.waysType));
            }
        }
        Map<String, Object> m = Req.ok("ok", data);
        m.put("is_open", 0); // the on/off switch (pay_ways_open) is not implemented
        return m;
    }

    /** Reads (token only) or sets (store_short_name) the short name of the account's store. */
    private static Object shortName(Req r) {
        State.Store s = r.st.store(r.me.storeId);
        if (r.has("store_short_name")) s.shortName = r.s("store_short_name");
        return Req.ok("ok", Req.o("store_short_name", s.shortName));
    }
}
