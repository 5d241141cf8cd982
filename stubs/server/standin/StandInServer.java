/*
 * Stand-in for the app's web service, written to the calls of
 * src/main/java/sams/samssolutions/web/ApiInterface.java. It runs on the JDK's own HTTP server on 127.0.0.1 under /api/ws/v1/, keeps its
 * state in memory (seeded from stubs/data/seed.json) and serves the placeholder images and documents
 * of stubs/files/ and uploaded quote files under /files/. The endpoints themselves are in Shop.java.
 * It is test code: the app's tests and the start run it in their own JVM.
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Map.Entry;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StandInServer {

    static final String API = "/api/ws/v1/";
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** One endpoint: computes the reply from the request and the state (called under the server lock). */
    interface Handler {
        Reply handle(Req r);
    }

    /** A parsed request: form fields (body and query) and uploaded files. */
    static final class Req {
        String method;
        Headers headers;
        final Map<String, String> fields = new HashMap<>();
        final Map<String, Upload> files = new HashMap<>();

        String header(String name) {
            return headers.getFirst(name);
        }

        /** Field value trimmed, "" when absent. */
        String f(String key) {
            String v = fields.get(key);
            return v == null ? "" : v.trim();
        }

        /** Field value as sent, "" when absent. */
        String raw(String key) {
            String v = fields.get(key);
            return v == null ? "" : v;
        }
    }

    static final class Upload {
        final String name;
        final byte[] data;

        Upload(String name, byte[] data) {
            this.name = name;
            this.data = data;
        }
    }

    static final class Reply {
        final int code;
        final String type;
        final byte[] body;

        Reply(int code, String type, byte[] body) {
            this.code = code;
            this.type = type;
            this.body = body;
        }
    }

    /** Thrown by a handler to answer with the error body; key is "error" or a register key. */
    static final class Fail extends RuntimeException {
        final int code;
        final String key;

        Fail(int code, String message) {
            this(code, "error", message);
        }

        Fail(int code, String key, String message) {
            super(message);
            this.code = code;
            this.key = key;
        }
    }

    private final HttpServer http;
    private final ExecutorService pool;
    private final File filesDir;
    private final String host;
    private final Map<String, String> methods = new HashMap<>();
    private final Map<String, Handler> handlers = new HashMap<>();
    final Shop shop;

    private StandInServer(int port, File stubsDir) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        host = "http://127.0.0.1:" + http.getAddress().getPort();
        filesDir = new File(stubsDir, "files");
        JsonObject seed;
        try (Reader in = new InputStreamReader(new java.io.FileInputStream(new File(stubsDir, "data/seed.json")),
                StandardCharsets.UTF_8)) {
            seed = absolute(new JsonParser().parse(in)).getAsJsonObject();
        }
        shop = new Shop(seed, host);
        shop.register(this);
        pool = Executors.newFixedThreadPool(6, r -> {
            Thread t = new Thread(r, "stand-in-http");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::exchange);
        http.start();
    }

    /**
     * Starts one server for the whole JVM and returns its base URL, kept in the JVM-wide system
     * property "sams.baseurl" (the app's Retrofit reads it; several class loaders share it).
     */
    public static synchronized String startOnce() {
        synchronized (System.getProperties()) {
            String base = System.getProperty("sams.baseurl");
            if (base != null && !base.isEmpty()) {
                return base;
            }
            base = start(0).baseUrl();
            System.setProperty("sams.baseurl", base);
            return base;
        }
    }

    /** Starts a new server on 127.0.0.1 (port 0 = a free port), seeded from stubs/ under the working dir. */
    public static StandInServer start(int port) {
        try {
            return new StandInServer(port, new File(System.getProperty("sams.stubs", "stubs")));
        } catch (IOException e) {
            throw new IllegalStateException("stand-in server did not start", e);
        }
    }

    public String baseUrl() {
        return host + API;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    void on(String method, String path, Handler h) {
        methods.put(path, method);
        handlers.put(path, h);
    }

    private void exchange(HttpExchange ex) throws IOException {
        Reply rep;
        try {
            Req r = read(ex);
            String path = ex.getRequestURI().getPath();
            if (path.startsWith(API)) {
                rep = api(r, path.substring(API.length()));
            } else if (path.startsWith("/files/")) {
                rep = file(path.substring("/files/".length()));
            } else {
                rep = error(404, "error", "Not found");
            }
        } catch (Throwable t) {
            rep = error(500, "error", "Server error: " + t);
        }
        try {
            ex.getResponseHeaders().set("Content-Type", rep.type);
            ex.sendResponseHeaders(rep.code, rep.body.length == 0 ? -1 : rep.body.length);
            if (rep.body.length > 0) {
                try (OutputStream os = ex.getResponseBody()) {
                    os.write(rep.body);
                }
            }
        } finally {
            ex.close();
        }
    }

    private Reply api(Req r, String path) {
        Handler h = handlers.get(path);
        if (h == null) {
            return error(404, "error", "Unknown endpoint " + path);
        }
        if (!methods.get(path).equals(r.method)) {
            return error(405, "error", "Method not allowed");
        }
        try {
            synchronized (shop) {
                return h.handle(r);
            }
        } catch (Fail f) {
            return error(f.code, f.key, f.getMessage());
        }
    }

    private Reply file(String rel) throws IOException {
        byte[] data;
        synchronized (shop) {
            data = shop.uploads.get(rel);
        }
        if (data == null) {
            File f = new File(filesDir, rel);
            if (rel.contains("..") || !f.isFile()) {
                return error(404, "error", "File not found");
            }
            data = Files.readAllBytes(f.toPath());
        }
        String ext = rel.substring(rel.lastIndexOf('.') + 1).toLowerCase();
        return new Reply(200, contentType(ext), data);
    }

    private static String contentType(String ext) {
        switch (ext) {
            case "png": return "image/png";
            case "jpg": case "jpeg": return "image/jpeg";
            case "gif": return "image/gif";
            case "pdf": return "application/pdf";
            case "txt": return "text/plain; charset=utf-8";
            case "html": case "htm": return "text/html; charset=utf-8";
            case "mp4": return "video/mp4";
            default: return "application/octet-stream";
        }
    }

    private static Req read(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.method = ex.getRequestMethod();
        r.headers = ex.getRequestHeaders();
        form(ex.getRequestURI().getRawQuery(), r.fields);
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        try (InputStream in = ex.getRequestBody()) {
            byte[] b = new byte[8192];
            for (int n; (n = in.read(b)) > 0; ) {
                buf.write(b, 0, n);
            }
        }
        String type = r.header("Content-Type");
        Matcher m = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type == null ? "" : type);
        if (type != null && type.toLowerCase().startsWith("multipart/") && m.find()) {
            multipart(buf.toByteArray(), m.group(1), r);
        } else {
            form(new String(buf.toByteArray(), StandardCharsets.UTF_8), r.fields);
        }
        return r;
    }

    private static void form(String s, Map<String, String> into) throws IOException {
        if (s == null || s.isEmpty()) {
            return;
        }
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
        }
    }

    private static void multipart(byte[] body, String boundary, Req r) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start += 2;
            int next = indexOf(body, delim, start);
            int headEnd = indexOf(body, blank, start);
            if (next < 0 || headEnd < 0 || headEnd > next) {
                break;
            }
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] data = Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, next - 2));
            String name = param(head, "name"), filename = param(head, "filename");
            if (filename != null) {
                r.files.put(name, new Upload(filename, data));
            } else if (name != null) {
                r.fields.put(name, new String(data, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static String param(String head, String key) {
        Matcher m = Pattern.compile("(?i)(?:^|[;\\s])" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = Math.max(0, from); i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) {
                if (a[i + j] != b[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    /** Turns every seed string "/files/..." into an absolute URL on this server. */
    private JsonElement absolute(JsonElement e) {
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            for (Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) {
                o.add(en.getKey(), absolute(en.getValue()));
            }
            return o;
        }
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) {
                a.add(absolute(x));
            }
            return a;
        }
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().startsWith("/files/")) {
            return new JsonPrimitive(host + e.getAsString());
        }
        return e;
    }

    // ---- JSON bodies ----

    static Reply json(int code, JsonObject body) {
        return new Reply(code, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    static JsonObject okBody(String message, JsonElement data) {
        JsonObject b = o("status", 1, "message", o("success", message));
        if (data != null) {
            b.add("data", data);
        }
        return b;
    }

    static Reply ok(String message, JsonElement data) {
        return json(200, okBody(message, data));
    }

    static Reply error(int code, String key, String message) {
        return json(code, o("status", 0, "error", message, "message", o(key, message)));
    }

    /** A JSON object from key/value pairs (String, Number or JsonElement values). */
    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            if (v instanceof JsonElement) {
                o.add((String) kv[i], (JsonElement) v);
            } else if (v instanceof Number) {
                o.addProperty((String) kv[i], (Number) v);
            } else {
                o.addProperty((String) kv[i], v == null ? "" : v.toString());
            }
        }
        return o;
    }

    /** A string member, "" when absent. */
    static String s(JsonElement o, String key) {
        JsonElement v = o.getAsJsonObject().get(key);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }
}
