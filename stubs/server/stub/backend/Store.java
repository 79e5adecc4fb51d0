// Stand-in for the app's backend: the in-memory store of the replacement server, loaded from stubs/server/seed.json.
package stub.backend;

import com.google.gson.Gson;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.imageio.ImageIO;

/**
 * Everything the stand-in server knows. Collections are public so tests can read and change them.
 * Seed dates are relative: {@code day} is an offset from today, {@code monthDay} a day of the current month;
 * load() turns them into dates. QR contents and 8-digit reserve codes (核销码) are generated at load time.
 */
public class Store {
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final SecureRandom RANDOM = new SecureRandom();

    public static class Account { public String phone, password, venueId; public boolean disabled; }

    public static class Field { public int id; public String name, useStatus = "1"; }

    public static class SportItem { public String code, name; public double price; public List<Field> fields = new ArrayList<>(); }

    public static class VenueFile { public int venueFileId; public String filePath; }

    public static class Venue {
        public String id, name = "", logo = "", createTime = "", verifySate = "4", openWriteOff = "0", contactTel = "";
        public int businessStatus = 1, isReserve = 1, addressCity, addressArea;
        public String businessStime = "08:00", businessEtime = "22:00", holdNumber = "", area = "";
        public String addressCityName = "", addressAreaName = "", addressDetailed = "", longitude = "", latitude = "";
        public String license = "", corporationIdcardPic = "", corporationIdcardBackpic = "";
        public List<VenueFile> images = new ArrayList<>();
        public List<SportItem> items = new ArrayList<>();
    }

    public static class Cond { public String text, value; }

    public static class Member { public String id, name, phone; }

    /** A venue reserve order; manual = walk-in (no-booking) order. */
    public static class VenueOrder {
        public String id, venueId, reserveNo, reserveCode, memberId, reserveName = "", reservePhone = "";
        public boolean manual, needsPhoto;
        public String venueItemName = "", fieldId = "-999", fieldName = "";
        public Integer day, monthDay, payStatus, waitPayMinutes;
        public String reserveDate, reserveStime = "", reserveEtime = "", reserveType, createTime, payTime = "", settlementTime = "";
        public double amount, discountAmount, reserveAmount, payMount;
        public int payMethod = 1, onlineRefundStatus, subsidyStatus = -1;
        public String yhType = "", subsidyId = "", venueCouponReceiveId = "", note = "", reason = "", qrCodeParam;
        public List<Cond> encapsulationSub = new ArrayList<>();
        public long waitPayUntil;
    }

    /** A course/goods purchase. */
    public static class GoodsOrder {
        public String id, venueId, buyNo, reserveCode, memberId, memberName, memberPhone, courseName, cardInstroImg = "";
        public double price, discountAmount, payMount;
        public int status, payMethod = 1, onlineRefundStatus, subsidyStatus = -1;
        public Integer day, endDay;
        public String createTime, endDate, settlementTimes = "", yhType = "", qrCodeParam;
        public boolean needsPhoto;
        public List<Cond> encapsulationSub = new ArrayList<>();
    }

    /** A session/annual card purchase. */
    public static class CardOrder {
        public String id, venueId, buyNo, name, memberId, memberName, memberPhone, cardInstroImg = "";
        public double payMount;
        public int status, totalTimes, usedTimes, payMethod = 1, onlineRefundStatus;
        public Integer day, endDay;
        public String createTime, endDate, qrCodeParam;
    }

    /** A purchased alliance card, usable at every venue of the alliance. */
    public static class AllianceCard {
        public String id, marketCardId, cardName, cardNumber, cardBuyNumber, memberId;
        public int totalTimes, usedTimes;
        public double writeOffPrice;
    }

    /** One use (write-off) of an alliance card at a venue. */
    public static class AllianceUse {
        public String id, cardId, venueId, writeOffTime;
        public Integer day;
        public double writeOffPrice;
    }

    public static class SubsidyCoupon {
        public String id, memberId, orderId = "";
        public double amount, fullAmount;
        public boolean used;
    }

    /** coupontype "1" = 满减 (couponAmount off), "2" = 折扣 (couponDiscount tenths, e.g. 8.5); couponUseType "1" any item, "2" only couponUseScope. */
    public static class VenueCoupon {
        public String id, venueId, memberId, coupontype, couponUseType, couponUseScope = "", couponUseScopeName = "", orderId = "";
        public double couponAmount, couponDiscount, fullAmount;
        public boolean used;
    }

    public static class Reply { public int type; public String content, createTime, nickName = "", headPic = "", vName = "", vLogo = ""; public Integer day; }

    public static class Review {
        public String id, venueId, nickName, headPic = "", content, createTime, itemName, filePaths = "";
        public int score, likeNum;
        public float facilitiesScore, serviceScore;
        public Integer day;
        public List<Reply> common = new ArrayList<>();
    }

    public static class Version { public String versionType, versionNumber, versionIntro, fileName; public int versionCode, forceUpdate; }

    public static class Area { public int code; public String name; public List<Area> children = new ArrayList<>(); }

