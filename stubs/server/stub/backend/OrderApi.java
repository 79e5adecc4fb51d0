// Stand-in for the app's backend: venue reserve orders, walk-in orders, goods/course orders, card orders, alliance-card uses.
package stub.backend;

import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Reserve orders: booked 0 待付款 → (member pays) 1 待处理 → enabled → 2 预订成功 → verification → 4 待评价;
 * 3 使用中 → completeReserve → 5 已完成; disabledByBatch: 1 → 7 已拒绝, 0/2 → 6 已取消 (a paid online order is refunded).
 * Walk-in: save → 1 待领取 → (member claims) 2 待付款 → confirmPayment (counter payment) → 5 待使用 → verification → 4;
 * cancellationOfOrder: 1/2 → 6. Refunds (expired 9, paid online, onlineRefundStatus 0) set onlineRefundStatus 2.
 * The bookable hours are the venue's business hours (营业时间); an hour of a field is held by every order of that
 * field and day that is not cancelled, rejected or expired.
 */
class OrderApi extends Api {
    OrderApi(BackendServer server) { super(server); }

    @Override
    void register() {
        on("venueReserve/getVenueReserveList", c -> page(c, orders(c, false), o -> listItem(server, o)));
        on("venueReserve/getVenueListForManual", c -> page(c, orders(c, true), o -> listItem(server, o)));
        // Walk-in orders are venue reserves too: a scanned one is shown on the booking detail.
        on("venueReserve/getReserveDetails", c -> detail(mine(c, s().order(c.p("id")), null)));
        on("venueReserve/getReserveDetailsByManual", c -> detail(order(c, true)));
        on("venueReserve/enabled", c -> {
            Store.VenueOrder o = order(c, false);
            if (!"1".equals(o.reserveType)) throw fail("只有待处理的订单可以确认");
            o.reserveType = "2";
            return null;
        });
        on("venueReserve/disabledByBatch", c -> {
            String reason = c.need("reason", "请填写取消原因");
            List<Store.VenueOrder> list = new ArrayList<>();
            for (String id : c.need("id", "请选择订单").split(",")) {
                Store.VenueOrder o = mine(c, s().order(id.trim()), false);
                if (!List.of("0", "1", "2").contains(o.reserveType)) throw fail("订单" + o.reserveNo + "当前状态不能取消");
                list.add(o);
            }
            for (Store.VenueOrder o : list) {
                o.reserveType = "1".equals(o.reserveType) ? "7" : "6";
                o.reason = reason;
                if (o.payStatus == 1 && o.payMethod == 1) o.onlineRefundStatus = 2;
            }
            return null;
        });
        on("venueReserve/completeReserve", c -> {
            Store.VenueOrder o = order(c, false);
            if (!"3".equals(o.reserveType)) throw fail("只有使用中的订单可以完成");
            o.reserveType = "5";
            return null;
        });
        on("venueReserve/countReserveOvertime", c -> overtime(c, false));
        on("venueReserve/updateReserve", c -> overtime(c, true));
        on("venueReserve/refundVenueReserve", c -> {
            Store.VenueOrder o = mine(c, s().order(c.p("id")), null);
            if (!"9".equals(o.reserveType) || o.payMethod != 1 || o.payStatus != 1) throw fail("只有线上支付的过期订单可以退款");
            if (o.onlineRefundStatus != 0) throw fail("订单已退款");
            o.onlineRefundStatus = 2;
            return null;
        });
        on("venueReserve/confirmPayment", c -> {
            Store.VenueOrder o = order(c, true);
            if (!"2".equals(o.reserveType)) throw fail("只有待付款的订单可以确认收款");
            if (o.payMethod != 2) throw fail("线上支付订单无需确认收款");
            o.reserveType = "5";
            o.payStatus = 1;
            o.payMount = o.reserveAmount;
            o.payTime = Store.now();
            return null;
        });
        on("venueReserve/cancellationOfOrder", c -> {
            Store.VenueOrder o = order(c, true);
            if (!"1".equals(o.reserveType) && !"2".equals(o.reserveType)) throw fail("当前状态不能取消订单");
            o.reserveType = "6";
            return null;
        });
        on("venueReserve/queryItemByVenue", c -> c.venue.items.stream().filter(i -> !i.fields.isEmpty())
                .map(i -> obj("operatorItem", i.code, "operatorName", i.name, "list", i.fields.stream()
                        .map(f -> obj("fieldId", String.valueOf(f.id), "fieldName", f.name)).collect(Collectors.toList())))
                .collect(Collectors.toList()));
        on("venueReserve/reserveVerifyDate", c -> {
            itemOf(c.venue, c.p("fieldId"));
            String date = date(c.p("date"));
            List<Object> hours = new ArrayList<>();
            for (int h = open(c.venue); h < close(c.venue); h++) {
                hours.add(obj("start", hh(h), "end", hh(h + 1), "state", !busy(c.p("fieldId"), date, h, h + 1, null), "selected", false));
            }
            return obj("reserveHours", hours);
        });
        // Days of the next 30 (from today) on which every business hour of the field is held, joined by ",".
        on("venueReserve/queryDateByFull", c -> {
            itemOf(c.venue, c.p("fieldId"));
            List<String> full = new ArrayList<>();
            for (int d = 0; d < 30; d++) {
                String date = LocalDate.now().plusDays(d).format(Store.DAY);
                boolean free = false;
                for (int h = open(c.venue); h < close(c.venue) && !free; h++) free = !busy(c.p("fieldId"), date, h, h + 1, null);
                if (!free) full.add(date);
            }
            return String.join(",", full);
        });
        on("venueReserve/save", c -> {
            String fieldId = c.need("fieldId", "请选择场地");
            Store.SportItem it = itemOf(c.venue, fieldId);
            String date = date(c.need("reserveDate", "请选择日期"));
            if (date.compareTo(LocalDate.now().format(Store.DAY)) < 0) throw fail("不能预订过去的日期");
            int sh = hourOf(c.need("reserveStime", "请选择时间段")), eh = hourOf(c.need("reserveEtime", "请选择时间段"));
            if (sh >= eh || sh < open(c.venue) || eh > close(c.venue)) throw fail("预订时间段不正确");
            if (busy(fieldId, date, sh, eh, null)) throw fail("该时段已被预订,请重新选择");
            Store.VenueOrder o = new Store.VenueOrder();
            o.id = s().nextId("M", s().orders.stream().map(x -> x.id).collect(Collectors.toList()));
            o.venueId = c.venue.id;
            o.manual = true;
            o.venueItemName = it.name;
            o.fieldId = fieldId;
            o.fieldName = it.fields.stream().filter(f -> fieldId.equals(String.valueOf(f.id))).findFirst().get().name;
            o.reserveDate = date;
            o.reserveStime = hh(sh);
            o.reserveEtime = hh(eh);
            o.amount = o.reserveAmount = it.price * (eh - sh);
            o.reserveType = "1";
            o.payMethod = 2;
            o.payStatus = 0;
            o.createTime = Store.now();
            o.reserveNo = "YD" + date.replace("-", "") + Store.digits(o.id);
            o.reserveCode = s().newReserveCode();
            o.qrCodeParam = s().issue("order", o.id);
            s().orders.add(o);
            return o.qrCodeParam;
        });

        on("venueCourseBuyRecord/getCourseBuyRecordList", c -> {
            String status = c.p("status"), month = c.p("date"), key = c.p("data");
            return page(c, s().goods.stream().filter(g -> g.venueId.equals(c.venue.id))
                    .filter(g -> matches(status, String.valueOf(g.status)) && inMonth(month, g.createTime))
                    .filter(g -> hasKeyword(key, g.memberName, g.memberPhone, g.buyNo, g.courseName))
                    .sorted(Comparator.comparing((Store.GoodsOrder g) -> g.createTime).reversed().thenComparing(g -> g.id))
                    .collect(Collectors.toList()), this::goodsItem);
        });
        on("venueCourseBuyRecord/getCourseBuyRecordDetails", c -> goodsDetail(goods(c)));
        on("venueCourseBuyRecord/cancelCourseBuyRecordDetails", c -> {
            Store.GoodsOrder g = goods(c);
            if (g.status != 2) throw fail("只有待使用的订单可以取消");
            g.status = 6;
            if (g.payMethod == 1) g.onlineRefundStatus = 2;
            return null;
        });
        on("venueCourseBuyRecord/refundCourse", c -> {
            Store.GoodsOrder g = goods(c);
            if (g.status != 9 || g.payMethod != 1) throw fail("只有线上支付的过期订单可以退款");
            if (g.onlineRefundStatus != 0) throw fail("订单已退款");
            g.onlineRefundStatus = 2;
            return null;
        });

        on("venueCardReceive/getCardReceiveList", c -> {
            String status = c.p("status"), month = c.p("date"), key = c.p("data");
            return page(c, s().cards.stream().filter(k -> k.venueId.equals(c.venue.id))
                    .filter(k -> matches(status, String.valueOf(k.status)) && inMonth(month, k.createTime))
                    .filter(k -> hasKeyword(key, k.memberName, k.memberPhone, k.buyNo, k.name))
                    .sorted(Comparator.comparing((Store.CardOrder k) -> k.createTime).reversed().thenComparing(k -> k.id))
                    .collect(Collectors.toList()), this::cardItem);
        });
        on("venueCardReceive/getCardReceiveDetails", c -> {
            Store.CardOrder k = card(c);
            Map<String, Object> m = cardItem(k);
            m.putAll(obj("endDate", k.endDate, "createTime", k.createTime, "qrCodeParam", k.qrCodeParam, "payMethod", k.payMethod));
            return m;
        });
        on("venueCardReceive/cancelCardReceiveDetails", c -> {
            Store.CardOrder k = card(c);
            if (k.status != 2 || k.usedTimes > 0) throw fail("只有未使用的卡可以取消");
            k.status = 6;
            if (k.payMethod == 1) k.onlineRefundStatus = 2;
            return null;
        });
        on("venueCardReceive/refundCard", c -> {
            Store.CardOrder k = card(c);
            if (k.status != 9) throw fail("只有过期的卡可以退款");
            if (k.onlineRefundStatus != 0) throw fail("该卡已退款");
            k.onlineRefundStatus = 2;
            return null;
        });

        on("marketCard/getMarketCardAllList", c -> {
            String month = c.p("date"), key = c.p("data");
            return page(c, s().allianceUses.stream().filter(u -> u.venueId.equals(c.venue.id))
                    .filter(u -> inMonth(month, u.writeOffTime))
                    .filter(u -> {
                        Store.AllianceCard a = s().allianceCard(u.cardId);
                        Store.Member m = s().member(a.memberId);
                        return hasKeyword(key, m.name, m.phone, a.cardName, a.cardNumber);
                    })
                    .sorted(Comparator.comparing((Store.AllianceUse u) -> u.writeOffTime).reversed())
                    .collect(Collectors.toList()), u -> allianceUse(server, u));
        });
        on("marketCard/getMarketCardDetails", c -> {
            Store.AllianceUse u = s().allianceUse(c.p("marketCardBuyuseRecordId"));
            if (u == null || !u.venueId.equals(c.venue.id)) throw fail("核销记录不存在");
            return allianceUse(server, u);
        });
    }

