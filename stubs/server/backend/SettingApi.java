package backend;

/** Backend stand-in: QR-stand binding. */
final class SettingApi {

    private SettingApi() {
    }

    static void register() {
        BackendServer.auth("api/merchant/bind_store_qr", SettingApi::bindQr);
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
}
