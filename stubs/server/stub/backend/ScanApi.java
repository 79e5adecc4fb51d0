// Stand-in for the app's backend: QR classification, verification (write-off), card and alliance-card uses, coupon orders.
package stub.backend;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * index/couponQRCode answers, for a QR content the server issued: "1" an order to verify (type "1" venue order,
 * "5" goods order), "2" the same for an order flagged needsPhoto (photo verification), "3" subsidy coupon, "4" card
 * order, "5" alliance card, "6" venue coupon, "7" member. Verifying a venue order (booked state 2, walk-in state 5)
 * moves it to 4 and settles it (an unpaid counter payment is collected); a goods order (status 2 or 3) moves to 5.
 * A venue coupon's payable amount: coupontype "1" ymoney - couponAmount (not below 0), "2" ymoney × couponDiscount / 10
 * in decimal arithmetic, rounded half up to cents (as the app works it out); ymoney must reach fullAmount.
 */
class ScanApi extends Api {
    ScanApi(BackendServer server) { super(server); }

    @Override
    void register() {
        on("index/couponQRCode", c -> classify(c, c.p("param")));
        on("index/verificationQRCode", c -> classify(c, c.p("param")).get("qrCodeType"));
        on("index/queryReserveByScanning", c -> {
            String[] ref = ref(c.p("param"));
            if (ref[0].equals("order")) return venueInfo(checked(c, s().order(ref[1])));
            if (ref[0].equals("goods")) return goodsInfo(checked(c, s().goodsOrder(ref[1])));
            throw fail("该二维码不是订单核销码");
        });
        on("index/queryReserveByCode", c -> {
            String code = c.need("reserveCode", "请输入核销码");
            for (Store.VenueOrder o : s().orders) if (code.equals(o.reserveCode) && o.venueId.equals(c.venue.id)) return venueInfo(checked(c, o));
            for (Store.GoodsOrder g : s().goods) if (code.equals(g.reserveCode) && g.venueId.equals(c.venue.id)) return goodsInfo(checked(c, g));
            throw fail("核销码不存在");
        });
        on("index/verifyOfAll", c -> {
            String type = c.p("type"), id = c.p("id"), param = c.p("param");
            String kind = type.equals("1") ? "order" : type.equals("5") ? "goods" : null;
            if (kind == null) throw fail("核销类型错误");
            if (!param.isEmpty()) sameOrder(param, kind, id);
            if (kind.equals("order")) {
                Store.VenueOrder o = OrderApi.mine(c, s().order(id), null);
                if (o.needsPhoto) throw fail("该订单需拍照核验");
                verify(c, o);
            } else {
                Store.GoodsOrder g = checked(c, s().goodsOrder(id));
                if (g.needsPhoto) throw fail("该订单需拍照核验");
                verify(g);
            }
            return null;
        });
        on("venueReserve/verifyByScanning", c -> {
            sameOrder(c.need("param", "请扫描核销码"), "order", c.p("id"));
            verify(c, OrderApi.mine(c, s().order(c.p("id")), null));
            return null;
        });
        on("venueReserve/verifyByCode", c -> {
            Store.VenueOrder o = OrderApi.mine(c, s().order(c.p("id")), null);
            if (!o.reserveCode.equals(c.need("reserveCode", "请输入核销码"))) throw fail("核销码错误");
            verify(c, o);
            return null;
        });
        on("venueReserve/writeOff", c -> {
            Store.VenueOrder o = OrderApi.mine(c, s().order(c.p("id")), null);
            verify(c, o);
            return obj("id", o.id, "reserveType", o.reserveType);
        });
        on("index/verificationByScanning", c -> {
            if (c.uploads.isEmpty()) throw fail("请先拍照");
            String[] ref = ref(c.p("param"));
            keepPhoto(c);
            if (ref[0].equals("order")) {
                verify(c, OrderApi.mine(c, s().order(ref[1]), null));
                return obj("type", "1", "id", ref[1]);
            }
            if (ref[0].equals("goods")) {
                verify(checked(c, s().goodsOrder(ref[1])));
                return obj("type", "5", "id", ref[1]);
            }
            throw fail("该二维码不是订单核销码");
        });
        on("venueReserve/facePhotoVerification", c -> {
            if (c.uploads.isEmpty()) throw fail("请先拍照");
            Store.VenueOrder o = OrderApi.mine(c, s().order(c.p("id")), null);
            keepPhoto(c);
            verify(c, o);
            return obj("id", o.id, "reserveType", o.reserveType);
        });
        on("pay/qrcode", c -> {
            throw fail("支付未完成");
        });

        on("index/verifyCard", c -> {
            Store.CardOrder k = s().card(c.p("id"));
            if (k == null || !k.venueId.equals(c.venue.id)) throw fail("订单不存在");
            if (k.status != 2 && k.status != 3) throw fail(k.status == 5 ? "该卡次数已用完" : k.status == 6 ? "该卡已取消" : "该卡已过期");
            if (k.endDate.compareTo(LocalDate.now().format(Store.DAY)) < 0) throw fail("该卡已过期");
            k.usedTimes++;
            k.status = k.usedTimes >= k.totalTimes ? 5 : 3;
            return null;
        });
        on("index/verifyMarketCard", c -> {
            Store.AllianceCard a = s().allianceCard(c.p("marketCardBuyRecordId"));
            if (a == null) throw fail("联盟卡不存在");
            if (a.usedTimes >= a.totalTimes) throw fail("该联盟卡次数已用完");
            Store.AllianceUse u = new Store.AllianceUse();
            u.id = s().nextId("U", s().allianceUses.stream().map(x -> x.id).collect(Collectors.toList()));
            u.cardId = a.id;
            u.venueId = c.venue.id;
            u.writeOffTime = Store.now();
            u.writeOffPrice = a.writeOffPrice;
            s().allianceUses.add(u);
            a.usedTimes++;
            return obj("marketCardBuyuseRecordId", u.id);
        });

        on("venueQRCoupon/verificationCouponQRCode", c -> {
            String[] ref = ref(c.p("param"));
            if (!ref[0].equals("subsidy")) throw fail("该二维码不是健身优惠券");
            return subsidyInfo(c, s().subsidyCoupon(ref[1]));
        });
        on("venueQRCoupon/saveVenueReserve", c -> {
            Store.SubsidyCoupon k = s().subsidyCoupon(c.p("subsidyId"));
            if (k == null) throw fail("优惠券不存在");
            if (k.used) throw fail("优惠券已使用");
            Store.SportItem it = item(c, c.p("venueItem"));
            double money = c.d("money", "请输入消费金额");
            if (money <= 0) throw fail("请输入消费金额");
            if (money < k.fullAmount) throw fail("消费金额未达到优惠券使用门槛(满" + money(k.fullAmount) + "元)");
            Store.VenueOrder o = couponOrder(c, it, k.memberId, money, Math.min(k.amount, money), c.p("reason"));
            o.yhType = "subsidy";
            o.subsidyStatus = 1;
            o.subsidyId = k.id;
            o.encapsulationSub.add(cond("消费满" + money(k.fullAmount) + "元"));
            o.encapsulationSub.add(cond("在" + c.venue.name + "消费"));
            k.used = true;
            k.orderId = o.id;
            return o.id;
        });
        on("venueQRCoupon/qrVenueCouponsaveVenueReserve", c -> {
            Store.VenueCoupon k = s().venueCoupon(c.p("venueCouponReceiveId"));
            if (k == null || !k.venueId.equals(c.venue.id)) throw fail("优惠券不存在");
            if (k.used) throw fail("优惠券已使用");
            Store.SportItem it = item(c, c.p("couponUseScope"));
            if ("2".equals(k.couponUseType) && !it.code.equals(k.couponUseScope)) throw fail("该优惠券仅限" + k.couponUseScopeName + "使用");
            double ymoney = c.d("ymoney", "请输入消费金额"), money = c.d("money", "请输入实付金额");
            if (ymoney <= 0) throw fail("请输入消费金额");
            if (ymoney < k.fullAmount) throw fail("消费金额未达到优惠券使用门槛(满" + money(k.fullAmount) + "元)");
            double expected = "2".equals(k.coupontype)
                    ? BigDecimal.valueOf(ymoney).multiply(BigDecimal.valueOf(k.couponDiscount)).movePointLeft(1).setScale(2, RoundingMode.HALF_UP).doubleValue()
                    : Math.max(0, ymoney - k.couponAmount);
            if (Math.abs(expected - money) > 0.005) throw fail("实付金额应为" + money(expected) + "元");
            Store.VenueOrder o = couponOrder(c, it, k.memberId, ymoney, ymoney - expected, c.p("reason"));
            o.yhType = "coupon";
            o.venueCouponReceiveId = k.id;
            k.used = true;
            k.orderId = o.id;
            return o.id;
        });
    }

