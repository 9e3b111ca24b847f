package stub.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Stand-in for the two servers the app talks to: the app backend behind api/ApiService.kt
 * (Retrofit + Moshi, every reply a CommonResponse envelope {@code {"code":0,"msg":..,"data":..}})
 * and the Alibaba OSS object store the OSS Android SDK uploads to (see {@link Oss}). A JDK
 * HttpServer on 127.0.0.1 ({@link #baseUrl()}) serves {@code /app/...} (the backend) and
 * {@code /download/...} (update APKs); the OSS endpoint for the SDK ({@link #ossEndpoint()}) is a
 * second port on 127.0.0.1 sharing the same object store. State lives in memory and every reply
 * is computed from the requests and that state.
 *
 * <p>Seeded accounts (account / password / mobile):
 * <ul>
 * <li>{@code credit_corp / Credit@2022 / 13800000001} — user 10001, 上海灵犀科技有限公司, company credit
 * active (limit 50000.00, bill date the 15th), member discount 90% on order types 61/62, seven
 * orders in every state (待支付, 待排单, 翻译中 x2 one with a pending cancel application, 待确认,
 * 已完成 with a solved after-sale, 已取消) and four usable coupons;</li>
 * <li>{@code plain_user / Plain@2022 / 13800000002} — user 10002, company without credit, no orders
 * (first-order discount applies), one coupon;</li>
 * <li>{@code sign_user / Sign@2022 / 13800000003} — user 10003, personal, must sign the agreement
 * after login (needsign 1, sign "agreement-v3-10003").</li>
 * </ul>
 * SMS codes (4 digits, as the login and account-cancel screens expect) are printed to stdout and
 * available through {@link #lastSmsCode(String)}.
 */
public final class BackendStub {
    interface Handler {
        Object handle(Api.Req r);
    }

    private static final class Route {
        final String method;
        final boolean needsUser;
        final Handler handler;

        Route(String method, boolean needsUser, Handler handler) {
            this.method = method;
            this.needsUser = needsUser;
            this.handler = handler;
        }
    }

    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final Oss oss = new Oss();
    private final Model model = new Model(oss);
    private final Api api = new Api(model, oss);
    private final Map<String, Route> routes = new ConcurrentHashMap<>();
    private final HttpServer server;
    private final ExecutorService executor;
    private final int ossPort;

    private BackendStub(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stub");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        ossPort = oss.listen(executor);
        api.baseUrl = baseUrl();
        // public: called before sign-in (login screen, MainActivity.loadData); sendCode/checkCode
        // with code_type cancel_account check the user themselves
        route("POST", "/app/passport/accountLogin", false, api::accountLogin);
        route("POST", "/app/passport/codeLogin", false, api::codeLogin);
        route("POST", "/app/common/checkCode", false, api::checkCode);
        route("POST", "/app/common/sendCode", false, api::sendCode);
        route("GET", "/app/common/version", false, api::version);
        route("GET", "/app/common/languageList", false, api::languageList);
        // signed-in user
        route("POST", "/app/passport/sign", true, api::sign);
        route("POST", "/app/user/logout", true, api::logout);
        route("POST", "/app/user/checkAccount", true, api::checkAccount);
        route("GET", "/app/user/getUserInfo", true, api::getUserInfo);
        route("GET", "/app/user/refreshToken", true, api::refreshToken);
        route("GET", "/app/user/userOrder", true, api::userOrder);
        route("POST", "/app/user/cancelAccount", true, api::cancelAccount);
        route("GET", "/app/common/getUploadToken", true, api::getUploadToken);
        route("POST", "/app/common/orderConfig", true, api::orderConfig);
        route("POST", "/app/common/statistics", true, api::statistics);
        route("POST", "/app/order/repetition", true, api::repetition);
        route("GET", "/app/order/getDiscountConfig", true, api::getDiscountConfig);
        route("POST", "/app/order/create", true, api::createOrder);
        route("GET", "/app/order/detail", true, api::orderDetail);
        route("POST", "/app/order/orderList", true, api::orderList);
        route("GET", "/app/order/coupon", true, api::coupon);
        route("POST", "/app/order/confirm", true, api::confirm);
        route("POST", "/app/order/cancel", true, api::cancel);
        route("POST", "/app/order/setDefaultReq", true, api::setDefaultReq);
        route("GET", "/app/order/checkBill", true, api::checkBill);
        route("POST", "/app/order/pay", true, api::pay);
        route("POST", "/app/order/payStatus", true, api::payStatus);
        route("POST", "/app/order/afterCreate", true, api::afterCreate);
        route("GET", "/app/order/afterDetail", true, api::afterDetail);
        route("POST", "/app/order/afterAppend", true, api::afterAppend);
    }

    private void route(String method, String path, boolean needsUser, Handler handler) {
        routes.put(path, new Route(method, needsUser, handler));
    }

    /** Starts on a free port of 127.0.0.1. */
    public static BackendStub start() {
        return start(0);
    }

    public static BackendStub start(int port) {
        try {
            BackendStub stub = new BackendStub(port);
            stub.server.start();
            return stub;
        } catch (IOException e) {
            throw new IllegalStateException("cannot bind 127.0.0.1:" + port, e);
        }
    }

    /** The app's Retrofit base URL, "http://127.0.0.1:PORT/". */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** The endpoint to give the OSS SDK (OSSClient), "http://127.0.0.1:PORT2" (the OSS listener's own port). */
    public String ossEndpoint() {
        return "http://127.0.0.1:" + ossPort;
    }

    public void stop() {
        server.stop(0);
        oss.close();
        executor.shutdownNow();
    }

    // ---- test hooks ----

    /** The service behind an /app/... path goes down: its requests fail (HTTP 404). */
    public void stopService(String path) {
        routes.remove(path);
    }

    /** The last SMS code sent to a mobile (any code_type), or null. */
    public String lastSmsCode(String mobile) {
        synchronized (model) {
            return model.lastSms.get(mobile);
        }
    }

    /** The billing stand-in: settles an unpaid order as paid through Alipay/WeChat (the channel last started for it, else Alipay). */
    public void markPaid(String orderId) {
        synchronized (model) {
            model.expireUnpaid();
            Model.Order o = model.orders.get(orderId);
            if (o == null || o.status != Model.WAIT_PAY) {
                throw new IllegalStateException("order " + orderId + " is not awaiting payment");
            }
            model.settle(o, o.pendingChannel != null ? o.pendingChannel : "alipay_app_iol");
            System.out.println("[PAY] " + orderId + " marked paid (" + o.payChannel + ")");
        }
    }

    /** The version check answers this maxVersion (default: the app's own version code 202210270). */
    public void setMaxVersion(int maxVersion) {
        synchronized (model) {
            model.maxVersion = maxVersion;
        }
    }

    /** Every login token issued so far becomes expired (requests with it get code 10003). */
    public void expireTokens() {
        synchronized (model) {
            for (Model.Session s : model.sessions.values()) {
                s.expired = true;
            }
        }
    }

    /**
     * The translator's side of a paid order: 20 assigns a project manager, 30 delivers translations
     * (stored in the OSS stand-in), 40 completes it.
     */
    public void setOrderStatus(String orderId, int status) {
        synchronized (model) {
            Model.Order o = model.orders.get(orderId);
            if (o == null || o.payTime == null || o.status == Model.CANCELLED) {
                throw new IllegalStateException("order " + orderId + " is not a paid, open order");
            }
            if (status != Model.DEALING && status != Model.WAIT_CONFIRM && status != Model.COMPLETED) {
                throw new IllegalArgumentException("status must be 20, 30 or 40");
            }
            model.advance(o, status);
        }
    }

    /** The service desk answers an order's cancellation application with a solution. */
    public void answerCancel(String orderId, String solution) {
        synchronized (model) {
            Model.Order o = model.orders.get(orderId);
            if (o == null || o.cancelAfterId == null) {
                throw new IllegalStateException("order " + orderId + " has no cancellation application");
            }
            Model.After a = model.afters.get(o.cancelAfterId);
            a.status = Model.AFTER_SOLVED;
            a.solution = solution;
            a.updateTime = Model.now();
        }
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            byte[] body = readAll(ex.getRequestBody());
            String path = ex.getRequestURI().getRawPath();
            if (path.startsWith("/app/")) {
                handleApi(ex, path, body);
            } else if (path.startsWith("/download/") && path.endsWith(".apk") && "GET".equals(ex.getRequestMethod())) {
                byte[] apk = apk(path.substring(path.lastIndexOf('/') + 1));
                ex.getResponseHeaders().set("Content-Type", "application/vnd.android.package-archive");
                ex.sendResponseHeaders(200, apk.length);
                ex.getResponseBody().write(apk);
            }
        } catch (Throwable t) {
            t.printStackTrace();
            try {
                reply(ex, 500, envelope(500, "服务器内部错误", null));
            } catch (Throwable ignored) {
                // headers already sent
            }
        } finally {
            ex.close();
        }
    }

    private void handleApi(HttpExchange ex, String path, byte[] body) throws IOException {
        Route route = routes.get(path);
        if (route == null) {
            reply(ex, 404, envelope(404, "接口不存在", null));
            return;
        }
        if (!route.method.equals(ex.getRequestMethod())) {
            reply(ex, 405, envelope(405, "请求方式不正确", null));
            return;
        }
        Api.Req req = new Api.Req();
        parseForm(ex.getRequestURI().getRawQuery(), req.query);
        String contentType = ex.getRequestHeaders().getFirst("Content-Type");
        String text = new String(body, StandardCharsets.UTF_8);
        if (contentType != null && contentType.contains("x-www-form-urlencoded")) {
            parseForm(text, req.form);
        } else if (contentType != null && contentType.contains("json") && !text.trim().isEmpty()) {
            try {
                JsonElement json = JsonParser.parseString(text);
                if (json.isJsonObject()) {
                    req.json = json.getAsJsonObject();
                }
            } catch (RuntimeException e) {
                reply(ex, 200, envelope(Api.BAD_REQUEST, "请求数据格式错误", null));
                return;
            }
        }
        Map<String, Object> reply;
        synchronized (model) {
            model.expireUnpaid();
            req.token = ex.getRequestHeaders().getFirst("Authorization");
            Model.Session session = req.token == null ? null : model.sessions.get(req.token);
            req.user = session == null || session.expired ? null : model.users.get(session.userId);
            if (route.needsUser && req.user == null) {
                reply = envelope(Api.LOGIN_EXPIRED, Api.LOGIN_EXPIRED_MSG, null);
            } else {
                try {
                    reply = envelope(0, "success", route.handler.handle(req));
                } catch (Api.Refusal refusal) {
                    reply = envelope(refusal.code, refusal.getMessage(), null);
                }
            }
        }
        System.out.println("[API] " + ex.getRequestMethod() + " " + path + " -> " + reply.get("code")
                + (Integer.valueOf(0).equals(reply.get("code")) ? "" : " " + reply.get("msg")));
        reply(ex, 200, reply);
    }

    private static Map<String, Object> envelope(int code, String msg, Object data) {
        return Api.obj("code", code, "msg", msg, "data", data);
    }

    private void reply(HttpExchange ex, int status, Map<String, Object> envelope) throws IOException {
        byte[] bytes = gson.toJson(envelope).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.getResponseHeaders().set("Cache-Control", "no-store");
        ex.sendResponseHeaders(status, bytes.length);
        ex.getResponseBody().write(bytes);
    }

    private static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            try {
                into.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
            } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                into.put(k, v);
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[16384];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /** Any bytes will do for the update download; a small zip named like an APK. */
    private static byte[] apk(String name) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry("META-INF/MANIFEST.MF"));
            zip.write(("Manifest-Version: 1.0\nCreated-By: backend stub (" + name + ")\n").getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        return out.toByteArray();
    }

    public static void main(String[] args) throws InterruptedException {
        BackendStub stub = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Backend stand-in running");
        System.out.println("  base URL (Retrofit):   " + stub.baseUrl());
        System.out.println("  OSS endpoint (OSSClient): " + stub.ossEndpoint() + "  bucket " + Oss.BUCKET);
        System.out.println("  accounts (account / password / mobile):");
        System.out.println("    credit_corp / Credit@2022 / 13800000001  company credit active, 7 orders, coupons");
        System.out.println("    plain_user  / Plain@2022  / 13800000002  no credit, first order");
        System.out.println("    sign_user   / Sign@2022   / 13800000003  must sign the agreement after login");
        System.out.println("  SMS codes are printed here as [SMS] lines.");
        new CountDownLatch(1).await();
    }
}