    private List<Store.VenueOrder> orders(Call c, boolean manual) {
        String type = c.p("type"), month = c.p("date"), key = c.p("data");
        // The bookings' 已完成 tab (type 5) lists every booking that has ended: completed, cancelled, rejected, expired.
        String wanted = !manual && "5".equals(type) ? "5,6,7,9" : type;
        return s().orders.stream().filter(o -> o.venueId.equals(c.venue.id) && o.manual == manual)
                .filter(o -> matches(wanted, o.reserveType) && inMonth(month, o.reserveDate))
                .filter(o -> hasKeyword(key, o.reserveName, o.reservePhone, o.reserveNo))
                .sorted(Comparator.comparing((Store.VenueOrder o) -> o.reserveDate + o.reserveStime).reversed().thenComparing(o -> o.id))
                .collect(Collectors.toList());
    }

    /** An order of the caller's venue; manual = null accepts both kinds. */
    static Store.VenueOrder mine(Call c, Store.VenueOrder o, Boolean manual) {
        if (o == null || !o.venueId.equals(c.venue.id) || manual != null && o.manual != manual) throw fail("订单不存在");
        return o;
    }

    private Store.VenueOrder order(Call c, boolean manual) { return mine(c, s().order(c.p("id")), manual); }

    private Store.GoodsOrder goods(Call c) {
        Store.GoodsOrder g = s().goodsOrder(c.p("id"));
        if (g == null || !g.venueId.equals(c.venue.id)) throw fail("订单不存在");
        return g;
    }

