/* Part of the backend stand-in (see LocalServer): SMS codes, login and the customer's account. */
package backend;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

final class AccountRoutes {
    private final LocalServer server;
    private final Db db;
    private final SecureRandom random = new SecureRandom();
    /** The last code sent to each zone + phone, until a login uses it. */
    private final Map<String, String> codes = new HashMap<>();

    AccountRoutes(LocalServer server) {
        this.server = server;
        db = server.db;
        server.openRoute("sms/send", this::sendCode);
        server.openRoute("main/login-phone", this::login);
        server.route("customer/jgReg", req -> {
            customer(req).put("jgRegId", req.p("jgRegId"));
            return Reply.ok();
        });
        server.route("customer/updateName", req -> {
            if (req.p("name").trim().isEmpty()) return Reply.fail("请输入昵称");
            customer(req).put("nickName", req.p("name").trim());
            return Reply.ok();
        });
        server.route("main/logout", req -> {
            customer(req).put("userToken", "");
            return Reply.ok();
        });
    }

    /** Sends a 4-digit code to the phone: printed here, as the SMS would arrive. */
    private synchronized Object sendCode(Req req) {
        if (!req.p("phone").matches("1\\d{10}")) return new Reply.HttpError(400, "手机号码格式错误");
        String code = String.format("%04d", random.nextInt(10000));
        codes.put(req.p("zone") + req.p("phone"), code);
        server.sms(req.p("phone"), "验证码 " + code);
        return Reply.ok();
    }

    private synchronized Object login(Req req) {
        String sent = codes.get(req.p("zone") + req.p("phone"));
        if (sent == null || !sent.equals(req.p("code"))) return Reply.fail("codeError", "验证码错误");
        codes.remove(req.p("zone") + req.p("phone"));
        Map<String, Object> customer = db.first("customers", "phone", req.p("phone"));
        if (customer == null) {
            String cuid = db.nextId();
            customer = db.insert("customers", LocalServer.row("cuid", cuid, "id", cuid, "phone", req.p("phone"), "nickName", ""));
        }
        customer.put("userToken", Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong()));
        Map<String, Object> data = LocalServer.row(
                "haveName", !String.valueOf(customer.get("nickName")).isEmpty(),
                "userToken", customer.get("userToken"),
                "userInfo", LocalServer.row("cuid", customer.get("cuid"), "id", customer.get("id"),
                        "phone", customer.get("phone"), "nickName", customer.get("nickName")));
        return Reply.ok(data);
    }

    private Map<String, Object> customer(Req req) {
        return db.first("customers", "cuid", req.p("cuid"));
    }
}
