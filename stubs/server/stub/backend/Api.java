/*
 * Answers the app's endpoints from the in-memory Model rather than from a real service. SMS codes
 * are printed to standard output instead of being sent. In pay(), only the Credit channel settles
 * an order at once. The Alipay and WeChat Pay branches charge nothing: they record the pending
 * channel and return parameters built here, with fixed app ids, so no payment service is involved.
 */
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import stub.backend.Model.After;
import stub.backend.Model.Coupon;
import stub.backend.Model.OFile;
import stub.backend.Model.Order;
import stub.backend.Model.User;

/**
 * Stand-in for the app backend: the endpoints of api/ApiService.kt. Each takes the parsed request
 * and returns the "data" of the CommonResponse envelope, or throws {@link Refusal} (non-zero code,
 * Chinese message). Replies follow the Kotlin data classes in data/ and data/order/: every
 * non-null property without a default is always emitted, with its JSON type. Callers hold the
 * model lock.
 */
final class Api {
    static final int BAD_REQUEST = 10001;
    static final int DENIED = 10002;
    static final int LOGIN_EXPIRED = 10003;
    static final int NOT_FOUND = 10004;
    static final String LOGIN_EXPIRED_MSG = "登录已过期，请重新登录";
    private static final long SMS_TTL_S = 300;

