/*
 * Devices and device applications are only recorded in the shared State; this stub binds nothing
 * to a real printer, scanner or voice box.
 */
package backend;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Backend stand-in: devices (p printer, s scanner, v voice box) and the area list. */
final class DeviceApi {

    private DeviceApi() {
    }

    /** Device models per type: {device_type, device_name}. */
    private static final String[][][] MODELS = {
            {{"p"}, {"cloud_printer", "云打印机"}, {"ticket_printer", "小票打印机"}},
            {{"s"}, {"scan_box", "扫码盒"}, {"scan_gun", "扫码枪"}},
            {{"v"}, {"voice_box", "云音箱"}, {"voice_card", "播报音箱"}},
    };

    /** Areas: {area_code, area_name, parent code ("1" for provinces), area_type}. */
    private static final String[][] AREAS = {
            {"110000", "北京市", "1", "1"}, {"110100", "北京市", "110000", "2"},
            {"110101", "东城区", "110100", "3"}, {"110105", "朝阳区", "110100", "3"},
            {"310000", "上海市", "1", "1"}, {"310100", "上海市", "310000", "2"},
            {"310101", "黄浦区", "310100", "3"}, {"310104", "徐汇区", "310100", "3"},
            {"440000", "广东省", "1", "1"}, {"440100", "广州市", "440000", "2"},
            {"440103", "荔湾区", "440100", "3"}, {"440106", "天河区", "440100", "3"},
            {"440300", "深圳市", "440000", "2"}, {"440304", "福田区", "440300", "3"},
            {"440305", "南山区", "440300", "3"},
    };

    static void register() {
        BackendServer.auth("api/device/lists", DeviceApi::list);
        BackendServer.auth("api/device/device_type", DeviceApi::models);
        BackendServer.auth("api/device/add", r -> save(r, null));
        BackendServer.auth("api/device/up", DeviceApi::update);
        BackendServer.auth("api/device/del", DeviceApi::delete);
        BackendServer.auth("api/device/get_device", DeviceApi::apply);
        BackendServer.open("api/basequery/city", DeviceApi::city);
    }

    private static Object list(Req r) {
        String storeId = r.storeId();
        if (!r.st.sees(r.me, storeId)) return Req.fail("门店不存在");
        List<Object> rows = new ArrayList<>();
        for (State.Device d : r.st.devices) {
            if (!d.type.equals(r.s("type", "")) || !d.storeId.equals(storeId)) continue;
            rows.add(Req.o("id", d.id, "store_id", d.storeId, "store_name", d.storeName, "device_type", d.deviceType,
                    "device_name", d.deviceName, "device_no", d.deviceNo, "device_key", d.deviceKey,
                    "merchant_id", d.merchantId, "merchant_name", d.merchantName, "status", "1",
                    "created_at", State.time(d.created), "updated_at", State.time(d.updated)));
        }
        return r.paged(rows, 200);
    }

    private static String[][] modelsOf(String type) {
        for (String[][] m : MODELS) if (m[0][0].equals(type)) return m;
        return null;
    }

    private static Object models(Req r) {
        String[][] m = modelsOf(r.s("type", ""));
        if (m == null) return Req.fail("设备类型不对");
        List<Object> rows = new ArrayList<>();
        for (int i = 1; i < m.length; i++) rows.add(Req.o("device_type", m[i][0], "device_name", m[i][1]));
        return Req.ok("ok", rows);
    }

    /** add (d == null) or up: the device fields; merchant_id/_name may list several staff. */
    private static Object save(Req r, State.Device d) {
        if (modelsOf(r.s("type", "")) == null) return Req.fail("设备类型不对");
        if (!r.has("device_no") || !r.has("device_type")) return Req.fail("请填写设备信息");
        String storeId = r.s("store_id", "");
        if (!r.st.sees(r.me, storeId)) return Req.fail("门店不存在");
        for (State.Device x : r.st.devices) {
            if (x != d && x.deviceNo.equals(r.s("device_no"))) return Req.fail("该设备已被绑定");
        }
        boolean adding = d == null;
        if (adding) {
            d = new State.Device();
            d.id = r.st.nextId();
            d.created = State.now();
            r.st.devices.add(d);
        }
        d.type = r.s("type");
        d.deviceType = r.s("device_type");
        d.deviceName = r.s("device_name", "");
        d.deviceNo = r.s("device_no");
        d.deviceKey = r.s("device_key", "");
        d.storeId = storeId;
        d.storeName = r.s("store_name", r.st.storeName(storeId));
        d.merchantId = r.s("merchant_id", "");
        d.merchantName = r.s("merchant_name", "");
        d.updated = State.now();
        Map<String, Object> data = Req.o("device_key", d.deviceKey, "device_no", d.deviceNo, "store_id", d.storeId,
                "device_type", d.deviceType, "device_name", d.deviceName);
        return Req.ok(adding ? "设备添加成功" : "设备修改成功", data);
    }

    private static State.Device find(Req r) {
        int id = r.i("id", -1);
        for (State.Device d : r.st.devices) if (d.id == id && r.st.sees(r.me, d.storeId)) return d;
        return null;
    }

    private static Object update(Req r) {
        State.Device d = find(r);
        return d == null ? Req.fail("设备不存在") : save(r, d);
    }

    private static Object delete(Req r) {
        State.Device d = find(r);
        if (d == null) return Req.fail("设备不存在");
        r.st.devices.remove(d);
        return Req.ok("设备删除成功", Req.o("id", String.valueOf(d.id)));
    }

    /** A device application is kept in state (deviceApplications). */
    private static Object apply(Req r) {
        if (modelsOf(r.s("type", "")) == null) return Req.fail("设备类型不对");
        if (!r.has("name") || !r.s("phone", "").matches("1\\d{10}") || !r.has("address")) return Req.fail("请填写完整的收货信息");
        Map<String, String> a = new java.util.HashMap<>(r.f);
        a.remove("token");
        a.put("merchant_id", String.valueOf(r.me.id));
        r.st.deviceApplications.add(a);
        return Req.ok("申请已提交，我们会尽快与您联系", null);
    }

    /** area_code 1: the provinces; otherwise the children of that code. */
    private static Object city(Req r) {
        String parent = r.s("area_code", "1");
        List<Object> rows = new ArrayList<>();
        for (String[] a : AREAS) {
            if (!a[2].equals(parent)) continue;
            rows.add(Req.o("area_code", a[0], "area_name", a[1], "area_parent_id", Integer.parseInt(a[2]),
                    "area_type", Integer.parseInt(a[3])));
        }
        return Req.ok("ok", rows);
    }
}
