/*
 * Holds a backend's whole state in memory: static lookup tables filled in static initializers,
 * plus maps of users, sessions, SMS codes, orders, coupons and after-sales records that the
 * constructor seeds with sample data. An order is priced by priceOrder from the PRICES table and
 * the user's first-order or member status. Paying it goes through settle, which moves paid fen
 * onto the user's credit figures or the order's third-party amount, and refund reverses that.
 * advance moves an order forward, assigning a handler and writing generated translation files into
 * the Oss store. Every id comes from the one nextId counter through newId, so the order of seeding
 * fixes the ids, and unpaid orders are only cancelled when expireUnpaid is called.
 */
package stub.backend;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * In-memory state of the stand-in backend: users and their sessions, SMS codes, orders, coupons,
 * after-sales records, the price tables of /app/common/orderConfig, and the seed data.
 *
 * <p>Money: order amounts are fen (Int in OrderDetail), credit figures are kept in fen and sent
 * as yuan strings (UpdateUserInfo.amount / credit_amount / unpaid_amount). Unit prices are fen
 * per thousand words (TransPriceChild.price, OrderDetail.tr_unit_price). Times are epoch seconds.
 */
final class Model {
    // ---- order statuses (data/order/OrderType.kt) ----
    static final int WAIT_PAY = 0;
    static final int WAIT_DEAL = 10;
    static final int DEALING = 20;
    static final int WAIT_CONFIRM = 30;
    static final int COMPLETED = 40;
    static final int CANCELLED = -10;
    static final Map<Integer, String> STATUS_TEXT = new LinkedHashMap<>();

    // ---- credit_status (enumerate/CreditStatus.kt) ----
    static final int CREDIT_NONE = 0;
    static final int CREDIT_ACTIVE = 1;

    // ---- after-sales (after_type 10 = cancel application, FeedbackFragmentArgs default "50") ----
    static final Map<Integer, String> AFTER_TYPE_TEXT = new LinkedHashMap<>();
    static final Map<Integer, String> AFTER_STATUS_TEXT = new LinkedHashMap<>();
    static final int AFTER_CANCEL = 10;
    static final int AFTER_PENDING = 10;
    static final int AFTER_PROCESSING = 20;
    static final int AFTER_SOLVED = 30;

    static final int APP_VERSION = 202210270;
    static final long UNPAID_TIMEOUT_S = 1800;      // OrderDetailFragment: 30 minute payment window
    static final long AUTO_CONFIRM_S = 7 * 86400;   // OrderDetail.auto_confirm_time
    static final int DOT_DISCOUNT = 10000;          // first-order discount, fen
    static final double REPETITION_PERCENT = 0.2;   // PlaceOrderFragment: >= 20% repeated ...
    static final double REPETITION_DISCOUNT = 0.4;  // ... counts repeated words at 40%

    static {
        STATUS_TEXT.put(WAIT_PAY, "待支付");
        STATUS_TEXT.put(WAIT_DEAL, "待排单");
        STATUS_TEXT.put(DEALING, "翻译中");
        STATUS_TEXT.put(WAIT_CONFIRM, "待确认");
        STATUS_TEXT.put(COMPLETED, "已完成");
        STATUS_TEXT.put(CANCELLED, "已取消");
        AFTER_TYPE_TEXT.put(10, "申请取消订单");
        AFTER_TYPE_TEXT.put(20, "译文质量问题");
        AFTER_TYPE_TEXT.put(30, "排版格式问题");
        AFTER_TYPE_TEXT.put(40, "交付时间问题");
        AFTER_TYPE_TEXT.put(50, "其他问题反馈");
        AFTER_STATUS_TEXT.put(AFTER_PENDING, "待处理");
        AFTER_STATUS_TEXT.put(AFTER_PROCESSING, "处理中");
        AFTER_STATUS_TEXT.put(AFTER_SOLVED, "已解决");
    }

