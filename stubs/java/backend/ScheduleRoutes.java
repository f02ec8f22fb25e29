/* Part of the backend stand-in (see LocalServer): lessons (课节) of the classes — made by calendar dates or by a weekly
   rule after a clash check, changed one by one or in batches, deleted — and the timetables, calendars and class-hour
   records read from them (class/calendar*, class/rule*, class-schedule/*; a lesson's students, roll-call and
   settlement are AttendRoutes'). The rows are described in ScheduleLessons. */
package backend;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.temporal.ChronoUnit;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class ScheduleRoutes {
    private static final String WEEK_CHARS = "一二三四五六日";

    private final Db db;
    private final ScheduleLessons lessons;

    ScheduleRoutes(LocalServer server) {
        db = server.db;
        lessons = new ScheduleLessons(db);
        // making lessons
        server.route("class/calendarCheckConflicts", req -> make(req, false, false));
        server.route("class/calendarCourse", req -> make(req, false, true));
        server.route("class/ruleConflictCheck", req -> make(req, true, false));
        server.route("class/ruleCourse", req -> make(req, true, true));
        // changing and deleting lessons
        server.route("class-schedule/updateClassScheduleConflictCheck", req -> update(req, false));
        server.route("class-schedule/updateClassSchedule", req -> update(req, true));
        server.route("class-schedule/modifyStartTimeConflictCheck", req -> modifyTime(req, false));
        server.route("class-schedule/modifyStartTime", req -> modifyTime(req, true));
        server.route("class-schedule/modifyTeacherConflictCheck", req -> modifyTeacher(req, false));
        server.route("class-schedule/modifyTeacher", req -> modifyTeacher(req, true));
        server.route("class-schedule/modifyAttendOfficer", this::modifyAttendOfficer);
        server.route("class-schedule/removeSchedule", this::remove);
        server.route("class-schedule/removeClassSchedule", this::remove);
        // timetables and calendars
        server.route("class-schedule/querySurplusScheduleInfo", this::surplus);
        server.route("class-schedule/calendarScheduleInfo", req -> month(req, classLessons(req)));
        server.route("class-schedule/calendarScheduleInfoByDay", req -> day(req, classLessons(req)));
        server.route("class-schedule/calendarStoreScheduleInfo", req -> month(req, storeLessons(req)));
        server.route("class-schedule/calendarStoreScheduleInfoByDay", req -> day(req, storeLessons(req)));
        server.route("class-schedule/calendarTeacherScheduleInfo", req -> month(req, storeLessons(req)));
        server.route("class-schedule/calendarStudentScheduleInfo", req -> month(req, studentLessons(req.p("studentId"))));
        server.route("class-schedule/calendarStudentScheduleInfoByDay", req -> day(req, studentLessons(req.p("studentId"))));
        // class-hour records
        server.route("class-schedule/queryTeacherClassHourRecord", this::recordsByMonth);
        server.route("class-schedule/queryLimitTeacherClassHourRecord", this::recordList);
        server.route("class-schedule/queryStaffClassHourRecord", this::recordList);
    }

    // ---- making lessons ----

    /**
     * The lessons asked for by calendar dates (attendDate "2024-03-5,2024-03-07") or by rule (startDate, weeklyCourse
     * "一,三", repeat 每周/隔周, attendClassNum lessons), each from startTime to endTime using classNum class hours,
     * with the optional teachers (teacherId) and attendance officer (attendOfficer). A check answers their clashes;
     * otherwise they are stored, each with the class's reading students.
     */
    private Object make(Req req, boolean byRule, boolean store) {
        Map<String, Object> cls = db.first("classes", "classId", req.p("classId"));
        if (cls == null) return Reply.fail("班级不存在");
        List<LocalDate> dates = new ArrayList<>();
        if (byRule) {
            LocalDate startDate = ScheduleLessons.day(req.p("startDate"));
            if (startDate == null) return Reply.fail("请选择开始日期");
            Set<DayOfWeek> days = new HashSet<>();
            for (String day : ScheduleLessons.ids(req.p("weeklyCourse"))) {
                int at = WEEK_CHARS.indexOf(day);
                if (at >= 0) days.add(DayOfWeek.of(at + 1));
            }
            if (days.isEmpty()) return Reply.fail("请选择周几上课");
            boolean everyOtherWeek = "隔周".equals(req.p("repeat"));
            if (!everyOtherWeek && !"每周".equals(req.p("repeat"))) return Reply.fail("请选择重复方式");
            int count = Math.max(req.i("attendClassNum", 1), 1);
            LocalDate monday = startDate.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY));
            for (LocalDate d = startDate; dates.size() < count; d = d.plusDays(1)) {
                boolean onWeek = !everyOtherWeek || ChronoUnit.WEEKS.between(monday, d) % 2 == 0;
                if (onWeek && days.contains(d.getDayOfWeek())) dates.add(d);
            }
        } else {
            for (String text : ScheduleLessons.ids(req.p("attendDate"))) {
                LocalDate date = ScheduleLessons.day(text);
                if (date == null) return Reply.fail("排课日期有误");
                if (!dates.contains(date)) dates.add(date);
            }
            if (dates.isEmpty()) return Reply.fail("请选择排课日期");
        }
        String timeError = times(req);
        if (timeError != null) return Reply.fail(timeError);
        List<Map<String, Object>> planned = new ArrayList<>();
        for (LocalDate date : dates) {
            planned.add(LocalServer.row("classScheduleId", "", "classId", cls.get("classId"), "storeId", cls.get("storeId"),
                    "date", date.format(ScheduleLessons.DAY), "startTime", hhmm(req, "startTime"), "endTime", hhmm(req, "endTime"),
                    "classNum", Math.max(req.i("classNum", 1), 1),
                    "teacherId", String.join(",", ScheduleLessons.ids(req.p("teacherId"))),
                    "attendOfficerId", req.p("attendOfficer"), "status", "NotBegin"));
        }
        List<String> students = lessons.readingStudents(cls.get("classId"));
        if (!store) return Reply.ok(lessons.conflicts(planned, lesson -> students, Collections.<String>emptySet()));
        for (Map<String, Object> lesson : planned) {
            lesson.put("classScheduleId", db.nextId());
            db.insert("schedules", lesson);
            for (String studentId : students) {
                db.insert("scheduleStudents", LocalServer.row("classScheduleId", lesson.get("classScheduleId"),
                        "studentId", studentId, "classId", lesson.get("classId"), "storeId", lesson.get("storeId"),
                        "status", 0));
            }
        }
        return Reply.ok();
    }

    /** Why startTime and endTime (HH:mm) can't make a lesson, or null. */
    private static String times(Req req) {
        LocalTime start = ScheduleLessons.timeOfDay(req.p("startTime"));
        LocalTime end = ScheduleLessons.timeOfDay(req.p("endTime"));
        if (start == null) return "请选择上课开始时间";
        if (end == null) return "请选择上课结束时间";
        return end.isAfter(start) ? null : "下课时间需晚于上课时间";
    }

    /** A time times() accepted, as HH:mm. */
    private static String hhmm(Req req, String name) {
        return ScheduleLessons.timeOfDay(req.p(name)).toString();
    }

    // ---- changing and deleting lessons ----

    /** One lesson's date, times, class hours and, when sent, its attendance officer and teachers. */
    private Object update(Req req, boolean store) {
        Map<String, Object> lesson = lessons.lesson(req.p("classScheduleId"));
        if (lesson == null) return Reply.fail("课节不存在");
        if ("FinishedSettlement".equals(ScheduleLessons.status(lesson))) return Reply.fail("已结算的课节不能修改");
        LocalDate date = ScheduleLessons.day(req.p("startDate"));
        if (date == null) return Reply.fail("请选择开始日期");
        String timeError = times(req);
        if (timeError != null) return Reply.fail(timeError);
        Map<String, Object> changed = new LinkedHashMap<>(lesson);
        changed.put("date", date.format(ScheduleLessons.DAY));
        changed.put("startTime", hhmm(req, "startTime"));
        changed.put("endTime", hhmm(req, "endTime"));
        changed.put("classNum", Math.max(req.i("classNum", 1), 1));
        if (req.has("attendOfficerId")) changed.put("attendOfficerId", req.p("attendOfficerId"));
        if (req.has("teacherId")) changed.put("teacherId", String.join(",", ScheduleLessons.ids(req.p("teacherId"))));
        if (!store) {
            return Reply.ok(lessons.conflicts(ScheduleLessons.list(changed), c -> lessons.lessonStudents(lesson),
                    ScheduleLessons.list(Db.text(lesson.get("classScheduleId")))));
        }
        lesson.putAll(changed);
        return Reply.ok();
    }

    /**
     * The selected lessons (classScheduleId "12,15") keep their days and get new times and class hours; with a startDate,
     * only those on or after that day.
     */
    private Object modifyTime(Req req, boolean store) {
        List<Map<String, Object>> selected = lessons.lessons(req.p("classScheduleId"));
        LocalDate from = ScheduleLessons.day(req.p("startDate"));
        if (selected != null && from != null) selected.removeIf(lesson -> ScheduleLessons.date(lesson).isBefore(from));
        if (selected == null || selected.isEmpty()) return Reply.fail("请选择课节");
        String timeError = times(req);
        if (timeError != null) return Reply.fail(timeError);
        List<Map<String, Object>> changed = new ArrayList<>();
        for (Map<String, Object> lesson : selected) {
            if ("FinishedSettlement".equals(ScheduleLessons.status(lesson))) return Reply.fail("已结算的课节不能修改");
            Map<String, Object> copy = new LinkedHashMap<>(lesson);
            copy.put("startTime", hhmm(req, "startTime"));
            copy.put("endTime", hhmm(req, "endTime"));
            copy.put("classNum", Math.max(req.i("classNum", 1), 1));
            changed.add(copy);
        }
        if (!store) {
            return Reply.ok(lessons.conflicts(changed, lessons::lessonStudents, ScheduleLessons.ids(req.p("classScheduleId"))));
        }
        for (int i = 0; i < selected.size(); i++) selected.get(i).putAll(changed.get(i));
        return Reply.ok();
    }

    /** The selected lessons get the teachers (teacherId "7,9"); the check refuses when one of them teaches elsewhere then. */
    private Object modifyTeacher(Req req, boolean store) {
        List<Map<String, Object>> selected = lessons.lessons(req.p("classScheduleId"));
        if (selected == null || selected.isEmpty()) return Reply.fail("请选择课节");
        String teacherId = String.join(",", ScheduleLessons.ids(req.p("teacherId")));
        if (teacherId.isEmpty()) return Reply.fail("请选择授课老师");
        if (!store) {
            List<Map<String, Object>> changed = new ArrayList<>();
            for (Map<String, Object> lesson : selected) {
                Map<String, Object> copy = new LinkedHashMap<>(lesson);
                copy.put("teacherId", teacherId);
                changed.add(copy);
            }
            List<String> clashes = lessons.teacherClashes(changed, ScheduleLessons.ids(req.p("classScheduleId")));
            return clashes.isEmpty() ? Reply.ok() : Reply.fail("老师时间冲突：" + String.join("；", clashes));
        }
        for (Map<String, Object> lesson : selected) lesson.put("teacherId", teacherId);
        return Reply.ok();
    }

    private Object modifyAttendOfficer(Req req) {
        List<Map<String, Object>> selected = lessons.lessons(req.p("classScheduleId"));
        if (selected == null || selected.isEmpty()) return Reply.fail("请选择课节");
        if (db.first("staff", "staffId", req.p("attendOfficerId")) == null) return Reply.fail("请选择考勤管理员");
        for (Map<String, Object> lesson : selected) lesson.put("attendOfficerId", req.p("attendOfficerId"));
        return Reply.ok();
    }

    /** Deletes the lessons (classScheduleId, one or "12,15") with their students; settled lessons stay. */
    private Object remove(Req req) {
        List<Map<String, Object>> selected = lessons.lessons(req.p("classScheduleId"));
        if (selected == null || selected.isEmpty()) return Reply.fail("课节不存在");
        for (Map<String, Object> lesson : selected) {
            if ("FinishedSettlement".equals(ScheduleLessons.status(lesson))) return Reply.fail("已结算的课节不能删除");
        }
        for (Map<String, Object> lesson : selected) {
            for (Map<String, Object> student : db.where("scheduleStudents", "classScheduleId", lesson.get("classScheduleId"))) {
                db.delete("scheduleStudents", student);
            }
            db.delete("schedules", lesson);
        }
        Map<String, Object> reply = Reply.ok();
        reply.put("msg", "删除成功");
        return reply;
    }

    // ---- timetables and calendars ----

    /** The class's lessons not settled yet, by day, filtered by officers, teachers and a range of days or times. */
    private Object surplus(Req req) {
        List<String> officers = ScheduleLessons.ids(req.p("attendOfficerId"));
        List<String> teachers = ScheduleLessons.ids(req.p("teacherId"));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> lesson : ScheduleLessons.byTime(db.where("schedules", "classId", req.p("classId")))) {
            if ("FinishedSettlement".equals(ScheduleLessons.status(lesson))) continue;
            if (!officers.isEmpty() && !officers.contains(Db.text(lesson.get("attendOfficerId")))) continue;
            if (!teachers.isEmpty() && Collections.disjoint(teachers, ScheduleLessons.teacherIds(lesson))) continue;
            if (inRange(req, lesson)) rows.add(lesson);
        }
        Map<String, List<Map<String, Object>>> days = new LinkedHashMap<>();
        for (Map<String, Object> lesson : req.page(rows)) {
            days.computeIfAbsent(Db.text(lesson.get("date")), d -> new ArrayList<>()).add(lessons.item(lesson));
        }
        List<Map<String, Object>> groups = new ArrayList<>();
        days.forEach((date, list) -> groups.add(LocalServer.row("dateStr", date, "list", list)));
        return Reply.ok(LocalServer.row("data", groups, "total", rows.size(), "pageNo", req.i("pageNo", 1)));
    }

    /** startDate/endDate bound the lesson: as days (yyyy-MM-dd) or, from the time pickers, as times of day (HH:mm). */
    private static boolean inRange(Req req, Map<String, Object> lesson) {
        String from = req.p("startDate");
        String to = req.p("endDate");
        if (!from.isEmpty()) {
            LocalDate day = ScheduleLessons.day(from);
            LocalTime time = ScheduleLessons.timeOfDay(from);
            if (day != null && ScheduleLessons.date(lesson).isBefore(day)) return false;
            if (time != null && ScheduleLessons.start(lesson).toLocalTime().isBefore(time)) return false;
        }
        if (!to.isEmpty()) {
            LocalDate day = ScheduleLessons.day(to);
            LocalTime time = ScheduleLessons.timeOfDay(to);
            if (day != null && ScheduleLessons.date(lesson).isAfter(day)) return false;
            if (time != null && ScheduleLessons.end(lesson).toLocalTime().isAfter(time)) return false;
        }
        return true;
    }

    /** The class's lessons (classId), only the student's ones when studentId is sent. */
    private List<Map<String, Object>> classLessons(Req req) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> lesson : db.where("schedules", "classId", req.p("classId"))) {
            if (req.p("studentId").isEmpty() || lessons.lessonStudents(lesson).contains(req.p("studentId"))) rows.add(lesson);
        }
        return rows;
    }

    /** The store's lessons (storeId), only the staff member's ones (teacher or officer) when staffId is sent. */
    private List<Map<String, Object>> storeLessons(Req req) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> lesson : db.where("schedules", "storeId", StudentRoutes.storeOf(db, req))) {
            if (req.p("staffId").isEmpty() || taughtOrAttendedBy(lesson, req.p("staffId"))) rows.add(lesson);
        }
        return rows;
    }

    private static boolean taughtOrAttendedBy(Map<String, Object> lesson, String staffId) {
        return ScheduleLessons.teacherIds(lesson).contains(staffId) || staffId.equals(Db.text(lesson.get("attendOfficerId")));
    }

    private List<Map<String, Object>> studentLessons(String studentId) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> row : db.where("scheduleStudents", "studentId", studentId)) {
            Map<String, Object> lesson = lessons.lesson(Db.text(row.get("classScheduleId")));
            if (lesson != null) rows.add(lesson);
        }
        return rows;
    }

    /** Lesson counts per day of the month selectedDate ("2024-03"). */
    private Object month(Req req, List<Map<String, Object>> rows) {
        String month = req.p("selectedDate");
        if (month.length() < 7) return Reply.fail("请选择月份");
        List<Map<String, Object>> inMonth = new ArrayList<>();
        for (Map<String, Object> lesson : rows) {
            if (Db.text(lesson.get("date")).startsWith(month.substring(0, 7))) inMonth.add(lesson);
        }
        return Reply.ok(ScheduleLessons.countByDay(inMonth));
    }

    /** The lessons of the day selectedDate ("2024-03-07"), in time order. */
    private Object day(Req req, List<Map<String, Object>> rows) {
        LocalDate day = ScheduleLessons.day(req.p("selectedDate"));
        if (day == null) return Reply.fail("请选择日期");
        List<Map<String, Object>> items = new ArrayList<>();
        for (Map<String, Object> lesson : ScheduleLessons.byTime(rows)) {
            if (ScheduleLessons.date(lesson).equals(day)) items.add(lessons.item(lesson));
        }
        return Reply.ok(items);
    }

    // ---- class-hour records ----

    /**
     * The held lessons (ended or settled), newest first: of the teachers teacherId when sent, else of the class
     * classId when sent, else (isAllRecord) of the customer himself; in the store storeId unless isAllRecord.
     */
    private List<Map<String, Object>> held(Req req) {
        List<String> teachers = ScheduleLessons.ids(req.has("teacherId") ? req.p("teacherId") : req.p("staffId"));
        boolean all = "true".equals(req.p("isAllRecord"));
        Set<String> mine = new HashSet<>();
        for (Map<String, Object> staff : db.where("staff", "cuid", req.p("cuid"))) mine.add(Db.text(staff.get("staffId")));
        List<Map<String, Object>> rows = new ArrayList<>();
        String store = all || !req.has("storeId") ? "" : StudentRoutes.storeOf(db, req);
        for (Map<String, Object> lesson : ScheduleLessons.byTime(db.table("schedules"))) {
            if (!ScheduleLessons.finished(lesson)) continue;
            if (!store.isEmpty() && !store.equals(Db.text(lesson.get("storeId")))) continue;
            if (!req.p("classId").isEmpty() && !req.p("classId").equals(Db.text(lesson.get("classId")))) continue;
            if (!teachers.isEmpty() && Collections.disjoint(teachers, ScheduleLessons.teacherIds(lesson))) continue;
            if (teachers.isEmpty() && all && Collections.disjoint(mine, ScheduleLessons.teacherIds(lesson))) continue;
            if (inRange(req, lesson)) rows.add(0, lesson);
        }
        return rows;
    }

    /** The held lessons by month ("2024-03") with the month's class hours and arrivals; selectedDate starts at a month. */
    private Object recordsByMonth(Req req) {
        String selected = req.p("selectedDate");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> lesson : held(req)) {
            if (selected.length() < 7 || Db.text(lesson.get("date")).substring(0, 7).compareTo(selected.substring(0, 7)) <= 0) {
                rows.add(lesson);
            }
        }
        Map<String, Map<String, Object>> months = new LinkedHashMap<>();
        for (Map<String, Object> lesson : req.page(rows)) {
            Map<String, Object> month = months.computeIfAbsent(Db.text(lesson.get("date")).substring(0, 7),
                    m -> LocalServer.row("dateStr", m, "totalClassNum", 0, "totalAttendNum", 0, "list", new ArrayList<>()));
            Map<String, Object> record = lessons.record(lesson);
            @SuppressWarnings("unchecked")
            List<Map<String, Object>> list = (List<Map<String, Object>>) month.get("list");
            list.add(record);
            month.put("totalClassNum", (Integer) month.get("totalClassNum") + (Integer) record.get("classNum"));
            month.put("totalAttendNum", (Integer) month.get("totalAttendNum") + (Integer) record.get("attendNum"));
        }
        return Reply.ok(LocalServer.row("data", new ArrayList<>(months.values()), "total", rows.size(), "pageNo", req.i("pageNo", 1)));
    }

    /** The held lessons as one list (the latest few on the profiles). */
    private Object recordList(Req req) {
        List<Map<String, Object>> rows = held(req);
        List<Map<String, Object>> records = new ArrayList<>();
        for (Map<String, Object> lesson : req.page(rows)) records.add(lessons.record(lesson));
        return Reply.ok(LocalServer.row("data", records, "total", rows.size(), "pageNo", req.i("pageNo", 1)));
    }
}
