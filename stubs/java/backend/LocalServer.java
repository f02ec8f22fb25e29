/* Stand-in for the app's backend (Net/Api.BaseApi and the H5 hosts: a server that can't be had): a small HTTP
   server on 127.0.0.1 that answers the Net/CommonService paths the app calls, keeping its data in memory (Db).
   start() points the app at it through the setting lbyk.server (see XApi.localUrl). Replies have the beans'
   JSON shapes: status 0 + result "success" + data, or a failing status/result + msg. */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class LocalServer {

    /** One backend path: computes the reply object (written as JSON) from the request and the stored data. */
    public interface Route {
        Object handle(Req req);
    }

    public static final String SETTING = "lbyk.server";

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    public final Db db = new Db();
    private final Map<String, Route> routes = new HashMap<>();
    private final Set<String> open = new HashSet<>();
    private final Map<String, String> pages = new HashMap<>();
    private final Map<String, String> texts = new HashMap<>();
    private final HttpServer server;

    private LocalServer(HttpServer server) {
        this.server = server;
        new AccountRoutes(this);
        new StaffRoutes(this);
        new StudentRoutes(this);
        new ClassRoutes(this);
        new ScheduleRoutes(this);
        new AttendRoutes(this);
        new H5Pages(this);
    }

    /** Starts the server on a free loopback port and points the app's URLs at it. */
    public static LocalServer start() throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        LocalServer local = new LocalServer(http);
        http.createContext("/", local::serve);
        http.start();
        System.setProperty(SETTING, local.url());
        return local;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        System.clearProperty(SETTING);
        server.stop(0);
    }

    /** Sends a text message to a phone: printed here, as it would arrive. */
    synchronized void sms(String phone, String text) {
        texts.put(phone, text);
        System.out.println("SMS to " + phone + ": " + text);
    }

    /** The last text message sent to the phone, as its owner reads it. */
    public synchronized String lastSms(String phone) {
        return texts.get(phone);
    }

    /** A path under /webapi/ that needs a logged-in customer (cuid + userToken). */
    void route(String path, Route route) {
        routes.put(path, route);
    }

    /** A path under /webapi/ that anybody may call. */
    void openRoute(String path, Route route) {
        routes.put(path, route);
        open.add(path);
    }

    /** An H5 page served at /h5/{name}. */
    void page(String name, String html) {
        pages.put(name, html);
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        try {
            if (path.startsWith("/webapi/")) {
                String name = path.substring("/webapi/".length());
                Route route = routes.get(name);
                if (route == null) {
                    send(exchange, 404, "text/plain", "no such path: " + name);
                    return;
                }
                Req req = Req.read(exchange);
                Object reply = open.contains(name) || loggedIn(req) ? route.handle(req) : Reply.fail("tokenError", "登录已失效，请重新登录");
                send(exchange, 200, "application/json", GSON.toJson(reply));
            } else if (path.startsWith("/h5/")) {
                String html = pages.get(path.substring("/h5/".length()));
                send(exchange, html == null ? 404 : 200, "text/html", html == null ? "no such page" : html);
            } else {
                Route route = routes.get(path.substring(1));
                if (route == null) {
                    send(exchange, 404, "text/plain", "no such path: " + path);
                    return;
                }
                Object reply = route.handle(Req.read(exchange));
                send(exchange, reply instanceof Reply.HttpError ? ((Reply.HttpError) reply).code : 200, "application/json", GSON.toJson(reply));
            }
        } catch (RuntimeException e) {
            send(exchange, 500, "text/plain", String.valueOf(e));
        }
    }

    /** The cuid and userToken of a request must name a customer that logged in. */
    private boolean loggedIn(Req req) {
        String token = req.has("userToken") ? req.p("userToken") : req.p("token");
        Map<String, Object> customer = db.first("customers", "cuid", req.p("cuid"));
        return customer != null && !token.isEmpty() && token.equals(customer.get("userToken"));
    }

    private static void send(HttpExchange exchange, int code, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    static Map<String, Object> row(Object... keyValues) {
        Map<String, Object> row = new LinkedHashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            row.put((String) keyValues[i], keyValues[i + 1]);
        }
        return row;
    }
}