    private String[] ref(String param) {
        String[] ref = s().qr.get(param.trim());
        if (ref == null) throw fail("无效的二维码");
        return ref;
    }

    private void sameOrder(String param, String kind, String id) {
        String[] ref = ref(param);
        if (!ref[0].equals(kind) || !ref[1].equals(id)) throw fail("二维码与订单不符");
    }

    private Map<String, Object> classify(Call c, String param) {
        String[] ref = ref(param);
        String id = ref[1];
        switch (ref[0]) {
            case "order": {
                Store.VenueOrder o = checked(c, s().order(id));
                Map<String, Object> m = venueInfo(o);
                m.put("qrCodeType", o.needsPhoto ? "2" : "1");
                return m;
            }
            case "goods": {
                Store.GoodsOrder g = checked(c, s().goodsOrder(id));
                Map<String, Object> m = goodsInfo(g);
                m.put("qrCodeType", g.needsPhoto ? "2" : "1");
                return m;
            }
            case "card": {
                Store.CardOrder k = s().card(id);
                if (!k.venueId.equals(c.venue.id)) throw fail("非本场馆的卡");
                return obj("qrCodeType", "4", "id", id);
            }
            case "alliance":
                return obj("qrCodeType", "5", "id", id, "marketCardBuyRecordId", id, "longitude", c.venue.longitude,
                        "latitude", c.venue.latitude, "address", address(c.venue));
            case "subsidy": {
                Map<String, Object> m = subsidyInfo(c, s().subsidyCoupon(id));
                m.put("qrCodeType", "3");
                return m;
            }
            case "coupon": {
                Store.VenueCoupon k = s().venueCoupon(id);
                if (!k.venueId.equals(c.venue.id)) throw fail("该优惠券不适用于本场馆");
                if (k.used) throw fail("优惠券已使用");
                return obj("qrCodeType", "6", "id", id, "venueCouponReceiveId", id, "coupontype", k.coupontype,
                        "couponAmount", money(k.couponAmount), "couponDiscount", String.valueOf(k.couponDiscount),
                        "fullAmount", money(k.fullAmount), "couponUseType", k.couponUseType,
                        "couponUseScope", k.couponUseScope, "couponUseScopeName", k.couponUseScopeName);
            }
            default: {
                Store.Member m = s().member(id);
                return obj("qrCodeType", "7", "id", id, "name", m.name, "phone", m.phone);
            }
        }
    }

