/* Stand-in for the unserved Mob SMSSDK (package cn.smssdk): codes come from the backend stand-in.
   getVerificationCode POSTs the form fields zone and phone to <lbyk.server>/sms/send (system
   property lbyk.server) on a worker thread; an HTTP 200 answer gives the registered handlers
   RESULT_COMPLETE, anything else (or no lbyk.server) RESULT_ERROR with a Throwable whose message is
   JSON {"status": <HTTP status or -1>, "description": <reason>}. Handlers are called on that thread. */
package cn.smssdk;

import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Unlike the real SMSSDK, which asks its own service for the code under the app's registered key,
 * this stub needs no key or SDK set-up and sends the request only to the server named by
 * lbyk.server. Without that property every call fails before any connection is opened. A
 * successful call here delivers no text message to the phone: the only effect is the POST.
 */
public class SMSSDK {

    public static final int EVENT_GET_VERIFICATION_CODE = 2;
    public static final int RESULT_COMPLETE = -1;
    public static final int RESULT_ERROR = 0;

    private static final List<EventHandler> handlers = new CopyOnWriteArrayList<>();

    private SMSSDK() {
    }

    public static void registerEventHandler(EventHandler handler) {
        handlers.add(handler);
    }

    public static void unregisterEventHandler(EventHandler handler) {
        handlers.remove(handler);
    }

    public static void getVerificationCode(final String zone, final String phone) {
        new Thread(() -> {
            Throwable error = post("/sms/send", "zone=" + encode(zone) + "&phone=" + encode(phone));
            for (EventHandler handler : handlers) {
                handler.afterEvent(EVENT_GET_VERIFICATION_CODE, error == null ? RESULT_COMPLETE : RESULT_ERROR, error);
            }
        }, "SMSSDK").start();
    }

    /** @return null when the server answered 200, else the Throwable to report. */
    private static Throwable post(String path, String form) {
        String server = System.getProperty("lbyk.server");
        if (server == null || server.trim().isEmpty()) {
            return failure(-1, "no SMS server (lbyk.server is not set)");
        }
        server = server.trim();
        while (server.endsWith("/")) {
            server = server.substring(0, server.length() - 1);
        }
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(server + path).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
            int status = connection.getResponseCode();
            if (status == 200) {
                return null;
            }
            String body = read(connection.getErrorStream());
            return failure(status, body.isEmpty() ? "HTTP " + status : body);
        } catch (Exception e) {
            return failure(-1, String.valueOf(e.getMessage()));
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private static Throwable failure(int status, String description) {
        JsonObject json = new JsonObject();
        json.addProperty("status", status);
        json.addProperty("description", description);
        return new Throwable(json.toString());
    }

    private static String read(InputStream in) throws java.io.IOException {
        if (in == null) {
            return "";
        }
        try (InputStream input = in) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = input.read(buffer)) > 0) {
                bytes.write(buffer, 0, n);
            }
            return bytes.toString("UTF-8").trim();
        }
    }

    private static String encode(String value) {
        try {
            return URLEncoder.encode(value == null ? "" : value, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
