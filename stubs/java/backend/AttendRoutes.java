/* Part of the backend stand-in (see LocalServer): one lesson's students and roll-call, adding students to a lesson,
   the settlement of a finished lesson (it deducts class hours from classStudents), and the lessons of the logged-in
   customer as teacher, attendance officer or parent (attendClass/*).
   The rows are ScheduleLessons'; on scheduleStudents it also keeps studentScheduleStatus (local / adjustment, for
   temporary students), madeUpScheduleId (the missed lesson a make-up replaces), classNum (hours the lesson takes from
   this student; the lesson's classNum when absent), settleStatus, settleSignStatus and deductClassNum. The classId of
   a lesson student is the class whose hours the lesson uses. Settling sets the lesson's status FinishedSettlement
   and writes the hours into the class-hour ledger (StudentRoutes.record). */
package backend;

import static backend.Db.text;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

final class AttendRoutes {
    private static final Gson GSON = new Gson();
    private static final String[] WEEK = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};
    private static final List<String> MARKS = Arrays.asList("noDate", "attendance", "leave", "truancy");
    private static final Map<String, String> STATUS_WORDS = new LinkedHashMap<>();
    /** A roll-call status (0-3, see attend) in the words the app shows it. */
    private static final String[] ATTEND_WORDS = {"未考勤", "到课", "请假", "未到"};

    static {
        STATUS_WORDS.put("NotBegin", "未开始");
        STATUS_WORDS.put("Beginning", "进行中");
        STATUS_WORDS.put("FinishedNoSettlement", "待结算");
        STATUS_WORDS.put("FinishedSettlement", "已结算");
    }

    private final Db db;

    AttendRoutes(LocalServer server) {
        db = server.db;
        server.route("class-schedule/classScheduleDetail", this::lessonDetail);
        server.route("class-schedule/classScheduleStudent", this::lessonStudents);
        server.route("class-schedule/studentAttendance", this::attendance);
        server.route("class-schedule/removeClassScheduleStudent", this::removeStudent);
        server.route("class-schedule/settlementSchedule", this::settle);
        server.route("class-schedule/selectClassStudent", this::classStudents);
        server.route("class-schedule/selectClassStudentAdjustment", this::makeUpStudents);
        server.route("class-schedule/addStudentToScheduleConflictCheck", this::conflictCheck);
        server.route("class-schedule/addStudentToSchedule", this::addStudents);
        server.route("attendClass/classScheduleDetail", this::lessonSummary);
        server.route("attendClass/classScheduleStudent", this::lessonStudents);
        server.route("attendClass/calendarScheduleInfoByMonth", this::myMonth);
        server.route("attendClass/calendarScheduleInfoByWeek", this::myWeek);
        server.route("attendClass/myCalendarScheduleInfo", this::classMonth);
        server.route("attendClass/classDetail", this::classDetail);
        server.route("attendClass/studentDetail", this::studentDetail);
        server.route("attendClass/queryStoreAddrInfo", this::storeAddress);
        server.route("h5/statement", this::statement);
    }

    // ---- one lesson

    private Object lessonDetail(Req req) {
        Map<String, Object> lesson = lesson(req.p("classScheduleId"));
        if (lesson == null) return Reply.fail("课节不存在");
        Map<String, Object> c = classOf(lesson);
        List<String> ids = teacherIds(lesson);
        List<String> names = new ArrayList<>();
        for (String id : ids) names.add(staffName(lesson, id));
        String subject = text(c.get("categoryId")).isEmpty() ? text(c.get("subjectId")) : text(c.get("categoryId"));
        return Reply.ok(LocalServer.row("storeName", storeName(lesson), "categoryId", subject, "classId", text(lesson.get("classId")),
                "startTime", at(lesson, "startTime"), "endTime", at(lesson, "endTime"), "whereDay", weekDay(text(lesson.get("date"))),
                "className", c.get("className"), "attendOfficerId", text(lesson.get("attendOfficerId")),
                "attendOfficerName", staffName(lesson, text(lesson.get("attendOfficerId"))),
                "teacherName", names, "teacherId", ids, "signWarn", Boolean.TRUE.equals(c.get("signWarn"))));
    }

    /** The settled-lesson view of the detail (CourseDetailsActivity). */
    private Object lessonSummary(Req req) {
        Map<String, Object> lesson = lesson(req.p("classScheduleId"));
        if (lesson == null) return Reply.fail("课节不存在");
        List<String> names = new ArrayList<>();
        for (String id : teacherIds(lesson)) names.add(staffName(lesson, id));
        return Reply.ok(LocalServer.row("startTime", at(lesson, "startTime"), "endTime", at(lesson, "endTime"),
                "whereDay", weekDay(text(lesson.get("date"))), "className", classOf(lesson).get("className"),
                "storeName", storeName(lesson), "stauts", STATUS_WORDS.get(status(lesson)),
                "attendOfficerName", staffName(lesson, text(lesson.get("attendOfficerId"))), "teacherName", names));
    }

    /** The lesson's statement (H5Pages' classStatement): its class and time, then each student's roll-call and hours deducted. */
    private Object statement(Req req) {
        Map<String, Object> lesson = lesson(req.p("classScheduleId"));
        if (lesson == null) return Reply.fail("课节不存在");
        List<String> lines = new ArrayList<>(List.of(text(classOf(lesson).get("className")),
                at(lesson, "startTime").substring(0, 16) + "-" + at(lesson, "endTime").substring(11, 16)));
        for (Map<String, Object> booking : bookings(lesson)) {
            lines.add(student(booking.get("studentId")).get("studentName") + " " + ATTEND_WORDS[attend(booking.get("status"))]
                    + " 扣" + (int) num(booking.get("deductClassNum")) + "课时");
        }
        return Reply.ok(lines);
    }

    /** The lesson's students in two lists (formal, temporary) with the roll-call counts. */
    private Object lessonStudents(Req req) {
        Map<String, Object> lesson = lesson(req.p("classScheduleId"));
        if (lesson == null) return Reply.fail("课节不存在");
        Map<String, Object> c = classOf(lesson);
        List<Map<String, Object>> formal = new ArrayList<>();
        List<Map<String, Object>> temporary = new ArrayList<>();
        int[] counts = new int[4];
        for (Map<String, Object> booking : bookings(lesson)) {
            Map<String, Object> dto = bookingDto(lesson, booking);
            counts[(Integer) dto.get("status")]++;
            ("temporary".equals(dto.get("studentToScheduleStatus")) ? temporary : formal).add(dto);
        }
        return Reply.ok(LocalServer.row("classNum", hours(lesson), "classScheduleStudentFormalDtos", formal,
                "classScheduleStudentTemporaryDtos", temporary, "studentNum", formal.size() + temporary.size(),
                "signNum", counts[1], "leaveNum", counts[2], "notArrivedNum", counts[3],
                "signWarn", Boolean.TRUE.equals(c.get("signWarn")), "leaveRecordStatus", (int) num(c.get("leaveRecordStatus")),
                "truancyRecordStatus", (int) num(c.get("truancyRecordStatus")), "againSettleStatus", 0,
                "teachMethod", ClassRoutes.METHODS.get(text(c.get("teachMethod")))));
    }

    private Object attendance(Req req) {
        Map<String, Object> lesson = lesson(req.p("classScheduleId"));
        if (lesson == null) return Reply.fail("课节不存在");
        if ("FinishedSettlement".equals(status(lesson))) return Reply.fail("该课节已结算");
        Map<String, Object> booking = booking(lesson, req.p("studentId"));
        if (booking == null) return Reply.fail("该学员不在此课节");
        int mark = MARKS.indexOf(req.p("status"));
        if (mark < 0) return Reply.fail("请选择考勤状态");
        booking.put("status", mark);
        return Reply.ok();
    }

    private Object removeStudent(Req req) {
        Map<String, Object> lesson = lesson(req.p("classScheduleId"));
        if (lesson == null) return Reply.fail("课节不存在");
        if ("FinishedSettlement".equals(status(lesson))) return Reply.fail("该课节已结算");
        Map<String, Object> booking = booking(lesson, req.p("studentId"));
        if (booking == null) return Reply.fail("该学员不在此课节");
        db.delete("scheduleStudents", booking);
        return Reply.ok();
    }

    /**
     * Settles a finished lesson: every student's final status and hours. Temporary students use the hours sent;
     * formal students use them when arrived, and on leave / absent only where the class records hours for that.
     */
    private Object settle(Req req) {
        Map<String, Object> lesson = lesson(req.p("classScheduleId"));
        if (lesson == null) return Reply.fail("课节不存在");
        if ("FinishedSettlement".equals(status(lesson))) return Reply.fail("该课节已结算，请勿重复结算");
        if (!"FinishedNoSettlement".equals(status(lesson))) return Reply.fail("课节尚未结束，无法结算");
        if (teacherIds(lesson).isEmpty()) return Reply.fail("请选择授课老师");
        List<Map<String, Object>> sent = list(req.p("settlementScheduleStudentDtoList"));
        if (sent.isEmpty()) return Reply.fail("该课节无学员，无法结算");
        Map<String, Map<String, Object>> byStudent = new LinkedHashMap<>();
        for (Map<String, Object> item : sent) {
            Map<String, Object> booking = booking(lesson, text(item.get("studentId")));
            if (booking == null) return Reply.fail(item.get("studentName") + "不在此课节");
            int mark = (int) num(item.get("status"));
            if (mark < 1 || mark > 3 || num(item.get("classNum")) < 0) return Reply.fail("存在未考勤学员，无法结算");
            byStudent.put(text(item.get("studentId")), item);
        }
        List<Map<String, Object>> bookings = bookings(lesson);
        if (byStudent.size() != bookings.size()) return Reply.fail("存在未考勤学员，无法结算");
        Map<String, Object> c = classOf(lesson);
        for (Map<String, Object> booking : bookings) {
            Map<String, Object> item = byStudent.get(text(booking.get("studentId")));
            int mark = (int) num(item.get("status"));
            int classNum = (int) num(item.get("classNum"));
            boolean counts = Boolean.TRUE.equals(booking.get("temporary")) || mark == 1
                    || mark == 2 && num(c.get("leaveRecordStatus")) == 1 || mark == 3 && num(c.get("truancyRecordStatus")) == 1;
            int deducted = counts ? classNum : 0;
            booking.put("status", mark);
            booking.put("classNum", classNum);
            booking.put("settleStatus", 1);
            booking.put("settleSignStatus", mark);
            booking.put("deductClassNum", deducted);
            Map<String, Object> hoursRow = hoursRow(lesson, booking);
            if (hoursRow != null && deducted > 0) {
                hoursRow.put("usedHours", (int) num(hoursRow.get("usedHours")) + deducted);
                StudentRoutes.record(db, hoursRow, "Lesson", "上课消耗", -deducted, c.get("className") + " " + at(lesson, "startTime"));
            }
        }
        lesson.put("status", "FinishedSettlement");
        Map<String, Object> reply = Reply.ok();
        reply.put("msg", "结算成功");
        return reply;
    }

    // ---- adding students to a lesson

    /** The class's reading students not yet in the lesson. */
    private Object classStudents(Req req) {
        Map<String, Object> lesson = lesson(req.p("scheduleId"));
        if (lesson == null) return Reply.fail("课节不存在");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> member : db.where("classStudents", "classId", req.p("classId"), "status", "reading")) {
            if (booking(lesson, text(member.get("studentId"))) != null) continue;
            Map<String, Object> student = student(member.get("studentId"));
            rows.add(LocalServer.row("select", false, "classId", req.p("classId"), "studentId", text(member.get("studentId")),
                    "classScheduleId", req.p("scheduleId"), "studentAvatar", avatar(student), "studentName", student.get("studentName"),
                    "surplusClassHours", surplus(member)));
        }
        return Reply.ok(rows);
    }

    /** Students of other classes of the same subject who were on leave or absent at a lesson not yet made up. */
    private Object makeUpStudents(Req req) {
        Map<String, Object> lesson = lesson(req.p("scheduleId"));
        if (lesson == null) return Reply.fail("课节不存在");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> missed : db.where("schedules", "storeId", lesson.get("storeId"))) {
            Map<String, Object> c = classOf(missed);
            if (text(missed.get("classId")).equals(req.p("classId")) || !req.p("categoryId").equals(text(c.get("subjectId")))) continue;
            for (Map<String, Object> booking : bookings(missed)) {
                int mark = attend(booking.get("status"));
                String studentId = text(booking.get("studentId"));
                if (mark < 2 || booking(lesson, studentId) != null
                        || db.first("scheduleStudents", "studentId", studentId, "madeUpScheduleId", missed.get("classScheduleId")) != null) {
                    continue;
                }
                Map<String, Object> student = student(studentId);
                rows.add(LocalServer.row("select", false, "studentId", studentId, "classId", text(missed.get("classId")),
                        "classScheduleId", text(missed.get("classScheduleId")), "studentAvatar", avatar(student),
                        "studentName", student.get("studentName"), "startDate", at(missed, "startTime"), "endDate", at(missed, "endTime"),
                        "status", mark, "deductClassNum", (int) num(booking.get("deductClassNum")), "className", c.get("className")));
            }
        }
        rows.sort(Comparator.comparing(row -> text(row.get("startDate"))));
        return Reply.ok(rows);
    }

    /** Other lessons of the chosen students that overlap this one. */
    private Object conflictCheck(Req req) {
        Map<String, Object> lesson = lesson(req.p("classScheduleId"));
        if (lesson == null) return Reply.fail("课节不存在");
        List<Map<String, Object>> chosen = list(req.p("studentToScheduleDtoList"));
        if (chosen.isEmpty()) return Reply.fail("请先选择需要添加的学员");
        List<Map<String, Object>> students = new ArrayList<>();
        int total = 0;
        List<String> seen = new ArrayList<>();
        for (Map<String, Object> dto : chosen) {
            String studentId = text(dto.get("studentId"));
            if (seen.contains(studentId)) continue;
            seen.add(studentId);
            Map<String, List<Map<String, Object>>> byClass = new TreeMap<>();
            for (Map<String, Object> booking : db.where("scheduleStudents", "studentId", studentId)) {
                Map<String, Object> other = lesson(text(booking.get("classScheduleId")));
                if (other == null || other == lesson || !text(other.get("date")).equals(text(lesson.get("date")))
                        || at(other, "startTime").compareTo(at(lesson, "endTime")) >= 0
                        || at(lesson, "startTime").compareTo(at(other, "endTime")) >= 0) {
                    continue;
                }
                String className = text(classOf(other).get("className"));
                byClass.computeIfAbsent(className, k -> new ArrayList<>()).add(LocalServer.row("className", className,
                        "classScheduleId", text(other.get("classScheduleId")), "startTime", at(other, "startTime"),
                        "endTime", at(other, "endTime"), "name", student(studentId).get("studentName")));
            }
            if (byClass.isEmpty()) continue;
            List<Map<String, Object>> classes = new ArrayList<>();
            int count = 0;
            for (Map.Entry<String, List<Map<String, Object>>> entry : byClass.entrySet()) {
                classes.add(LocalServer.row("className", entry.getKey(), "classConflictNum", entry.getValue().size(),
                        "teacherOrStudentConflictCheckResultDtos", entry.getValue()));
                count += entry.getValue().size();
            }
            students.add(LocalServer.row("studentName", student(studentId).get("studentName"), "conflictNum", count,
                    "teacherOrStudentConflictCheckResultDtoList", classes,
                    "outsideConflictCheckResultDtoList", LocalServer.row("conflictName", "", "conflictNum", 0,
                            "teacherOrStudentConflictCheckResultDtos", new ArrayList<>())));
            total += count;
        }
        return Reply.ok(LocalServer.row("conflictNum", total,
                "allStudentConflictCheckResultDto", LocalServer.row("conflictNum", total, "post", "student",
                        "studentClassAndOutsideConflictCheckResultDtoList", students),
                "allTeacherConflictCheckResultDto", LocalServer.row("conflictNum", 0, "post", "teacher",
                        "teacherClassAndOutsideConflictCheckResultDtos", new ArrayList<>())));
    }

    /** Adds the chosen students as temporary students: from this class (local) or making up a missed lesson. */
    private Object addStudents(Req req) {
        Map<String, Object> lesson = lesson(req.p("classScheduleId"));
        if (lesson == null) return Reply.fail("课节不存在");
        if ("FinishedSettlement".equals(status(lesson))) return Reply.fail("该课节已结算");
        List<Map<String, Object>> chosen = list(req.p("studentToScheduleDtoList"));
        if (chosen.isEmpty()) return Reply.fail("请先选择需要添加的学员");
        List<String> seen = new ArrayList<>();
        for (Map<String, Object> dto : chosen) {
            String studentId = text(dto.get("studentId"));
            if (student(studentId).isEmpty()) return Reply.fail("学员不存在");
            if (booking(lesson, studentId) != null || seen.contains(studentId)) {
                return Reply.fail(student(studentId).get("studentName") + "已在该课节中");
            }
            seen.add(studentId);
        }
        for (Map<String, Object> dto : chosen) {
            boolean local = text(dto.get("classId")).equals(text(lesson.get("classId")));
            Map<String, Object> missed = local ? null : db.first("scheduleStudents",
                    "classScheduleId", text(dto.get("classScheduleId")), "studentId", text(dto.get("studentId")));
            int classNum = missed != null && num(missed.get("deductClassNum")) > 0 ? 0 : hours(lesson);
            db.insert("scheduleStudents", LocalServer.row("classScheduleId", text(lesson.get("classScheduleId")),
                    "studentId", text(dto.get("studentId")), "classId", text(dto.get("classId")), "storeId", lesson.get("storeId"),
                    "status", 0, "temporary", true, "studentScheduleStatus", local ? "local" : "adjustment",
                    "madeUpScheduleId", local ? null : text(dto.get("classScheduleId")), "classNum", classNum));
        }
        return Reply.ok();
    }

    // ---- the customer's own lessons and a class's calendar (attendClass/*)

    private Object myMonth(Req req) {
        List<Map<String, Object>> days = new ArrayList<>();
        for (Map<String, Object> entry : myLessons(req.p("cuid"), req.p("startDate"), req.p("endDate"))) {
            days.add(LocalServer.row("startDate", entry.get("startDate")));
        }
        return Reply.ok(days);
    }

    private Object myWeek(Req req) {
        if (req.p("startDate").isEmpty() || req.p("endDate").isEmpty()) return Reply.fail("请选择日期");
        List<Map<String, Object>> lessons = myLessons(req.p("cuid"), req.p("startDate"), req.p("endDate"));
        List<Map<String, Object>> days = new ArrayList<>();
        for (LocalDate day = LocalDate.parse(req.p("startDate")); !day.isAfter(LocalDate.parse(req.p("endDate"))); day = day.plusDays(1)) {
            List<Map<String, Object>> ofDay = new ArrayList<>();
            for (Map<String, Object> entry : lessons) {
                if (text(entry.get("startDate")).startsWith(day.toString())) ofDay.add(entry);
            }
            days.add(LocalServer.row("date", day.toString(), "weekDate", weekDay(day.toString()), "count", ofDay.size(),
                    "classScheduleByWeekDtos", ofDay));
        }
        return Reply.ok(days);
    }

    /** A class's lessons in the month selectedDate (yyyy-MM) names, by day; staffId limits them to one teacher's. */
    private Object classMonth(Req req) {
        String[] month = req.p("selectedDate").split("-");
        if (month.length < 2) return Reply.fail("请选择月份");
        String prefix = month[0] + "-" + (month[1].length() == 1 ? "0" + month[1] : month[1]);
        Map<String, Integer> days = new TreeMap<>();
        for (Map<String, Object> lesson : db.where("schedules", "classId", req.p("classId"))) {
            if (!text(lesson.get("date")).startsWith(prefix)) continue;
            if (req.has("staffId") && !teacherIds(lesson).contains(req.p("staffId"))) continue;
            days.merge(text(lesson.get("date")), 1, Integer::sum);
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        days.forEach((day, count) -> rows.add(LocalServer.row("startDate", day, "classScheduleCount", count)));
        return Reply.ok(rows);
    }

    private Object classDetail(Req req) {
        Map<String, Object> c = db.first("classes", "classId", req.p("classId"));
        if (c == null) return Reply.fail("班级不存在");
        Map<String, Object> store = db.first("stores", "storeId", c.get("storeId"));
        return Reply.ok(LocalServer.row("className", c.get("className"), "categoryName", c.get("subjectName"),
                "teachMethod", ClassRoutes.METHODS.get(text(c.get("teachMethod"))), "storeName", store == null ? null : store.get("storeName"),
                "studyingStuCount", db.where("classStudents", "classId", c.get("classId"), "status", "reading").size()));
    }

    private Object studentDetail(Req req) {
        Map<String, Object> member = db.first("classStudents", "classId", req.p("classId"), "studentId", req.p("studentId"));
        if (member == null) return Reply.fail("该学员不在此班级");
        Map<String, Object> student = student(member.get("studentId"));
        Map<String, Object> c = db.first("classes", "classId", req.p("classId"));
        int booked = 0;
        for (Map<String, Object> booking : db.where("scheduleStudents", "studentId", req.p("studentId"))) {
            Map<String, Object> lesson = lesson(text(booking.get("classScheduleId")));
            if (lesson != null && !"FinishedSettlement".equals(status(lesson)) && req.p("classId").equals(text(hoursClass(lesson, booking)))) {
                booked += (int) num(booking.get("classNum") == null ? hours(lesson) : booking.get("classNum"));
            }
        }
        return Reply.ok(LocalServer.row("changeDate", member.get("changeDate"), "className", c == null ? null : c.get("className"),
                "status", member.get("status"), "studentAvatar", avatar(student), "studentId", req.p("studentId"),
                "studentName", student.get("studentName"), "surplusClassHours", surplus(member),
                "usedClassHours", (int) num(member.get("usedHours")), "unscheduledClassHours", Math.max(surplus(member) - booked, 0),
                "teachMethodMsg", c == null ? null : ClassRoutes.METHODS.get(text(c.get("teachMethod")))));
    }

    private Object storeAddress(Req req) {
        Map<String, Object> store = db.first("stores", "storeId", StudentRoutes.storeOf(db, req));
        if (store == null) return Reply.fail("门店不存在");
        return Reply.ok(LocalServer.row("storeName", store.get("storeName"), "categoryName", store.get("categoryName"),
                "addrInfo", store.get("addrInfo"), "detailedAddr", store.get("detailedAddr"), "facePic", store.get("facePic")));
    }

    /**
     * The lessons between two days (yyyy-MM-dd, both included) of the customer: as a staff member who teaches them or
     * takes their attendance, and as the parent (by phone) of a student in them; ordered by start.
     */
    private List<Map<String, Object>> myLessons(String cuid, String from, String to) {
        List<Map<String, Object>> rows = new ArrayList<>();
        Map<String, Object> customer = db.first("customers", "cuid", cuid);
        if (customer == null) return rows;
        for (Map<String, Object> staff : db.where("staff", "cuid", cuid)) {
            String staffId = text(staff.get("staffId"));
            Map<String, Object> store = db.first("stores", "storeId", staff.get("storeId"));
            boolean manager = Boolean.TRUE.equals(staff.get("setManager")) || store != null && cuid.equals(text(store.get("cuid")));
            for (Map<String, Object> lesson : db.where("schedules", "storeId", staff.get("storeId"))) {
                boolean teacher = teacherIds(lesson).contains(staffId);
                boolean officer = staffId.equals(text(lesson.get("attendOfficerId")));
                if (!teacher && !officer || !within(lesson, from, to)) continue;
                Map<String, Object> row = entry(lesson, teacher && officer ? "teacherAndAttendOfficer" : teacher ? "teacher" : "attendOfficer");
                row.put("teacherId", staffId);
                row.put("employStatus", staff.containsKey("employStatus") ? (int) num(staff.get("employStatus")) : 1);
                row.put("setManager", manager);
                row.put("name", staff.get("name"));
                row.put("avatar", customer.get("headAva"));
                rows.add(row);
            }
        }
        for (Map<String, Object> student : db.where("students", "phone", customer.get("phone"))) {
            for (Map<String, Object> booking : db.where("scheduleStudents", "studentId", student.get("studentId"))) {
                Map<String, Object> lesson = lesson(text(booking.get("classScheduleId")));
                if (lesson == null || !within(lesson, from, to)) continue;
                Map<String, Object> row = entry(lesson, "student");
                row.put("studentId", text(student.get("studentId")));
                row.put("employStatus", 0);
                row.put("setManager", false);
                row.put("name", student.get("studentName"));
                row.put("avatar", avatar(student));
                rows.add(row);
            }
        }
        rows.sort(Comparator.comparing(row -> text(row.get("startDate"))));
        return rows;
    }

    private Map<String, Object> entry(Map<String, Object> lesson, String identity) {
        Map<String, Object> c = classOf(lesson);
        return LocalServer.row("startDate", at(lesson, "startTime"), "endDate", at(lesson, "endTime"), "identity", identity,
                "classScheduleId", text(lesson.get("classScheduleId")), "storeId", text(lesson.get("storeId")),
                "classId", text(lesson.get("classId")), "status", status(lesson), "storeName", storeName(lesson),
                "categoryName", c.get("subjectName"), "className", c.get("className"));
    }

    private static boolean within(Map<String, Object> lesson, String from, String to) {
        String day = text(lesson.get("date"));
        return day.compareTo(from) >= 0 && day.compareTo(to) <= 0;
    }

    // ---- lookups

    private Map<String, Object> lesson(String id) {
        return id.isEmpty() ? null : db.first("schedules", "classScheduleId", id);
    }

    private List<Map<String, Object>> bookings(Map<String, Object> lesson) {
        return db.where("scheduleStudents", "classScheduleId", lesson.get("classScheduleId"));
    }

    private Map<String, Object> booking(Map<String, Object> lesson, String studentId) {
        return db.first("scheduleStudents", "classScheduleId", lesson.get("classScheduleId"), "studentId", studentId);
    }

    private Map<String, Object> classOf(Map<String, Object> lesson) {
        Map<String, Object> c = db.first("classes", "classId", lesson.get("classId"));
        return c == null ? new LinkedHashMap<>() : c;
    }

    private Map<String, Object> student(Object studentId) {
        Map<String, Object> student = db.first("students", "studentId", studentId);
        return student == null ? new LinkedHashMap<>() : student;
    }

    private static Object hoursClass(Map<String, Object> lesson, Map<String, Object> booking) {
        return text(booking.get("classId")).isEmpty() ? lesson.get("classId") : booking.get("classId");
    }

    /** The student's row in the class whose hours the lesson uses. */
    private Map<String, Object> hoursRow(Map<String, Object> lesson, Map<String, Object> booking) {
        return db.first("classStudents", "classId", hoursClass(lesson, booking), "studentId", booking.get("studentId"));
    }

    private Map<String, Object> bookingDto(Map<String, Object> lesson, Map<String, Object> booking) {
        Map<String, Object> student = student(booking.get("studentId"));
        Map<String, Object> hoursRow = hoursRow(lesson, booking);
        Map<String, Object> c = classOf(lesson);
        boolean temporary = Boolean.TRUE.equals(booking.get("temporary"));
        boolean local = !"adjustment".equals(booking.get("studentScheduleStatus"));
        return LocalServer.row("studentId", text(booking.get("studentId")), "studentName", student.get("studentName"),
                "linkPhone", student.get("linkPhone") != null ? student.get("linkPhone") : student.get("phone"),
                "pictureUrl", avatar(student), "birthday", student.get("birthday"), "age", student.get("age"),
                "status", attend(booking.get("status")),
                "classNum", booking.get("classNum") == null ? hours(lesson) : (int) num(booking.get("classNum")),
                "surplusClassHours", hoursRow == null ? 0 : surplus(hoursRow),
                "studentToScheduleStatus", temporary ? "temporary" : "formal",
                "studentScheduleStatus", temporary ? (local ? "local" : "adjustment") : null,
                "studentScheduleStatusEnum", temporary ? (local ? "本班" : "补课") : null,
                "settleStatus", (int) num(booking.get("settleStatus")), "settleSignStatus", (int) num(booking.get("settleSignStatus")),
                "deductClassNum", (int) num(booking.get("deductClassNum")),
                "originalStatus", attend(booking.get("status")), "originalDeductClassNum", (int) num(booking.get("deductClassNum")),
                "leaveRecordStatus", (int) num(c.get("leaveRecordStatus")), "truancyRecordStatus", (int) num(c.get("truancyRecordStatus")));
    }

    private String storeName(Map<String, Object> lesson) {
        Map<String, Object> store = db.first("stores", "storeId", lesson.get("storeId"));
        return store == null ? null : text(store.get("storeName"));
    }

    private String staffName(Map<String, Object> lesson, String staffId) {
        Map<String, Object> staff = staffId.isEmpty() ? null : db.first("staff", "staffId", staffId, "storeId", lesson.get("storeId"));
        return staff == null ? null : text(staff.get("name"));
    }

    /** The lesson's teachers: teacherId holds one staff id, a list of them, or ids joined by commas. */
    private static List<String> teacherIds(Map<String, Object> lesson) {
        Object value = lesson.get("teacherId");
        List<String> ids = new ArrayList<>();
        if (value instanceof List) {
            for (Object id : (List<?>) value) ids.add(text(id));
        } else {
            ids.addAll(Arrays.asList(text(value).split(",")));
        }
        ids.removeIf(String::isEmpty);
        return ids;
    }

    /** Hours one lesson uses. */
    private static int hours(Map<String, Object> lesson) {
        return lesson.get("classNum") == null ? 1 : (int) num(lesson.get("classNum"));
    }

    private static int surplus(Map<String, Object> member) {
        return (int) (num(member.get("classHours")) - num(member.get("usedHours")));
    }

    /** NotBegin / Beginning / FinishedNoSettlement by the clock, FinishedSettlement once settled. */
    private static String status(Map<String, Object> lesson) {
        if ("FinishedSettlement".equals(lesson.get("status"))) return "FinishedSettlement";
        String now = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        if (now.compareTo(at(lesson, "startTime")) < 0) return "NotBegin";
        return now.compareTo(at(lesson, "endTime")) < 0 ? "Beginning" : "FinishedNoSettlement";
    }

    /** The lesson's start or end as yyyy-MM-dd HH:mm:ss (the row keeps the day in date and HH:mm in the time). */
    private static String at(Map<String, Object> lesson, String key) {
        String time = text(lesson.get(key));
        if (!time.contains(" ")) time = lesson.get("date") + " " + time;
        return time.length() == 16 ? time + ":00" : time;
    }

    private static String weekDay(String day) {
        return day.isEmpty() ? "" : WEEK[LocalDate.parse(day).getDayOfWeek().getValue() - 1];
    }

    private static String avatar(Map<String, Object> student) {
        Object avatar = student.get("headAva") != null ? student.get("headAva") : student.get("studentAvatar");
        return avatar == null ? null : text(avatar);
    }

    /** A roll-call status as its number: 0 no record, 1 arrived, 2 leave, 3 absent. */
    private static int attend(Object value) {
        int mark = MARKS.indexOf(text(value));
        if (mark < 0) mark = (int) num(value);
        return mark >= 0 && mark <= 3 ? mark : 0;
    }

    private static List<Map<String, Object>> list(String json) {
        try {
            List<Map<String, Object>> items = GSON.fromJson(json, new TypeToken<List<Map<String, Object>>>() { }.getType());
            return items == null ? new ArrayList<>() : items;
        } catch (RuntimeException e) {
            return new ArrayList<>();
        }
    }

    private static double num(Object value) {
        if (value instanceof Number) return ((Number) value).doubleValue();
        try {
            return Double.parseDouble(text(value).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

}