    // ---- config tables ----
    /** t_lan, name_short, name_zh */
    static final String[][] LANGUAGES = {
            {"zh-CN", "中", "中文(简体)"}, {"en", "英", "英语"}, {"ru", "俄", "俄语"}, {"ja", "日", "日语"},
            {"ko", "韩", "韩语"}, {"fr", "法", "法语"}, {"de", "德", "德语"}};
    static final Map<String, String> ORDER_TYPE_TEXT = new LinkedHashMap<>();
    /** language pair -> order type -> {price fen per thousand words, price_unit} ; missing = not offered */
    static final Map<String, Map<String, int[]>> PRICES = new LinkedHashMap<>();
    static final Map<String, String> PRICE_TITLE = new HashMap<>();
    static final Map<String, String> PRICE_UNIT = new LinkedHashMap<>();
    static final Map<String, String> COMPOS_TYPE = new LinkedHashMap<>();
    /** dot_req_type: key -> text; children "1_x" and "4_x" */
    static final Map<String, String> REQ_TEXT = new LinkedHashMap<>();
    static final Map<String, String> REQ_CHILD_TEXT = new LinkedHashMap<>();
    static final Map<String, Integer> DOT_LIMIT = new LinkedHashMap<>();

    static {
        ORDER_TYPE_TEXT.put("61", "专业翻译");
        ORDER_TYPE_TEXT.put("62", "专家翻译");
        ORDER_TYPE_TEXT.put("63", "标准翻译");
        PRICE_TITLE.put("61", "专业级");
        PRICE_TITLE.put("62", "专家级");
        PRICE_TITLE.put("63", "标准级");
        price("zh-CN_en", "61", 15000);
        price("zh-CN_en", "62", 22000);
        price("zh-CN_en", "63", 9000);
        price("en_zh-CN", "61", 12000);
        price("en_zh-CN", "62", 18000);
        price("en_zh-CN", "63", 8000);
        price("zh-CN_ru", "61", 26000);   // Russian is offered for type 61 only (PlaceOrderFragment)
        price("ru_zh-CN", "61", 22000);
        PRICE_UNIT.put("10", "千字");
        PRICE_UNIT.put("20", "页");
        PRICE_UNIT.put("30", "小时");
        COMPOS_TYPE.put("10", "与原文一致");
        COMPOS_TYPE.put("100", "仅译文Word");
        COMPOS_TYPE.put("20", "Word");
        COMPOS_TYPE.put("50", "PDF");
        COMPOS_TYPE.put("90", "Excel");
        REQ_TEXT.put("1", "术语统一");
        REQ_TEXT.put("2", "母语审校");
        REQ_TEXT.put("3", "保留原文格式");
        REQ_TEXT.put("4", "译文用途");
        REQ_TEXT.put("5", "加急处理");
        REQ_TEXT.put("6", "双语对照");
        REQ_TEXT.put("7", "图片文字翻译");
        REQ_TEXT.put("8", "专有名词保留原文");
        REQ_TEXT.put("9", "其他");
        REQ_CHILD_TEXT.put("1_1", "使用客户术语表");
        REQ_CHILD_TEXT.put("1_2", "使用行业通用术语");
        REQ_CHILD_TEXT.put("1_3", "沿用历史译文");
        REQ_CHILD_TEXT.put("1_4", "由译员把握");
        REQ_CHILD_TEXT.put("4_1", "出版印刷");
        REQ_CHILD_TEXT.put("4_2", "内部参考");
        REQ_CHILD_TEXT.put("4_3", "法律/公证");
        DOT_LIMIT.put("en_zh-CN", 2000);
        DOT_LIMIT.put("zh-CN_en", 3000);
    }

    private static void price(String pair, String type, int fen) {
        Map<String, int[]> m = PRICES.get(pair);
        if (m == null) {
            m = new LinkedHashMap<>();
            PRICES.put(pair, m);
        }
        m.put(type, new int[]{fen, 10});
    }

    static String languageName(String tLan) {
        for (String[] l : LANGUAGES) {
            if (l[0].equals(tLan)) {
                return l[2];
            }
        }
        return tLan;
    }

    /** First-order minimum word count for a source language (dot_limit; the app uses 3000 / 2000). */
    static int dotLimit(String sourceLan) {
        return "zh-CN".equals(sourceLan) ? DOT_LIMIT.get("zh-CN_en") : DOT_LIMIT.get("en_zh-CN");
    }

    // ---- entities ----
    static final class User {
        String userId;
        int id;
        String account;
        String password;
        String mobile;
        String name;
        String email;
        String avatar;
        String createTime;
        long lastLoginTime;
        int needSign;
        String sign;
        String reqTags = "";
        String reqRemark = "";
        boolean hasDefaultReq;
        // company
        String companyId = "";
        String companyName;
        String companyAddress;
        String memberType;
        String memberDiscount = "0";
        List<String> memberOrderTypes = new ArrayList<>();
        long memberTime;
        // credit
        int creditStatus = CREDIT_NONE;
        long creditLimitFen;
        long usedFen;
        long unpaidFen;
        int overdue;
        int billMonth = 1;
        int billTime = 15;
        Integer accountPeriod;

