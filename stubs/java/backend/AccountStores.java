/* Part of the backend stand-in (see LocalServer): the customer's stores (store/*), their pictures (storePic/page),
   qualification (store-qualification-info/*) and the paid-service check (storeFunctional/checkOpening).
   A store's application is its row: auditStatus (InAudit after each submission; AuditPass / AuditFailure +
   auditFailed are an auditor's, who is not part of the app), stateTime, categoryList ({id, name} of ClassRoutes'
   subject dictionary). Uploaded files keep only their names: a file gets a URL on this server, which serves no file
   content. */
package backend;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

final class AccountStores {
    /** What the store form needs, in the form's order: a parameter or file part, and the refusal. */
    private static final String[][] STORE_FORM = {
            {"categoryList", "请选择经营领域"}, {"buildingName", "请选择门店地址"}, {"detailedAddr", "请输入详细地址"},
            {"facePic", "请上传门脸图"}, {"env1Pic", "请上传门店环境图"}, {"env2Pic", "请上传门店环境图"},
            {"storeName", "请输入门店名称"}, {"contact", "请输入联系人姓名"}, {"contactNumber", "请输入手机号码"}};
    private static final String[] STORE_TEXTS = {"storeName", "contact", "contactNumber", "detailedAddr", "addrInfo",
            "buildingName", "cityName", "adcode", "citycode"};
    private static final String[] PICTURES = {"facePic", "env1Pic", "env2Pic"};
    private static final String[][] QUAL_FORM = {
            {"companyName", "请输入公司名称"}, {"legalName", "请输入公司法人姓名"}, {"legalIdCardNum", "请输入法人身份证号"},
            {"documentNum", "请输入证件编号"}, {"documentPic", "请上传清晰的证件照片"}};

    private final LocalServer server;
    private final Db db;

    AccountStores(LocalServer server) {
        this.server = server;
        db = server.db;
        server.route("store/add-baseInfo", this::add);
        server.route("store/update-baseInfo", this::updateBaseInfo);
        server.route("store/detailedInfo", req -> {
            Map<String, Object> store = staffStore(req);
            if (store == null) return Reply.fail("门店不存在");
            Map<String, Object> data = LocalServer.row("longitude", store.get("longitude"), "latitude", store.get("latitude"),
                    "categoryList", store.get("categoryList"));
            for (String key : STORE_TEXTS) data.put(key, store.get(key));
            for (String key : PICTURES) data.put(key, store.get(key));
            return Reply.ok(data);
        });
        server.route("store/info", req -> {
            Map<String, Object> store = staffStore(req);
            if (store == null) return Reply.fail("门店不存在");
            return Reply.ok(LocalServer.row("storeName", store.get("storeName"), "contact", store.get("contact"),
                    "contactNumber", store.get("contactNumber")));
        });
        server.route("store/updateInfo", req -> {
            Map<String, Object> store = staffStore(req);
            if (store == null) return Reply.fail("门店不存在");
            String missing = missing(req, null, new String[][]{{"storeName", "请输入门店名称"}, {"contact", "请输入联系人"},
                    {"contactNumber", "请输入联系电话"}});
            if (missing != null) return Reply.fail(missing);
            for (String key : new String[]{"storeName", "contact", "contactNumber"}) store.put(key, req.p(key).trim());
            return Reply.ok();
        });
        server.route("store/storePage", req -> {
            List<Object> rows = new ArrayList<>();
            for (Map<String, Object> staff : req.page(memberships(db, db.first("customers", "cuid", req.p("cuid"))))) {
                Map<String, Object> store = db.first("stores", "storeId", staff.get("storeId"));
                if (store == null) continue;
                rows.add(LocalServer.row("storeId", store.get("storeId"), "mainStore", Boolean.TRUE.equals(staff.get("mainStore")),
                        "logo", store.get("facePic"), "categoryList", categoryNames(store), "storeName", store.get("storeName")));
            }
            return Reply.ok(LocalServer.row("data", rows));
        });
        server.route("store/applicationRecord", req -> {
            List<Map<String, Object>> own = new ArrayList<>(db.where("stores", "cuid", req.p("cuid")));
            Collections.reverse(own);
            List<Object> rows = new ArrayList<>();
            for (Map<String, Object> store : req.page(own)) {
                rows.add(LocalServer.row("status", store.get("auditStatus"), "storeId", store.get("storeId"),
                        "storeName", store.get("storeName"), "stateTime", store.get("stateTime"), "auditFailed", store.get("auditFailed")));
            }
            return Reply.ok(LocalServer.row("data", rows));
        });
        server.route("store/finishPrompt", req -> {
            Map<String, Object> store = staffStore(req);
            if (store == null) return Reply.fail("门店不存在");
            store.put("promptFinished", true);
            return Reply.ok();
        });
        server.route("storePic/page", req -> {
            if (staffStore(req) == null) return Reply.fail("门店不存在");
            List<Object> rows = new ArrayList<>();
            for (Map<String, Object> picture : req.page(db.where("pictures", "storeId", StudentRoutes.storeOf(db, req)))) {
                rows.add(LocalServer.row("selct", false, "url", picture.get("url"), "id", picture.get("id")));
            }
            return Reply.ok(LocalServer.row("data", rows));
        });
        // The paid-service period: open only for a store that a test marked paid.
        server.route("storeFunctional/checkOpening", req -> {
            Map<String, Object> store = db.first("stores", "storeId", StudentRoutes.storeOf(db, req));
            if (store == null) return Reply.fail("门店不存在");
            boolean paid = Boolean.TRUE.equals(store.get("paid"));
            return Reply.ok(LocalServer.row("effective", paid, "openStatus", paid, "storeId", store.get("storeId")));
        });
        server.route("store-qualification-info/getInfo", req -> {
            if (staffStore(req) == null) return Reply.fail("门店不存在");
            return Reply.ok(db.first("qualifications", "storeId", StudentRoutes.storeOf(db, req)));
        });
        server.route("store-qualification-info/save", this::saveQualification);
    }