    private Store.CardOrder card(Call c) {
        Store.CardOrder k = s().card(c.p("id"));
        if (k == null || !k.venueId.equals(c.venue.id)) throw fail("订单不存在");
        return k;
    }

    private Store.SportItem itemOf(Store.Venue v, String fieldId) {
        for (Store.SportItem it : v.items) for (Store.Field f : it.fields) if (String.valueOf(f.id).equals(fieldId)) return it;
        throw fail("场地不存在");
    }

    static String hh(int h) { return String.format("%02d:00", h); }

    /** The venue's business hours (营业时间) are the hours that can be booked. */
    private static int open(Store.Venue v) { return Store.hour(v.businessStime); }

    private static int close(Store.Venue v) { return Store.hour(v.businessEtime); }

    private static int hourOf(String hhmm) {
        if (!hhmm.matches("\\d{1,2}:00")) throw fail("时间格式错误");
        return Store.hour(hhmm);
    }

    private static String date(String d) {
        try {
            return LocalDate.parse(d).format(Store.DAY);
        } catch (DateTimeParseException e) {
            throw fail("日期格式错误");
        }
    }

    /** Whether an order other than {@code except} holds any hour of [from, to) of the field on the date. */
    private boolean busy(String fieldId, String date, int from, int to, Store.VenueOrder except) {
        for (Store.VenueOrder o : s().orders) {
            if (o == except || !o.fieldId.equals(fieldId) || !date.equals(o.reserveDate) || List.of("6", "7", "9").contains(o.reserveType)) continue;
            if (Store.hour(o.reserveStime) < to && from < Store.hour(o.reserveEtime)) return true;
        }
        return false;
    }

