/* Part of the backend stand-in (see LocalServer): a store's staff (store-staff/*), the teacher profile
   (teacher/*, storeTeacher/*) and join-the-store applications (joining-store/*).
   A staff row: staffId (Integer), storeId, cuid (the customer with that phone, linked once he exists), name, phone,
   post (teacher / partTimeTeacher / educationalAdmin), setManager, roles (highest first: masterManager for the
   store's owner, manager, then the post), status (absent or "member"; "applying" / "refused" for an application,
   whose applyStatus is 0 pending, 1 accepted, 2 refused), teacher profile (teachTime yyyy-MM-dd, teachingSlogan,
   teachingLabel "id,id"), showStatus (1: shown among the store's teachers), mainStore.
   An empty storeId means the customer's main store (StudentRoutes.storeOf), as the management tab sends it. */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class StaffRoutes {
    private static final List<String> POSTS = Arrays.asList("teacher", "partTimeTeacher", "educationalAdmin");
    private static final Map<String, String> POST_NAMES = new LinkedHashMap<>();
    /** The teaching labels a teacher may pick (at most 4): id and text. */
    private static final String[] LABELS = {"耐心细致", "经验丰富", "幽默风趣", "因材施教", "认真负责", "善于沟通"};

    static {
        POST_NAMES.put("teacher", "全职教师");
        POST_NAMES.put("partTimeTeacher", "兼职教师");
        POST_NAMES.put("educationalAdmin", "教务");
    }

    private final Db db;

    StaffRoutes(LocalServer server) {
        db = server.db;
        server.route("store-staff/info-page", this::staffPage);
        server.route("store-staff/staffArchive", this::archive);
        server.route("store-staff/staffStatusAndRole", this::statusAndRole);
        server.route("store-staff/baseInfo", this::baseInfo);
        server.route("store-staff/increaseStaff", this::increase);
        server.route("store-staff/updateStaff", this::update);
        server.route("store-staff/delStaff", this::delete);
        server.route("store-staff/getByPhone", this::byPhone);
        server.route("store-staff/listByContacts", this::byContacts);
        server.route("store-staff/allTeacher", req -> teachers(req, false));
        server.route("storeTeacher/showList", req -> teachers(req, true));
        server.route("store-staff/addTeacherResources", this::showTeachers);
        server.route("store-staff/queryTeacher", this::queryTeacher);
        server.route("store-staff/queryAttendOfficer", this::queryAttendOfficer);
        server.route("store-staff/queryTeacherAndAttendOfficer", this::teachersOfLessons);
        server.route("store-staff/setMainStore", this::setMainStore);
        server.route("teacher/info", this::teacherInfo);
        server.route("teacher/update", this::teacherUpdate);
        server.route("joining-store/applyPage", this::applyPage);
        server.route("joining-store/processingApply", this::processApply);
    }

    // ---------------------------------------------------------------- staff list and profile

    private synchronized Object staffPage(Req req) {
        Map<String, Object> viewer = viewer(req);
        if (viewer == null) return notStaff(req);
        List<Map<String, Object>> members = members(store(req));
        List<Map<String, Object>> shown = new ArrayList<>();
        int teachers = 0, educational = 0;
        for (Map<String, Object> row : members) {
            String post = post(row);
            if (isTeacher(row)) teachers++;
            if ("educationalAdmin".equals(post)) educational++;
            boolean match = req.p("post").isEmpty() || ("teacher".equals(req.p("post")) ? isTeacher(row) : req.p("post").equals(post));
            if (match) shown.add(row);
        }
        List<Map<String, Object>> items = new ArrayList<>();
        for (Map<String, Object> row : req.page(shown)) {
            String role = topRole(row);
            items.add(LocalServer.row("staffId", row.get("staffId"), "name", row.get("name"),
                    "postName", POST_NAMES.getOrDefault(post(row), ""), "role", roleName(role),
                    "activationStatus", cuid(row).isEmpty() ? 0 : 1, "reminder", isTeacher(row) && !profileComplete(row) ? 1 : 0,
                    "avatar", avatar(row), "select", false));
        }
        int applying = db.where("staff", "storeId", store(req), "status", "applying").size();
        return Reply.ok(LocalServer.row("pageData", LocalServer.row("data", items, "total", shown.size()),
                "applyCount", applying, "staffCount", members.size(), "educationalCount", educational, "teacherCount", teachers));
    }

    private synchronized Object archive(Req req) {
        if (viewer(req) == null) return notStaff(req);
        Map<String, Object> row = member(store(req), req.p("staffId"));
        if (row == null) return Reply.fail("该员工不存在");
        return Reply.ok(LocalServer.row("avatar", avatar(row), "mgrRole", roleName(topRole(row)), "name", row.get("name"),
                "noSettlementScheduleCount", unsettled(row), "phone", row.get("phone"),
                "post", POST_NAMES.getOrDefault(post(row), ""), "staffCuId", cuid(row), "staffId", row.get("staffId"),
                "teachingAge", teachAge(row)));
    }

    /** The viewer's roles first, then (when a staffId is given) those of the staff member he looks at. */
    private synchronized Object statusAndRole(Req req) {
        Map<String, Object> viewer = viewer(req);
        if (viewer == null) return notStaff(req);
        List<Object> data = new ArrayList<>();
        data.add(LocalServer.row("roleList", roles(viewer), "staffId", viewer.get("staffId")));
        if (req.has("staffId")) {
            Map<String, Object> row = member(store(req), req.p("staffId"));
            if (row == null) return Reply.fail("该员工不存在");
            data.add(LocalServer.row("roleList", roles(row), "staffId", row.get("staffId")));
        }
        return Reply.ok(data);
    }

    private synchronized Object baseInfo(Req req) {
        if (viewer(req) == null) return notStaff(req);
        Map<String, Object> row = member(store(req), req.p("staffId"));
        if (row == null) return Reply.fail("该员工不存在");
        return Reply.ok(LocalServer.row("name", row.get("name"), "phone", row.get("phone"), "post", post(row),
                "staffId", row.get("staffId"), "noSettlementScheduleCount", unsettled(row),
                "setManager", roles(row).contains("manager") || roles(row).contains("masterManager")));
    }

    // ---------------------------------------------------------------- adding, editing, deleting

    private synchronized Object increase(Req req) {
        Map<String, Object> viewer = viewer(req);
        if (viewer == null) return notStaff(req);
        if (rank(viewer) < 4) return Reply.fail("您没有添加员工的权限");
        String invalid = invalidForm(req, viewer, null);
        if (invalid != null) return Reply.fail(invalid);
        String phone = req.p("phone").trim();
        if (memberByPhone(store(req), phone) != null) return Reply.fail("该手机号已是本机构员工");
        Map<String, Object> row = null;
        for (Map<String, Object> applied : db.where("staff", "storeId", store(req), "phone", phone)) {
            row = applied;    // an application of this phone becomes the new member
        }
        if (row == null) {
            row = db.insert("staff", LocalServer.row("staffId", Integer.valueOf(db.nextId()), "storeId", store(req)));
        } else if ("applying".equals(row.get("status"))) {
            row.put("applyStatus", 1);
        }
        row.put("status", "member");
        fill(row, req);
        return ok("添加成功");
    }

    private synchronized Object update(Req req) {
        Map<String, Object> viewer = viewer(req);
        if (viewer == null) return notStaff(req);
        Map<String, Object> row = member(store(req), req.p("staffId"));
        if (row == null) return Reply.fail("该员工不存在");
        if (rank(viewer) < 4 || row != viewer && rank(viewer) <= rank(row)) return Reply.fail("您没有编辑该员工的权限");
        String invalid = invalidForm(req, viewer, row);
        if (invalid != null) return Reply.fail(invalid);
        Map<String, Object> samePhone = memberByPhone(store(req), req.p("phone").trim());
        if (samePhone != null && samePhone != row) return Reply.fail("该手机号已是本机构员工");
        fill(row, req);
        return ok("保存成功");
    }

    private synchronized Object delete(Req req) {
        Map<String, Object> viewer = viewer(req);
        if (viewer == null) return notStaff(req);
        Map<String, Object> row = member(store(req), req.p("staffId"));
        if (row == null) return Reply.fail("该员工不存在");
        if (rank(viewer) <= rank(row)) return Reply.fail("您没有删除该员工的权限");
        db.delete("staff", row);
        return ok("删除成功");
    }

    /** What the add/edit form (of row; null: a new one) must hold; null when it is complete. Only the owner names managers. */
    private String invalidForm(Req req, Map<String, Object> viewer, Map<String, Object> row) {
        if (req.p("name").trim().isEmpty()) return "请输入员工姓名";
        if (!req.p("phone").trim().matches("1\\d{10}")) return "请输入正确的手机号码";
        if (!POSTS.contains(req.p("post"))) return "请选择职务";
        boolean manager = row != null && rank(row) >= 4;
        if ("true".equals(req.p("setManager")) != manager && rank(viewer) < 5) return "只有机构负责人可以设置管理员";
        return null;
    }

    private void fill(Map<String, Object> row, Req req) {
        String phone = req.p("phone").trim();
        boolean owner = isOwner(row);    // the owner stays the store's customer whatever his contact phone
        if (!owner && !phone.equals(row.get("phone"))) row.remove("cuid");    // another phone: another customer
        row.put("name", req.p("name").trim());
        row.put("phone", phone);
        row.put("post", req.p("post"));
        if (!owner) row.put("setManager", "true".equals(req.p("setManager")));
        cuid(row);
        roles(row);
    }

    // ---------------------------------------------------------------- finding people to add

    private synchronized Object byPhone(Req req) {
        if (viewer(req) == null) return notStaff(req);
        String phone = req.p("phone").trim();
        if (!phone.matches("1\\d{10}")) return Reply.fail("请输入正确的手机号码");
        Map<String, Object> customer = db.first("customers", "phone", phone);
        Map<String, Object> member = memberByPhone(store(req), phone);
        if (customer == null && member == null) return Reply.fail("未找到该手机号的用户");
        String name = member != null ? String.valueOf(member.get("name")) : String.valueOf(customer.get("nickName"));
        return Reply.ok(LocalServer.row("name", name, "phone", phone,
                "avatar", customer == null ? null : customer.get("headAva"), "staffStatus", member != null));
    }

    /** The phone book ([{phone, name}]) with each contact's app name, avatar and whether he is staff here. */
    private synchronized Object byContacts(Req req) {
        if (viewer(req) == null) return notStaff(req);
        JsonArray book;
        try {
            book = new Gson().fromJson(req.p("phoneBook"), JsonArray.class);
        } catch (RuntimeException e) {
            return Reply.fail("通讯录格式错误");
        }
        List<Object> data = new ArrayList<>();
        List<String> seen = new ArrayList<>();
        for (JsonElement element : book == null ? new JsonArray() : book) {
            JsonObject contact = element.getAsJsonObject();
            String phone = text(contact, "phone");
            if (phone.isEmpty() || seen.contains(phone)) continue;
            seen.add(phone);
            Map<String, Object> customer = db.first("customers", "phone", phone);
            data.add(LocalServer.row("name", text(contact, "name"), "userName", customer == null ? "" : customer.get("nickName"),
                    "phone", phone, "staffStatus", memberByPhone(store(req), phone) != null,
                    "avatar", customer == null ? null : customer.get("headAva")));
        }
        return Reply.ok(data);
    }

    // ---------------------------------------------------------------- teachers

    /** The store's teachers with their profiles; shownOnly: those the store shows as its faculty. */
    private synchronized Object teachers(Req req, boolean shownOnly) {
        if (viewer(req) == null) return notStaff(req);
        List<Map<String, Object>> teachers = new ArrayList<>();
        for (Map<String, Object> row : members(store(req))) {
            if (isTeacher(row) && (!shownOnly || shown(row) == 1)) teachers.add(row);
        }
        List<Object> items = new ArrayList<>();
        for (Map<String, Object> row : req.page(teachers)) {
            List<String> labels = new ArrayList<>();
            for (int id : labelIds(row)) labels.add(LABELS[id - 1]);
            int years = years(row);
            items.add(LocalServer.row("reminder", profileComplete(row) ? 0 : 1, "showStatus", shown(row),
                    "staffId", String.valueOf(row.get("staffId")), "name", row.get("name"),
                    "teachAge", years < 0 ? "" : String.valueOf(years), "teachingSlogan", row.get("teachingSlogan"),
                    "avatar", avatar(row), "labelList", labels));
        }
        return Reply.ok(LocalServer.row("data", items, "total", teachers.size()));
    }

    /** staffSelect: [{staffId, select}] — which teachers the store shows as its faculty. */
    private synchronized Object showTeachers(Req req) {
        Map<String, Object> viewer = viewer(req);
        if (viewer == null) return notStaff(req);
        if (rank(viewer) < 4) return Reply.fail("您没有设置师资的权限");
        JsonArray selection;
        try {
            selection = new Gson().fromJson(req.p("staffSelect"), JsonArray.class);
        } catch (RuntimeException e) {
            selection = null;
        }
        if (selection == null || selection.size() == 0) return Reply.fail("未选择员工");
        Map<Map<String, Object>, Integer> shown = new LinkedHashMap<>();
        for (JsonElement element : selection) {
            JsonObject item = element.getAsJsonObject();
            Map<String, Object> row = member(store(req), text(item, "staffId"));
            boolean select = item.has("select") && item.get("select").getAsBoolean();
            if (row == null || !isTeacher(row)) return Reply.fail("该教师不存在");
            if (select && !profileComplete(row)) return Reply.fail("教师资料未完善前不可选");
            shown.put(row, select ? 1 : 0);
        }
        shown.forEach((row, show) -> row.put("showStatus", show));
        return ok("保存成功");
    }

    private synchronized Object queryTeacher(Req req) {
        if (viewer(req) == null) return notStaff(req);
        List<Object> data = new ArrayList<>();
        for (Map<String, Object> row : members(store(req))) {
            if (isTeacher(row)) {
                data.add(LocalServer.row("select", false, "teacherId", String.valueOf(row.get("staffId")),
                        "name", row.get("name"), "avatar", avatar(row)));
            }
        }
        return Reply.ok(data);
    }

    private synchronized Object queryAttendOfficer(Req req) {
        if (viewer(req) == null) return notStaff(req);
        List<Object> data = new ArrayList<>();
        for (Map<String, Object> row : members(store(req))) {
            data.add(LocalServer.row("select", false, "attendOfficerId", String.valueOf(row.get("staffId")),
                    "attendOfficerName", row.get("name"), "avatar", avatar(row)));
        }
        return Reply.ok(data);
    }

    /** The teachers and attendance officers of the lessons named in classScheduleId ("id,id,..."). */
    private synchronized Object teachersOfLessons(Req req) {
        if (viewer(req) == null) return notStaff(req);
        List<String> teacherIds = new ArrayList<>();
        List<String> officerIds = new ArrayList<>();
        for (String id : req.p("classScheduleId").split(",")) {
            Map<String, Object> lesson = db.first("schedules", "classScheduleId", id.trim(), "storeId", store(req));
            if (lesson == null) continue;
            for (String teacher : ids(lesson.get("teacherId"))) if (!teacherIds.contains(teacher)) teacherIds.add(teacher);
            for (String officer : ids(lesson.get("attendOfficerId"))) if (!officerIds.contains(officer)) officerIds.add(officer);
        }
        List<Object> teachers = new ArrayList<>();
        for (String id : teacherIds) {
            teachers.add(LocalServer.row("select", false, "teacherId", id, "teacherName", nameOf(store(req), id)));
        }
        List<Object> officers = new ArrayList<>();
        for (String id : officerIds) {
            officers.add(LocalServer.row("select", false, "attendOfficerId", id, "attendOfficerName", nameOf(store(req), id)));
        }
        return Reply.ok(LocalServer.row("attendOfficerList", officers, "teacherList", teachers));
    }

    /** The logged-in teacher's own profile in the store. */
    private synchronized Object teacherInfo(Req req) {
        Map<String, Object> row = viewer(req);
        if (row == null) return notStaff(req);
        List<Integer> chosen = labelIds(row);
        List<Object> labels = new ArrayList<>();
        for (int i = 0; i < LABELS.length; i++) {
            labels.add(LocalServer.row("selected", chosen.contains(i + 1), "id", i + 1, "label", LABELS[i]));
        }
        return Reply.ok(LocalServer.row("teachTime", row.get("teachTime"), "teachingSlogan", row.get("teachingSlogan"),
                "teachAge", teachAge(row), "labelList", labels));
    }

    private synchronized Object teacherUpdate(Req req) {
        Map<String, Object> row = viewer(req);
        if (row == null) return notStaff(req);
        if (req.has("teachingTime")) {
            try {
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                format.setLenient(false);
                if (format.parse(req.p("teachingTime")).getTime() > System.currentTimeMillis()) return Reply.fail("请选择正确的从教时间");
            } catch (ParseException e) {
                return Reply.fail("请选择正确的从教时间");
            }
        }
        List<String> labels = new ArrayList<>();
        for (String id : req.p("teachingLabel").split(",")) {
            if (id.trim().isEmpty()) continue;
            if (!id.trim().matches("\\d+") || Integer.parseInt(id.trim()) < 1 || Integer.parseInt(id.trim()) > LABELS.length) {
                return Reply.fail("标签不存在");
            }
            labels.add(id.trim());
        }
        if (labels.size() > 4) return Reply.fail("最多只能选择4个哦~");
        if (req.has("teachingTime")) row.put("teachTime", req.p("teachingTime"));
        row.put("teachingSlogan", req.p("teachingSlogan").trim());
        row.put("teachingLabel", String.join(",", labels));
        return ok("保存成功");
    }

    private synchronized Object setMainStore(Req req) {
        Map<String, Object> viewer = viewer(req);
        if (viewer == null) return notStaff(req);
        for (Map<String, Object> row : db.table("staff")) {
            if (isMember(row) && req.p("cuid").equals(cuid(row))) row.put("mainStore", row == viewer);
        }
        return ok("设置成功");
    }

    // ---------------------------------------------------------------- join-the-store applications

    private synchronized Object applyPage(Req req) {
        if (viewer(req) == null) return notStaff(req);
        List<Map<String, Object>> applied = new ArrayList<>();
        for (Map<String, Object> row : db.where("staff", "storeId", store(req))) {
            if (row.containsKey("applyStatus")) applied.add(0, row);    // newest first
        }
        List<Object> items = new ArrayList<>();
        for (Map<String, Object> row : req.page(applied)) {
            items.add(LocalServer.row("staffId", String.valueOf(row.get("staffId")), "name", row.get("name"),
                    "phone", row.get("phone"), "status", row.get("applyStatus"), "avatar", avatar(row)));
        }
        return Reply.ok(LocalServer.row("data", items, "total", applied.size()));
    }

    /** agree: the applicant becomes a member (a full-time teacher until his post is edited); else refused. */
    private synchronized Object processApply(Req req) {
        Map<String, Object> viewer = viewer(req);
        if (viewer == null) return notStaff(req);
        if (rank(viewer) < 4) return Reply.fail("您没有处理申请的权限");
        Map<String, Object> row = db.first("staff", "storeId", store(req), "staffId", req.p("staffId"));
        if (row == null || !row.containsKey("applyStatus")) return Reply.fail("该申请不存在");
        if (!"applying".equals(row.get("status"))) return Reply.fail("该申请已处理");
        boolean agree = "true".equals(req.p("agree"));
        if (agree && memberByPhone(store(req), String.valueOf(row.get("phone"))) != null) {
            return Reply.fail("该手机号已是本机构员工");
        }
        row.put("applyStatus", agree ? 1 : 2);
        row.put("status", agree ? "member" : "refused");
        if (agree) {
            row.putIfAbsent("post", "teacher");
            cuid(row);
            roles(row);
        }
        return ok(agree ? "已同意" : "已拒绝");
    }

    // ---------------------------------------------------------------- helpers

    private static Map<String, Object> ok(String msg) {
        Map<String, Object> reply = Reply.ok();
        reply.put("msg", msg);
        return reply;
    }

    private Object notStaff(Req req) {
        if (store(req).isEmpty()) return Reply.fail("请先选择机构");
        return Reply.fail(db.first("stores", "storeId", store(req)) == null ? "机构不存在" : "您不是该机构的员工");
    }

    /** The request's store; without one (the management tab opens the staff list with none) the customer's main store. */
    private String store(Req req) {
        return StudentRoutes.storeOf(db, req);
    }

    /** The logged-in customer's own staff row in the request's store, or null. */
    private Map<String, Object> viewer(Req req) {
        if (store(req).isEmpty() || db.first("stores", "storeId", store(req)) == null) return null;
        for (Map<String, Object> row : members(store(req))) {
            if (req.p("cuid").equals(cuid(row))) return row;
        }
        return null;
    }

    private List<Map<String, Object>> members(String storeId) {
        List<Map<String, Object>> members = new ArrayList<>();
        for (Map<String, Object> row : db.where("staff", "storeId", storeId)) {
            if (isMember(row)) {
                if (isOwner(row)) members.add(0, row);
                else members.add(row);
            }
        }
        return members;
    }

    private Map<String, Object> member(String storeId, String staffId) {
        Map<String, Object> row = db.first("staff", "storeId", storeId, "staffId", staffId);
        return row != null && isMember(row) ? row : null;
    }

    private Map<String, Object> memberByPhone(String storeId, String phone) {
        for (Map<String, Object> row : members(storeId)) {
            if (phone.equals(row.get("phone"))) return row;
        }
        return null;
    }

    private static boolean isMember(Map<String, Object> row) {
        return row.get("status") == null || "member".equals(row.get("status"));
    }

    /** The row's customer: the one stored, else the customer who registered with its phone (linked from then on). */
    private String cuid(Map<String, Object> row) {
        Object cuid = row.get("cuid");
        if (cuid == null || String.valueOf(cuid).isEmpty()) {
            Map<String, Object> customer = row.get("phone") == null ? null : db.first("customers", "phone", row.get("phone"));
            if (customer == null) return "";
            cuid = customer.get("cuid");
            row.put("cuid", cuid);
        }
        return String.valueOf(cuid);
    }

    private Object avatar(Map<String, Object> row) {
        Map<String, Object> customer = cuid(row).isEmpty() ? null : db.first("customers", "cuid", cuid(row));
        return customer == null ? null : customer.get("headAva");
    }

    private boolean isOwner(Map<String, Object> row) {
        Map<String, Object> store = db.first("stores", "storeId", row.get("storeId"));
        return store != null && store.get("cuid") != null && String.valueOf(store.get("cuid")).equals(cuid(row));
    }

    private static String post(Map<String, Object> row) {
        return row.get("post") == null ? "" : String.valueOf(row.get("post"));
    }

    private static boolean isTeacher(Map<String, Object> row) {
        return "teacher".equals(post(row)) || "partTimeTeacher".equals(post(row));
    }

    /** Highest first: masterManager (the store's owner) or manager, then the post; kept on the row as roles. */
    private List<String> roles(Map<String, Object> row) {
        List<String> roles = new ArrayList<>();
        if (isOwner(row)) roles.add("masterManager");
        else if (Boolean.TRUE.equals(row.get("setManager"))) roles.add("manager");
        if (!post(row).isEmpty()) roles.add(post(row));
        row.put("roles", roles);
        return roles;
    }

    private String topRole(Map<String, Object> row) {
        List<String> roles = roles(row);
        return roles.isEmpty() ? "" : roles.get(0);
    }

    private int rank(Map<String, Object> row) {
        String role = topRole(row);
        return "masterManager".equals(role) ? 5 : "manager".equals(role) ? 4 : 3;
    }

    private static String roleName(String role) {
        return "masterManager".equals(role) ? "负责人" : "manager".equals(role) ? "管理员" : "";
    }

    /** The lessons the staff member teaches or keeps attendance for that are not settled yet. */
    private int unsettled(Map<String, Object> row) {
        int count = 0;
        String staffId = String.valueOf(row.get("staffId"));
        for (Map<String, Object> lesson : db.where("schedules", "storeId", row.get("storeId"))) {
            boolean his = ids(lesson.get("teacherId")).contains(staffId) || ids(lesson.get("attendOfficerId")).contains(staffId);
            if (his && !"FinishedSettlement".equals(lesson.get("status"))) count++;
        }
        return count;
    }

    /** A staff id, or a list / comma-separated text of them, as texts. */
    private static List<String> ids(Object value) {
        List<String> ids = new ArrayList<>();
        if (value instanceof Collection) {
            for (Object id : (Collection<?>) value) ids.addAll(ids(id));
        } else if (value != null) {
            for (String id : String.valueOf(value).split(",")) {
                if (!id.trim().isEmpty()) ids.add(id.trim());
            }
        }
        return ids;
    }

    private String nameOf(String storeId, String staffId) {
        Map<String, Object> row = db.first("staff", "storeId", storeId, "staffId", staffId);
        return row == null ? "" : String.valueOf(row.get("name"));
    }

    private static boolean profileComplete(Map<String, Object> row) {
        return row.get("teachTime") != null && !String.valueOf(row.get("teachTime")).isEmpty()
                && row.get("teachingSlogan") != null && !String.valueOf(row.get("teachingSlogan")).isEmpty();
    }

    private static int shown(Map<String, Object> row) {
        return Integer.valueOf(1).equals(row.get("showStatus")) ? 1 : 0;
    }

    private static List<Integer> labelIds(Map<String, Object> row) {
        List<Integer> ids = new ArrayList<>();
        for (String id : ids(row.get("teachingLabel"))) ids.add(Integer.valueOf(id));
        return ids;
    }

    /** Whole years since teachTime; -1 when it is not set. */
    private static int years(Map<String, Object> row) {
        Object time = row.get("teachTime");
        if (time == null || String.valueOf(time).isEmpty()) return -1;
        try {
            long days = (System.currentTimeMillis() - new SimpleDateFormat("yyyy-MM-dd").parse(String.valueOf(time)).getTime()) / 86_400_000L;
            return (int) Math.max(0, days / 365);
        } catch (ParseException e) {
            return -1;
        }
    }

    /** As the app reads it: "一年以内" or "N年"; "" when teachTime is not set. */
    private static String teachAge(Map<String, Object> row) {
        int years = years(row);
        return years < 0 ? "" : years == 0 ? "一年以内" : years + "年";
    }

    private static String text(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? "" : value.getAsString().trim();
    }
}