    private Map<String, Object> subsidyInfo(Call c, Store.SubsidyCoupon k) {
        if (k.used) throw fail("优惠券已使用");
        return obj("subsidyId", k.id, "id", k.id, "fullAmount", money(k.fullAmount), "couponAmount", money(k.amount),
                "longitude", c.venue.longitude, "latitude", c.venue.latitude, "address", address(c.venue));
    }

    private static String address(Store.Venue v) { return v.addressCityName + v.addressAreaName + v.addressDetailed; }

    /** A venue order of this venue that can be verified now. */
    private Store.VenueOrder checked(Call c, Store.VenueOrder o) {
        OrderApi.mine(c, o, null);
        if (o.manual ? "5".equals(o.reserveType) : "2".equals(o.reserveType)) return o;
        switch (o.reserveType) {
            case "0": throw fail("订单未支付");
            case "1": throw fail(o.manual ? "订单待用户领取" : "订单待商家确认");
            case "2": throw fail("订单待付款");
            case "6": throw fail("订单已取消");
            case "7": throw fail("订单已拒绝");
            case "9": throw fail("订单已过期");
            default: throw fail("订单已核销");
        }
    }

    private Store.GoodsOrder checked(Call c, Store.GoodsOrder g) {
        if (g == null || !g.venueId.equals(c.venue.id)) throw fail("订单不存在");
        switch (g.status) {
            case 2: case 3: return g;
            case 0: throw fail("订单未支付");
            case 6: throw fail("订单已取消");
            case 9: throw fail("订单已过期");
            default: throw fail("订单已核销");
        }
    }

