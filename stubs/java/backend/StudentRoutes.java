/* Part of the backend stand-in (see LocalServer): the students of a store (store-student/*) and the students of a
   class with their class hours (class-student/*).
   Rows: students {studentId, storeId, studentName, phone, headAva, sex (male/female/unknown), birthday, relation};
   classStudents {classId, studentId, storeId, status (reading/history), classHours (hours credited: bought + given
   + transferred in - taken back), usedHours, purchasedHours, giftHours, changeDate}; the remaining hours are
   classHours - usedHours; classHourRecords {classId, studentId, storeId, type, typeName, classHourConsume,
   surplusClassHours, remarks, createDate}: the class-hour ledger. */
package backend;

import static backend.Db.text;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.Period;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class StudentRoutes {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** Where a store's new students come from (store-student/getRecruitStudentsChannel). */
    private static final List<String> CHANNELS = Arrays.asList("线下到店", "朋友介绍", "线上报名", "地推活动", "其他");

    private final LocalServer server;
    private final Db db;

    StudentRoutes(LocalServer server) {
        this.server = server;
        db = server.db;
        server.route("store-student/addStudent", this::addStudent);
        server.route("store-student/updateStudent", this::updateStudent);
        server.route("store-student/deleteStudent", this::deleteStudent);
        server.route("store-student/getStudent", this::getStudent);
        server.route("store-student/getPage", this::getPage);
        server.route("store-student/search", this::search);
        server.route("store-student/getStudentArchive", this::archive);
        server.route("store-student/getStudentClassInfo", this::classInfo);
        server.openRoute("store-student/getRecruitStudentsChannel", req -> Reply.ok(CHANNELS));
        server.route("class-student/getClassStudentPage", this::classStudentPage);
        server.route("class-student/search", this::searchClassStudent);
        server.route("class-student/searchAddStudent", this::searchAddStudent);
        server.route("class-student/studentDetails", this::studentDetails);
        server.route("class-student/studentClassHourRecord", this::hourRecords);
        server.route("class-student/queryUnscheduledStudent", this::unscheduled);
        server.route("class-student/divideClassConflictCheck", req -> checked(divideConflict(req)));
        server.route("class-student/dividedClasses", this::divide);
        server.route("class-student/continueClassConflictCheck", req -> checked(continueConflict(req)));
        server.route("class-student/continueClass", this::continueClass);
        server.route("class-student/changeClassConflictCheck", req -> checked(changeConflict(req)));
        server.route("class-student/changeClass", this::changeClass);
        server.route("class-student/deductionClass", this::deduction);
        server.route("class-student/quitClasses", this::quit);
    }

    // ---- store-student ----

    private Object addStudent(Req req) {
        String missing = missingField(req);
        if (missing != null) return Reply.fail(missing);
        Map<String, Object> student = db.insert("students", LocalServer.row("studentId", db.nextId(), "storeId", storeId(req),
                "createDate", now()));
        fill(student, req);
        return done("添加成功");
    }

    private Object updateStudent(Req req) {
        Map<String, Object> student = student(req);
        if (student == null) return Reply.fail("学员不存在");
        String missing = missingField(req);
        if (missing != null) return Reply.fail(missing);
        fill(student, req);
        return done("修改成功");
    }

    private static String missingField(Req req) {
        if (req.p("studentName").trim().isEmpty()) return "请输入学员姓名";
        if (req.p("linkPhone").trim().isEmpty()) return "请输入手机号码";
        return null;
    }

    /** The form's fields; a field the form leaves out (birthday, relation, photo) is cleared or kept as the form means. */
    private void fill(Map<String, Object> student, Req req) {
        student.put("studentName", req.p("studentName").trim());
        student.put("phone", req.p("linkPhone").trim());
        student.put("sex", req.has("gender") ? req.p("gender") : "unknown");
        student.put("birthday", req.p("birthday"));
        student.put("relation", req.p("relation"));
        if (req.files.containsKey("studentAvatar")) student.put("headAva", AccountStores.fileUrl(server, db, req.files.get("studentAvatar").get(0)));
        if (!student.containsKey("headAva")) student.put("headAva", "");
    }

    private Object deleteStudent(Req req) {
        Map<String, Object> student = student(req);
        if (student == null) return Reply.fail("学员不存在");
        for (Map<String, Object> member : db.where("classStudents", "studentId", student.get("studentId"))) {
            db.delete("classStudents", member);
        }
        db.delete("students", student);
        return done("删除成功");
    }

    private Object getStudent(Req req) {
        Map<String, Object> student = student(req);
        if (student == null) return Reply.fail("学员不存在");
        return Reply.ok(LocalServer.row("studentName", student.get("studentName"), "studentAvatar", text(student.get("headAva")),
                "relation", text(student.get("relation")), "linkPhone", student.get("phone"), "gender", sex(student),
                "birthday", text(student.get("birthday"))));
    }

    /** The store's students of one status (studying, undividedClasses, historyStudent), with the three counts. */
    private Object getPage(Req req) {
        String store = storeId(req);
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (String status : new String[]{"studying", "undividedClasses", "historyStudent"}) counts.put(status, 0);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> student : db.where("students", "storeId", store)) {
            String status = storeStatus(student);
            counts.put(status, counts.get(status) + 1);
            if (status.equals(req.p("status"))) rows.add(listed(student));
        }
        return Reply.ok(LocalServer.row("storeStudentDto", page(req, rows),
                "studyingCount", counts.get("studying"), "undividedClassesCount", counts.get("undividedClasses"),
                "historyStudentCount", counts.get("historyStudent")));
    }

    /** The store's students whose name or phone holds the keyword. */
    private Object search(Req req) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> student : db.where("students", "storeId", storeId(req))) {
            if (matches(student, req.p("keyword"))) {
                Map<String, Object> row = listed(student);
                row.put("status", storeStatus(student));
                rows.add(row);
            }
        }
        return Reply.ok(page(req, rows));
    }

    private Object archive(Req req) {
        Map<String, Object> student = student(req);
        if (student == null) return Reply.fail("学员不存在");
        int purchased = 0, gift = 0, surplus = 0;
        for (Map<String, Object> member : db.where("classStudents", "studentId", student.get("studentId"))) {
            purchased += num(member.get("purchasedHours"));
            gift += num(member.get("giftHours"));
            surplus += surplus(member);
        }
        return Reply.ok(LocalServer.row("studentAvatar", text(student.get("headAva")), "studentName", student.get("studentName"),
                "status", storeStatus(student), "purchasedTotalhours", purchased, "giftTotalhours", gift,
                "surplusClassHours", surplus, "linkPhone", student.get("phone"),
                "arrearsMsg", surplus < 0 ? "欠" + (-surplus) + "课时" : "", "gender", sex(student),
                "age", age(text(student.get("birthday"))), "relation", text(student.get("relation"))));
    }

    /** The classes the student is or was in. */
    private Object classInfo(Req req) {
        Map<String, Object> student = student(req);
        if (student == null) return Reply.fail("学员不存在");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> member : db.where("classStudents", "studentId", student.get("studentId"))) {
            rows.add(LocalServer.row("classId", member.get("classId"), "className", className(member),
                    "purchasedHours", num(member.get("purchasedHours")), "surplusClassHours", surplus(member),
                    "status", classStatus(member)));
        }
        return Reply.ok(rows);
    }

    // ---- class-student: lists ----

    /** The class's students of one status (studying, historyStudent), with both counts. */
    private Object classStudentPage(Req req) {
        boolean studying = !"historyStudent".equals(req.p("status"));
        int reading = 0, history = 0;
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> member : members(req.p("classId"))) {
            boolean isReading = "reading".equals(member.get("status"));
            if (isReading) reading++; else history++;
            if (isReading == studying) rows.add(classListed(member));
        }
        return Reply.ok(LocalServer.row("classStudentDto", page(req, rows), "studyingCount", reading, "historyStudentCount", history));
    }

    private Object searchClassStudent(Req req) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> member : members(req.p("classId"))) {
            if (matches(studentOf(member), req.p("keyword"))) {
                Map<String, Object> row = classListed(member);
                row.put("status", classStatus(member));
                rows.add(row);
            }
        }
        return Reply.ok(page(req, rows));
    }

    /** The store's students, marked when already studying in the class. */
    private Object searchAddStudent(Req req) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> student : db.where("students", "storeId", storeId(req))) {
            if (!matches(student, req.p("keyword"))) continue;
            Map<String, Object> member = db.first("classStudents", "classId", req.p("classId"), "studentId", student.get("studentId"));
            boolean reading = member != null && "reading".equals(member.get("status"));
            rows.add(LocalServer.row("studentId", student.get("studentId"), "studentName", student.get("studentName"),
                    "studentAvatar", text(student.get("headAva")), "studentStatus", reading ? "studying" : ""));
        }
        return Reply.ok(page(req, rows));
    }

    private Object studentDetails(Req req) {
        Map<String, Object> member = member(req.p("classId"), req.p("studentId"));
        if (member == null) return Reply.fail("该学员不在此班级");
        Map<String, Object> student = studentOf(member);
        return Reply.ok(LocalServer.row("linkPhone", student.get("phone"), "avatar", text(student.get("headAva")),
                "studentName", student.get("studentName"), "status", classStatus(member), "surplusClassHours", surplus(member),
                "className", className(member), "usedClassHours", num(member.get("usedHours"))));
    }

    /** The student's class-hour ledger in the class, newest first. */
    private Object hourRecords(Req req) {
        List<Map<String, Object>> rows = new ArrayList<>(db.where("classHourRecords", "classId", req.p("classId"), "studentId", req.p("studentId")));
        Collections.reverse(rows);
        return Reply.ok(page(req, rows));
    }

    /** The class's studying students (only those of the comma-joined studentId, when given) with hours no lesson takes yet. */
    private Object unscheduled(Req req) {
        List<String> ids = Arrays.asList(req.p("studentId").split(","));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> member : members(req.p("classId"))) {
            if (!"reading".equals(member.get("status")) || (!req.p("studentId").isEmpty() && !ids.contains(text(member.get("studentId"))))) continue;
            int hours = unscheduledHours(member);
            if (hours <= 0) continue;
            Map<String, Object> student = studentOf(member);
            rows.add(LocalServer.row("studentId", student.get("studentId"), "studentName", student.get("studentName"),
                    "studentAvatar", text(student.get("headAva")), "unscheduledClassHours", hours));
        }
        return Reply.ok(rows);
    }

    // ---- class-student: hours ----

    /** Putting a student of the store into a class with hours bought offline or given. */
    private String divideConflict(Req req) {
        Map<String, Object> student = student(req);
        if (student == null) return "学员不存在";
        if (db.first("classes", "classId", req.p("classId")) == null) return "请选择要分配的班级";
        Map<String, Object> member = member(req.p("classId"), req.p("studentId"));
        if (member != null && "reading".equals(member.get("status"))) return "该学员已在此班级";
        return hoursProblem(req.p("classHourCount"), req.p("classHourType"), "OfflineBuying", "Gift");
    }

    private Object divide(Req req) {
        String conflict = divideConflict(req);
        if (conflict != null) return Reply.fail(conflict);
        Map<String, Object> member = join(req.p("classId"), student(req));
        credit(member, req.p("classHourType"), num(req.p("classHourCount")), req.p("remarks"));
        return done("分班成功");
    }

    private String continueConflict(Req req) {
        if (member(req.p("classId"), req.p("studentId")) == null) return "该学员不在此班级";
        return hoursProblem(req.p("classHour"), req.p("type"), "OfflineBuying", "Gift");
    }

    /** Renewing: more hours in the class; a former student studies there again. */
    private Object continueClass(Req req) {
        String conflict = continueConflict(req);
        if (conflict != null) return Reply.fail(conflict);
        Map<String, Object> member = member(req.p("classId"), req.p("studentId"));
        member.put("status", "reading");
        credit(member, req.p("type"), num(req.p("classHour")), req.p("remarks"));
        return done("续课成功");
    }

    /** Taking hours back: consumed (CourseConsume), bought (Buying) or given (Gift) ones. */
    private Object deduction(Req req) {
        Map<String, Object> member = member(req.p("classId"), req.p("studentId"));
        if (member == null) return Reply.fail("该学员不在此班级");
        String problem = hoursProblem(req.p("classHour"), req.p("type"), "CourseConsume", "Buying", "Gift");
        if (problem != null) return Reply.fail(problem);
        int hours = num(req.p("classHour"));
        switch (req.p("type")) {
            case "CourseConsume":
                member.put("usedHours", num(member.get("usedHours")) + hours);
                break;
            case "Buying":
                member.put("purchasedHours", num(member.get("purchasedHours")) - hours);
                member.put("classHours", num(member.get("classHours")) - hours);
                break;
            default:
                member.put("giftHours", num(member.get("giftHours")) - hours);
                member.put("classHours", num(member.get("classHours")) - hours);
                break;
        }
        record(db, member, "Deduction", "扣课", -hours, req.p("remarks"));
        return done("扣课成功");
    }

    private String changeConflict(Req req) {
        Map<String, Object> from = member(req.p("rollOutClassId"), req.p("studentId"));
        if (from == null || !"reading".equals(from.get("status"))) return "该学员不在转出班级";
        if (surplus(from) < 0) return "当前剩余课时为负数，无法进行转班操作。";
        if (req.p("transferToClassId").equals(req.p("rollOutClassId")) || db.first("classes", "classId", req.p("transferToClassId")) == null) {
            return "请选择要转入的班级";
        }
        Map<String, Object> to = member(req.p("transferToClassId"), req.p("studentId"));
        if (to != null && "reading".equals(to.get("status"))) return "该学员已在转入班级";
        if (num(req.p("transferToHours")) <= 0) return "课时数只能为大于0的数字";
        return null;
    }

    /** Transfer: the remaining hours leave the old class, which the student leaves; the new class credits transferToHours. */
    private Object changeClass(Req req) {
        String conflict = changeConflict(req);
        if (conflict != null) return Reply.fail(conflict);
        Map<String, Object> from = member(req.p("rollOutClassId"), req.p("studentId"));
        int out = surplus(from);
        from.put("classHours", num(from.get("classHours")) - out);
        leave(from);
        record(db, from, "RollOutClass", "转出", -out, req.p("remarks"));
        Map<String, Object> to = join(req.p("transferToClassId"), studentOf(from));
        int in = num(req.p("transferToHours"));
        to.put("classHours", num(to.get("classHours")) + in);
        record(db, to, "TransferToClass", "转入", in, req.p("remarks"));
        return done("转班成功");
    }

    /** Leaving the class: its remaining hours lapse. */
    private Object quit(Req req) {
        Map<String, Object> member = member(req.p("classId"), req.p("studentId"));
        if (member == null || !"reading".equals(member.get("status"))) return Reply.fail("该学员不在此班级");
        int left = surplus(member);
        member.put("classHours", num(member.get("classHours")) - left);
        leave(member);
        record(db, member, "WithdrawFromClass", "退班", -left, req.p("remarks"));
        return done("退班成功");
    }

    private static String hoursProblem(String hours, String type, String... types) {
        if (num(hours) <= 0) return "课时数只能为大于0的数字";
        if (!Arrays.asList(types).contains(type)) return "请选择课时类型";
        return null;
    }

    /** Hours bought offline or given, into the class. */
    private void credit(Map<String, Object> member, String type, int hours, String remarks) {
        boolean gift = "Gift".equals(type);
        member.put(gift ? "giftHours" : "purchasedHours", num(member.get(gift ? "giftHours" : "purchasedHours")) + hours);
        member.put("classHours", num(member.get("classHours")) + hours);
        record(db, member, gift ? "Gift" : "OfflineBuying", gift ? "赠送课时" : "线下购课", hours, remarks);
    }

    /** The student's row in the class, studying (again) from now. */
    private Map<String, Object> join(String classId, Map<String, Object> student) {
        Map<String, Object> member = member(classId, text(student.get("studentId")));
        if (member == null) {
            member = db.insert("classStudents", LocalServer.row("classId", classId, "studentId", student.get("studentId"),
                    "storeId", student.get("storeId"), "status", "reading", "classHours", 0, "usedHours", 0,
                    "purchasedHours", 0, "giftHours", 0, "joinDate", now(), "changeDate", now()));
        }
        member.put("status", "reading");
        return member;
    }

    private static void leave(Map<String, Object> member) {
        member.put("status", "history");
        member.put("changeDate", now());
    }

    /**
     * Appends a line to the class-hour ledger of the class student, after his row took the change (other areas may
     * call it, e.g. a settled lesson: type "Lesson").
     */
    static void record(Db db, Map<String, Object> member, String type, String typeName, int consume, String remarks) {
        db.insert("classHourRecords", LocalServer.row("classId", member.get("classId"), "studentId", member.get("studentId"),
                "storeId", member.get("storeId"), "type", type, "typeName", typeName, "classHourConsume", consume,
                "surplusClassHours", surplus(member), "remarks", remarks == null ? "" : remarks, "createDate", now()));
    }

    /** The hours left to the class student. */
    static int surplus(Map<String, Object> member) {
        return num(member.get("classHours")) - num(member.get("usedHours"));
    }

    /** The remaining hours that no coming (not yet settled) lesson of the class holds for the student. */
    private int unscheduledHours(Map<String, Object> member) {
        int booked = 0;
        for (Map<String, Object> lesson : db.where("scheduleStudents", "studentId", member.get("studentId"))) {
            Map<String, Object> schedule = db.first("schedules", "classScheduleId", lesson.get("classScheduleId"), "classId", member.get("classId"));
            if (schedule != null && !"FinishedSettlement".equals(schedule.get("status"))) booked++;
        }
        return Math.max(0, surplus(member) - booked);
    }

    // ---- lookups ----

    /**
     * The store the request names; without one (the management tab opens the roster with no store) the customer's
     * main store: his staff row marked mainStore, else the store he owns, else the first store he works at.
     */
    static String storeOf(Db db, Req req) {
        if (!req.p("storeId").isEmpty()) return req.p("storeId");
        Map<String, Object> customer = db.first("customers", "cuid", req.p("cuid"));
        List<Map<String, Object>> staff = customer == null ? new ArrayList<>() : AccountStores.memberships(db, customer);
        for (Map<String, Object> row : staff) {
            if (Boolean.TRUE.equals(row.get("mainStore"))) return text(row.get("storeId"));
        }
        Map<String, Object> owned = db.first("stores", "cuid", req.p("cuid"));
        if (owned != null) return text(owned.get("storeId"));
        return staff.isEmpty() ? "" : text(staff.get(0).get("storeId"));
    }

    private String storeId(Req req) {
        return storeOf(db, req);
    }

    private Map<String, Object> student(Req req) {
        return db.first("students", "studentId", req.p("studentId"), "storeId", storeId(req));
    }

    private Map<String, Object> studentOf(Map<String, Object> member) {
        return db.first("students", "studentId", member.get("studentId"));
    }

    private Map<String, Object> member(String classId, String studentId) {
        return db.first("classStudents", "classId", classId, "studentId", studentId);
    }

    /** The class's rows whose student still exists. */
    private List<Map<String, Object>> members(String classId) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> member : db.where("classStudents", "classId", classId)) {
            if (studentOf(member) != null) rows.add(member);
        }
        return rows;
    }

    private String className(Map<String, Object> member) {
        Map<String, Object> klass = db.first("classes", "classId", member.get("classId"));
        return klass == null ? "" : text(klass.get("className"));
    }

    /** studying (in a class now), undividedClasses (never in one) or historyStudent (only in former ones). */
    private String storeStatus(Map<String, Object> student) {
        List<Map<String, Object>> rows = db.where("classStudents", "studentId", student.get("studentId"));
        if (rows.isEmpty()) return "undividedClasses";
        for (Map<String, Object> member : rows) {
            if ("reading".equals(member.get("status"))) return "studying";
        }
        return "historyStudent";
    }

    private static String classStatus(Map<String, Object> member) {
        return "reading".equals(member.get("status")) ? "在读学员" : "历史学员";
    }

    /** A student as the roster and the store search list him. */
    private Map<String, Object> listed(Map<String, Object> student) {
        List<Map<String, Object>> classes = new ArrayList<>();
        String changeDate = text(student.get("createDate"));
        for (Map<String, Object> member : db.where("classStudents", "studentId", student.get("studentId"))) {
            if ("reading".equals(member.get("status"))) {
                classes.add(LocalServer.row("className", className(member), "surplusClassHours", surplus(member)));
            } else if (text(member.get("changeDate")).compareTo(changeDate) > 0) {
                changeDate = text(member.get("changeDate"));
            }
        }
        return LocalServer.row("studentId", student.get("studentId"), "studentName", student.get("studentName"),
                "studentAvatar", text(student.get("headAva")), "activationStatus", db.first("customers", "phone", student.get("phone")) == null ? 0 : 1,
                "studyingClassDtoList", classes, "studyingClassCount", classes.size(), "changeDate", changeDate);
    }

    /** A class student as the class's lists show him. */
    private Map<String, Object> classListed(Map<String, Object> member) {
        Map<String, Object> student = studentOf(member);
        return LocalServer.row("studentId", student.get("studentId"), "studentName", student.get("studentName"),
                "studentAvatar", text(student.get("headAva")), "surplusClassHours", surplus(member),
                "unscheduledClassHours", "reading".equals(member.get("status")) ? unscheduledHours(member) : 0,
                "changeDate", text(member.get("changeDate")));
    }

    private static boolean matches(Map<String, Object> student, String keyword) {
        return text(student.get("studentName")).contains(keyword) || text(student.get("phone")).contains(keyword);
    }

    /** The {data: [...]} page the list beans read. */
    private static Map<String, Object> page(Req req, List<Map<String, Object>> rows) {
        return LocalServer.row("data", req.page(rows), "total", rows.size());
    }

    private static Map<String, Object> done(String msg) {
        Map<String, Object> reply = Reply.ok();
        reply.put("msg", msg);
        return reply;
    }

    private static Object checked(String conflict) {
        return conflict == null ? Reply.ok() : Reply.fail(conflict);
    }

    private static String sex(Map<String, Object> student) {
        String sex = text(student.get("sex"));
        return sex.isEmpty() ? "unknown" : sex;
    }

    /** Whole years since the birthday (yyyy-MM-dd), e.g. "8岁"; "" without one. */
    private static String age(String birthday) {
        if (birthday.length() < 10) return "";
        return Period.between(LocalDate.parse(birthday.substring(0, 10)), LocalDate.now()).getYears() + "岁";
    }

    private static String now() {
        return LocalDateTime.now().format(TIME);
    }

    private static int num(Object value) {
        if (value instanceof Number) return ((Number) value).intValue();
        try {
            return Integer.parseInt(text(value).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

}