    /** A new store of the calling customer, who becomes its owner and first staff member; data = the storeId. */
    private synchronized Object add(Req req) {
        String missing = missing(req, null, STORE_FORM);
        if (missing != null) return Reply.fail(missing);
        Map<String, Object> customer = db.first("customers", "cuid", req.p("cuid"));
        String storeId = db.nextId();
        Map<String, Object> store = db.insert("stores", LocalServer.row("storeId", storeId, "cuid", req.p("cuid")));
        fill(req, store);
        boolean hasMain = false;
        for (Map<String, Object> staff : memberships(db, customer)) hasMain |= Boolean.TRUE.equals(staff.get("mainStore"));
        db.insert("staff", LocalServer.row("staffId", Integer.parseInt(db.nextId()), "storeId", storeId, "cuid", req.p("cuid"),
                "name", customer.get("nickName"), "phone", customer.get("phone"),
                "roles", new ArrayList<>(Collections.singletonList("masterManager")), "mainStore", !hasMain));
        AccountRoutes.message(db, req.p("cuid"), "蜡笔小助手", "assistant", "", "", "",
                "您的机构「" + store.get("storeName") + "」入驻申请已提交，请等待审核");
        return Reply.ok(storeId);
    }

    /** The owner fills in his store's form again (after an incomplete or failed application). */
    private synchronized Object updateBaseInfo(Req req) {
        Map<String, Object> store = db.first("stores", "storeId", req.p("storeId"), "cuid", req.p("cuid"));
        if (store == null) return Reply.fail("门店不存在");
        String missing = missing(req, store, STORE_FORM);
        if (missing != null) return Reply.fail(missing);
        fill(req, store);
        AccountRoutes.message(db, req.p("cuid"), "蜡笔小助手", "assistant", "", "", "",
                "您的机构「" + store.get("storeName") + "」信息已重新提交，请等待审核");
        return Reply.ok();
    }