    public static class SportDict { public String sysSportItemCode, sysSportItemName; }

    public static class Feedback { public String phone, suggestions; public List<String> pictures = new ArrayList<>(); }

    public static class SeedFile { public String name, color, text; }

    public static class Code { public final String purpose, code; public final long until; Code(String p, String c, long u) { purpose = p; code = c; until = u; } }

    public List<Account> accounts = new ArrayList<>();
    public List<Venue> venues = new ArrayList<>();
    public List<Member> members = new ArrayList<>();
    public List<VenueOrder> orders = new ArrayList<>();
    public List<GoodsOrder> goods = new ArrayList<>();
    public List<CardOrder> cards = new ArrayList<>();
    public List<AllianceCard> allianceCards = new ArrayList<>();
    public List<AllianceUse> allianceUses = new ArrayList<>();
    public List<SubsidyCoupon> subsidyCoupons = new ArrayList<>();
    public List<VenueCoupon> venueCoupons = new ArrayList<>();
    public List<Review> reviews = new ArrayList<>();
    public List<SportDict> sportItems = new ArrayList<>();
    public List<Area> districts = new ArrayList<>();
    public List<Version> versions = new ArrayList<>();
    public List<SeedFile> seedFiles = new ArrayList<>();
    public List<Feedback> feedbacks = new ArrayList<>();
    /** login token → phone */
    public Map<String, String> tokens = new HashMap<>();
    /** QR content → {kind, id}; kinds: order, goods, card, alliance, subsidy, coupon, member */
    public Map<String, String[]> qr = new HashMap<>();
    /** SMS codes by phone (latest one per phone). */
    public Map<String, Code> codes = new HashMap<>();
    /** stored files by name, served at /files/name */
    public Map<String, byte[]> files = new LinkedHashMap<>();

    static Store load(Path seed) throws IOException {
        Store s;
        try (Reader r = Files.newBufferedReader(seed, StandardCharsets.UTF_8)) {
            s = new Gson().fromJson(r, Store.class);
        }
        s.prepare();
        return s;
    }

    private void prepare() throws IOException {
        LocalDate today = LocalDate.now();
        for (SeedFile f : seedFiles) {
            files.put(f.name, f.text != null ? f.text.getBytes(StandardCharsets.UTF_8) : png(Color.decode(f.color)));
        }
        for (VenueOrder o : orders) {
            LocalDate d = o.monthDay != null ? today.withDayOfMonth(Math.min(o.monthDay, today.lengthOfMonth())) : today.plusDays(o.day);
            o.reserveDate = d.format(DAY);
            if (o.createTime == null) o.createTime = (o.day != null && o.day <= 0 ? d : today.minusDays(1)).format(DAY) + " 09:30:00";
            Member m = member(o.memberId);
            if (m != null) { o.reserveName = m.name; o.reservePhone = m.phone; }
            Venue v = venue(o.venueId);
            for (SportItem it : v.items) {
                for (Field f : it.fields) {
                    if (String.valueOf(f.id).equals(o.fieldId)) {
                        o.fieldName = f.name; o.venueItemName = it.name;
                        if (o.amount == 0) o.amount = it.price * (hour(o.reserveEtime) - hour(o.reserveStime));
                    }
                }
            }
            if (o.reserveAmount == 0) o.reserveAmount = o.amount - o.discountAmount;
            if (o.payStatus == null) {
                boolean unpaid = "0".equals(o.reserveType) || o.manual && List.of("1", "2", "6", "7").contains(o.reserveType);
                o.payStatus = unpaid ? 0 : 1;
            }
            if (o.payStatus == 1) {
                if (o.payMount == 0) o.payMount = o.reserveAmount;
                if (o.payTime.isEmpty()) o.payTime = o.createTime;
            }
            if (o.settlementTime.isEmpty() && (o.manual ? List.of("3", "4", "41") : List.of("3", "4", "5")).contains(o.reserveType)) {
                o.settlementTime = o.reserveStime.isEmpty() ? o.createTime : o.reserveDate + " " + o.reserveStime + ":05";
            }
            if (o.waitPayMinutes != null) o.waitPayUntil = System.currentTimeMillis() + o.waitPayMinutes * 60_000L;
            if (o.reserveNo == null) o.reserveNo = "YD" + d.format(DateTimeFormatter.BASIC_ISO_DATE) + digits(o.id);
            o.reserveCode = newReserveCode();
            o.qrCodeParam = issue("order", o.id);
        }
        for (GoodsOrder g : goods) {
            g.createTime = today.plusDays(g.day).format(DAY) + " 10:15:00";
            g.endDate = today.plusDays(g.endDay).format(DAY);
            Member m = member(g.memberId);
            g.memberName = m.name; g.memberPhone = m.phone;
            if (g.payMount == 0) g.payMount = g.price - g.discountAmount;
            if (g.buyNo == null) g.buyNo = "SP" + today.plusDays(g.day).format(DateTimeFormatter.BASIC_ISO_DATE) + digits(g.id);
            if (g.status == 5 && g.settlementTimes.isEmpty()) g.settlementTimes = today.plusDays(g.day).format(DAY) + " 16:20:00";
            g.reserveCode = newReserveCode();
            g.qrCodeParam = issue("goods", g.id);
        }
        for (CardOrder c : cards) {
            c.createTime = today.plusDays(c.day).format(DAY) + " 11:00:00";
            c.endDate = today.plusDays(c.endDay).format(DAY);
            Member m = member(c.memberId);
            c.memberName = m.name; c.memberPhone = m.phone;
            if (c.buyNo == null) c.buyNo = "KC" + today.plusDays(c.day).format(DateTimeFormatter.BASIC_ISO_DATE) + digits(c.id);
            c.qrCodeParam = issue("card", c.id);
        }
        for (AllianceCard a : allianceCards) issue("alliance", a.id);
        for (AllianceUse u : allianceUses) u.writeOffTime = today.plusDays(u.day).format(DAY) + " 18:40:00";
        for (SubsidyCoupon c : subsidyCoupons) issue("subsidy", c.id);
        for (VenueCoupon c : venueCoupons) issue("coupon", c.id);
        for (Member m : members) issue("member", m.id);
        for (Review r : reviews) {
            r.createTime = today.plusDays(r.day).format(DAY) + " 20:10:00";
            for (Reply p : r.common) p.createTime = today.plusDays(p.day).format(DAY) + " 21:00:00";
        }
    }

