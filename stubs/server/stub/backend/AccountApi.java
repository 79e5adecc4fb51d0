// Stand-in for the app's backend: accounts, versions, home and statistics, venue info, uploads, feedback, reviews.
package stub.backend;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

class AccountApi extends Api {
    private static final long CODE_TTL = 5 * 60_000L;

    AccountApi(BackendServer server) { super(server); }

    @Override
    void register() {
        on("user/login/getLoginCode", c -> sendCode(c, "login", true));
        on("user/register/getRegisterCode", c -> sendCode(c, "register", false));
        on("user/forget/getForgetCode", c -> sendCode(c, "forget", true));
        on("user/login/loginByPwd", c -> {
            Store.Account a = s().account(c.p("phone"));
            if (a == null || !a.password.equals(c.p("password"))) throw fail("账号或密码错误");
            return login(a);
        });
        on("user/login/loginByCode", c -> {
            Store.Account a = s().account(c.p("phone"));
            if (a == null) throw fail("该手机号未注册");
            if (a.disabled) throw new BackendServer.Fail(1007, "您的账号被禁用");
            checkCode(c, "login");
            return login(a);
        });
        on("user/register/register", c -> {
            String phone = phone(c);
            if (s().account(phone) != null) throw fail("该手机号已注册");
            String pwd = password(c);
            checkCode(c, "register");
            Store.Venue v = new Store.Venue();
            v.id = s().nextId("v", s().venues.stream().map(x -> x.id).collect(Collectors.toList()));
            s().venues.add(v);
            Store.Account a = new Store.Account();
            a.phone = phone; a.password = pwd; a.venueId = v.id;
            s().accounts.add(a);
            return null;
        });
        on("user/forget/verifyCode", c -> {
            Store.Account a = s().account(phone(c));
            if (a == null) throw fail("该手机号未注册");
            String pwd = password(c);
            checkCode(c, "forget");
            a.password = pwd;
            return null;
        });
        on("user/logout", c -> {
            s().tokens.remove(c.token);
            return null;
        });
        on("version/updateVersion", c -> version("android"));
        on("version/updatePosVersion", c -> version("pos"));

        on("index/homeindex", c -> venueHead(c.venue));
        on("index/index", c -> {
            Map<String, Object> m = venueHead(c.venue);
            m.put("todayStoreStatistics", Stats.period(s(), c.venue, "1", "today"));
            m.put("yesterdayStoreStatistics", Stats.period(s(), c.venue, "2", "yesterday"));
            m.put("nearlySevenDaysStoreStatistics", Stats.period(s(), c.venue, "3", "nearlySevenDays"));
            return m;
        });
        on("index/storeStatistics", c -> Stats.period(s(), c.venue, c.p("type"), ""));
        // The flag is per venue; isPOS does not change it.
        on("index/getOpenWriteOff", c -> c.venue.openWriteOff);
        on("index/getVenueListStatistics", this::shopData);

        on("sysSportItem/no/getByAll", c -> s().sportItems);
        on("sysArea/no/getAllListByProvince", c -> {
            Store.Area a = findArea(s().districts, c.i("code", 0));
            if (a == null) throw fail("地区不存在");
            return a.children;
        });
        on("venueInfo/getVenueInfoDetails", c -> venueInfo(c.venue));
        on("venueInfo/venueInfoMangeDetails", c -> marketInfo(c.venue));
        on("venueInfo/myStore/getMainOperateItemManage", c -> c.venue.items.stream()
                .map(i -> obj("operateItem", i.code, "operateItemName", i.name)).collect(Collectors.toList()));
        on("venueInfo/saveVenueInfo", c -> {
            if (!"4".equals(c.venue.verifySate) && !"3".equals(c.venue.verifySate)) throw fail("场馆已入驻");
            saveVenue(c, c.venue);
            c.venue.verifySate = "0";
            c.venue.createTime = LocalDate.now().format(Store.DAY);
            return null;
        });
        on("venueInfo/updateVenueInfo", c -> {
            if ("4".equals(c.venue.verifySate) || "3".equals(c.venue.verifySate)) throw fail("场馆尚未入驻");
            saveVenue(c, c.venue);
            return null;
        });
        on("venueInfo/venueInfoCertification", c -> {
            if (!"0".equals(c.venue.verifySate)) throw fail("1".equals(c.venue.verifySate) ? "资质审核中,请耐心等待" : "当前状态不能提交资质认证");
            c.venue.license = c.need("license", "请上传营业执照");
            c.venue.corporationIdcardPic = c.need("corporationIdcardPic", "请上传法人身份证正面");
            c.venue.corporationIdcardBackpic = c.need("corporationIdcardBackpic", "请上传法人身份证反面");
            c.venue.verifySate = "1";
            return null;
        });
        on("venueInfo/updateVenueInfoMarketCenter", c -> {
            Store.Venue v = c.venue;
            String st = c.need("businessStime", "请选择营业时间"), et = c.need("businessEtime", "请选择营业时间");
            if (Store.hour(st) >= Store.hour(et)) throw fail("营业开始时间须早于结束时间");
            String bs = c.p("businessStatus"), r = c.p("isReserve");
            if (!bs.matches("[01]") || !r.matches("[01]")) throw fail("参数错误");
            v.contactTel = c.need("contactTel", "请填写联系电话");
            v.businessStatus = Integer.parseInt(bs);
            v.isReserve = Integer.parseInt(r);
            v.businessStime = st;
            v.businessEtime = et;
            v.holdNumber = c.need("holdNumber", "请填写容纳人数");
            v.area = c.need("area", "请填写场馆面积");
            return null;
        });
        on("venueUpload/uploadSingleFile", c -> {
            if (c.uploads.isEmpty()) throw fail("请选择文件");
            String path = store(c.uploads.get(0));
            String type = c.p("fileType");
            if ("21".equals(type)) {
                c.venue.logo = path;
            } else if ("22".equals(type)) {
                Store.VenueFile f = new Store.VenueFile();
                f.venueFileId = c.venue.images.stream().mapToInt(x -> x.venueFileId).max().orElse(0) + 1;
                f.filePath = path;
                c.venue.images.add(f);
            }
            return obj("filePath", server.url(path));
        });
        on("venueFeedBack/save", c -> {
            Store.Feedback f = new Store.Feedback();
            f.phone = c.account.phone;
            f.suggestions = c.need("suggestions", "请填写反馈内容");
            for (Call.Upload u : c.uploads) f.pictures.add(server.url(store(u)));
            s().feedbacks.add(f);
            return null;
        });

        on("venue/getEvaluate", c -> {
            List<Store.Review> rs = reviews(c);
            Map<String, List<Store.Review>> byItem = new LinkedHashMap<>();
            for (Store.Review r : rs) byItem.computeIfAbsent(r.itemName, k -> new ArrayList<>()).add(r);
            // The rank: items by their average score, highest first.
            List<Object> items = byItem.entrySet().stream().sorted(Comparator.comparing((Map.Entry<String, List<Store.Review>> e) -> avg(e.getValue())).reversed())
                    .map(e -> obj("itemName", e.getKey(), "score", avg(e.getValue()), "num", String.valueOf(e.getValue().size())))
                    .collect(Collectors.toList());
            return obj("score", String.format("%.1f", avg(rs)), "total", rs.size(), "list", items);
        });
        on("venue/getEvaluateList", c -> {
            String score = c.p("score"), common = c.p("isCommon");
            List<Store.Review> rs = reviews(c).stream()
                    .filter(r -> score.isEmpty() || String.valueOf(r.score).equals(score))
                    .filter(r -> common.isEmpty() || replied(r) == common.equals("1"))
                    .collect(Collectors.toList());
            return page(c, rs, this::review);
        });
        on("venue/getEvaluateDetails", c -> review(review(c)));
        on("venue/evaluateCommon", c -> {
            Store.Review r = review(c);
            Store.Reply p = new Store.Reply();
            p.type = 1;
            p.content = c.need("content", "请输入回复内容");
            p.createTime = Store.now();
            p.nickName = p.vName = c.venue.name;
            p.headPic = p.vLogo = c.venue.logo;
            r.common.add(p);
            return null;
        });
    }