    static final class Refusal extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        Refusal(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** One parsed request. */
    static final class Req {
        Map<String, String> query = new HashMap<>();
        Map<String, String> form = new HashMap<>();
        JsonObject json = new JsonObject();
        User user;
        String token;

        String param(String name) {
            String v = form.get(name);
            return v != null ? v : query.get(name);
        }

        String required(String name, String msg) {
            String v = param(name);
            if (v == null || v.trim().isEmpty()) {
                throw new Refusal(BAD_REQUEST, msg);
            }
            return v.trim();
        }

        User user() {
            if (user == null) {
                throw new Refusal(LOGIN_EXPIRED, LOGIN_EXPIRED_MSG);
            }
            return user;
        }
    }

    private final Model m;
    private final Oss oss;
    private final SecureRandom random = new SecureRandom();
    String baseUrl = "http://127.0.0.1/";

    Api(Model m, Oss oss) {
        this.m = m;
        this.oss = oss;
    }

    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            map.put((String) kv[i], kv[i + 1]);
        }
        return map;
    }

    static Map<String, Object> textValue(String text, Object value) {
        return obj("text", text, "value", value);
    }

    static Refusal refuse(String msg) {
        return new Refusal(DENIED, msg);
    }

    static Refusal bad(String msg) {
        return new Refusal(BAD_REQUEST, msg);
    }

    // =====================================================================================
    // accounts
    // =====================================================================================

    Object accountLogin(Req r) {
        String account = r.required("account", "请输入账号");
        String password = r.required("password", "请输入密码");
        User u = m.userByAccount(account);
        if (u == null || !u.password.equals(password)) {
            throw refuse("账号或密码错误");
        }
        return login(u);
    }

    Object codeLogin(Req r) {
        String mobile = r.required("mobile", "请输入手机号");
        String code = r.required("code", "请输入验证码");
        User u = m.userByMobile(mobile);
        if (u == null) {
            throw refuse("该手机号尚未注册");
        }
        verifyCode(mobile, code, "code_login");
        m.smsCodes.remove(mobile + "|code_login");
        return login(u);
    }

    private Object login(User u) {
        String token = UUID.randomUUID().toString().replace("-", "") + Long.toHexString(random.nextLong());
        m.sessions.put(token, new Model.Session(token, u.userId));
        u.lastLoginTime = Model.now();
        return obj("token", token, "user_info", userInfo(u));
    }

    Object sendCode(Req r) {
        String mobile = r.required("mobile", "请输入手机号");
        String type = r.param("code_type") == null ? "code_login" : r.param("code_type");
        if (!mobile.matches("1\\d{10}")) {
            throw bad("请输入正确的手机号");
        }
        checkCodeType(r, mobile, type);
        String code = String.format("%04d", random.nextInt(10000));
        m.smsCodes.put(mobile + "|" + type, new Model.SmsCode(code, Model.now()));
        m.lastSms.put(mobile, code);
        // A real SMS service would deliver this code to the phone. Here it is only printed and
        // kept in the model, so the login or account-cancel code must be read from the console.
        System.out.println("[SMS] to " + mobile + " (" + type + "): 验证码 " + code + "，5分钟内有效");
        return obj("time", 60);
    }

    Object checkCode(Req r) {
        String mobile = r.required("mobile", "请输入手机号");
        String code = r.required("code", "请输入验证码");
        String type = r.param("code_type") == null ? "code_login" : r.param("code_type");
        checkCodeType(r, mobile, type);
        verifyCode(mobile, code, type);
        return obj();
    }

    /** code_login is for a registered mobile; cancel_account needs the signed-in user's own mobile. */
    private void checkCodeType(Req r, String mobile, String type) {
        if ("code_login".equals(type)) {
            if (m.userByMobile(mobile) == null) {
                throw refuse("该手机号尚未注册");
            }
        } else if ("cancel_account".equals(type)) {
            if (!r.user().mobile.equals(mobile)) {
                throw refuse("手机号与当前账号不一致");
            }
        } else {
            throw bad("验证码类型错误");
        }
    }

    private void verifyCode(String mobile, String code, String type) {
        Model.SmsCode sent = m.smsCodes.get(mobile + "|" + type);
        if (sent == null) {
            throw refuse("请先获取验证码");
        }
        if (Model.now() - sent.issuedAt > SMS_TTL_S) {
            throw refuse("验证码已过期，请重新获取");
        }
        if (!sent.code.equals(code.trim())) {
            throw refuse("验证码错误");
        }
    }

    Object sign(Req r) {
        User u = r.user();
        String sign = r.required("sign", "缺少签署信息");
        if (u.needSign == 0) {
            return obj();
        }
        if (!sign.equals(u.sign)) {
            throw refuse("签署信息不一致，请重新签署");
        }
        u.needSign = 0;
        return obj();
    }

    Object logout(Req r) {
        r.user();
        m.sessions.remove(r.token);
        return obj();
    }

    Object checkAccount(Req r) {
        User u = r.user();
        String account = r.required("account", "请输入账号");
        String password = r.required("password", "请输入密码");
        if (!(u.account.equals(account) || u.mobile.equals(account)) || !u.password.equals(password)) {
            throw refuse("账号或密码错误");
        }
        return obj();
    }

    Object refreshToken(Req r) {
        User u = r.user();
        m.sessions.remove(r.token);
        String token = UUID.randomUUID().toString().replace("-", "") + Long.toHexString(random.nextLong());
        m.sessions.put(token, new Model.Session(token, u.userId));
        return obj("token", token);
    }

    Object getUserInfo(Req r) {
        User u = r.user();
        boolean credit = u.creditStatus != Model.CREDIT_NONE;
        return obj(
                "account_period", u.accountPeriod,
                "amount", Model.yuan(credit ? u.usedFen : 0),
                "bill_month", u.billMonth,
                "bill_time", u.billTime,
                "company_address", u.companyAddress,
                "company_id", u.companyId,
                "company_name", u.companyName,
                "credit_amount", Model.yuan(credit ? u.creditLimitFen : 0),
                "default_req", u.hasDefaultReq ? obj("req", u.reqTags, "remark", u.reqRemark) : null,
                "overdue", u.overdue,
                "service_amount", 0,
                "service_amount_ratio", "0",
                "tax_ratio", "0.06",
                "unpaid_amount", Model.yuan(credit ? u.unpaidFen : 0),
                "is_first_dot", m.firstOrder(u),
                "credit_status", u.creditStatus);
    }

    Object cancelAccount(Req r) {
        User u = r.user();
        for (Order o : m.orders.values()) {
            if (o.userId.equals(u.userId) && (o.status == Model.WAIT_DEAL || o.status == Model.DEALING || o.status == Model.WAIT_CONFIRM)) {
                throw refuse("您还有进行中的订单，暂时无法注销账号");
            }
        }
        if (u.unpaidFen > 0) {
            throw refuse("您还有未结清的授信账单，暂时无法注销账号");
        }
        m.users.remove(u.userId);
        m.sessions.values().removeIf(s -> s.userId.equals(u.userId));
        m.orders.values().removeIf(o -> o.userId.equals(u.userId));
        m.coupons.removeIf(c -> c.userId.equals(u.userId));
        m.afters.values().removeIf(a -> a.userId.equals(u.userId));
        System.out.println("[ACCOUNT] cancelled " + u.account);
        return obj();
    }

    private Map<String, Object> userInfo(User u) {
        return obj(
                "app_cancel_account", 0,
                "avatar", u.avatar,
                "company_id", u.companyId,
                "company_info", companyInfo(u),
                "create_time", u.createTime,
                "email", u.email,
                "id", u.id,
                "last_login_time", u.lastLoginTime,
                "member_type_dict", obj("10", "普通会员", "20", "黄金会员", "30", "铂金会员", "40", "钻石会员"),
                "mobile", u.mobile,
                "name", u.name,
                "needsign", u.needSign,
                "parent_id", "0",
                "roles_id", "2",
                "status", textValue("正常", 1),
                "user_id", u.userId,
                "user_name", u.account,
                "sign", u.sign);
    }

    private Map<String, Object> companyInfo(User u) {
        int trans = 0;
        for (Order o : m.orders.values()) {
            if (o.userId.equals(u.userId) && o.payTime != null) {
                trans++;
            }
        }
        return obj(
                "account_period", u.accountPeriod,
                "avatar", u.avatar,
                "bill_month", u.billMonth,
                "chat_status", 0,
                "collect_num", 0,
                "company_address", u.companyAddress,
                "company_name", u.companyName == null ? "" : u.companyName,
                "create_time", u.createTime,
                "email", u.email,
                "last_login_time", u.lastLoginTime,
                "member_discount", u.memberDiscount,
                "member_order_type", u.memberOrderTypes,
                "member_time", u.memberTime,
                "member_type", u.memberType,
                "mobile", u.mobile,
                "name", u.name,
                "parent_id", "0",
                "roles_id", "2",
                "salesman", u.companyName == null ? null : "陈晨",
                "service_amount", 0,
                "service_amount_ratio", "0",
                "status", 1,
                "tax_ratio", "0.06",
                "trans_num", trans,
                "um_id", "UM" + u.userId,
                "user_id", u.userId,
                "user_name", u.account);
    }

    // =====================================================================================
    // app config
    // =====================================================================================

    Object version(Req r) {
        String type = r.required("type", "缺少参数type");
        if (!"android".equals(type)) {
            throw bad("暂不支持该平台");
        }
        return obj(
                "content", m.maxVersion > Model.APP_VERSION ? "1. 优化下单流程\n2. 修复已知问题" : "当前已是最新版本",
                "maxVersion", m.maxVersion,
                "minVersion", Model.APP_VERSION,
                "refUrl", baseUrl + "download/woordee-iol8-" + m.maxVersion + ".apk",
                "schema", "woordee://main");
    }

    Object languageList(Req r) {
        List<Object> out = new ArrayList<>();
        int id = 1;
        for (String[] l : Model.LANGUAGES) {
            out.add(obj("m_id", id++, "name_short", l[1], "name_zh", l[2], "t_lan", l[0]));
        }
        return out;
    }

    Object orderConfig(Req r) {
        User u = r.user();
        String companyId = r.param("company_id");
        if (companyId != null && !companyId.isEmpty() && !companyId.equals(u.companyId)) {
            throw refuse("企业信息不匹配");
        }
        Map<String, Object> dotPrice = new LinkedHashMap<>();
        for (String pair : Arrays.asList("en_zh-CN", "ru_zh-CN", "zh-CN_en", "zh-CN_ru")) {
            Map<String, Object> byType = new LinkedHashMap<>();
            for (String type : Model.ORDER_TYPE_TEXT.keySet()) {
                int[] p = Model.PRICES.get(pair).get(type);
                byType.put(type, p == null ? null
                        : obj("price", p[0], "price_unit", String.valueOf(p[1]), "title", Model.PRICE_TITLE.get(type)));
            }
            dotPrice.put(pair, byType);
        }
        Map<String, Object> reqTypes = new LinkedHashMap<>();
        for (Map.Entry<String, String> e : Model.REQ_TEXT.entrySet()) {
            Map<String, Object> child = null;
            for (Map.Entry<String, String> c : Model.REQ_CHILD_TEXT.entrySet()) {
                if (c.getKey().startsWith(e.getKey() + "_")) {
                    if (child == null) {
                        child = new LinkedHashMap<>();
                    }
                    child.put(c.getKey(), obj("text", c.getValue(), "tips", null));
                }
            }
            reqTypes.put(e.getKey(), obj("child", child, "class", child == null ? "check" : "radio", "text", e.getValue()));
        }
        Map<String, Object> status = new LinkedHashMap<>();
        for (Map.Entry<Integer, String> e : Model.STATUS_TEXT.entrySet()) {
            status.put(String.valueOf(e.getKey()), e.getValue());
        }
        return obj(
                "compos_type", Model.COMPOS_TYPE,
                "dot_discount", Model.DOT_DISCOUNT,
                "dot_limit", Model.DOT_LIMIT,
                "dot_price", dotPrice,
                "dot_req_type", reqTypes,
                "order_status", status,
                "order_type", Model.ORDER_TYPE_TEXT,
                "price_unit", Model.PRICE_UNIT,
                "repeat_lan", "zh-CN,en,ru",
                "repetition_discount", Model.REPETITION_DISCOUNT,
                "repetition_percent", Model.REPETITION_PERCENT,
                "third_channel", obj("AlipayAppZH", "支付宝", "AlipayNWHZ", null, "UnionZSYH", null,
                        "WeixinAppZH", "微信支付", "WeixinWHZH", null));
    }

    Object getDiscountConfig(Req r) {
        User u = r.user();
        String type = r.required("order_type", "请选择翻译标准");
        if (!Model.ORDER_TYPE_TEXT.containsKey(type)) {
            throw bad("翻译标准不正确");
        }
        boolean first = m.firstOrder(u);
        int couponNum = m.usableCoupons(u.userId, Long.MAX_VALUE).size();
        return obj("coupon_num", couponNum, "is_first_dot", first,
                "vip_discount", !first && u.member(type) ? u.memberDiscount : "0");
    }

    Object getUploadToken(Req r) {
        Oss.Sts sts = oss.issue(r.user().userId);
        return obj("AccessKeyId", sts.accessKeyId, "AccessKeySecret", sts.secret,
                "Expiration", Oss.iso8601(sts.expiresAt), "SecurityToken", sts.securityToken);
    }

    // =====================================================================================
    // files
    // =====================================================================================

    Object statistics(Req r) {
        r.user();
        String sourceId = str(r.json, "source_id");
        JsonObject info = r.json.has("file_info") && r.json.get("file_info").isJsonObject() ? r.json.getAsJsonObject("file_info") : null;
        if (info == null || str(info, "key") == null) {
            throw bad("缺少文件信息");
        }
        String key = str(info, "key");
        Oss.StoredObject o = oss.get(key);
        if (o == null) {
            throw new Refusal(NOT_FOUND, "文件不存在或尚未上传完成");
        }
        String name = str(info, "name") == null ? key.substring(key.lastIndexOf('/') + 1) : str(info, "name");
        String ext = str(info, "ext") == null ? "" : str(info, "ext");
        TextStats.Counts c = TextStats.count(TextStats.extractText(o.bytes));
        System.out.println("[FILE] statistics " + key + " (" + sourceId + "): words=" + c.words() + " en=" + c.enWords);
        return obj(
                "characters_words", c.han,
                "en_words", c.enWords,
                "ext", ext,
                "fareast_characters_words", c.farEast,
                "key", key,
                "name", name,
                "pages", TextStats.pages(o.bytes, c),
                "token", "FT" + Oss.hex(Oss.md5(key.getBytes(StandardCharsets.UTF_8))).substring(0, 16),
                "url", Oss.publicUrl(key),
                "words", c.words(),
                "size", (long) o.bytes.length);
    }

    Object repetition(Req r) {
        r.user();
        String source = str(r.json, "source_id");
        if (source == null) {
            throw bad("请选择源语言");
        }
        JsonArray files = r.json.has("files") && r.json.get("files").isJsonArray() ? r.json.getAsJsonArray("files") : new JsonArray();
        if (files.size() == 0) {
            throw bad("请先上传文件");
        }
        List<String> texts = new ArrayList<>();
        for (JsonElement f : files) {
            String url = f.isJsonObject() ? str(f.getAsJsonObject(), "url") : null;
            Oss.StoredObject o = oss.byUrl(url);
            if (o == null) {
                throw new Refusal(NOT_FOUND, "文件不存在或尚未上传完成");
            }
            texts.add(TextStats.extractText(o.bytes));
        }
        TextStats.Repetition rep = TextStats.repetition(texts, source);
        double rate = rep.total == 0 ? 0 : rep.repeatedWords / (double) rep.total;
        return obj(
                "cfjzs", String.valueOf(rep.baseSentences),
                "cfl", String.format("%.4f", rate),
                "cfzs", String.valueOf(rep.repeatedWords),
                "id", "RP" + Long.toHexString(random.nextLong() & Long.MAX_VALUE),
                "rate", String.format("%.2f", rate * 100),
                "zjzs", String.valueOf(rep.total - rep.repeatedWords),
                "zzs", String.valueOf(rep.total));
    }

    // =====================================================================================
    // orders
    // =====================================================================================

    Object createOrder(Req r) {
        User u = r.user();
        JsonObject j = r.json;
        JsonArray list = j.has("filelist") && j.get("filelist").isJsonArray() ? j.getAsJsonArray("filelist") : new JsonArray();
        if (list.size() == 0) {
            throw bad("请上传需要翻译的文件");
        }
        if (list.size() > 10) {
            throw bad("最多上传10个文件");
        }
        Order o = new Order();
        for (JsonElement e : list) {
            JsonObject f = e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
            Oss.StoredObject stored = oss.byUrl(str(f, "url"));
            if (stored == null) {
                throw new Refusal(NOT_FOUND, "文件" + nz(str(f, "name")) + "不存在或尚未上传完成");
            }
            String name = str(f, "name") == null ? stored.key.substring(stored.key.lastIndexOf('/') + 1) : str(f, "name");
            o.origin.add(new OFile(m.newId("F"), name, Oss.publicUrl(stored.key), 10));
        }
        o.sourceLan = nz(str(j, "source_lan"));
        o.targetLan = nz(str(j, "target_lan"));
        o.orderType = nz(str(j, "order_type"));
        if (!Model.PRICES.containsKey(o.sourceLan + "_" + o.targetLan)) {
            throw refuse("暂不支持该语种方向的翻译");
        }
        if (!Model.ORDER_TYPE_TEXT.containsKey(o.orderType)) {
            throw bad("请选择翻译标准");
        }
        if (Model.PRICES.get(o.sourceLan + "_" + o.targetLan).get(o.orderType) == null) {
            throw refuse("该语种方向不提供" + Model.ORDER_TYPE_TEXT.get(o.orderType));
        }
        o.composType = nz(str(j, "compos_type"));
        if (!Model.COMPOS_TYPE.containsKey(o.composType)) {
            throw bad("请选择返回格式");
        }
        o.deadline = parseDeadline(str(j, "deadline_time"));
        if (o.deadline <= Model.now()) {
            throw refuse("截稿时间需晚于当前时间");
        }
        o.num = parseInt(str(j, "num"), -1);
        if (o.num <= 0) {
            throw bad("请填写预估工作量");
        }
        o.totalWords = parseInt(str(j, "total_words"), o.num);
        o.notes = Model.split(str(j, "notes"));
        checkReqTags(o.notes);
        o.remark = nz(str(j, "remark"));
        o.repeatRate = nz(str(j, "repetitive"));
        String thirdpay = nz(str(j, "thirdpay"));
        if (!"0".equals(thirdpay) && !"1".equals(thirdpay)) {
            throw bad("支付方式不正确");
        }
        o.creditPay = "0".equals(thirdpay);
        if (o.creditPay && u.creditStatus != Model.CREDIT_ACTIVE) {
            throw refuse("未开通授信支付，请选择其他支付方式");
        }
        int unitFen = Model.PRICES.get(o.sourceLan + "_" + o.targetLan).get(o.orderType)[0];
        double sentYuan;
        try {
            sentYuan = Double.parseDouble(nz(str(j, "tr_unit_price")));
        } catch (NumberFormatException e) {
            throw bad("单价不正确");
        }
        if (Math.round(sentYuan * 100) != unitFen) {
            throw refuse("单价已调整，请刷新后重新下单");
        }
        if (m.firstOrder(u)) {
            int limit = Model.dotLimit(o.sourceLan);
            if (o.totalWords < limit) {
                throw refuse("首单订单字数需不少于" + limit + "字");
            }
            for (OFile f : o.origin) {
                String n = f.name.toLowerCase();
                if (n.endsWith(".zip") || n.endsWith(".rar")) {
                    throw refuse("首单暂不支持压缩文件");
                }
            }
        }
        o.id = ++m.orderSeq;
        o.orderId = m.newId("OD");
        o.orderNo = "WD" + new SimpleDateFormat("yyyyMMdd").format(new java.util.Date()) + String.format("%04d", o.id);
        o.userId = u.userId;
        String name = nz(str(j, "order_name")).trim();
        o.name = name.isEmpty() ? baseName(o.origin.get(0).name) : name;
        o.status = Model.WAIT_PAY;
        o.createtime = Model.now();
        o.updateTime = o.createtime;
        m.priceOrder(o, u);
        m.orders.put(o.orderId, o);
        System.out.println("[ORDER] " + u.account + " created " + o.orderId + " amount " + Model.yuan(o.orderAmount));
        return orderDetail(o);
    }

    Object orderDetail(Req r) {
        return orderDetail(ownOrder(r, r.required("order_id", "缺少订单号")));
    }

    Object orderList(Req r) {
        User u = r.user();
        List<Integer> statuses = new ArrayList<>();
        for (String s : Model.split(r.param("order_status"))) {
            try {
                int v = Integer.parseInt(s);
                if (!Model.STATUS_TEXT.containsKey(v)) {
                    throw new NumberFormatException();
                }
                statuses.add(v);
            } catch (NumberFormatException e) {
                throw bad("订单状态参数错误");
            }
        }
        String fileName = r.param("file_name") == null ? "" : r.param("file_name").trim();
        int page = Math.max(1, parseInt(r.param("page"), 1));
        int limit = parseInt(r.param("limit"), 10);
        if (limit <= 0 || limit > 100) {
            limit = 10;
        }
        List<Order> hits = new ArrayList<>();
        for (Order o : m.orders.values()) {
            if (!o.userId.equals(u.userId) || (!statuses.isEmpty() && !statuses.contains(o.status))) {
                continue;
            }
            if (!fileName.isEmpty() && !hasFileNamed(o, fileName)) {
                continue;
            }
            hits.add(o);
        }
        hits.sort(Comparator.comparingLong((Order o) -> o.createtime).thenComparingInt(o -> o.id).reversed());
        List<Object> data = new ArrayList<>();
        for (int i = (page - 1) * limit; i < Math.min(hits.size(), page * limit); i++) {
            data.add(orderItem(hits.get(i)));
        }
        return obj("current_page", page, "data", data, "last_page", Math.max(1, (hits.size() + limit - 1) / limit),
                "per_page", limit, "total", hits.size());
    }

    private static boolean hasFileNamed(Order o, String part) {
        for (OFile f : o.origin) {
            if (f.name.contains(part)) {
                return true;
            }
        }
        for (OFile f : o.finals) {
            if (f.name.contains(part)) {
                return true;
            }
        }
        return false;
    }

    Object userOrder(Req r) {
        User u = r.user();
        List<Object> out = new ArrayList<>();
        for (Map.Entry<Integer, String> e : Model.STATUS_TEXT.entrySet()) {
            int n = 0;
            for (Order o : m.orders.values()) {
                if (o.userId.equals(u.userId) && o.status == e.getKey()) {
                    n++;
                }
            }
            out.add(obj("num", n, "status", textValue(e.getValue(), e.getKey())));
        }
        return out;
    }

    Object coupon(Req r) {
        Order o = ownOrder(r, r.required("order_id", "缺少订单号"));
        List<Object> out = new ArrayList<>();
        for (Coupon c : m.usableCoupons(o.userId, o.orderTotal)) {
            out.add(obj("card_id", c.cardId, "coupon_amount", c.amount, "coupon_id", c.couponId, "coupon_text", c.text,
                    "expire_time", (int) c.expire, "order_amount", c.threshold, "stack_num", c.stackNum));
        }
        return obj("coupons", out);
    }

    Object confirm(Req r) {
        Order o = ownOrder(r, str(r.json, "order_id"));
        if (o.status != Model.WAIT_CONFIRM) {
            throw refuse("订单当前状态不可确认");
        }
        String amount = str(r.json, "confirm_amount");
        if (amount != null && !amount.isEmpty()) {
            try {
                Double.parseDouble(amount);
            } catch (NumberFormatException e) {
                throw bad("确认金额格式不正确");
            }
        }
        List<Coupon> chosen = new ArrayList<>();
        JsonElement ids = r.json.get("coupon");
        if (ids != null && ids.isJsonArray()) {
            for (JsonElement id : ids.getAsJsonArray()) {
                Coupon c = null;
                for (Coupon k : m.coupons) {
                    if (k.cardId.equals(id.getAsString()) && k.userId.equals(o.userId)) {
                        c = k;
                    }
                }
                if (c == null || c.usedOrderId != null || c.expire < Model.now() || o.orderTotal < c.threshold || chosen.contains(c)) {
                    throw refuse("优惠券" + (c == null ? id.getAsString() : c.text) + "不可用");
                }
                chosen.add(c);
            }
        }
        Map<String, Integer> perType = new HashMap<>();
        int couponSum = 0;
        for (Coupon c : chosen) {
            int n = perType.containsKey(c.couponId) ? perType.get(c.couponId) + 1 : 1;
            perType.put(c.couponId, n);
            long allowed = c.stackNum > 0 ? c.stackNum : o.orderTotal / c.threshold;
            if (n > allowed) {
                throw refuse("优惠券超出最大可使用张数");
            }
            couponSum += c.amount;
        }
        long due;
        if (couponSum > 0) {
            long afterCoupon = Math.max(0, o.orderTotal - couponSum);
            due = o.vipDiscount > 0 ? Math.round(afterCoupon * o.vipDiscount / 100.0) : afterCoupon;
        } else {
            due = o.orderAmount;
        }
        due += o.adjust;
        for (Coupon c : chosen) {
            c.usedOrderId = o.orderId;
        }
        o.couponAmount = couponSum;
        if (due < o.paidFen) {
            m.refund(o, o.paidFen - due);
        } else if (due > o.paidFen) {
            long extra = due - o.paidFen;
            if ("Credit".equals(o.payChannel)) {
                User u = m.users.get(o.userId);
                u.usedFen += extra;
                u.unpaidFen += extra;
            } else {
                o.thirdFen += extra;
            }
            o.paidFen = due;
        }
        o.orderAmount = due - o.adjust;
        m.advance(o, Model.COMPLETED);
        System.out.println("[ORDER] " + o.orderId + " confirmed, coupons " + Model.yuan(couponSum) + ", due " + Model.yuan(due));
        return obj();
    }

    Object cancel(Req r) {
        Order o = ownOrder(r, r.required("order_id", "缺少订单号"));
        switch (o.status) {
            case Model.WAIT_PAY:
                break;
            case Model.WAIT_DEAL:
                // OrderDetailFragment cancels "待排单" orders directly; what was paid goes back
                m.refund(o, o.paidFen);
                break;
            case Model.DEALING:
                throw refuse("订单正在翻译中，请提交取消申请");
            case Model.CANCELLED:
                throw refuse("订单已取消");
            default:
                throw refuse("订单已交付译稿，无法取消");
        }
        o.status = Model.CANCELLED;
        o.pendingChannel = null;
        o.cancelTime = Model.now();
        o.updateTime = o.cancelTime;
        return obj();
    }

    Object setDefaultReq(Req r) {
        User u = r.user();
        String req = r.param("req") == null ? "" : r.param("req");
        String remark = r.param("remark") == null ? "" : r.param("remark");
        checkReqTags(Model.split(req));
        if (remark.length() > 200) {
            throw bad("其他要求不能超过200字");
        }
        u.reqTags = String.join(",", Model.split(req));
        u.reqRemark = remark;
        u.hasDefaultReq = true;
        return obj();
    }

    private static void checkReqTags(List<String> tags) {
        for (String t : tags) {
            if (!Model.REQ_TEXT.containsKey(t) && !Model.REQ_CHILD_TEXT.containsKey(t)) {
                throw bad("翻译需求不正确");
            }
        }
    }

    Object checkBill(Req r) {
        User u = r.user();
        if (u.creditStatus != Model.CREDIT_ACTIVE) {
            throw refuse("未开通授信支付");
        }
        return obj();
    }

    Object pay(Req r) {
        Order o = ownOrder(r, r.required("order_id", "缺少订单号"));
        String channel = r.required("pay_channel", "请选择支付方式");
        User u = r.user();
        if (o.status == Model.CANCELLED) {
            throw refuse("订单已取消");
        }
        if (o.status != Model.WAIT_PAY) {
            throw refuse("订单已支付");
        }
        long due = o.orderAmount + o.adjust;
        if ("Credit".equals(channel)) {
            if (u.creditStatus != Model.CREDIT_ACTIVE) {
                throw refuse("未开通授信支付，请选择其他支付方式");
            }
            if (u.creditLimitFen - u.usedFen < due) {
                throw refuse("授信余额不足，请选择其他支付方式");
            }
            m.settle(o, "Credit");
            System.out.println("[PAY] " + o.orderId + " paid by credit " + Model.yuan(due));
            return obj("appId", null, "timeStamp", null, "nonceStr", null, "prepayid", null, "package", null,
                    "partnerid", null, "sign", null, "url", null);
        }
        String nonce = Long.toHexString(random.nextLong() & Long.MAX_VALUE);
        String ts = String.valueOf(Model.now());
        if ("alipay_app_iol".equals(channel)) {
            o.pendingChannel = channel;
            String biz = "{\"out_trade_no\":\"" + o.orderNo + "\",\"total_amount\":\"" + Model.yuan(due)
                    + "\",\"subject\":\"翻译订单" + o.orderNo + "\",\"product_code\":\"QUICK_MSECURITY_PAY\"}";
            String info = "app_id=2021000000000001&biz_content=" + enc(biz) + "&charset=utf-8&method=alipay.trade.app.pay"
                    + "&notify_url=" + enc(baseUrl + "pay/notify") + "&sign_type=RSA2&timestamp=" + enc(Model.dateTime(Model.now()))
                    + "&version=1.0";
            // The order string declares sign_type=RSA2, but Alipay expects an RSA-SHA256 signature
            // made with the merchant's private key and Base64-encoded. Here the sign is an MD5 hex
            // of the string plus the nonce, so the Alipay SDK cannot verify it, and the order
            // stays unpaid until it is marked paid separately.
            String sign = Oss.hex(Oss.md5((info + nonce).getBytes(StandardCharsets.UTF_8)));
            System.out.println("[PAY] " + o.orderId + " waiting for Alipay (markPaid)");
            return obj("appId", "2021000000000001", "timeStamp", ts, "nonceStr", nonce, "prepayid", null, "package", null,
                    "partnerid", null, "sign", sign, "url", info + "&sign=" + enc(sign));
        }
        if ("wechat_app_iol".equals(channel)) {
            o.pendingChannel = channel;
            // WeChat Pay issues the prepay id from its own unified-order call. This one is made
            // locally from the timestamp and nonce, so the WeChat app has no order to match it
            // against.
            String prepay = "wx" + ts + nonce;
            // WeChat Pay's app sign is an MD5 over these sorted fields followed by "&key=" and the
            // merchant API key, then uppercased. This sign hashes the fields without any key, so
            // WeChat would not accept it.
            String sign = Oss.hex(Oss.md5(("appid=wx0000000000000001&noncestr=" + nonce + "&package=Sign=WXPay&partnerid=1600000001&prepayid="
                    + prepay + "&timestamp=" + ts).getBytes(StandardCharsets.UTF_8))).toUpperCase();
            System.out.println("[PAY] " + o.orderId + " waiting for WeChat Pay (markPaid)");
            return obj("appId", "wx0000000000000001", "timeStamp", ts, "nonceStr", nonce, "prepayid", prepay,
                    "package", "Sign=WXPay", "partnerid", 1600000001, "sign", sign, "url", null);
        }
        throw bad("不支持的支付方式");
    }

    Object payStatus(Req r) {
        Order o = ownOrder(r, r.required("order_id", "缺少订单号"));
        return obj("is_pay", o.payTime != null ? 1 : 0);
    }

    // =====================================================================================
    // after-sales
    // =====================================================================================

    Object afterCreate(Req r) {
        Order o = ownOrder(r, str(r.json, "order_id"));
        int type = parseInt(str(r.json, "after_type"), -1);
        if (!Model.AFTER_TYPE_TEXT.containsKey(type)) {
            throw bad("售后类型不正确");
        }
        String reason = nz(str(r.json, "after_reason")).trim();
        if (reason.isEmpty()) {
            throw bad("请填写问题描述");
        }
        if (type == Model.AFTER_CANCEL) {
            if (o.status != Model.WAIT_DEAL && o.status != Model.DEALING) {
                throw refuse("当前订单状态不可申请取消");
            }
            After open = o.cancelAfterId == null ? null : m.afters.get(o.cancelAfterId);
            if (open != null && open.status != Model.AFTER_SOLVED) {
                throw refuse("已有取消申请正在处理中");
            }
        } else {
            if (o.status == Model.WAIT_PAY || o.status == Model.CANCELLED) {
                throw refuse("未支付或已取消的订单无法提交售后");
            }
            if (o.afterId != null) {
                throw refuse("该订单已提交过售后，请在原售后记录中追加");
            }
        }
        After a = new After();
        a.afterId = m.newId("AS");
        a.orderId = o.orderId;
        a.userId = o.userId;
        a.type = type;
        a.status = Model.AFTER_PENDING;
        a.reason = reason;
        a.createTime = Model.now();
        a.updateTime = a.createTime;
        a.files = afterFiles(r.json.get("files"), o.orderId);
        m.afters.put(a.afterId, a);
        if (type == Model.AFTER_CANCEL) {
            o.cancelAfterId = a.afterId;
        } else {
            o.afterId = a.afterId;
        }
        return afterDetail(a);
    }

    Object afterDetail(Req r) {
        return afterDetail(ownAfter(r, r.required("after_id", "缺少售后编号")));
    }

    Object afterAppend(Req r) {
        After a = ownAfter(r, str(r.json, "after_id"));
        String content = nz(str(r.json, "content")).trim();
        if (content.isEmpty()) {
            throw bad("请填写追加内容");
        }
        a.appendReason = a.appendReason == null ? content : a.appendReason + "\n" + content;
        a.appendFiles.addAll(afterFiles(r.json.get("files"), a.orderId));
        if (a.status == Model.AFTER_SOLVED) {
            a.status = Model.AFTER_PENDING; // reopened
        }
        a.updateTime = Model.now();
        return obj();
    }

    private List<OFile> afterFiles(JsonElement files, String orderId) {
        List<OFile> out = new ArrayList<>();
        if (files == null || !files.isJsonArray()) {
            return out;
        }
        for (JsonElement e : files.getAsJsonArray()) {
            JsonObject f = e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
            Oss.StoredObject stored = oss.byUrl(str(f, "fileurl"));
            if (stored == null) {
                throw new Refusal(NOT_FOUND, "附件" + nz(str(f, "filename")) + "不存在或尚未上传完成");
            }
            String name = str(f, "filename") == null ? stored.key.substring(stored.key.lastIndexOf('/') + 1) : str(f, "filename");
            out.add(new OFile(m.newId("F"), name, Oss.publicUrl(stored.key), 10));
        }
        return out;
    }

    // =====================================================================================
    // views
    // =====================================================================================

    private Map<String, Object> file(OFile f, String orderId) {
        return obj("file_id", f.fileId, "name", f.name, "order_id", orderId, "type", f.type, "url", f.url);
    }

    private List<Object> files(List<OFile> list, String orderId) {
        List<Object> out = new ArrayList<>();
        for (OFile f : list) {
            out.add(file(f, orderId));
        }
        return out;
    }

    /** data/order/After.kt and CancelAfter.kt */
    private Map<String, Object> afterRef(String afterId) {
        After a = afterId == null ? null : m.afters.get(afterId);
        if (a == null) {
            return null;
        }
        return obj("after_id", a.afterId, "after_status", textValue(Model.AFTER_STATUS_TEXT.get(a.status), a.status),
                "after_type", textValue(Model.AFTER_TYPE_TEXT.get(a.type), a.type), "after_type_id", a.type, "order_id", a.orderId);
    }

    /** data/OrderAfterDetail.kt */
    private Map<String, Object> afterDetail(After a) {
        return obj(
                "after_id", a.afterId,
                "after_reason", a.reason,
                "after_reason_type", null,
                "after_status", textValue(Model.AFTER_STATUS_TEXT.get(a.status), a.status),
                "after_type", textValue(Model.AFTER_TYPE_TEXT.get(a.type), a.type),
                "append_reason", a.appendReason,
                "create_time", Model.dateTime(a.createTime),
                "creator_id", a.status == Model.AFTER_PENDING ? null : "CS3001",
                "final_files", files(a.finalFiles, a.orderId),
                "origin_append_files", files(a.appendFiles, a.orderId),
                "origin_files", files(a.files, a.orderId),
                "origin_reason", a.reason,
                "solution", a.solution,
                "solve_time", a.status == Model.AFTER_SOLVED ? String.valueOf(a.updateTime) : null,
                "user_id", a.userId);
    }

    private static String channelText(String channel) {
        if ("Credit".equals(channel)) {
            return "授信支付";
        }
        return "alipay_app_iol".equals(channel) ? "支付宝" : "wechat_app_iol".equals(channel) ? "微信支付" : channel;
    }

    private static String tips(Order o) {
        switch (o.status) {
            case Model.WAIT_PAY:
                return "请在30分钟内完成支付，超时订单将自动取消";
            case Model.WAIT_DEAL:
            case Model.DEALING:
                return "订单已使用" + channelText(o.payChannel) + "完成付款，最终金额以译后实际字数为准";
            case Model.WAIT_CONFIRM:
                return "译稿已交付，请在7天内确认，逾期将自动确认";
            case Model.COMPLETED:
                return "订单已完成，实付金额¥" + Model.yuan(o.orderAmount + o.adjust);
            default:
                return o.refundFen > 0 || o.payTime != null ? "订单已取消，已付款项将原路退还" : "订单已取消";
        }
    }

    /** data/OrderDetail.kt */
    Map<String, Object> orderDetail(Order o) {
        List<String> noteTexts = new ArrayList<>();
        for (String t : o.notes) {
            noteTexts.add(Model.REQ_TEXT.containsKey(t) ? Model.REQ_TEXT.get(t) : Model.REQ_CHILD_TEXT.get(t));
        }
        Map<String, Object> price = obj(
                "discount", o.vipDiscount > 0 ? String.valueOf(o.vipDiscount / 100) : "1",
                "id", o.id,
                "order_id", o.orderId,
                "original_unit_price", o.unitPrice,
                "original_words_pages", String.valueOf(o.num),
                "percentoff", o.vipDiscount > 0 ? String.valueOf((int) o.vipDiscount) : "100",
                "price_type", 10,
                "remark1", Model.ORDER_TYPE_TEXT.get(o.orderType),
                "remark2", null,
                "service_id", o.orderType,
                "status", 1,
                "total_amount", String.valueOf(o.estimated),
                "total_words", String.valueOf(o.num),
                "tr_id", o.handlerId,
                "unit_price", o.unitPrice,
                "work_business_type", textValue("笔译", "10"),
                "workload_unit", textValue("千字", 10));
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("adjust_amount", o.adjust);
        d.put("after", afterRef(o.afterId));
        d.put("auto_confirm_time", Model.AUTO_CONFIRM_S);
        d.put("bill_time", null);
        d.put("cancel_after", afterRef(o.cancelAfterId));
        d.put("cancel_time", o.cancelTime == null ? null : (int) (long) o.cancelTime);
        d.put("compos_type", textValue(Model.COMPOS_TYPE.get(o.composType), Integer.parseInt(o.composType)));
        d.put("confirm_time", o.confirmTime);
        d.put("coupon_amount", o.couponAmount);
        d.put("create_id", o.userId);
        d.put("create_time", Model.dateTime(o.createtime));
        d.put("createtime", o.createtime);
        d.put("deadline_time", o.deadline);
        d.put("dot_discount_amount", (double) o.dotDiscount);
        d.put("dot_discount", (double) o.dotDiscount);
        d.put("edit_amount", null);
        d.put("estimated_amount", (double) o.estimated);
        d.put("final_files", files(o.finals, o.orderId));
        d.put("first_order", o.firstOrder ? 1 : 0);
        d.put("handle_id", o.handlerId);
        d.put("handle_name", o.handlerName);
        d.put("id", o.id);
        d.put("ip", "127.0.0.1");
        d.put("is_first_order", o.firstOrder ? 1 : 0);
        d.put("is_special", 0);
        d.put("note_type", obj("text", noteTexts.isEmpty() ? null : String.join("；", noteTexts), "value", o.notes));
        d.put("num", o.num);
        d.put("order_amount", (int) o.orderAmount);
        d.put("order_id", o.orderId);
        d.put("order_name", o.name);
        d.put("order_no", o.orderNo);
        d.put("order_platform", textValue("Android", 3));
        d.put("order_total_amount", (int) o.orderTotal);
        d.put("order_type", textValue(Model.ORDER_TYPE_TEXT.get(o.orderType), Integer.parseInt(o.orderType)));
        d.put("order_type_id", Integer.parseInt(o.orderType));
        d.put("origin_files", files(o.origin, o.orderId));
        d.put("ota", 0);
        d.put("other_amount", 0);
        d.put("pay_time", o.payTime == null ? null : (int) (long) o.payTime);
        d.put("pm_cost", 0);
        d.put("pm_tr_cost", 0);
        d.put("pre_type", o.creditPay ? 0 : 1);
        d.put("price_list", Arrays.asList(price));
        d.put("price_unit", textValue(Model.PRICE_UNIT.get("10"), 10));
        d.put("push_tr_ids", o.handlerId);
        d.put("receiving_time", o.receivingTime == null ? null : (int) (long) o.receivingTime);
        d.put("refund_amount", (int) o.refundFen);
        d.put("remark", o.remark);
        d.put("repeat_rate", o.repeatRate);
        d.put("repeat_sentences", null);
        d.put("repeat_words", null);
        d.put("resource_type", textValue("App下单", 2));
        d.put("roll_amount", 0);
        d.put("sales_man", null);
        d.put("service_amount", 0);
        d.put("source_lan", o.sourceLan);
        d.put("source_name", Model.languageName(o.sourceLan));
        d.put("status", textValue(Model.STATUS_TEXT.get(o.status), o.status));
        d.put("submit_amount", (int) (o.orderAmount + o.adjust));
        d.put("submit_time", o.submitTime);
        d.put("target_lan", o.targetLan);
        d.put("target_name", Model.languageName(o.targetLan));
        d.put("third_amount", (double) o.thirdFen);
        d.put("third_channel", o.payChannel == null ? null : textValue(channelText(o.payChannel), o.payChannel));
        d.put("third_refund", "Credit".equals(o.payChannel) || o.refundFen == 0 ? 0 : 1);
        d.put("tips", tips(o));
        d.put("total_amount", (int) (o.orderAmount + o.adjust));
        d.put("tr_amount", o.status >= Model.WAIT_CONFIRM ? (int) o.orderAmount : null);
        d.put("tr_num", o.status >= Model.WAIT_CONFIRM ? o.num : null);
        d.put("tr_unit_price", o.unitPrice);
        d.put("update_time", Model.dateTime(o.updateTime));
        d.put("user_after_sales", o.afterId == null ? 0 : 1);
        d.put("user_id", o.userId);
        d.put("vip_discount", o.vipDiscount);
        d.put("vip_discount_amount", (double) o.vipDiscountAmount);
        return d;
    }

    /** data/order/OrderItemData.kt */
    private Map<String, Object> orderItem(Order o) {
        List<OFile> all = new ArrayList<>(o.origin);
        all.addAll(o.finals);
        return obj(
                "after", afterRef(o.afterId),
                "cancel_after", afterRef(o.cancelAfterId),
                "file_list", files(all, o.orderId),
                "final_files", files(o.finals, o.orderId),
                "name", o.name,
                "order_amount", (double) o.orderAmount,
                "adjust_amount", (double) o.adjust,
                "order_id", o.orderId,
                "order_no", o.orderNo,
                "origin_files", files(o.origin, o.orderId),
                "source_lan", o.sourceLan,
                "source_name", Model.languageName(o.sourceLan),
                "status", textValue(Model.STATUS_TEXT.get(o.status), o.status),
                "target_lan", o.targetLan,
                "create_time", o.createtime,
                "target_name", Model.languageName(o.targetLan));
    }

    // =====================================================================================
    // helpers
    // =====================================================================================

    private Order ownOrder(Req r, String orderId) {
        User u = r.user();
        if (orderId == null || orderId.trim().isEmpty()) {
            throw bad("缺少订单号");
        }
        Order o = m.orders.get(orderId.trim());
        if (o == null || !o.userId.equals(u.userId)) {
            throw new Refusal(NOT_FOUND, "订单不存在");
        }
        return o;
    }

    private After ownAfter(Req r, String afterId) {
        User u = r.user();
        After a = afterId == null ? null : m.afters.get(afterId.trim());
        if (a == null || !a.userId.equals(u.userId)) {
            throw new Refusal(NOT_FOUND, "售后记录不存在");
        }
        return a;
    }

    /** DatePickPopup sends "yyyy-MM-dd H:mm" in the device's zone; epoch seconds are accepted too. */
    private static long parseDeadline(String s) {
        if (s == null || s.trim().isEmpty()) {
            throw bad("请选择截稿时间");
        }
        s = s.trim();
        if (s.matches("\\d{9,10}")) {
            return Long.parseLong(s);
        }
        for (String pattern : new String[]{"yyyy-MM-dd H:mm", "yyyy-MM-dd H:mm:ss"}) {
            SimpleDateFormat f = new SimpleDateFormat(pattern);
            f.setLenient(false);
            try {
                return f.parse(s).getTime() / 1000;
            } catch (ParseException ignored) {
                // next pattern
            }
        }
        throw bad("截稿时间格式不正确");
    }

    static String str(JsonObject o, String name) {
        if (o == null || !o.has(name) || o.get(name).isJsonNull()) {
            return null;
        }
        JsonElement e = o.get(name);
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static String nz(String s) {
        return s == null ? "" : s;
    }

    private static int parseInt(String s, int fallback) {
        if (s == null || s.trim().isEmpty()) {
            return fallback;
        }
        try {
            return (int) Math.round(Double.parseDouble(s.trim()));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static String baseName(String name) {
        int dot = name.lastIndexOf('.');
        return dot > 0 ? name.substring(0, dot) : name;
    }

    private static String enc(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