    static byte[] png(Color c) throws IOException {
        BufferedImage img = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 96; x++) for (int y = 0; y < 96; y++) img.setRGB(x, y, (x / 24 + y / 24) % 2 == 0 ? c.getRGB() : c.brighter().getRGB());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    static int hour(String hhmm) { return hhmm.isEmpty() ? 0 : Integer.parseInt(hhmm.substring(0, hhmm.indexOf(':'))); }

    static String digits(String id) { return id.replaceAll("\\D", ""); }

    static String now() { return LocalDateTime.now().format(TIME); }

    static String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    /** Issues an opaque QR content for a thing of the store. */
    String issue(String kind, String id) {
        String token = "VQ" + randomHex(12);
        qr.put(token, new String[]{kind, id});
        return token;
    }

    /** The QR content issued for (kind, id), or null. */
    String qrOf(String kind, String id) {
        for (Map.Entry<String, String[]> e : qr.entrySet()) {
            if (e.getValue()[0].equals(kind) && e.getValue()[1].equals(id)) return e.getKey();
        }
        return null;
    }

    String newReserveCode() {
        while (true) {
            String c = String.valueOf(10_000_000 + RANDOM.nextInt(90_000_000));
            if (orders.stream().noneMatch(o -> c.equals(o.reserveCode)) && goods.stream().noneMatch(g -> c.equals(g.reserveCode))) return c;
        }
    }

    /** Next id with the given prefix: the highest number in use plus one, e.g. "M" → M2013 with the seed. */
    String nextId(String prefix, List<String> ids) {
        int max = 0;
        for (String id : ids) if (id.startsWith(prefix)) max = Math.max(max, Integer.parseInt(digits(id)));
        return prefix + (max + 1);
    }

    public Account account(String phone) { return accounts.stream().filter(a -> a.phone.equals(phone)).findFirst().orElse(null); }

    public Venue venue(String id) { return venues.stream().filter(v -> v.id.equals(id)).findFirst().orElse(null); }

    Member member(String id) { return members.stream().filter(m -> m.id.equals(id)).findFirst().orElse(null); }

    public VenueOrder order(String id) { return orders.stream().filter(o -> o.id.equals(id)).findFirst().orElse(null); }

    public GoodsOrder goodsOrder(String id) { return goods.stream().filter(o -> o.id.equals(id)).findFirst().orElse(null); }

    public CardOrder card(String id) { return cards.stream().filter(o -> o.id.equals(id)).findFirst().orElse(null); }

    public AllianceCard allianceCard(String id) { return allianceCards.stream().filter(o -> o.id.equals(id)).findFirst().orElse(null); }

    public AllianceUse allianceUse(String id) { return allianceUses.stream().filter(o -> o.id.equals(id)).findFirst().orElse(null); }

    public SubsidyCoupon subsidyCoupon(String id) { return subsidyCoupons.stream().filter(o -> o.id.equals(id)).findFirst().orElse(null); }

    public VenueCoupon venueCoupon(String id) { return venueCoupons.stream().filter(o -> o.id.equals(id)).findFirst().orElse(null); }

    public Review review(String id) { return reviews.stream().filter(o -> o.id.equals(id)).findFirst().orElse(null); }

    SportItem item(Venue v, String code) { return v.items.stream().filter(i -> Objects.equals(i.code, code)).findFirst().orElse(null); }

    String sportName(String code) {
        return sportItems.stream().filter(s -> s.sysSportItemCode.equals(code)).map(s -> s.sysSportItemName).findFirst().orElse(code);
    }
}