    /** Overtime of a booked or used order (booking 2/3, walk-in 3/5): fee = the field's price per hour × extra hours up to the new end time; update applies it. */
    private Map<String, Object> overtime(Call c, boolean apply) {
        Store.VenueOrder o = mine(c, s().order(c.p("id")), null);
        boolean ok = o.manual ? List.of("3", "5").contains(o.reserveType) : List.of("2", "3").contains(o.reserveType);
        if (!ok || "-999".equals(o.fieldId)) throw fail("当前订单不能延时");
        int old = Store.hour(o.reserveEtime), end = hourOf(c.need("reserveEtime", "请选择结束时间"));
        if (end <= old || end > 24) throw fail("结束时间须晚于原结束时间" + o.reserveEtime);
        if (busy(o.fieldId, o.reserveDate, old, end, o)) throw fail("该场地在延长时段已被预订");
        double fee = itemOf(c.venue, o.fieldId).price * (end - old);
        if (apply) {
            o.reserveEtime = hh(end);
            o.amount += fee;
            o.reserveAmount += fee;
            if (o.payStatus == 1) o.payMount += fee;
        }
        return obj("id", o.id, "reserveEtime", hh(end), "amount", money(fee));
    }

    static Map<String, Object> listItem(BackendServer server, Store.VenueOrder o) {
        Store.Venue v = server.store.venue(o.venueId);
        return obj("id", o.id, "reserveType", o.reserveType, "reserveNo", o.reserveNo, "reserveName", o.reserveName,
                "reservePhone", o.reservePhone, "venueItemName", o.venueItemName, "fieldId", o.fieldId, "fieldName", o.fieldName,
                "reserveDate", o.reserveDate, "week", week(o.reserveDate), "reserveStime", o.reserveStime, "reserveEtime", o.reserveEtime,
                "reserveTime", o.reserveStime.isEmpty() ? "" : o.reserveStime + "-" + o.reserveEtime,
                "amount", money(o.amount), "discountAmount", money(o.discountAmount), "reserveAmount", money(o.reserveAmount),
                "payMount", money(o.payMount), "payMethod", o.payMethod, "payStatus", o.payStatus, "payTime", o.payTime,
                "onlineRefundStatus", o.onlineRefundStatus, "createTime", o.createTime, "settlementTime", o.settlementTime,
                "name", v.name, "logo", server.url(v.logo));
    }

