// Stand-in for the app's backend: helpers shared by the endpoint groups.
package stub.backend;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

abstract class Api {
    private static final String[] WEEK = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};

    final BackendServer server;

    Api(BackendServer server) { this.server = server; }

    abstract void register();

    void on(String path, BackendServer.Handler h) { server.routes.put(path, h); }

    Store s() { return server.store; }

    static BackendServer.Fail fail(String msg) { return new BackendServer.Fail(msg); }

    static Map<String, Object> obj(Object... kv) { return BackendServer.obj(kv); }

    static String money(double d) { return BackendServer.money(d); }

    static String week(String date) { return WEEK[LocalDate.parse(date).getDayOfWeek().getValue() - 1]; }

    /** "" matches everything; otherwise value equals one of the comma-separated wanted values. */
    static boolean matches(String wanted, String value) {
        if (wanted.isEmpty()) return true;
        for (String w : wanted.split(",")) if (w.trim().equals(value)) return true;
        return false;
    }

    /** Month filter: "" matches everything, else the date starts with yyyy-MM. */
    static boolean inMonth(String month, String date) { return month.isEmpty() || date != null && date.startsWith(month); }

    static boolean hasKeyword(String keyword, String... fields) {
        if (keyword.isEmpty()) return true;
        for (String f : fields) if (f != null && f.contains(keyword)) return true;
        return false;
    }

    /** The {total, num, list} page of pageNum (1-based) and pageSize over the filtered rows. */
    static <T> Map<String, Object> page(Call c, List<T> rows, Function<T, Object> view) {
        int size = c.i("pageSize", 10), num = Math.max(1, c.i("pageNum", 1));
        List<Object> list = new ArrayList<>();
        for (int i = (num - 1) * size; i < Math.min(rows.size(), num * size); i++) list.add(view.apply(rows.get(i)));
        return obj("total", String.valueOf(rows.size()), "num", rows.size(), "list", list);
    }
}