    private String sendCode(Call c, String purpose, boolean registered) {
        String phone = phone(c);
        Store.Account a = s().account(phone);
        if (registered && a == null) throw fail("该手机号未注册");
        if (!registered && a != null) throw fail("该手机号已注册");
        if (a != null && a.disabled) throw new BackendServer.Fail(1007, "您的账号被禁用");
        String code = String.valueOf(100000 + Store.RANDOM.nextInt(900000));
        s().codes.put(phone, new Store.Code(purpose, code, System.currentTimeMillis() + CODE_TTL));
        System.out.println("SMS code for " + phone + ": " + code);
        return null;
    }

    private void checkCode(Call c, String purpose) {
        Store.Code code = s().codes.get(c.p("phone"));
        if (code == null || !code.purpose.equals(purpose) || code.until < System.currentTimeMillis()) throw fail("验证码已失效,请重新获取");
        if (!code.code.equals(c.p("code"))) throw fail("验证码错误");
        s().codes.remove(c.p("phone"));
    }

    private static String phone(Call c) {
        String phone = c.p("phone");
        if (!phone.matches("1[3-9]\\d{9}")) throw fail("请输入正确的手机号");
        return phone;
    }

    private static String password(Call c) {
        String pwd = c.p("password");
        if (!pwd.matches("(?=.*[A-Za-z])(?=.*\\d)[A-Za-z\\d]{6,16}")) throw fail("密码须为6-16位字母和数字组合");
        return pwd;
    }

