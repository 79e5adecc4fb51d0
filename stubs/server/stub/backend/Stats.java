// Stand-in for the app's backend: business statistics summed from the store's orders.
package stub.backend;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stub.backend.BackendServer.money;

/**
 * Figures over the venue's reserve (booked and walk-in), goods and card orders, each on its business day (reserveDate
 * or purchase day). really = payMount of paid, unrefunded orders; should = payable amount of every order except
 * cancelled, rejected and expired unpaid ones (the counts cover these too); useCoupon* = orders with a yhType
 * (discountAmount as the verified coupon value); mindPay* = walk-in orders. Periods: type 1 today, 2 yesterday,
 * 3 the last seven days.
 */
final class Stats {
    private static final class Entry {
        String date;
        boolean paid, counts, coupon, walkIn;
        double payable, paidAmount, discount;
    }

    static Map<String, String> period(Store s, Store.Venue v, String type, String prefix) {
        LocalDate today = LocalDate.now();
        LocalDate from, to = today;
        switch (type) {
            case "1": from = today; break;
            case "2": from = to = today.minusDays(1); break;
            case "3": from = today.minusDays(6); break;
            default: throw new BackendServer.Fail("统计类型错误");
        }
        String f = from.format(Store.DAY), t = to.format(Store.DAY);
        int couponCount = 0, walkInCount = 0;
        double really = 0, should = 0, couponReally = 0, couponVerify = 0, walkInReally = 0, walkInShould = 0;
        for (Entry e : entries(s, v)) {
            if (e.date.compareTo(f) < 0 || e.date.compareTo(t) > 0) continue;
            double got = e.paid ? e.paidAmount : 0;
            really += got;
            if (e.counts) should += e.payable;
            if (e.coupon && e.counts) { couponCount++; couponReally += got; couponVerify += e.discount; }
            if (e.walkIn && e.counts) { walkInCount++; walkInReally += got; walkInShould += e.payable; }
        }
        Map<String, String> m = new LinkedHashMap<>();
        put(m, prefix, "reallyGetMoney", money(really));
        put(m, prefix, "shouldGetMoney", money(should));
        put(m, prefix, "useCouponCount", String.valueOf(couponCount));
        put(m, prefix, "useCouponReallyGetMoney", money(couponReally));
        put(m, prefix, "useCouponVerifyGetMoney", money(couponVerify));
        put(m, prefix, "mindPayCount", String.valueOf(walkInCount));
        put(m, prefix, "mindPayReallyGetMoney", money(walkInReally));
        put(m, prefix, "mindPayShouldGetMoney", money(walkInShould));
        return m;
    }

    private static void put(Map<String, String> m, String prefix, String key, String value) {
        m.put(prefix.isEmpty() ? key : prefix + Character.toUpperCase(key.charAt(0)) + key.substring(1), value);
    }

    private static List<Entry> entries(Store s, Store.Venue v) {
        List<Entry> list = new ArrayList<>();
        for (Store.VenueOrder o : s.orders) {
            if (!o.venueId.equals(v.id)) continue;
            Entry e = new Entry();
            e.date = o.reserveDate;
            e.paid = o.payStatus == 1 && o.onlineRefundStatus != 2;
            e.counts = !"6".equals(o.reserveType) && !"7".equals(o.reserveType) && !("9".equals(o.reserveType) && o.payStatus == 0);
            e.coupon = !o.yhType.isEmpty();
            e.walkIn = o.manual;
            e.payable = o.reserveAmount;
            e.paidAmount = o.payMount;
            e.discount = o.discountAmount;
            list.add(e);
        }
        for (Store.GoodsOrder g : s.goods) {
            if (!g.venueId.equals(v.id)) continue;
            Entry e = new Entry();
            e.date = g.createTime.substring(0, 10);
            e.paid = g.status != 0 && g.status != 6 && g.onlineRefundStatus != 2;
            e.counts = g.status != 6;
            e.coupon = !g.yhType.isEmpty();
            e.payable = e.paidAmount = g.payMount;
            e.discount = g.discountAmount;
            list.add(e);
        }
        for (Store.CardOrder c : s.cards) {
            if (!c.venueId.equals(v.id)) continue;
            Entry e = new Entry();
            e.date = c.createTime.substring(0, 10);
            e.paid = c.status != 6 && c.onlineRefundStatus != 2;
            e.counts = c.status != 6;
            e.payable = e.paidAmount = c.payMount;
            list.add(e);
        }
        return list;
    }

    private Stats() {
    }
}