    private void verify(Call c, Store.VenueOrder o) {
        checked(c, o);
        o.reserveType = "4";
        o.settlementTime = Store.now();
        if (o.payStatus == 0) {
            o.payStatus = 1;
            o.payMount = o.reserveAmount;
            o.payTime = o.settlementTime;
        }
    }

    private static void verify(Store.GoodsOrder g) {
        g.status = 5;
        g.settlementTimes = Store.now();
    }

    private void keepPhoto(Call c) {
        Call.Upload u = c.uploads.get(0);
        s().files.put("verify-" + Store.randomHex(6) + ".jpg", u.bytes);
    }

    private Map<String, Object> venueInfo(Store.VenueOrder o) {
        return obj("type", "1", "id", o.id, "name", o.reserveName, "phone", o.reservePhone, "reserveNo", o.reserveNo,
                "venueItemName", o.venueItemName, "itemName", o.venueItemName, "fieldName", o.fieldName, "date", o.reserveDate,
                "week", week(o.reserveDate), "time", o.reserveStime.isEmpty() ? "" : o.reserveStime + "-" + o.reserveEtime,
                "amount", money(o.amount), "discountAmount", money(o.discountAmount), "reserveAmount", money(o.reserveAmount),
                "payMount", money(o.payMount), "buyNo", "", "courseName", "");
    }

    private Map<String, Object> goodsInfo(Store.GoodsOrder g) {
        String date = g.createTime.substring(0, 10);
        return obj("type", "5", "id", g.id, "name", g.memberName, "phone", g.memberPhone, "buyNo", g.buyNo, "reserveNo", g.buyNo,
                "courseName", g.courseName, "itemName", g.courseName, "venueItemName", g.courseName, "fieldName", "",
                "date", date, "week", week(date), "time", "有效期至" + g.endDate, "amount", money(g.price),
                "discountAmount", money(g.discountAmount), "reserveAmount", money(g.payMount), "payMount", money(g.payMount));
    }

    private Store.SportItem item(Call c, String code) {
        Store.SportItem it = s().item(c.venue, code);
        if (it == null) throw fail("请选择项目");
        return it;
    }

    private static Store.Cond cond(String text) {
        Store.Cond k = new Store.Cond();
        k.text = text;
        k.value = "1";
        return k;
    }

    /** A walk-in order paid at the counter with a coupon: already settled (state 4), no field. */
    private Store.VenueOrder couponOrder(Call c, Store.SportItem it, String memberId, double amount, double discount, String reason) {
        Store.VenueOrder o = new Store.VenueOrder();
        Store.Member m = s().member(memberId);
        o.reserveName = m.name;
        o.reservePhone = m.phone;
        o.id = s().nextId("M", s().orders.stream().map(x -> x.id).collect(Collectors.toList()));
        o.venueId = c.venue.id;
        o.manual = true;
        o.venueItemName = it.name;
        o.reserveDate = LocalDate.now().format(Store.DAY);
        o.amount = amount;
        o.discountAmount = discount;
        o.reserveAmount = o.payMount = amount - discount;
        o.reserveType = "4";
        o.payMethod = 2;
        o.payStatus = 1;
        o.createTime = o.payTime = o.settlementTime = Store.now();
        o.note = reason;
        o.reserveNo = "YD" + o.reserveDate.replace("-", "") + Store.digits(o.id);
        o.reserveCode = s().newReserveCode();
        o.qrCodeParam = s().issue("order", o.id);
        s().orders.add(o);
        return o;
    }
}