    private Map<String, Object> detail(Store.VenueOrder o) {
        Map<String, Object> m = listItem(server, o);
        boolean waiting = "0".equals(o.reserveType) || o.manual && "2".equals(o.reserveType);
        m.putAll(obj("reserveCode", o.reserveCode, "qrCodeParam", o.qrCodeParam, "settlementTimes", o.settlementTime,
                "waitPayTime", waiting ? Math.max(0, (o.waitPayUntil - System.currentTimeMillis()) / 1000) : 0,
                "yhType", o.yhType, "subsidyStatus", o.subsidyStatus, "encapsulationSub", o.encapsulationSub,
                "subsidyReceiveRecordId", o.subsidyId, "venueCouponReceiveId", o.venueCouponReceiveId,
                "venueName", m.get("name"), "merchantName", m.get("name"), "note", o.note,
                "verificationStatus", o.settlementTime.isEmpty() ? 0 : 1, "writeOffStatus", o.settlementTime.isEmpty() ? 0 : 1,
                "motionTime", Store.hour(o.reserveEtime) - Store.hour(o.reserveStime)));
        return m;
    }

    private Map<String, Object> goodsItem(Store.GoodsOrder g) {
        return obj("id", g.id, "status", g.status, "memberName", g.memberName, "memberPhone", g.memberPhone, "name", g.courseName,
                "buyNo", g.buyNo, "payMount", money(g.payMount), "cardInstroImg", server.url(g.cardInstroImg),
                "payMethod", g.payMethod, "onlineRefundStatus", g.onlineRefundStatus);
    }

    private Map<String, Object> goodsDetail(Store.GoodsOrder g) {
        Map<String, Object> m = goodsItem(g);
        m.putAll(obj("buyName", g.memberName, "buyPhone", g.memberPhone, "courseName", g.courseName, "endDate", g.endDate,
                "courseDiscountPrice", money(g.price), "discountAmount", money(g.discountAmount), "settlementTimes", g.settlementTimes,
                "yhType", g.yhType, "subsidyStatus", g.subsidyStatus, "encapsulationSub", g.encapsulationSub,
                "reserveCode", g.reserveCode, "qrCodeParam", g.qrCodeParam));
        return m;
    }

    private Map<String, Object> cardItem(Store.CardOrder k) {
        return obj("id", k.id, "status", k.status, "memberName", k.memberName, "memberPhone", k.memberPhone, "name", k.name,
                "buyNo", k.buyNo, "payMount", money(k.payMount), "cardInstroImg", server.url(k.cardInstroImg),
                "totalTimes", k.totalTimes, "usedTimes", k.usedTimes, "onlineRefundStatus", k.onlineRefundStatus);
    }

    static Map<String, Object> allianceUse(BackendServer server, Store.AllianceUse u) {
        Store.AllianceCard a = server.store.allianceCard(u.cardId);
        Store.Member m = server.store.member(a.memberId);
        Store.Venue v = server.store.venue(u.venueId);
        return obj("marketCardBuyuseRecordId", u.id, "marketCardId", a.marketCardId,
                "cardName", a.cardName, "cardNumber", a.cardNumber, "cardBuyNumber", a.cardBuyNumber,
                "writeOffMemberId", m.id, "writeOffName", m.name, "writeOffPhone", m.phone, "writeOffTime", u.writeOffTime,
                "writeOffTimeDate", u.writeOffTime.substring(0, 10), "writeOffVenueId", v.id, "writeOffVenueName", v.name,
                "writeOffPrice", money(u.writeOffPrice));
    }
}