    private synchronized Object saveQualification(Req req) {
        Map<String, Object> store = staffStore(req);
        if (store == null) return Reply.fail("门店不存在");
        Map<String, Object> qual = db.first("qualifications", "storeId", store.get("storeId"));
        String missing = missing(req, qual, QUAL_FORM);
        if (missing != null) return Reply.fail(missing);
        if (qual == null) qual = db.insert("qualifications", LocalServer.row("storeId", store.get("storeId")));
        for (String key : new String[]{"companyName", "legalName", "legalIdCardNum", "documentTypy", "documentNum"}) {
            qual.put(key, req.p(key).trim());
        }
        if (req.files.containsKey("documentPic")) qual.put("documentPic", fileUrl(server, db, req.files.get("documentPic").get(0)));
        store.put("auditStatus", "InAudit");
        store.put("stateTime", AccountRoutes.now());
        AccountRoutes.message(db, req.p("cuid"), "蜡笔小助手", "assistant", "", "", "",
                "您的机构「" + store.get("storeName") + "」资质信息已提交，请等待审核");
        return Reply.ok();
    }

    /** Writes the store form into the store row; each submission puts the application back in audit. */
    private void fill(Req req, Map<String, Object> store) {
        for (String key : STORE_TEXTS) {
            if (req.has(key)) store.put(key, req.p(key).trim());
        }
        store.put("longitude", number(req.p("longitude")));
        store.put("latitude", number(req.p("latitude")));
        List<Object> categories = new ArrayList<>();
        for (String id : req.p("categoryList").split(",")) {
            if (id.trim().isEmpty()) continue;
            if (ClassRoutes.subjectName(id.trim()) == null) continue;
            categories.add(LocalServer.row("id", Integer.parseInt(id.trim()), "name", ClassRoutes.subjectName(id.trim())));
        }
        store.put("categoryList", categories);
        for (String key : PICTURES) {
            if (!req.files.containsKey(key)) continue;
            String url = fileUrl(server, db, req.files.get(key).get(0));
            db.insert("pictures", LocalServer.row("id", Integer.parseInt(db.nextId()), "storeId", store.get("storeId"), "url", url));
            store.put(key, url);
        }
        store.put("auditStatus", "InAudit");
        store.put("stateTime", AccountRoutes.now());
        store.put("auditFailed", "");
    }

    /** The first refusal of a form: a field missing from the request (a file part, or one the row already has). */
    private static String missing(Req req, Map<String, Object> row, String[][] form) {
        for (String[] field : form) {
            boolean present = !req.p(field[0]).trim().isEmpty() || req.files.containsKey(field[0])
                    || (row != null && row.get(field[0]) != null && !String.valueOf(row.get(field[0])).isEmpty());
            if (!present) return field[1];
        }
        return null;
    }

    /** The store of the request's storeId, if the caller is on its staff. */
    private Map<String, Object> staffStore(Req req) {
        for (Map<String, Object> staff : memberships(db, db.first("customers", "cuid", req.p("cuid")))) {
            if (StudentRoutes.storeOf(db, req).equals(String.valueOf(staff.get("storeId")))) return db.first("stores", "storeId", staff.get("storeId"));
        }
        return null;
    }

    /** The customer's staff rows (his own, or a row added with his phone before he had an account) in stores
        that took him on (status absent or "member"; see StaffRoutes). */
    static List<Map<String, Object>> memberships(Db db, Map<String, Object> customer) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> staff : db.where("staff")) {
            Object cuid = staff.get("cuid");
            boolean his = cuid == null || String.valueOf(cuid).isEmpty()
                    ? customer.get("phone") != null && customer.get("phone").equals(staff.get("phone"))
                    : String.valueOf(cuid).equals(String.valueOf(customer.get("cuid")));
            if (his && (staff.get("status") == null || "member".equals(staff.get("status")))) rows.add(staff);
        }
        return rows;
    }

    /** The names of a store's business fields, as the store lists show them. */
    static List<Object> categoryNames(Map<String, Object> store) {
        List<Object> names = new ArrayList<>();
        if (store.get("categoryList") instanceof List) {
            for (Object category : (List<?>) store.get("categoryList")) names.add(((Map<?, ?>) category).get("name"));
        }
        return names;
    }

    /** The URL an uploaded file gets. */
    static String fileUrl(LocalServer server, Db db, String fileName) {
        return server.url() + "/files/" + db.nextId() + "/" + fileName;
    }

    private static double number(String text) {
        try {
            return Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
