package backend;

import java.util.ArrayList;
import java.util.List;

/** Backend stand-in: the store and staff pickers. */
final class StoreApi {

    private StoreApi() {
    }

    static void register() {
        BackendServer.auth("api/merchant/store_lists", StoreApi::stores);
        BackendServer.auth("api/merchant/merchant_lists", StoreApi::staff);
    }

    /** The stores the account sees (all four declarations; l=200 or none). */
    private static Object stores(Req r) {
        List<Object> rows = new ArrayList<>();
        for (State.Store s : r.st.storesOf(r.me)) {
            rows.add(Req.o("pid", 0, "store_id", s.id, "store_name", s.name, "store_short_name", s.shortName,
                    "province_code", s.provinceCode, "province_name", s.provinceName,
                    "city_code", s.cityCode, "city_name", s.cityName, "area_code", s.areaCode, "area_name", s.areaName,
                    "store_address", s.address));
        }
        return r.paged(rows, 200);
    }

    /** The staff (accounts) of store_id, or of every store the account sees when it names none. */
    private static Object staff(Req r) {
        if (r.has("store_id") && !r.st.sees(r.me, r.s("store_id"))) return Req.fail("门店不存在");
        List<Object> rows = new ArrayList<>();
        for (State.Account a : r.st.accounts) {
            boolean mine = r.has("store_id") ? a.storeId.equals(r.s("store_id")) : r.st.sees(r.me, a.storeId);
            if (mine) rows.add(Req.o("merchant_id", a.id, "name", a.name, "phone", a.phone, "type", a.role));
        }
        return r.paged(rows, 200);
    }
}
