package backend;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/** Backend stand-in: messages ("notice" system messages, "news" notices). */
final class MessageApi {

    /** Newest first; messages sent in the same instant by the order they were sent. */
    private static final Comparator<State.Message> NEWEST_FIRST =
            Comparator.<State.Message, LocalDateTime>comparing(m -> m.created).thenComparingInt(m -> m.id).reversed();

    private MessageApi() {
    }

    static void register() {
        BackendServer.auth("api/merchant/info_list", MessageApi::summary);
        BackendServer.auth("api/merchant/notice_news", MessageApi::list);
    }

    /** One row per type: its newest message and how many of that type are unread. */
    private static Object summary(Req r) {
        List<Object> rows = new ArrayList<>();
        for (String type : new String[]{"notice", "news"}) {
            State.Message newest = null;
            int unread = 0;
            for (State.Message m : r.st.messages) {
                if (!m.type.equals(type)) continue;
                if (newest == null || NEWEST_FIRST.compare(m, newest) < 0) newest = m;
                if (!m.read) unread++;
            }
            if (newest == null) continue;
            rows.add(Req.o("type", type, "title", "notice".equals(type) ? "系统消息" : "通知公告", "desc", newest.desc,
                    "updated_at", State.time(newest.created), "unread", String.valueOf(unread)));
        }
        return Req.ok("ok", rows);
    }

    /** A page of one type, newest first; the messages on it count as read from then on. */
    private static Object list(Req r) {
        List<State.Message> hits = new ArrayList<>();
        for (State.Message m : r.st.messages) if (m.type.equals(r.s("type", ""))) hits.add(m);
        hits.sort(NEWEST_FIRST);
        List<Object> rows = new ArrayList<>();
        for (State.Message m : hits) {
            rows.add(Req.o("id", m.id, "user_id", r.me.id, "config_id", r.st.configId, "type", m.type, "title", m.title,
                    "desc", m.desc, "icon_url", "", "redirect_url", BackendServer.baseUrl() + "page/news/" + m.id,
                    "created_at", State.time(m.created), "updated_at", State.time(m.created)));
        }
        Object page = r.paged(rows, 15);
        int p = Math.max(1, r.i("p", 1)), l = Math.max(1, r.i("l", 15));
        for (int i = (p - 1) * l; i < Math.min(hits.size(), p * l); i++) hits.get(i).read = true;
        return page;
    }

    /** A new unread message of that type, sent now. */
    static void add(State st, String type, String title, String desc) {
        State.Message m = new State.Message();
        m.id = st.nextId();
        m.type = type;
        m.title = title;
        m.desc = desc;
        m.created = State.now();
        st.messages.add(m);
    }

    /** GET page/news/<id>: the message as a small HTML page (the app opens redirect_url). */
    static String page(State st, String path) {
        if (!path.startsWith("news/")) return null;
        int id = BackendServer.parse(path.substring(5));
        for (State.Message m : st.messages) {
            if (m.id == id) {
                return "<html><head><meta charset=\"utf-8\"><title>" + m.title + "</title></head><body><h3>" + m.title
                        + "</h3><p>" + State.time(m.created) + "</p><p>" + m.desc + "</p></body></html>";
            }
        }
        return null;
    }
}