        boolean member(String orderType) {
            return memberType != null && memberTime > now() && memberOrderTypes.contains(orderType)
                    && !"0".equals(memberDiscount);
        }
    }

    static final class OFile {
        final String fileId;
        final String name;
        final String url;
        final int type; // enumerate/ManuscriptTyp: 10 original, 30 translation

        OFile(String fileId, String name, String url, int type) {
            this.fileId = fileId;
            this.name = name;
            this.url = url;
            this.type = type;
        }
    }

    static final class Order {
        int id;
        String orderId;
        String orderNo;
        String userId;
        String name;
        int status;
        long createtime;
        long updateTime;
        long deadline;
        String sourceLan;
        String targetLan;
        String orderType;
        String composType;
        List<String> notes = new ArrayList<>();
        String remark = "";
        int num;
        int totalWords;
        int unitPrice;
        String repeatRate = "";
        boolean creditPay;
        boolean firstOrder;
        // amounts, fen
        long estimated;
        long dotDiscount;
        double vipDiscount;
        long vipDiscountAmount;
        long orderTotal;
        long orderAmount;
        int adjust;
        int couponAmount;
        long paidFen;
        long thirdFen;
        long refundFen;
        String payChannel;     // channel that settled the order
        String pendingChannel; // Alipay/WeChat payment started, not yet confirmed (markPaid)
        Long payTime;
        Long cancelTime;
        Long receivingTime;
        Long submitTime;
        Long confirmTime;
        String handlerId;
        String handlerName;
        List<OFile> origin = new ArrayList<>();
        List<OFile> finals = new ArrayList<>();
        String afterId;
        String cancelAfterId;
    }

    static final class Coupon {
        String cardId;
        String couponId;
        String userId;
        String text;
        int amount;    // fen
        int threshold; // order_amount: minimum order total, fen
        int stackNum;  // how many of this coupon_id one order may use; 0 = as many as the total covers
        long expire;
        String usedOrderId;
    }

    static final class After {
        String afterId;
        String orderId;
        String userId;
        int type;
        int status;
        String reason;
        String appendReason;
        long createTime;
        long updateTime;
        String solution;
        List<OFile> files = new ArrayList<>();
        List<OFile> appendFiles = new ArrayList<>();
        List<OFile> finalFiles = new ArrayList<>();
    }

    static final class Session {
        final String token;
        final String userId;
        boolean expired;

        Session(String token, String userId) {
            this.token = token;
            this.userId = userId;
        }
    }

    static final class SmsCode {
        final String code;
        final long issuedAt;

        SmsCode(String code, long issuedAt) {
            this.code = code;
            this.issuedAt = issuedAt;
        }
    }

    // ---- state ----
    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, Session> sessions = new HashMap<>();
    final Map<String, SmsCode> smsCodes = new HashMap<>();     // mobile + "|" + code_type
    final Map<String, String> lastSms = new HashMap<>();       // mobile -> last code
    final Map<String, Order> orders = new LinkedHashMap<>();
    final List<Coupon> coupons = new ArrayList<>();
    final Map<String, After> afters = new LinkedHashMap<>();
    int maxVersion = APP_VERSION;
    int nextId = 1;
    int orderSeq;
    private final Oss oss;

