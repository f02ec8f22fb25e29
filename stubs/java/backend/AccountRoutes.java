/* Part of the backend stand-in (see LocalServer): SMS codes, login, the customer's account and profile (mypage/info,
   customer/*) and his messages (msgClass/*). The stores are in AccountStores.

   Messages: a row of the table "messages" is one message to one customer: cuid (who gets it), name (the thread's
   title as the message list shows it, e.g. "蜡笔小助手", "团队申请" or a store's name), type, storeId, classId,
   studentId (what the thread is about; "" when not), title (the short text), dateTime (yyyy-MM-dd HH:mm), read.
   Any area's route may insert such rows (or call message(...)); msgClass/listPage groups a customer's messages
   into threads (table "msgClasses": id, cuid, name, type, storeId, classId, studentId, receive). */
package backend;

import static backend.Db.text;

import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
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
        server.route("customer/checkByPhone", req -> {
            if (!req.p("phone").matches("1\\d{10}")) return Reply.fail("手机号码格式错误");
            return db.first("customers", "phone", req.p("phone")) == null ? Reply.fail("notRegistered", "该手机号未注册") : Reply.ok();
        });
        server.route("mypage/info", this::mineInfo);
        server.route("customer/personalData", req -> {
            Map<String, Object> c = customer(req);
            // the screen sends back what it loaded: an unset field is "" (gender "unknown")
            return Reply.ok(LocalServer.row("adcode", text(c.get("adcode")), "area", text(c.get("area")),
                    "avatar", text(c.get("headAva")), "birthday", text(c.get("birthday")), "citycode", text(c.get("citycode")),
                    "cuid", c.get("cuid"), "gender", c.containsKey("gender") ? c.get("gender") : "unknown", "name", text(c.get("nickName"))));
        });
        server.route("customer/personalDataUpdate", this::updatePersonalData);
        server.route("msgClass/listPage", this::messageThreads);
        server.route("h5/messages", this::threadMessages);
        server.route("msgClass/setReceive", req -> {
            Map<String, Object> thread = db.first("msgClasses", "id", req.p("mcId"), "cuid", req.p("cuid"));
            if (thread == null) return Reply.fail("消息不存在");
            thread.put("receive", Boolean.parseBoolean(req.p("receive")));
            return Reply.ok();
        });
        new AccountStores(server);
    }

    /** Leaves a message for a customer (see the head of this file for the keys). */
    static Map<String, Object> message(Db db, String cuid, String name, String type, String storeId, String classId,
                                       String studentId, String title) {
        return db.insert("messages", LocalServer.row("msgId", db.nextId(), "cuid", cuid, "name", name, "type", type,
                "storeId", storeId, "classId", classId, "studentId", studentId, "title", title, "dateTime", now(), "read", false));
    }

    static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
    }

    /** The profile page: the customer, his main store (the staff row marked mainStore, else his first) and counts. */
    private Object mineInfo(Req req) {
        Map<String, Object> c = customer(req);
        List<Map<String, Object>> staff = AccountStores.memberships(db, c);
        boolean teacher = false;
        boolean teacherInfoComplete = false;
        Map<String, Object> main = staff.isEmpty() ? null : staff.get(0);
        for (Map<String, Object> s : staff) {
            if ("teacher".equals(s.get("post")) || "partTimeTeacher".equals(s.get("post"))) teacher = true;
            if (!text(s.get("teachTime")).isEmpty() && !text(s.get("teachingSlogan")).isEmpty()) teacherInfoComplete = true;
            if (Boolean.TRUE.equals(s.get("mainStore"))) main = s;
        }
        Map<String, Object> store = main == null ? null : db.first("stores", "storeId", main.get("storeId"));
        Map<String, Object> storeDto = store == null ? null : LocalServer.row("storeName", store.get("storeName"),
                "logo", store.get("facePic"), "storeId", store.get("storeId"), "categoryList", AccountStores.categoryNames(store));
        return Reply.ok(LocalServer.row(
                "customerBaseDto", LocalServer.row("name", c.get("nickName"), "avatar", c.get("headAva"),
                        "teacherInfoComplete", teacherInfoComplete, "teacher", teacher),
                "storeBaseInfoDto", storeDto,
                "courseAppointmentCount", db.where("appointments", "cuid", c.get("cuid")).size(),
                "storeCount", staff.size()));
    }

    private Object updatePersonalData(Req req) {
        if (req.p("name").trim().isEmpty()) return Reply.fail("请输入姓名");
        if (req.p("gender").isEmpty()) return Reply.fail("请选择性别设置");
        Map<String, Object> c = customer(req);
        c.put("nickName", req.p("name").trim());
        for (String key : new String[]{"gender", "citycode", "adcode", "area", "birthday"}) {
            if (req.has(key)) c.put(key, req.p(key));
        }
        if (req.files.containsKey("avatarFile")) {
            c.put("headAva", AccountStores.fileUrl(server, db, req.files.get("avatarFile").get(0)));
        } else if (req.has("avatar")) {
            c.put("headAva", req.p("avatar"));
        }
        Map<String, Object> reply = Reply.ok();
        reply.put("msg", "保存成功");
        return reply;
    }

    /** The customer's message threads, the latest first, each with its last message and unread count. */
    private synchronized Object messageThreads(Req req) {
        newsFromEvents(req.p("cuid"));
        Map<String, Map<String, Object>> last = new HashMap<>();
        Map<String, Integer> unread = new HashMap<>();
        List<Map<String, Object>> order = new ArrayList<>();
        for (Map<String, Object> m : db.where("messages", "cuid", req.p("cuid"))) {
            Object[] key = {"cuid", req.p("cuid"), "name", text(m.get("name")), "type", text(m.get("type")),
                    "storeId", text(m.get("storeId")), "classId", text(m.get("classId")), "studentId", text(m.get("studentId"))};
            Map<String, Object> thread = db.first("msgClasses", key);
            if (thread == null) {
                thread = db.insert("msgClasses", LocalServer.row(key));
                thread.put("id", Integer.parseInt(db.nextId()));
                thread.put("receive", true);
            }
            String id = text(thread.get("id"));
            last.put(id, m);
            if (!Boolean.TRUE.equals(m.get("read"))) unread.merge(id, 1, Integer::sum);
            order.remove(thread);
            order.add(0, thread);
        }
        List<Object> rows = new ArrayList<>();
        for (Map<String, Object> thread : req.page(order)) {
            String id = text(thread.get("id"));
            Map<String, Object> m = last.get(id);
            rows.add(LocalServer.row("id", thread.get("id"), "name", thread.get("name"), "type", thread.get("type"),
                    "classId", thread.get("classId"), "storeId", thread.get("storeId"), "studentId", thread.get("studentId"),
                    "receive", thread.get("receive"), "lastMsgShortTitle", m.get("title"), "dateTime", m.get("dateTime"),
                    "pic", m.get("pic"), "nameCut", thread.get("name"), "newMsgCount", unread.getOrDefault(id, 0)));
        }
        return Reply.ok(LocalServer.row("data", rows));
    }

    /** A thread's page (H5Pages' msglist): its name, then its messages, which it marks read. */
    private synchronized Object threadMessages(Req req) {
        Map<String, Object> thread = db.first("msgClasses", "id", req.p("mcid"), "cuid", req.p("cuid"));
        if (thread == null) return Reply.fail("消息不存在");
        List<String> lines = new ArrayList<>(List.of(text(thread.get("name"))));
        for (Map<String, Object> m : db.where("messages", "cuid", req.p("cuid"), "name", thread.get("name"), "type", thread.get("type"),
                "storeId", thread.get("storeId"), "classId", thread.get("classId"), "studentId", thread.get("studentId"))) {
            m.put("read", true);
            lines.add(m.get("dateTime") + " " + m.get("title"));
        }
        return Reply.ok(lines);
    }

    /** Messages for what happened since: an audit outcome of his stores' applications (auditStatus set by the
        auditor), and applications to join a store he manages (staff rows "applying", see StaffRoutes). */
    private void newsFromEvents(String cuid) {
        for (Map<String, Object> store : db.where("stores", "cuid", cuid)) {
            String outcome = "AuditPass".equals(store.get("auditStatus")) ? "已通过审核"
                    : "AuditFailure".equals(store.get("auditStatus")) ? "未通过审核：" + text(store.get("auditFailed")) : null;
            String event = "audit " + store.get("storeId") + " " + store.get("auditStatus") + " " + store.get("stateTime");
            if (outcome == null || db.first("messages", "cuid", cuid, "event", event) != null) continue;
            message(db, cuid, "蜡笔小助手", "assistant", "", "", "", "您的机构「" + store.get("storeName") + "」" + outcome)
                    .put("event", event);
        }
        for (Map<String, Object> apply : db.where("staff", "status", "applying")) {
            Map<String, Object> store = db.first("stores", "storeId", apply.get("storeId"));
            boolean manages = store != null && (cuid.equals(text(store.get("cuid")))
                    || db.first("staff", "storeId", apply.get("storeId"), "cuid", cuid, "setManager", true) != null);
            String event = "apply " + apply.get("staffId");
            if (!manages || db.first("messages", "cuid", cuid, "event", event) != null) continue;
            message(db, cuid, "团队申请", "teamApply", text(apply.get("storeId")), "", "",
                    apply.get("name") + "申请加入" + store.get("storeName")).put("event", event);
        }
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
