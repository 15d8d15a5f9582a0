// Stand-in for the app's backend: a small working replacement, for local runs and tests.
// It serves every POST of the app's ApiService (form-encoded, RES/RLRES envelopes), the multipart
// uploads, the stored files (trade and avatar images, uploads, the update APK) and the terms pages,
// all computed from the in-memory data set loaded from stubs/server/data.json.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

public final class MarketServer {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private static final class StoredFile {
        final byte[] bytes;
        final String type;

        StoredFile(byte[] bytes, String type) {
            this.bytes = bytes;
            this.type = type;
        }
    }

    private static final class Part {
        String name, fileName, type;
        byte[] body;
    }

    private final HttpServer http;
    private final ExecutorService pool;
    private final Store store;
    private final Api api;
    private final Map<String, StoredFile> files = new ConcurrentHashMap<>();

    private MarketServer(int port, Path data) throws IOException {
        if (!Files.isRegularFile(data)) {
            throw new FileNotFoundException("stub data file not found: " + data.toAbsolutePath());
        }
        store = Store.load(data);
        api = new Api(store);
        makeFiles();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-market-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts the server on 127.0.0.1 (port 0 = a free port) with the data file of {@code stub.data}. */
    public static MarketServer start(int port) throws IOException {
        return new MarketServer(port, Paths.get(System.getProperty("stub.data", "stubs/server/data.json")));
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** Replaces the stored app version (the one /api/sys/upgrade compares with). */
    public void setAppVersion(String versionName, String isForce) {
        synchronized (store) {
            Store.AppVersion v = store.appVersion;
            if (!v.versionName.equals(versionName)) {
                v.versionCode = String.valueOf(Store.parseInt(v.versionCode, 0) + 1);
            }
            v.versionName = versionName;
            v.isForce = isForce == null ? "0" : isForce;
        }
    }

    /** Replaces the address the update answer gives for the package. */
    public void setApkUrl(String apkUrl) {
        synchronized (store) {
            store.appVersion.apkUrl = apkUrl;
        }
    }

    /** Logs in as the app does and returns the token, or null when the phone or password is wrong. */
    public String tokenFor(String phone, String password) {
        synchronized (store) {
            return api.login(phone, password);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(System.getProperty("stub.port", "8083"));
        MarketServer s = start(port);
        System.out.println("stand-in market server: http://127.0.0.1:" + s.port() + "/");
    }

    // ---- files made at start ----

    private void makeFiles() throws IOException {
        System.setProperty("java.awt.headless", System.getProperty("java.awt.headless", "true"));
        files.put("/files/img/gross.png", new StoredFile(png(new Color(0x4C, 0xAF, 0x50)), "image/png"));
        files.put("/files/img/tare.png", new StoredFile(png(new Color(0x21, 0x96, 0xF3)), "image/png"));
        files.put("/files/img/avatar.png", new StoredFile(png(new Color(0xFF, 0x98, 0x00)), "image/png"));
        files.put("/files/img/promise.png", new StoredFile(png(new Color(0x9E, 0x9E, 0x9E)), "image/png"));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry("README.txt"));
            zip.write(("stand-in update package " + store.appVersion.versionName + "\n").getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        String apk = store.appVersion.apkUrl == null ? "/files/apk/app-release.apk" : store.appVersion.apkUrl;
        store.appVersion.apkUrl = apk;
        files.put(apk, new StoredFile(out.toByteArray(), "application/vnd.android.package-archive"));
    }

    private static byte[] png(Color c) throws IOException {
        BufferedImage img = new BufferedImage(160, 120, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(c);
        g.fillRect(0, 0, 160, 120);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String method = ex.getRequestMethod();
            String host = ex.getRequestHeaders().getFirst("Host");
            String base = "http://" + (host == null || host.isEmpty() ? "127.0.0.1:" + port() : host);
            byte[] body = readAll(ex.getRequestBody());
            if ("GET".equals(method) || "HEAD".equals(method)) {
                serveGet(ex, path);
            } else if (!"POST".equals(method)) {
                send(ex, 405, "text/plain; charset=utf-8", "method not allowed".getBytes(StandardCharsets.UTF_8));
            } else if (path.equals("/mapi/file/ossUpload") || path.equals("/api/file/ossUpload")) {
                sendJson(ex, upload(ex, path, body, base));
            } else if (!api.knows(path)) {
                send(ex, 404, "application/json; charset=utf-8",
                        GSON.toJson(Api.error("404", "接口不存在: " + path)).getBytes(StandardCharsets.UTF_8));
            } else {
                String raw = new String(body, StandardCharsets.UTF_8);
                Map<String, Object> reply;
                if (Boolean.getBoolean("stub.checkSign") && !signOk(raw)) {
                    reply = Api.error("6005", "签名错误");
                } else {
                    synchronized (store) {
                        reply = api.call(path, parseForm(raw), bearer(ex), base);
                    }
                }
                sendJson(ex, reply);
            }
        } catch (Exception e) {
            e.printStackTrace();
            sendJson(ex, Api.error("500", "服务器内部错误: " + e));
        } finally {
            ex.close();
        }
    }

    private static String bearer(HttpExchange ex) {
        String h = ex.getRequestHeaders().getFirst("Authorization");
        if (h == null) {
            return "";
        }
        h = h.trim();
        return h.regionMatches(true, 0, "Bearer", 0, 6) ? h.substring(6).trim() : h;
    }

    private void serveGet(HttpExchange ex, String path) throws IOException {
        if (path.startsWith("/files/")) {
            StoredFile f = files.get(path);
            if (f != null) {
                send(ex, 200, f.type, f.bytes);
                return;
            }
        } else if (path.equals("/terms/agree.html")) {
            send(ex, 200, "text/html; charset=utf-8", page("用户协议",
                    "欢迎使用本应用。本应用供市场工作人员记录和查看交易、农户及客户信息。使用本应用即表示您同意遵守市场的各项管理规定，"
                            + "妥善保管账号和密码，不得将账号转借他人。"));
            return;
        } else if (path.equals("/terms/manage_policy.html")) {
            send(ex, 200, "text/html; charset=utf-8", page("隐私政策",
                    "我们仅收集完成业务所必需的信息，包括账号、手机号、农户及交易记录和您上传的图片。"
                            + "这些信息只用于市场内部管理，不会向第三方出售。您可以联系市场管理员查询或更正您的信息。"));
            return;
        }
        send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
    }

    private static byte[] page(String title, String text) {
        return ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h2>"
                + title + "</h2><p>" + text + "</p></body></html>").getBytes(StandardCharsets.UTF_8);
    }

    private static void sendJson(HttpExchange ex, Map<String, Object> reply) throws IOException {
        send(ex, 200, "application/json; charset=utf-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        if ("HEAD".equals(ex.getRequestMethod())) {
            ex.sendResponseHeaders(status, -1);
            return;
        }
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        try (InputStream is = in) {
            return is.readAllBytes();
        }
    }

    static Map<String, String> parseForm(String raw) {
        Map<String, String> form = new LinkedHashMap<>();
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            try {
                form.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
            } catch (IllegalArgumentException e) {
                form.put(k, v);
            }
        }
        return form;
    }

    /** API.md section 2: the raw pairs without sign, sorted by key, "&key=KEY", MD5 in lowercase hex. */
    static boolean signOk(String raw) {
        Map<String, String> pairs = new TreeMap<>();
        String sign = null;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            if (k.equals("sign")) {
                sign = v;
            } else if (!k.isEmpty()) {
                pairs.put(k, v);
            }
        }
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : pairs.entrySet()) {
            sb.append('&').append(e.getKey()).append('=').append(e.getValue());
        }
        sb.append("&key=").append(System.getProperty("stub.signKey", "YOUR_SIGN_KEY"));
        try {
            byte[] md5 = MessageDigest.getInstance("MD5").digest(sb.substring(1).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : md5) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString().equals(sign);
        } catch (Exception e) {
            return false;
        }
    }

    // ---- uploads ----

    private Map<String, Object> upload(HttpExchange ex, String path, byte[] body, String base) {
        synchronized (store) {
            if (api.userOf(bearer(ex)) == null) {
                return Api.error("1003", "登录已失效，请重新登录");
            }
            String ct = ex.getRequestHeaders().getFirst("Content-Type");
            List<Part> parts = parseMultipart(body, ct == null ? "" : ct);
            String module = "";
            String phone = "";
            List<Part> fileParts = new ArrayList<>();
            for (Part p : parts) {
                if (p.fileName != null && "file".equals(p.name)) {
                    fileParts.add(p);
                } else if ("module".equals(p.name)) {
                    module = new String(p.body, StandardCharsets.UTF_8).trim();
                } else if ("farmerPhone".equals(p.name)) {
                    phone = new String(p.body, StandardCharsets.UTF_8).trim();
                }
            }
            if (fileParts.isEmpty()) {
                return Api.error("6005", "请选择要上传的文件");
            }
            boolean promise = path.startsWith("/mapi/") && ("promise".equals(module) || "promise1".equals(module));
            final String farmerPhone = phone;
            if (promise && store.farmers.stream().noneMatch(f -> f.farmerPhone.equals(farmerPhone))) {
                return Api.error("3004", "农户不存在");
            }
            List<String> urls = new ArrayList<>();
            String dir = "/files/upload/" + (module.isEmpty() ? "misc" : module.replaceAll("[^A-Za-z0-9_-]", "_")) + "/"
                    + LocalDate.now().toString().replace("-", "") + "/";
            for (Part p : fileParts) {
                String ext = p.fileName.contains(".") ? p.fileName.substring(p.fileName.lastIndexOf('.')) : ".jpg";
                ext = ext.replaceAll("[^A-Za-z0-9.]", "");
                String rel = dir + UUID.randomUUID().toString().replace("-", "") + ext;
                String type = p.type == null || p.type.isEmpty() || p.type.startsWith("multipart")
                        ? (ext.equalsIgnoreCase(".png") ? "image/png" : "image/jpeg") : p.type;
                files.put(rel, new StoredFile(p.body, type));
                urls.add(base + rel);
                if (promise) {
                    for (Store.Farmer f : store.farmers) {
                        if (f.farmerPhone.equals(farmerPhone)) {
                            if ("promise".equals(module)) {
                                f.promiseUrl = rel;
                            } else {
                                f.promiseUrl1 = rel;
                            }
                        }
                    }
                }
            }
            Map<String, Object> reply = new LinkedHashMap<>();
            reply.put("code", "0");
            reply.put("msg", "上传成功");
            reply.put("data", urls);
            return reply;
        }
    }

    private static List<Part> parseMultipart(byte[] body, String contentType) {
        List<Part> parts = new ArrayList<>();
        String boundary = null;
        for (String p : contentType.split(";")) {
            p = p.trim();
            if (p.toLowerCase().startsWith("boundary=")) {
                boundary = p.substring(9).replace("\"", "");
            }
        }
        if (boundary == null) {
            return parts;
        }
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            if (start + 1 < body.length && body[start] == '\r' && body[start + 1] == '\n') {
                start += 2;
            }
            int next = indexOf(body, delim, start);
            if (next < 0) {
                break;
            }
            int end = next >= 2 && body[next - 2] == '\r' && body[next - 1] == '\n' ? next - 2 : next;
            int headEnd = indexOf(body, blank, start);
            if (headEnd >= 0 && headEnd <= end) {
                Part part = new Part();
                String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
                for (String line : head.split("\r\n")) {
                    String lower = line.toLowerCase();
                    if (lower.startsWith("content-disposition:")) {
                        part.name = headerParam(line, "name");
                        part.fileName = headerParam(line, "filename");
                    } else if (lower.startsWith("content-type:")) {
                        part.type = line.substring(13).trim();
                    }
                }
                part.body = Arrays.copyOfRange(body, Math.min(headEnd + 4, end), end);
                parts.add(part);
            }
            pos = next;
        }
        return parts;
    }

    private static String headerParam(String line, String name) {
        for (String p : line.split(";")) {
            p = p.trim();
            if (p.startsWith(name + "=")) {
                return p.substring(name.length() + 1).replace("\"", "");
            }
        }
        return null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