    private String login(Store.Account a) {
        if (a.disabled) throw new BackendServer.Fail(1007, "您的账号被禁用");
        String token = Store.randomHex(16);
        s().tokens.put(token, a.phone);
        return token;
    }

    private Map<String, Object> version(String type) {
        Store.Version v = s().versions.stream().filter(x -> x.versionType.equals(type))
                .max(Comparator.comparingInt(x -> x.versionCode)).orElseThrow(() -> fail("暂无版本信息"));
        return obj("versionCode", v.versionCode, "forceUpdate", v.forceUpdate, "versionNumber", v.versionNumber,
                "versionIntro", v.versionIntro, "filePath", server.url("files/" + v.fileName));
    }

    private Map<String, Object> venueHead(Store.Venue v) {
        return obj("venueInfoId", v.id, "name", v.name, "logo", server.url(v.logo), "createTime", v.createTime,
                "verifySate", v.verifySate, "openWriteOff", v.openWriteOff);
    }

    private Map<String, Object> venueInfo(Store.Venue v) {
        Map<String, Object> m = venueHead(v);
        m.putAll(obj("operateItem", v.items.stream().map(i -> i.code).collect(Collectors.joining(",")),
                "operateItemName", v.items.stream().map(i -> i.name).collect(Collectors.joining(",")),
                "longitude", v.longitude, "latitude", v.latitude, "contactTel", v.contactTel));
        return m;
    }

    private Map<String, Object> marketInfo(Store.Venue v) {
        Map<String, Object> m = venueInfo(v);
        boolean fields = v.items.stream().anyMatch(i -> !i.fields.isEmpty());
        m.putAll(obj("businessStatus", v.businessStatus, "businessStime", v.businessStime, "businessEtime", v.businessEtime,
                "isReserve", v.isReserve, "holdNumber", v.holdNumber, "area", v.area, "ifHaveField", fields ? "1" : "0",
                "venueFileList", v.images.stream().map(f -> obj("venueFileId", f.venueFileId, "filePath", server.url(f.filePath)))
                        .collect(Collectors.toList()),
                "sysSportItemsList", v.items.stream().map(i -> obj("sysSportItemCode", i.code, "sysSportItemName", i.name,
                        "venueFieldNum", i.fields.size(), "venueFields", i.fields.stream()
                                .map(f -> obj("venueFieldId", f.id, "venueFieldName", f.name, "useStatus", f.useStatus))
                                .collect(Collectors.toList()))).collect(Collectors.toList())));
        return m;
    }

    /** Entry and edit: the form of saveVenueInfo/updateVenueInfo; the sport items follow operateItem (kept ones keep their fields). */
    private void saveVenue(Call c, Store.Venue v) {
        String name = c.need("name", "请输入场馆名称");
        int city = c.i("addressCity", 0), area = c.i("addressArea", 0);
        if (findArea(s().districts, city) == null || findArea(s().districts, area) == null) throw fail("请选择所在地区");
        String detail = c.need("addressDetailed", "请输入详细地址");
        String[] codes = c.need("operateItem", "请选择主营项目").split(",");
        String[] names = c.p("operateItemName").split(",");
        List<Store.SportItem> items = new ArrayList<>();
        for (int k = 0; k < codes.length; k++) {
            Store.SportItem it = s().item(v, codes[k].trim());
            if (it == null) {
                it = new Store.SportItem();
                it.code = codes[k].trim();
                it.name = k < names.length && !names[k].isEmpty() ? names[k].trim() : s().sportName(it.code);
                it.price = 50;
            }
            items.add(it);
        }
        v.name = name;
        v.addressCity = city;
        v.addressCityName = c.p("addressCityName");
        v.addressArea = area;
        v.addressAreaName = c.p("addressAreaName");
        v.addressDetailed = detail;
        v.items = items;
        v.longitude = c.p("longitude");
        v.latitude = c.p("latitude");
    }

