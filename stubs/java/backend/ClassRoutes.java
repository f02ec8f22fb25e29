/* Part of the backend stand-in (see LocalServer): the classes of a store (class/*), the courses it publishes
   (course/*) and the subject categories (subject-category/*, a dictionary the app only reads). */
package backend;

import static backend.Db.text;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class ClassRoutes {
    /** The subject categories: a group name, then its subjects as id, name pairs. */
    private static final Object[][] SUBJECTS = {
            {"艺术", 101, "钢琴", 102, "小提琴", 103, "舞蹈", 104, "美术", 105, "书法", 106, "声乐"},
            {"体育", 201, "篮球", 202, "足球", 203, "游泳", 204, "跆拳道", 205, "乒乓球"},
            {"学科辅导", 301, "语文", 302, "数学", 303, "英语", 304, "物理", 305, "化学"},
            {"科技", 401, "编程", 402, "机器人", 403, "科学实验"},
    };
    /** The teaching methods CreatClassActivity sends, and the words the screens show for them. */
    static final Map<String, String> METHODS = new LinkedHashMap<>();

    static {
        METHODS.put("appointment", "随到随学");
        METHODS.put("schedule", "固定时间");
    }

    private final LocalServer server;
    private final Db db;

    ClassRoutes(LocalServer server) {
        this.server = server;
        db = server.db;
        server.route("subject-category/allList", req -> Reply.ok(allSubjects()));
        server.route("subject-category/listByStorId", req -> storeSubjects(req, "name", "id"));
        server.route("subject-category/queryTeachContent", req -> storeSubjects(req, "categoryName", "categoryId"));
        server.route("class/addClass", this::addClass);
        server.route("class/homePage", this::homePage);
        server.route("class/classDetails", this::details);
        server.route("class/queryWarning", this::warning);
        server.route("class/classSetting", this::rename);
        server.route("class/selectStoreClass", req -> storeClasses(req, ""));
        server.route("class/selectTransferToClass", req -> storeClasses(req, req.p("rollOutClassId")));
        server.route("course/releaseNew", req -> saveCourse(req, null));
        server.route("course/edit", req -> {
            Map<String, Object> course = db.first("courses", "courseId", req.p("courseId"), "storeId", StudentRoutes.storeOf(db, req));
            return course == null ? Reply.fail("课程不存在") : saveCourse(req, course);
        });
        server.route("course/info", this::courseInfo);
    }

    // ---- subject categories

    private static List<Object> allSubjects() {
        List<Object> groups = new ArrayList<>();
        for (Object[] group : SUBJECTS) {
            List<Object> subList = new ArrayList<>();
            for (int i = 1; i < group.length; i += 2) {
                subList.add(LocalServer.row("select", false, "name", group[i + 1], "id", group[i]));
            }
            groups.add(LocalServer.row("select", false, "name", group[0], "subList", subList));
        }
        return groups;
    }

    /** The subject's name, or null for an id the dictionary lacks. */
    static String subjectName(Object id) {
        for (Object[] group : SUBJECTS) {
            for (int i = 1; i < group.length; i += 2) {
                if (String.valueOf(group[i]).equals(text(id))) return (String) group[i + 1];
            }
        }
        return null;
    }

    /** The subjects the store teaches (its business areas, categoryList), under the bean's key names. */
    private Object storeSubjects(Req req, String nameKey, String idKey) {
        Map<String, Object> store = db.first("stores", "storeId", StudentRoutes.storeOf(db, req));
        if (store == null) return Reply.fail("门店不存在");
        List<Object> subjects = new ArrayList<>();
        for (String id : subjectIds(store.get("categoryList"))) {
            if (subjectName(id) != null) subjects.add(LocalServer.row(nameKey, subjectName(id), idKey, Integer.parseInt(id)));
        }
        return Reply.ok(subjects);
    }

    /** Ids from "3,7", a list of ids or a list of {id, name}. */
    private static List<String> subjectIds(Object categories) {
        List<String> ids = new ArrayList<>();
        if (categories instanceof List) {
            for (Object item : (List<?>) categories) {
                ids.add(text(item instanceof Map ? ((Map<?, ?>) item).get("id") : item));
            }
        } else if (categories != null) {
            for (String id : String.valueOf(categories).split(",")) {
                if (!id.trim().isEmpty()) ids.add(id.trim());
            }
        }
        return ids;
    }

    // ---- classes

    private Object addClass(Req req) {
        Map<String, Object> store = db.first("stores", "storeId", StudentRoutes.storeOf(db, req));
        if (store == null) return Reply.fail("门店不存在");
        if (!subjectIds(store.get("categoryList")).contains(req.p("categoryId")) || subjectName(req.p("categoryId")) == null) {
            return Reply.fail("请选择一个教学科目");
        }
        if (req.p("name").trim().isEmpty()) return Reply.fail("请输入班级名称");
        if (!METHODS.containsKey(req.p("teachMethod"))) return Reply.fail("请选择上课模式");
        boolean fixed = "schedule".equals(req.p("teachMethod"));
        db.insert("classes", LocalServer.row("classId", db.nextId(), "storeId", StudentRoutes.storeOf(db, req),
                "className", req.p("name").trim(), "subjectId", req.p("categoryId"), "subjectName", subjectName(req.p("categoryId")),
                "teachMethod", req.p("teachMethod"),
                "leaveRecordStatus", fixed && "1".equals(req.p("leaveRecordStatus")) ? 1 : 0,
                "truancyRecordStatus", fixed && "1".equals(req.p("truancyRecordStatus")) ? 1 : 0,
                "cuid", req.p("cuid")));
        return Reply.ok();
    }

    private Map<String, Object> storeClass(Req req) {
        return db.first("classes", "classId", req.p("classId"), "storeId", StudentRoutes.storeOf(db, req));
    }

    /** The store's classes, newest first, with their reading students, hours still to use and warnings. */
    private Object homePage(Req req) {
        List<Map<String, Object>> rows = new ArrayList<>();
        List<Map<String, Object>> classes = db.where("classes", "storeId", StudentRoutes.storeOf(db, req));
        for (int i = classes.size() - 1; i >= 0; i--) {
            Map<String, Object> c = classes.get(i);
            rows.add(LocalServer.row("studyingStudentCount", reading(c).size(), "surplusClassHours", (int) surplusHours(c),
                    "className", c.get("className"), "categoryName", c.get("subjectName"), "teachMethod", METHODS.get(c.get("teachMethod")),
                    "warning", warnings(c).values().stream().anyMatch(v -> v instanceof Integer && (Integer) v > 0),
                    "classId", c.get("classId")));
        }
        List<Map<String, Object>> page = req.page(rows);
        int size = Math.max(req.i("pageSize", rows.size()), 1);
        return Reply.ok(LocalServer.row("data", page, "total", rows.size(), "pageNo", req.i("pageNo", 1),
                "pageSize", size, "pages", (rows.size() + size - 1) / size));
    }

    private Object details(Req req) {
        Map<String, Object> c = storeClass(req);
        if (c == null) return Reply.fail("班级不存在");
        double used = 0;
        for (Map<String, Object> student : db.where("classStudents", "classId", c.get("classId"))) {
            used += num(student.get("usedHours"));
        }
        return Reply.ok(LocalServer.row("className", c.get("className"), "categoryName", c.get("subjectName"),
                "teachMethod", METHODS.get(c.get("teachMethod")), "classId", c.get("classId"),
                "studyingStuCount", reading(c).size(), "usedClassHoursSum", (int) used, "surplusClassHoursSum", (int) surplusHours(c)));
    }

    private Object warning(Req req) {
        Map<String, Object> c = storeClass(req);
        return c == null ? Reply.fail("班级不存在") : Reply.ok(warnings(c));
    }

    /**
     * What the class still lacks: unsettled lessons without a teacher or an attendance officer, reading students whose
     * hours left exceed the hours (classNum) of the unsettled lessons they are booked in, and lessons over but not settled.
     */
    private Map<String, Object> warnings(Map<String, Object> c) {
        List<String> noTeacher = new ArrayList<>();
        List<String> noOfficer = new ArrayList<>();
        List<String> unsettled = new ArrayList<>();
        Map<String, Double> open = new LinkedHashMap<>();
        String now = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date());
        for (Map<String, Object> lesson : db.where("schedules", "classId", c.get("classId"))) {
            if ("FinishedSettlement".equals(lesson.get("status"))) continue;
            String id = text(lesson.get("classScheduleId"));
            open.put(id, lesson.get("classNum") == null ? 1 : num(lesson.get("classNum")));
            if (blank(lesson.get("teacherId"))) noTeacher.add(id);
            if (blank(lesson.get("attendOfficerId"))) noOfficer.add(id);
            if ((lesson.get("date") + " " + lesson.get("endTime")).compareTo(now) < 0) unsettled.add(id);
        }
        List<String> unscheduled = new ArrayList<>();
        double unscheduledHours = 0;
        for (Map<String, Object> student : reading(c)) {
            double booked = 0;
            for (Map<String, Object> booking : db.where("scheduleStudents", "studentId", student.get("studentId"))) {
                booked += open.getOrDefault(text(booking.get("classScheduleId")), 0.0);
            }
            double left = num(student.get("classHours")) - num(student.get("usedHours")) - booked;
            if (left > 0) {
                unscheduled.add(text(student.get("studentId")));
                unscheduledHours += left;
            }
        }
        return LocalServer.row("scheduleAttendOfficerCount", noOfficer.size(), "scheduleTeacherCount", noTeacher.size(),
                "unSettledCount", unsettled.size(), "unStuCount", unscheduled.size(), "unscheduledClassHoursSum", (int) unscheduledHours,
                "attendOfficerScheduleId", noOfficer, "teacherScheduleId", noTeacher, "unSettledStuId", unsettled,
                "unscheduledStudentId", unscheduled);
    }

    private List<Map<String, Object>> reading(Map<String, Object> c) {
        return db.where("classStudents", "classId", c.get("classId"), "status", "reading");
    }

    private double surplusHours(Map<String, Object> c) {
        double left = 0;
        for (Map<String, Object> student : reading(c)) {
            left += num(student.get("classHours")) - num(student.get("usedHours"));
        }
        return left;
    }

    private Object rename(Req req) {
        Map<String, Object> c = storeClass(req);
        if (c == null) return Reply.fail("班级不存在");
        if (req.p("name").trim().isEmpty()) return Reply.fail("请输入新班级名称");
        c.put("className", req.p("name").trim());
        return Reply.ok();
    }

    /** The store's classes to choose from, leaving out the one named (the class a student leaves). */
    private Object storeClasses(Req req, String leaving) {
        String storeId = StudentRoutes.storeOf(db, req);
        if (db.first("stores", "storeId", storeId) == null) return Reply.fail("门店不存在");
        List<Object> rows = new ArrayList<>();
        for (Map<String, Object> c : db.where("classes", "storeId", storeId)) {
            if (text(c.get("classId")).equals(leaving)) continue;
            rows.add(LocalServer.row("select", false, "className", c.get("className"), "categoryName", c.get("subjectName"),
                    "teachMethod", METHODS.get(c.get("teachMethod")), "classId", c.get("classId")));
        }
        return Reply.ok(rows);
    }

    // ---- courses

    /** course/releaseNew (course null) and course/edit: the form of FastReleaseCourse. */
    private Object saveCourse(Req req, Map<String, Object> course) {
        Map<String, Object> store = db.first("stores", "storeId", StudentRoutes.storeOf(db, req));
        if (store == null) return Reply.fail("门店不存在");
        if (req.p("courseTitle").trim().isEmpty()) return Reply.fail("请输入课程标题");
        if (req.p("introduce").trim().isEmpty()) return Reply.fail("请输入课程介绍");
        if (!subjectIds(store.get("categoryList")).contains(req.p("categoryId")) || subjectName(req.p("categoryId")) == null) {
            return Reply.fail("请选择教学科目");
        }
        if (req.i("classHourNum", 0) <= 0 || !req.p("classHourUnit").matches("section|times")) return Reply.fail("请选择课时数量");
        if (req.i("classTimeNum", 0) <= 0 || !req.p("classTimeUnit").matches("minute|hour|day")) return Reply.fail("请选择课节时长");
        int minAge = req.i("minAge", 0);
        int maxAge = req.i("maxAge", 60);
        if (minAge < 0 || maxAge > 60 || minAge > maxAge) return Reply.fail("请选择使用人群");
        Double selling = price(req.p("sellingPrice"));
        if (selling == null) return Reply.fail("请输入课程售价");
        Double tag = price(req.p("tagPrice"));
        if (tag == null) return Reply.fail("请输入课程原价");
        List<Object> pictures = new ArrayList<>();
        String[][] parts = {{"mainPId", "mainPicFile"}, {"pId1", "pic1File"}, {"pId2", "pic2File"}, {"pId3", "pic3File"}};
        for (String[] part : parts) {
            if (req.has(part[0])) {
                Map<String, Object> picture = db.first("pictures", "id", req.p(part[0]));
                if (picture == null) return Reply.fail("图片不存在");
                pictures.add(LocalServer.row("pid", (int) num(picture.get("id")), "url", picture.get("url")));
            } else if (req.files.containsKey(part[1])) {
                String id = db.nextId();
                pictures.add(LocalServer.row("pid", Integer.parseInt(id), "url", server.url() + "/files/" + id + "/" + req.files.get(part[1]).get(0)));
            }
        }
        boolean added = course == null;
        if (added) course = LocalServer.row("courseId", db.nextId(), "storeId", StudentRoutes.storeOf(db, req), "status", "enrollment");
        course.put("courseTitle", req.p("courseTitle").trim());
        course.put("introduce", req.p("introduce"));
        course.put("categoryInfoDto", LocalServer.row("name", subjectName(req.p("categoryId")), "id", req.i("categoryId", 0)));
        course.put("classHourNum", req.i("classHourNum", 0));
        course.put("classHourUnit", req.p("classHourUnit"));
        course.put("classTimeNum", req.i("classTimeNum", 0));
        course.put("classTimeUnit", req.p("classTimeUnit"));
        course.put("minAge", minAge);
        course.put("maxAge", maxAge);
        course.put("sellingPrice", selling);
        course.put("tagPrice", tag);
        course.put("picDtoList", pictures);
        if (added) db.insert("courses", course);
        Map<String, Object> reply = Reply.ok();
        reply.put("msg", added ? "发布成功" : "修改成功");
        return reply;
    }

    private Object courseInfo(Req req) {
        Map<String, Object> course = db.first("courses", "courseId", req.p("courseId"), "storeId", StudentRoutes.storeOf(db, req));
        return course == null ? Reply.fail("课程不存在") : Reply.ok(course);
    }

    // ---- small helpers

    private static Double price(String value) {
        try {
            double price = Double.parseDouble(value.trim());
            return price < 0 ? null : price;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static double num(Object value) {
        if (value instanceof Number) return ((Number) value).doubleValue();
        try {
            return value == null ? 0 : Double.parseDouble(String.valueOf(value).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static boolean blank(Object value) {
        return value == null || String.valueOf(value).trim().isEmpty();
    }

}