    Model(Oss oss) {
        this.oss = oss;
        seed();
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    static String dateTime(long seconds) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(seconds * 1000));
    }

    static String yuan(long fen) {
        return String.format("%.2f", fen / 100.0);
    }

    String newId(String prefix) {
        return prefix + (100000 + nextId++);
    }

    User userByAccount(String account) {
        for (User u : users.values()) {
            if (u.account.equals(account) || u.mobile.equals(account)) {
                return u;
            }
        }
        return null;
    }

    User userByMobile(String mobile) {
        for (User u : users.values()) {
            if (u.mobile.equals(mobile)) {
                return u;
            }
        }
        return null;
    }

    /** A user is on the first order until one of their orders has been paid. */
    boolean firstOrder(User u) {
        for (Order o : orders.values()) {
            if (o.userId.equals(u.userId) && o.payTime != null) {
                return false;
            }
        }
        return true;
    }

    List<Coupon> usableCoupons(String userId, long orderTotal) {
        List<Coupon> out = new ArrayList<>();
        for (Coupon c : coupons) {
            if (c.userId.equals(userId) && c.usedOrderId == null && c.expire >= now() && orderTotal >= c.threshold) {
                out.add(c);
            }
        }
        return out;
    }

    /** Unpaid orders past the 30 minute window are cancelled, as OrderDetailFragment's countdown expects. */
    void expireUnpaid() {
        long now = now();
        for (Order o : orders.values()) {
            if (o.status == WAIT_PAY && o.createtime + UNPAID_TIMEOUT_S <= now) {
                o.status = CANCELLED;
                o.cancelTime = o.createtime + UNPAID_TIMEOUT_S;
                o.updateTime = now;
                o.pendingChannel = null;
            }
        }
    }

    /**
     * Prices an order from the config the app shows: estimated = num * unit price / 1000; a
     * first-order discount (capped at the estimate) or else the company's member discount for that
     * order type; order_total_amount = estimate - first-order discount (the base coupons and the
     * member rate apply to); order_amount = what is paid.
     */
    void priceOrder(Order o, User u) {
        o.unitPrice = PRICES.get(o.sourceLan + "_" + o.targetLan).get(o.orderType)[0];
        o.estimated = Math.round(o.num * (double) o.unitPrice / 1000.0);
        o.firstOrder = firstOrder(u);
        o.dotDiscount = o.firstOrder ? Math.min(DOT_DISCOUNT, o.estimated) : 0;
        o.vipDiscount = !o.firstOrder && u.member(o.orderType) ? Double.parseDouble(u.memberDiscount) : 0;
        o.orderTotal = o.estimated - o.dotDiscount;
        o.vipDiscountAmount = o.vipDiscount > 0 ? Math.round(o.orderTotal * (100 - o.vipDiscount) / 100.0) : 0;
        o.orderAmount = o.orderTotal - o.vipDiscountAmount;
    }

    /** Marks an order paid through a channel; credit payments are charged to the user's credit. */
    void settle(Order o, String channel) {
        o.status = WAIT_DEAL;
        o.payChannel = channel;
        o.pendingChannel = null;
        o.payTime = now();
        o.updateTime = o.payTime;
        o.paidFen = o.orderAmount + o.adjust;
        if ("Credit".equals(channel)) {
            User u = users.get(o.userId);
            u.usedFen += o.paidFen;
            u.unpaidFen += o.paidFen;
        } else {
            o.thirdFen = o.paidFen;
        }
    }

    /** Gives back what was paid (order cancelled, or confirmed for less): to credit or the original channel. */
    void refund(Order o, long fen) {
        if (fen <= 0) {
            return;
        }
        if ("Credit".equals(o.payChannel)) {
            User u = users.get(o.userId);
            u.usedFen = Math.max(0, u.usedFen - fen);
            u.unpaidFen = Math.max(0, u.unpaidFen - fen);
        } else {
            o.refundFen += fen;
        }
        o.paidFen -= fen;
    }

    /** The translator's side: moving an order on to 20/30/40 assigns a handler, delivers translations, confirms. */
    void advance(Order o, int status) {
        long now = now();
        if (status >= DEALING && o.handlerId == null) {
            o.handlerId = "PM" + (2000 + o.id);
            o.handlerName = "项目经理" + (char) ('A' + o.id % 26);
            o.receivingTime = now;
        }
        if (status >= WAIT_CONFIRM && o.finals.isEmpty()) {
            int i = 0;
            for (OFile f : o.origin) {
                String key = "iol8/online/translation/" + o.orderId + "/" + (++i) + "_" + baseName(f.name) + "_" + o.targetLan + ".txt";
                StringBuilder text = new StringBuilder("[" + languageName(o.targetLan) + "译文] ");
                Oss.StoredObject src = oss.byUrl(f.url);
                text.append(src == null ? f.name : TextStats.extractText(src.bytes));
                oss.put(key, text.toString().getBytes(StandardCharsets.UTF_8));
                o.finals.add(new OFile(newId("F"), baseName(f.name) + "_译文.txt", Oss.publicUrl(key), 30));
            }
            o.submitTime = now;
            o.confirmTime = now + AUTO_CONFIRM_S; // when it confirms itself; replaced by the real time on confirm
        }
        if (status == COMPLETED) {
            o.confirmTime = now;
        }
        o.status = status;
        o.updateTime = now;
    }

    private static String baseName(String name) {
        int dot = name.lastIndexOf('.');
        return dot > 0 ? name.substring(0, dot) : name;
    }

    // ---- seed ----
    private void seed() {
        long now = now();
        User a = new User();
        a.userId = "10001";
        a.id = 1;
        a.account = "credit_corp";
        a.password = "Credit@2022";
        a.mobile = "13800000001";
        a.name = "王敏";
        a.email = "wangmin@lingxi-tech.example";
        a.avatar = "https://files.docs-portal.example/avatar/10001.png";
        a.createTime = dateTime(now - 400 * 86400L);
        a.companyId = "C2001";
        a.companyName = "上海灵犀科技有限公司";
        a.companyAddress = "上海市浦东新区张江路100号";
        a.memberType = "20";
        a.memberDiscount = "90";
        a.memberOrderTypes = new ArrayList<>(Arrays.asList("61", "62"));
        a.memberTime = now + 365 * 86400L;
        a.creditStatus = CREDIT_ACTIVE;
        a.creditLimitFen = 5_000_000; // 50000.00 yuan
        a.billMonth = 1;
        a.billTime = 15;
        a.accountPeriod = 30;
        users.put(a.userId, a);

        User b = new User();
        b.userId = "10002";
        b.id = 2;
        b.account = "plain_user";
        b.password = "Plain@2022";
        b.mobile = "13800000002";
        b.name = "李雷";
        b.email = "lilei@xiaohe-media.example";
        b.avatar = "https://files.docs-portal.example/avatar/10002.png";
        b.createTime = dateTime(now - 30 * 86400L);
        b.companyId = "C2002";
        b.companyName = "杭州小禾文化传媒有限公司";
        b.companyAddress = "杭州市西湖区文三路8号";
        users.put(b.userId, b);

        User c = new User();
        c.userId = "10003";
        c.id = 3;
        c.account = "sign_user";
        c.password = "Sign@2022";
        c.mobile = "13800000003";
        c.name = "赵云";
        c.email = "zhaoyun@example.com";
        c.avatar = "";
        c.createTime = dateTime(now - 2 * 86400L);
        c.companyName = null;
        c.needSign = 1;
        c.sign = "agreement-v3-10003";
        users.put(c.userId, c);

        // orders of the credit user, one per state (plus a cancel application in progress)
        Order o1 = seedOrder(a, "产品说明书.txt", "zh-CN", "en", "61", 4200, now - 40 * 86400L,
                "本产品适用于家庭和办公环境。请在使用前仔细阅读说明书。本产品适用于家庭和办公环境。注意防潮防晒。");
        settleAt(o1, "Credit", now - 40 * 86400L + 600);
        advance(o1, COMPLETED);
        o1.confirmTime = now - 30 * 86400L;
        o1.submitTime = now - 32 * 86400L;
        After done = seedAfter(o1, 50, "第三段术语与我司术语表不一致，请修改。", now - 29 * 86400L);
        done.status = AFTER_SOLVED;
        done.solution = "已按贵司术语表统一修改第三段术语，请查收新版译稿。";
        done.updateTime = now - 28 * 86400L;
        done.finalFiles.addAll(o1.finals);
        o1.afterId = done.afterId;

        Order o2 = seedOrder(a, "Annual Report 2022.txt", "en", "zh-CN", "62", 12000, now - 6 * 86400L,
                "The company achieved steady growth in 2022. Revenue increased by twelve percent. "
                        + "The company achieved steady growth in 2022. Net profit reached a record high.");
        settleAt(o2, "Credit", now - 6 * 86400L + 300);
        advance(o2, WAIT_CONFIRM);

        Order o3 = seedOrder(a, "技术白皮书.txt", "zh-CN", "en", "62", 8000, now - 3 * 86400L,
                "云原生架构提升了系统弹性。微服务拆分降低了耦合。");
        settleAt(o3, "Credit", now - 3 * 86400L + 120);
        advance(o3, DEALING);

        Order o4 = seedOrder(a, "合同草案.txt", "zh-CN", "ru", "61", 3000, now - 2 * 86400L,
                "甲方应于签约后十日内支付首期款项。乙方负责设备的安装与调试。");
        settleAt(o4, "Credit", now - 2 * 86400L + 60);
        advance(o4, DEALING);
        After cancel = seedAfter(o4, AFTER_CANCEL, "项目计划调整，申请取消本订单。", now - 86400L);
        o4.cancelAfterId = cancel.afterId;

        Order o5 = seedOrder(a, "宣传册文案.txt", "zh-CN", "en", "63", 2500, now - 86400L,
                "匠心打造，品质之选。让每一次出行都更安心。");
        settleAt(o5, "Credit", now - 86400L + 60);

        Order o6 = seedOrder(a, "会议纪要.txt", "zh-CN", "en", "61", 1800, now - 10 * 86400L,
                "会议讨论了第四季度的市场计划。");
        o6.status = CANCELLED;
        o6.cancelTime = now - 10 * 86400L + UNPAID_TIMEOUT_S;

        Order o7 = seedOrder(a, "用户手册.txt", "en", "zh-CN", "61", 5000, now - 300,
                "Press the power button to start. Hold the button for three seconds to reset.");
        o7.status = WAIT_PAY;

        // coupons (fen); the expired one is kept to show that only usable ones are listed
        seedCoupon(a, "CP50", "满500元减50元", 5000, 50000, 2, now + 90 * 86400L);
        seedCoupon(a, "CP50", "满500元减50元", 5000, 50000, 2, now + 90 * 86400L);
        seedCoupon(a, "CP50", "满500元减50元", 5000, 50000, 2, now + 90 * 86400L);
        seedCoupon(a, "CP150", "满1000元减150元", 15000, 100000, 1, now + 30 * 86400L);
        seedCoupon(a, "CP30", "满300元减30元", 3000, 30000, 0, now - 86400L);
        seedCoupon(b, "CP20", "满200元减20元", 2000, 20000, 0, now + 60 * 86400L);
    }

    private Order seedOrder(User u, String fileName, String src, String tgt, String type, int words, long created, String text) {
        Order o = new Order();
        o.id = ++orderSeq;
        o.orderId = newId("OD");
        o.orderNo = "WD" + new SimpleDateFormat("yyyyMMdd").format(new Date(created * 1000)) + String.format("%04d", o.id);
        o.userId = u.userId;
        o.name = fileName.substring(0, fileName.lastIndexOf('.'));
        o.createtime = created;
        o.updateTime = created;
        o.deadline = created + 5 * 86400L;
        o.sourceLan = src;
        o.targetLan = tgt;
        o.orderType = type;
        o.composType = "10";
        o.notes = new ArrayList<>(Arrays.asList("2", "1_1"));
        o.remark = "请保持专业术语一致";
        o.num = words;
        o.totalWords = words;
        o.repeatRate = "0";
        o.creditPay = u.creditStatus == CREDIT_ACTIVE;
        String key = "iol8/online/android/" + u.userId + "/" + (created * 1000) + ".txt";
        oss.put(key, text.getBytes(StandardCharsets.UTF_8));
        o.origin.add(new OFile(newId("F"), fileName, Oss.publicUrl(key), 10));
        priceOrder(o, u);
        orders.put(o.orderId, o);
        return o;
    }

    private void settleAt(Order o, String channel, long at) {
        settle(o, channel);
        o.payTime = at;
        o.updateTime = at;
    }

    private After seedAfter(Order o, int type, String reason, long at) {
        After a = new After();
        a.afterId = newId("AS");
        a.orderId = o.orderId;
        a.userId = o.userId;
        a.type = type;
        a.status = AFTER_PENDING;
        a.reason = reason;
        a.createTime = at;
        a.updateTime = at;
        afters.put(a.afterId, a);
        return a;
    }

    private void seedCoupon(User u, String couponId, String text, int amount, int threshold, int stack, long expire) {
        Coupon c = new Coupon();
        c.cardId = newId("CARD");
        c.couponId = couponId;
        c.userId = u.userId;
        c.text = text;
        c.amount = amount;
        c.threshold = threshold;
        c.stackNum = stack;
        c.expire = expire;
        coupons.add(c);
    }

    static List<String> split(String csv) {
        if (csv == null || csv.trim().isEmpty()) {
            return new ArrayList<>(); // Gson cannot reflect into Collections.emptyList() on JDK 17
        }
        List<String> out = new ArrayList<>();
        for (String s : csv.split(",")) {
            if (!s.trim().isEmpty()) {
                out.add(s.trim());
            }
        }
        return out;
    }
}
