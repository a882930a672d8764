package backend;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One request to the backend stand-in: its form fields, the state, and the
 * account its token names (set for authenticated routes). Also the small reply helpers.
 */
final class Req {

    final State st;
    final Map<String, String> f = new HashMap<>();
    State.Account me;

    Req(State st, byte[] body) {
        this.st = st;
        String text = new String(body, StandardCharsets.UTF_8);
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            f.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    // ---- fields ----------------------------------------------------------------------------

    String s(String k) {
        return f.get(k);
    }

    String s(String k, String def) {
        String v = f.get(k);
        return v == null || v.isEmpty() ? def : v;
    }

    boolean has(String k) {
        String v = f.get(k);
        return v != null && !v.isEmpty();
    }

    int i(String k, int def) {
        try {
            return has(k) ? Integer.parseInt(f.get(k).trim()) : def;
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** The decrypted k=v pairs of the RSA field "sign", or null when it is absent or unreadable. */
    Map<String, String> sign() {
        return has("sign") ? Rsa.open(s("sign")) : null;
    }

    /**
     * A time filter: "yyyy-MM-dd HH:mm:ss" (seconds or minutes optional), "yyyy-MM-dd", or, with
     * time_type=1, "MMdd" (its year implied, see below). end=true makes a bare day run to its last
     * second. Null when absent or unreadable.
     */
    LocalDateTime time(String k, boolean end) {
        if (!has(k)) return null;
        String v = s(k).trim();
        try {
            if (v.matches("\\d{4}")) {
                // The year is implied: a start on or before today, an end on or after its start.
                LocalDate limit = LocalDate.now(), d = null;
                LocalDateTime from = end ? time("time_start", false) : null;
                if (from != null) limit = from.toLocalDate().plusYears(1).minusDays(1);
                for (int y = limit.getYear(); d == null && y > limit.getYear() - 8; y--) {
                    try {
                        d = LocalDate.of(y, Integer.parseInt(v.substring(0, 2)), Integer.parseInt(v.substring(2)));
                        if (d.isAfter(limit)) d = null;
                    } catch (java.time.DateTimeException e) {
                        d = null;
                    }
                }
                if (d == null) return null;
                return end ? d.atTime(LocalTime.MAX) : d.atStartOfDay();
            }
            if (v.length() == 10) {
                LocalDate d = LocalDate.parse(v);
                return end ? d.atTime(LocalTime.MAX) : d.atStartOfDay();
            }
            if (v.length() == 16) return LocalDateTime.parse(v + ":00", State.TIME);
            return LocalDateTime.parse(v, State.TIME);
        } catch (java.time.DateTimeException | NumberFormatException e) {
            return null;
        }
    }

    boolean within(LocalDateTime t, LocalDateTime from, LocalDateTime to) {
        return (from == null || !t.isBefore(from)) && (to == null || !t.isAfter(to));
    }

    /** The store_id the request names, or the account's own store when it names none. */
    String storeId() {
        return s("store_id", me.storeId);
    }

    // ---- replies ---------------------------------------------------------------------------

    static Map<String, Object> o(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static Map<String, Object> ok(String message, Object data) {
        Map<String, Object> m = o("status", 1, "message", message);
        if (data != null) m.put("data", data);
        return m;
    }

    static Map<String, Object> fail(String message) {
        return o("status", 2, "message", message);
    }

    /** Page p (1-based) of l rows, with the declared top-level p, l, t. */
    Map<String, Object> paged(List<?> all, int defL) {
        int p = Math.max(1, i("p", 1));
        int l = Math.max(1, i("l", defL));
        int from = Math.min(all.size(), (p - 1) * l);
        Map<String, Object> m = ok("ok", new ArrayList<>(all.subList(from, Math.min(all.size(), from + l))));
        m.put("p", p);
        m.put("l", l);
        m.put("t", all.size());
        return m;
    }
}
