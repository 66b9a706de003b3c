// Stand-in for the dispatch server, which can't be had: a small working replacement on loopback that
// answers the app's w_ca/*.aspx and api/* requests from seed.json and what the app saves, and runs the
// sync and real-time sockets. Start: mvn -B -q -pl stubs compile exec:java [-Dexec.args=PORT]
package norsaria.companyuser.stubs;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;

public final class StubServer {
    private static HttpServer http;
    static SocketHub sync;
    static SocketHub real;
    static Procedures procedures;

    private StubServer() {}

    /** Starts on loopback (port 0 = a free one) and returns the bound HTTP port. */
    public static synchronized int start(int port) throws IOException {
        sync = new SocketHub();
        real = new SocketHub();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        int bound = http.getAddress().getPort();
        procedures = new Procedures("http://127.0.0.1:" + bound);
        http.createContext("/", StubServer::handle);
        http.setExecutor(Executors.newCachedThreadPool());
        http.start();
        return bound;
    }

    public static synchronized void stop() {
        if (http == null) return;
        http.stop(0);
        sync.close();
        real.close();
        http = null;
    }

    public static int syncPort() { return sync.port(); }

    public static int realPort() { return real.port(); }

    public static void main(String[] args) throws Exception {
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : 8480);
        System.out.println("dispatch server stand-in: http://127.0.0.1:" + port + "/ (base_url http://127.0.0.1:" + port
                + "/), sync socket " + syncPort() + ", real-time socket " + realPort());
        new CountDownLatch(1).await();
    }

    private static void handle(HttpExchange ex) throws IOException {
        Map<String, String> params = new LinkedHashMap<>();
        decode(ex.getRequestURI().getRawQuery(), params);
        byte[] raw = ex.getRequestBody().readAllBytes();
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        // A byte body (the bank account holder check) comes as the parameter "data" in Base64, as the other byte layouts do.
        if (type != null && type.startsWith("application/octet-stream")) params.put("data", java.util.Base64.getEncoder().encodeToString(raw));
        else decode(new String(raw, StandardCharsets.UTF_8), params);
        String path = ex.getRequestURI().getPath();
        if (path.startsWith("/upload/order_done/files/")) { // an order photo kept by the file server
            byte[] file = procedures.file(path.substring(25));
            ex.getResponseHeaders().set("Content-Type", "image/jpeg");
            ex.sendResponseHeaders(file == null ? 404 : 200, file == null ? -1 : file.length);
            try (OutputStream out = ex.getResponseBody()) {
                if (file != null) out.write(file);
            }
            return;
        }
        JsonObject answer;
        int status = 200;
        if (path.equals("/upload/order_done/order_done.aspx")) {
            answer = procedures.upload(ex.getRequestHeaders().getFirst("login_key"), params);
        } else if (path.startsWith("/w_ca/")) {
            answer = procedures.legacy(path.substring(6), ex.getRequestHeaders().getFirst("proc_name"),
                    ex.getRequestHeaders().getFirst("login_key"), params);
        } else if (path.startsWith("/api/")) {
            answer = procedures.api(path.substring(5), params);
            if (answer.has("error_msg")) status = 400;
        } else if ((answer = procedures.third(path.substring(1), params)) != null) {
            if (answer.has("error_msg")) status = 400;
        } else {
            answer = Procedures.error("없는 주소입니다: " + path);
            status = 404;
        }
        byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static void decode(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }
}