    private static Store.Area findArea(List<Store.Area> list, int code) {
        for (Store.Area a : list) {
            if (a.code == code) return a;
            Store.Area in = findArea(a.children, code);
            if (in != null) return in;
        }
        return null;
    }

    private String store(Call.Upload u) {
        int dot = u.fileName.lastIndexOf('.');
        String name = Store.randomHex(8) + (dot >= 0 ? u.fileName.substring(dot) : ".jpg");
        s().files.put(name, u.bytes);
        return "files/" + name;
    }

    /**
     * Shop data (数据中心). type "0" = verification (ticket) data: the venue's reserve orders (booked and walk-in) that
     * were verified, by the month of their settlementTime; type "1" = order data: the venue's paid reserve orders, by
     * the month of reserveDate. data = "yyyy-MM" or "" for all. Figures over every filtered order: reallyGetMoney =
     * paid and not refunded payMount, shouldGetMoney = reserveAmount, verifyGetMoney = reserveAmount of the verified ones.
     * Every row carries a settlementTime: a paid order not yet settled carries the time it was paid.
     */
    private Map<String, Object> shopData(Call c) {
        String type = c.p("type"), month = c.p("data");
        if (!type.equals("0") && !type.equals("1")) throw fail("数据类型错误");
        List<Store.VenueOrder> rows = s().orders.stream()
                .filter(o -> o.venueId.equals(c.venue.id))
                .filter(o -> type.equals("0") ? !o.settlementTime.isEmpty() && inMonth(month, o.settlementTime)
                        : o.payStatus == 1 && inMonth(month, o.reserveDate))
                .sorted(Comparator.comparing((Store.VenueOrder o) -> type.equals("0") ? o.settlementTime : o.reserveDate + o.reserveStime).reversed())
                .collect(Collectors.toList());
        double really = 0, should = 0, verify = 0;
        for (Store.VenueOrder o : rows) {
            if (o.payStatus == 1 && o.onlineRefundStatus != 2) really += o.payMount;
            should += o.reserveAmount;
            if (!o.settlementTime.isEmpty()) verify += o.reserveAmount;
        }
        Map<String, Object> page = page(c, rows, o -> {
            Map<String, Object> item = OrderApi.listItem(server, o);
            if (o.settlementTime.isEmpty()) item.put("settlementTime", o.payTime);
            return item;
        });
        return obj("venueReserveStatistics", obj("reallyGetMoney", money(really), "shouldGetMoney", money(should), "verifyGetMoney", money(verify)),
                "venueReserveList", page.get("list"));
    }

    private List<Store.Review> reviews(Call c) {
        return s().reviews.stream().filter(r -> r.venueId.equals(c.venue.id))
                .sorted(Comparator.comparing((Store.Review r) -> r.createTime).reversed()).collect(Collectors.toList());
    }

    private Store.Review review(Call c) {
        Store.Review r = s().review(c.p("id"));
        if (r == null || !r.venueId.equals(c.venue.id)) throw fail("评价不存在");
        return r;
    }

    private static boolean replied(Store.Review r) { return r.common.stream().anyMatch(p -> p.type == 1); }

    private static double avg(List<Store.Review> rs) {
        return Math.round(rs.stream().mapToInt(r -> r.score).average().orElse(0) * 10) / 10.0;
    }

    private Map<String, Object> review(Store.Review r) {
        String paths = r.filePaths.isEmpty() ? "" : java.util.Arrays.stream(r.filePaths.split(";;")).map(server::url).collect(Collectors.joining(";;"));
        return obj("id", r.id, "nickName", r.nickName, "headPic", server.url(r.headPic), "createTime", r.createTime,
                "content", r.content, "score", r.score, "facilitiesScore", r.facilitiesScore, "serviceScore", r.serviceScore,
                "likeNum", String.valueOf(r.likeNum), "isImg", paths.isEmpty() ? 0 : 1, "filePaths", paths,
                "common", r.common.stream().map(p -> obj("type", p.type, "content", p.content, "createTime", p.createTime,
                        "nickName", p.nickName, "headPic", server.url(p.headPic), "vName", p.vName, "vLogo", server.url(p.vLogo)))
                        .collect(Collectors.toList()));
    }
}
