package stub.backend;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the Alibaba OSS bucket "woordee" the app uploads to with the OSS Android SDK
 * (OssHelper: PutObjectRequest("woordee", key, file) through an STS credential provider).
 *
 * <p>With an endpoint "http://127.0.0.1:PORT" the SDK (2.9.21, RequestMessage.buildCanonicalURL)
 * uses path style, {@code PUT /woordee/<url-encoded key>}, when it recognises the host as an IP
 * (OSSUtils.isValidateIP: android.net.InetAddresses on API 29+; below that its reflective check
 * fails and the host is treated as a custom domain, {@code PUT /<key>}, as with a host name).
 * Both are accepted. The request carries Date, Content-Type, x-oss-security-token and
 * {@code Authorization: OSS <AccessKeyId>:<base64 HMAC-SHA1>} over the V1 string to sign; all of
 * it is checked against the credentials handed out by /app/common/getUploadToken. A success is
 * 200 with an empty body and ETag, x-oss-request-id and x-oss-hash-crc64ecma (the SDK compares
 * the CRC-64/ECMA with its own when CRC checking is on); a refusal is the OSS XML error
 * document.
 *
 * <p>The SDK reads those reply headers from a case-sensitive map, and JDK HttpServer rewrites
 * header names ("ETag" to "Etag"), so the OSS endpoint is a small HTTP/1.1 listener of its own
 * ({@link #listen}).
 */
final class Oss {
    static final String BUCKET = "woordee";
    /** OssHelper.URL: the app sends "$URL/$key" to the backend as the file URL. */
    static final String PUBLIC_URL = "https://files.docs-portal.example/";
    private static final long STS_LIFETIME_MS = 3600_000L;

    static final class Sts {
        final String accessKeyId;
        final String secret;
        final String securityToken;
        final long expiresAt;

        Sts(String accessKeyId, String secret, String securityToken, long expiresAt) {
            this.accessKeyId = accessKeyId;
            this.secret = secret;
            this.securityToken = securityToken;
            this.expiresAt = expiresAt;
        }
    }

    static final class StoredObject {
        final String key;
        final byte[] bytes;
        final String etag;

        StoredObject(String key, byte[] bytes) {
            this.key = key;
            this.bytes = bytes;
            this.etag = hex(md5(bytes)).toUpperCase(Locale.ROOT);
        }
    }

    private final Map<String, StoredObject> objects = new ConcurrentHashMap<>();
    private final Map<String, Sts> credentials = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();

    Sts issue(String userId) {
        byte[] buf = new byte[24];
        random.nextBytes(buf);
        String ak = "STS.NT" + hex(buf).substring(0, 22);
        random.nextBytes(buf);
        String secret = Base64.getEncoder().encodeToString(buf);
        String token = "CAIS" + Base64.getEncoder().encodeToString((userId + ":" + UUID.randomUUID()).getBytes(StandardCharsets.UTF_8));
        Sts sts = new Sts(ak, secret, token, System.currentTimeMillis() + STS_LIFETIME_MS);
        credentials.put(ak, sts);
        return sts;
    }

    static String iso8601(long millis) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date(millis));
    }

    void put(String key, byte[] bytes) {
        objects.put(key, new StoredObject(key, bytes));
    }

    StoredObject get(String key) {
        return key == null ? null : objects.get(key);
    }

    /** Maps a file URL the app sends ("https://files.docs-portal.example/<key>") to its object. */
    StoredObject byUrl(String url) {
        if (url == null) {
            return null;
        }
        String path = url;
        int scheme = path.indexOf("://");
        if (scheme >= 0) {
            int slash = path.indexOf('/', scheme + 3);
            path = slash < 0 ? "" : path.substring(slash + 1);
        }
        int q = path.indexOf('?');
        if (q >= 0) {
            path = path.substring(0, q);
        }
        return objects.get(decode(path));
    }

    static String publicUrl(String key) {
        return PUBLIC_URL + key;
    }

    /** One OSS reply; header names are kept exactly as written here (the SDK looks them up case-sensitively). */
    static final class Response {
        int status = 200;
        final Map<String, String> headers = new LinkedHashMap<>();
        byte[] body = new byte[0];
    }

    /**
     * Serves one OSS request. {@code headers} must be case-insensitive (TreeMap with
     * String.CASE_INSENSITIVE_ORDER); {@code rawPath} is the undecoded request path.
     */
    Response serve(String method, String rawPath, Map<String, String> headers, byte[] body) {
        String key = decode(rawPath.startsWith("/" + BUCKET + "/") ? rawPath.substring(BUCKET.length() + 2) : rawPath.substring(1));
        String requestId = UUID.randomUUID().toString().replace("-", "").substring(0, 24).toUpperCase(Locale.ROOT);
        Response r = new Response();
        r.headers.put("Server", "AliyunOSS");
        r.headers.put("Date", rfc822(System.currentTimeMillis()));
        r.headers.put("x-oss-request-id", requestId);
        if (key.isEmpty()) {
            return error(r, 404, "NoSuchKey", "The specified key does not exist.", key);
        }
        if ("PUT".equals(method)) {
            String denied = checkAuthorization(headers, "PUT", key);
            if (denied != null) {
                String[] codeAndMessage = denied.split("\\|", 2);
                return error(r, 403, codeAndMessage[0], codeAndMessage[1], key);
            }
            byte[] md5 = md5(body);
            String md5Header = headers.get("Content-MD5");
            if (md5Header != null && !md5Header.equals(Base64.getEncoder().encodeToString(md5))) {
                return error(r, 400, "InvalidDigest", "The Content-MD5 you specified was invalid.", key);
            }
            StoredObject o = new StoredObject(key, body);
            objects.put(key, o);
            r.headers.put("ETag", "\"" + o.etag + "\"");
            r.headers.put("Content-MD5", Base64.getEncoder().encodeToString(md5));
            r.headers.put("x-oss-hash-crc64ecma", Long.toUnsignedString(crc64(body)));
            System.out.println("[OSS] stored " + key + " (" + body.length + " bytes)");
            return r;
        }
        // Only PUT is served here: a GET, HEAD or DELETE of an object gets 405, whereas OSS would
        // return, describe or delete the object.
        return error(r, 405, "MethodNotAllowed", "The specified method is not allowed against this resource.", key);
    }

    /** Checks the V1 signature the SDK's OSSV1Signer computes; returns "Code|Message" when refused. */
    private String checkAuthorization(Map<String, String> h, String method, String key) {
        String auth = h.get("Authorization");
        if (auth == null || !auth.startsWith("OSS ") || auth.indexOf(':') < 0) {
            return "AccessDenied|You have no right to access this object because of bucket acl.";
        }
        String ak = auth.substring(4, auth.lastIndexOf(':'));
        String signature = auth.substring(auth.lastIndexOf(':') + 1);
        Sts sts = credentials.get(ak);
        if (sts == null) {
            return "InvalidAccessKeyId|The OSS Access Key Id you provided does not exist in our records.";
        }
        if (System.currentTimeMillis() > sts.expiresAt) {
            return "SecurityTokenExpired|The security token you provided has expired.";
        }
        if (!sts.securityToken.equals(h.get("x-oss-security-token"))) {
            return "InvalidSecurityToken|The security token you provided is invalid.";
        }
        // V1 string to sign: VERB, Content-MD5, Content-Type, Date, sorted x-oss-* headers, /bucket/key
        TreeMap<String, String> signed = new TreeMap<>();
        // The Date header is only signed, never compared with the clock, so a request far from
        // server time passes here; OSS refuses it as RequestTimeTooSkewed.
        signed.put("content-md5", "");
        signed.put("content-type", "");
        for (Map.Entry<String, String> e : h.entrySet()) {
            String name = e.getKey().toLowerCase(Locale.ROOT);
            if (name.equals("content-md5") || name.equals("content-type") || name.equals("date") || name.startsWith("x-oss-")) {
                signed.put(name, e.getValue().trim());
            }
        }
        StringBuilder canonical = new StringBuilder(method).append('\n');
        for (Map.Entry<String, String> e : signed.entrySet()) {
            if (e.getKey().startsWith("x-oss-")) {
                canonical.append(e.getKey()).append(':');
            }
            canonical.append(e.getValue()).append('\n');
        }
        // The signed resource is always /bucket/key with no sub-resources, because the query
        // string is cut off before serve; OSS appends sub-resources such as ?acl to it.
        canonical.append('/').append(BUCKET).append('/').append(key);
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(sts.secret.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            String expected = Base64.getEncoder().encodeToString(mac.doFinal(canonical.toString().getBytes(StandardCharsets.UTF_8)));
            if (!expected.equals(signature)) {
                return "SignatureDoesNotMatch|The request signature we calculated does not match the signature you provided.";
            }
        } catch (Exception e) {
            return "SignatureDoesNotMatch|" + e.getMessage();
        }
        return null;
    }

    private static Response error(Response r, int status, String code, String message, String key) {
        String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error>\n  <Code>" + code + "</Code>\n  <Message>" + message
                + "</Message>\n  <RequestId>" + r.headers.get("x-oss-request-id") + "</RequestId>\n  <HostId>" + BUCKET
                + ".127.0.0.1</HostId>\n  <Key>" + key.replace("&", "&amp;").replace("<", "&lt;") + "</Key>\n</Error>\n";
        r.status = status;
        r.headers.put("Content-Type", "application/xml");
        r.body = xml.getBytes(StandardCharsets.UTF_8);
        System.out.println("[OSS] refused " + key + ": " + code);
        return r;
    }

    // ---- the OSS endpoint's own HTTP/1.1 listener ----
    // JDK HttpServer rewrites header names ("ETag" -> "Etag"), and the SDK reads ETag,
    // x-oss-request-id and x-oss-hash-crc64ecma from a case-sensitive map, so the endpoint the
    // SDK talks to writes its replies itself.

    private ServerSocket listener;

    int listen(ExecutorService pool) throws IOException {
        listener = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
        Thread acceptor = new Thread(() -> {
            while (!listener.isClosed()) {
                try {
                    Socket s = listener.accept();
                    pool.execute(() -> connection(s));
                } catch (IOException | RuntimeException e) {
                    // closed
                }
            }
        }, "oss-stub-accept");
        acceptor.setDaemon(true);
        acceptor.start();
        return listener.getLocalPort();
    }

    void close() {
        try {
            if (listener != null) {
                listener.close();
            }
        } catch (IOException ignored) {
            // closing anyway
        }
    }

    private void connection(Socket s) {
        try (Socket socket = s) {
            socket.setSoTimeout(30_000);
            InputStream in = new BufferedInputStream(socket.getInputStream());
            OutputStream out = new BufferedOutputStream(socket.getOutputStream());
            while (true) {
                String requestLine = line(in);
                if (requestLine == null || requestLine.isEmpty()) {
                    return;
                }
                String[] parts = requestLine.split(" ");
                Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
                for (String h = line(in); h != null && !h.isEmpty(); h = line(in)) {
                    int colon = h.indexOf(':');
                    if (colon > 0) {
                        headers.put(h.substring(0, colon).trim(), h.substring(colon + 1).trim());
                    }
                }
                byte[] body = readBody(in, headers);
                String target = parts.length > 1 ? parts[1] : "/";
                int q = target.indexOf('?');
                Response r = serve(parts[0], q < 0 ? target : target.substring(0, q), headers, body);
                boolean close = "close".equalsIgnoreCase(headers.get("Connection")) || requestLine.endsWith("HTTP/1.0");
                StringBuilder head = new StringBuilder("HTTP/1.1 ").append(r.status).append(' ').append(reason(r.status)).append("\r\n");
                for (Map.Entry<String, String> e : r.headers.entrySet()) {
                    head.append(e.getKey()).append(": ").append(e.getValue()).append("\r\n");
                }
                head.append("Content-Length: ").append(r.body.length).append("\r\n");
                head.append("Connection: ").append(close ? "close" : "keep-alive").append("\r\n\r\n");
                out.write(head.toString().getBytes(StandardCharsets.UTF_8));
                out.write(r.body);
                out.flush();
                if (close) {
                    return;
                }
            }
        } catch (IOException | RuntimeException e) {
            // client went away or idle timeout
        }
    }

    private static String reason(int status) {
        switch (status) {
            case 200:
                return "OK";
            case 400:
                return "Bad Request";
            case 403:
                return "Forbidden";
            case 404:
                return "Not Found";
            default:
                return "Method Not Allowed";
        }
    }

    private static String line(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        int b;
        while ((b = in.read()) != -1) {
            if (b == '\n') {
                break;
            }
            if (b != '\r') {
                buf.write(b);
            }
        }
        if (b == -1 && buf.size() == 0) {
            return null;
        }
        return new String(buf.toByteArray(), StandardCharsets.UTF_8);
    }

    private static byte[] readBody(InputStream in, Map<String, String> headers) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        // Only a Content-Length body is read, so a chunked upload is stored as an empty object
        // here, whereas OSS accepts chunked transfer encoding.
        if (headers.get("Content-Length") != null) {
            copy(in, body, Long.parseLong(headers.get("Content-Length")));
        }
        return body.toByteArray();
    }

    private static void copy(InputStream in, ByteArrayOutputStream out, long n) throws IOException {
        byte[] buf = new byte[16384];
        while (n > 0) {
            int r = in.read(buf, 0, (int) Math.min(buf.length, n));
            if (r < 0) {
                throw new IOException("truncated body");
            }
            out.write(buf, 0, r);
            n -= r;
        }
    }

    static String decode(String s) {
        try {
            return URLDecoder.decode(s.replace("+", "%2B"), "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return s;
        }
    }

    static String rfc822(long millis) {
        SimpleDateFormat f = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("GMT"));
        return f.format(new Date(millis));
    }

    static byte[] md5(byte[] bytes) {
        try {
            return MessageDigest.getInstance("MD5").digest(bytes);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }

    /** CRC-64/ECMA-182 as OSS computes it (reflected polynomial 0xC96C5795D7870F42, the SDK's CRC64). */
    static long crc64(byte[] bytes) {
        long crc = ~0L;
        for (byte b : bytes) {
            crc ^= b & 0xFF;
            for (int k = 0; k < 8; k++) {
                crc = (crc & 1) != 0 ? (crc >>> 1) ^ 0xC96C5795D7870F42L : crc >>> 1;
            }
        }
        return ~crc;
    }
}
