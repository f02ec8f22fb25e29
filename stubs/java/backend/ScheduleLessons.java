/* Part of the backend stand-in (see LocalServer): reading the stored lessons (schedules) and their students
   (scheduleStudents) the way the replies show them, and the time clashes (conflicts) of planned lessons. */
package backend;

import static backend.Db.text;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/**
 * A lesson row: classScheduleId, classId, storeId, date (yyyy-MM-dd), startTime, endTime (HH:mm), classNum (class
 * hours it uses), teacherId (the teachers' staffIds joined by commas, "" when none), attendOfficerId (a staffId or
 * ""), status ("NotBegin" when made; "FinishedSettlement" once settled; otherwise the clock tells the status).
 * A lesson student row, made for each reading student of the class with the lesson: classScheduleId, studentId,
 * classId, storeId, status (0 no record, 1 arrived, 2 leave, 3 absent); AttendRoutes adds the roll-call keys.
 */
final class ScheduleLessons {
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    private static final DateTimeFormatter LOOSE_DAY = DateTimeFormatter.ofPattern("yyyy-M-d");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("H:mm");
    private static final String[] WEEK_DAYS = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};

    private final Db db;

    ScheduleLessons(Db db) {
        this.db = db;
    }

    // ---- values of a lesson ----

    static LocalDate date(Map<String, Object> lesson) {
        return LocalDate.parse(String.valueOf(lesson.get("date")), DAY);
    }

    static LocalDateTime start(Map<String, Object> lesson) {
        return date(lesson).atTime(LocalTime.parse(String.valueOf(lesson.get("startTime")), TIME));
    }

    static LocalDateTime end(Map<String, Object> lesson) {
        return date(lesson).atTime(LocalTime.parse(String.valueOf(lesson.get("endTime")), TIME));
    }

    /** "yyyy-MM-dd HH:mm:ss", as the screens cut it. */
    static String startDate(Map<String, Object> lesson) {
        return lesson.get("date") + " " + time(lesson.get("startTime")) + ":00";
    }

    static String endDate(Map<String, Object> lesson) {
        return lesson.get("date") + " " + time(lesson.get("endTime")) + ":00";
    }

    private static String time(Object hhmm) {
        return LocalTime.parse(String.valueOf(hhmm), TIME).toString();
    }

    static String weekDay(LocalDate date) {
        return WEEK_DAYS[date.getDayOfWeek().getValue() - 1];
    }

    static String status(Map<String, Object> lesson) {
        if ("FinishedSettlement".equals(lesson.get("status"))) return "FinishedSettlement";
        LocalDateTime now = LocalDateTime.now();
        if (now.isBefore(start(lesson))) return "NotBegin";
        return now.isBefore(end(lesson)) ? "Beginning" : "FinishedNoSettlement";
    }

    static boolean finished(Map<String, Object> lesson) {
        return !LocalDateTime.now().isBefore(end(lesson)) || "FinishedSettlement".equals(lesson.get("status"));
    }

    static int classNum(Map<String, Object> lesson) {
        return ((Number) lesson.get("classNum")).intValue();
    }

    /** The ids of a comma-joined list ("3,7"), without blanks. */
    static List<String> ids(Object joined) {
        List<String> ids = new ArrayList<>();
        for (String id : String.valueOf(joined == null ? "" : joined).split(",")) {
            if (!id.trim().isEmpty() && !ids.contains(id.trim())) ids.add(id.trim());
        }
        return ids;
    }

    static List<String> teacherIds(Map<String, Object> lesson) {
        return ids(lesson.get("teacherId"));
    }

    /** A day written "yyyy-MM-dd" or "yyyy-M-d"; null when it is none. */
    static LocalDate day(String text) {
        try {
            return LocalDate.parse(text.trim(), LOOSE_DAY);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** A time of day written "HH:mm"; null when it is none. */
    static LocalTime timeOfDay(String text) {
        try {
            return LocalTime.parse(text.trim(), TIME);
        } catch (RuntimeException e) {
            return null;
        }
    }

    static List<Map<String, Object>> byTime(List<Map<String, Object>> lessons) {
        List<Map<String, Object>> sorted = new ArrayList<>(lessons);
        sorted.sort((a, b) -> start(a).compareTo(start(b)));
        return sorted;
    }

    // ---- what other tables say about a lesson ----

    Map<String, Object> lesson(String classScheduleId) {
        return db.first("schedules", "classScheduleId", classScheduleId);
    }

    /** The lessons of a comma-joined id list; null when one of them is unknown. */
    List<Map<String, Object>> lessons(String joinedIds) {
        List<Map<String, Object>> lessons = new ArrayList<>();
        for (String id : ids(joinedIds)) {
            Map<String, Object> lesson = lesson(id);
            if (lesson == null) return null;
            lessons.add(lesson);
        }
        return lessons;
    }

    String className(Object classId) {
        Map<String, Object> cls = db.first("classes", "classId", classId);
        return cls == null ? "" : text(cls.get("className"));
    }

    String staffName(Object staffId) {
        Map<String, Object> staff = db.first("staff", "staffId", staffId);
        return staff == null ? "" : text(staff.get("name"));
    }

    String studentName(Object studentId) {
        Map<String, Object> student = db.first("students", "studentId", studentId);
        return student == null ? "" : text(student.get("studentName"));
    }

    List<String> teacherNames(Map<String, Object> lesson) {
        List<String> names = new ArrayList<>();
        for (String id : teacherIds(lesson)) names.add(staffName(id));
        return names;
    }

    /** The students of the class who are reading now: they join each new lesson. */
    List<String> readingStudents(Object classId) {
        List<String> ids = new ArrayList<>();
        for (Map<String, Object> row : db.where("classStudents", "classId", classId, "status", "reading")) {
            ids.add(text(row.get("studentId")));
        }
        return ids;
    }

    List<String> lessonStudents(Map<String, Object> lesson) {
        List<String> ids = new ArrayList<>();
        for (Map<String, Object> row : db.where("scheduleStudents", "classScheduleId", lesson.get("classScheduleId"))) {
            ids.add(text(row.get("studentId")));
        }
        return ids;
    }

    int attendNum(Map<String, Object> lesson) {
        return db.where("scheduleStudents", "classScheduleId", lesson.get("classScheduleId"), "status", 1).size();
    }

    /** The same person as the staff member: the staff id itself or, across stores, the customer behind it. */
    private boolean samePerson(String staffId, String otherStaffId) {
        if (staffId.equals(otherStaffId)) return true;
        Map<String, Object> staff = db.first("staff", "staffId", staffId);
        Map<String, Object> other = db.first("staff", "staffId", otherStaffId);
        return staff != null && other != null && staff.get("cuid") != null
                && !text(staff.get("cuid")).isEmpty() && text(staff.get("cuid")).equals(text(other.get("cuid")));
    }

    // ---- the shapes the screens read ----

    /** One lesson as the timetable lists and day sheets show it. */
    Map<String, Object> item(Map<String, Object> lesson) {
        Map<String, Object> item = LocalServer.row(
                "classScheduleId", lesson.get("classScheduleId"),
                "classId", lesson.get("classId"),
                "className", className(lesson.get("classId")),
                "status", status(lesson),
                "startDate", startDate(lesson),
                "endDate", endDate(lesson),
                "whereDay", weekDay(date(lesson)),
                "classNum", classNum(lesson),
                "attendOfficerId", lesson.get("attendOfficerId"),
                "attendOfficerName", staffName(lesson.get("attendOfficerId")),
                "teacherNameList", teacherNames(lesson));
        item.put("select", false);
        item.put("notInSelecting", false);
        return item;
    }

    /** One held lesson as the class-hour records show it. */
    Map<String, Object> record(Map<String, Object> lesson) {
        List<Map<String, Object>> teachers = new ArrayList<>();
        for (String id : teacherIds(lesson)) {
            teachers.add(LocalServer.row("teacherId", id, "teacherName", staffName(id), "name", staffName(id)));
        }
        return LocalServer.row(
                "classScheduleId", lesson.get("classScheduleId"),
                "className", className(lesson.get("classId")),
                "startDate", startDate(lesson),
                "endDate", endDate(lesson),
                "teacherDtoList", teachers,
                "classNum", classNum(lesson),
                "attendNum", attendNum(lesson));
    }

    /** Per day of the lessons: [{startDate: yyyy-MM-dd, classScheduleCount}], days in order. */
    static List<Map<String, Object>> countByDay(List<Map<String, Object>> lessons) {
        Map<String, Map<String, Object>> days = new LinkedHashMap<>();
        for (Map<String, Object> lesson : byTime(lessons)) {
            Map<String, Object> day = days.computeIfAbsent(text(lesson.get("date")),
                    d -> LocalServer.row("startDate", d, "classScheduleCount", 0));
            day.put("classScheduleCount", (Integer) day.get("classScheduleCount") + 1);
        }
        return new ArrayList<>(days.values());
    }


    // ---- clashes ----

    /**
     * The clashes of the planned lessons (rows, stored or not) with the stored lessons other than the excluded ones:
     * a teacher of a planned lesson teaching another lesson at an overlapping time (in this store, by class; in
     * another store, under "其他机构"), and a student of a planned lesson in another lesson at an overlapping
     * time. The shape of ConflictRsBean's data.
     */
    Map<String, Object> conflicts(List<Map<String, Object>> planned, Function<Map<String, Object>, List<String>> studentsOf,
                                  Collection<String> excluded) {
        Map<String, Person> teachers = new LinkedHashMap<>();
        Map<String, Person> students = new LinkedHashMap<>();
        for (Map<String, Object> lesson : planned) {
            for (Map<String, Object> other : db.table("schedules")) {
                if (excluded.contains(text(other.get("classScheduleId"))) || other == lesson || !overlap(lesson, other)) continue;
                for (String teacherId : teacherIds(lesson)) {
                    for (String otherTeacher : teacherIds(other)) {
                        if (samePerson(teacherId, otherTeacher)) {
                            teachers.computeIfAbsent(teacherId, id -> new Person(staffName(id)))
                                    .add(other, text(lesson.get("storeId")), staffName(teacherId), this);
                        }
                    }
                }
                List<String> otherStudents = lessonStudents(other);
                for (String studentId : studentsOf.apply(lesson)) {
                    if (otherStudents.contains(studentId)) {
                        students.computeIfAbsent(studentId, id -> new Person(studentName(id)))
                                .add(other, text(lesson.get("storeId")), studentName(studentId), this);
                    }
                }
            }
        }
        int teacherNum = 0;
        List<Map<String, Object>> teacherList = new ArrayList<>();
        for (Person person : teachers.values()) {
            teacherNum += person.count;
            teacherList.add(person.reply("teacherName"));
        }
        int studentNum = 0;
        List<Map<String, Object>> studentList = new ArrayList<>();
        for (Person person : students.values()) {
            studentNum += person.count;
            studentList.add(person.reply("studentName"));
        }
        return LocalServer.row(
                "conflictNum", teacherNum + studentNum,
                "allTeacherConflictCheckResultDto", LocalServer.row("conflictNum", teacherNum, "post", "teacher",
                        "teacherClassAndOutsideConflictCheckResultDtos", teacherList),
                "allStudentConflictCheckResultDto", LocalServer.row("conflictNum", studentNum, "post", "student",
                        "studentClassAndOutsideConflictCheckResultDtoList", studentList));
    }

    /** The teachers' clashes only, as one line each ("王老师 05-06 09:00-10:00 数学班"). */
    List<String> teacherClashes(List<Map<String, Object>> planned, Collection<String> excluded) {
        List<String> lines = new ArrayList<>();
        for (Map<String, Object> lesson : planned) {
            for (Map<String, Object> other : db.table("schedules")) {
                if (excluded.contains(text(other.get("classScheduleId"))) || !overlap(lesson, other)) continue;
                for (String teacherId : teacherIds(lesson)) {
                    for (String otherTeacher : teacherIds(other)) {
                        if (samePerson(teacherId, otherTeacher)) {
                            lines.add(staffName(teacherId) + " " + other.get("date") + " " + other.get("startTime") + "-"
                                    + other.get("endTime") + " " + className(other.get("classId")));
                        }
                    }
                }
            }
        }
        return lines;
    }

    private static boolean overlap(Map<String, Object> a, Map<String, Object> b) {
        return a.get("date").equals(b.get("date")) && start(a).isBefore(end(b)) && start(b).isBefore(end(a));
    }

    /** One teacher's or student's clashes: by class within the store, the rest as outside ones. */
    private static final class Person {
        final String name;
        final Map<String, List<Map<String, Object>>> byClass = new LinkedHashMap<>();
        final List<Map<String, Object>> outside = new ArrayList<>();
        int count;

        Person(String name) {
            this.name = name;
        }

        void add(Map<String, Object> other, String storeId, String name, ScheduleLessons lessons) {
            String className = lessons.className(other.get("classId"));
            Map<String, Object> item = LocalServer.row("className", className, "classScheduleId", other.get("classScheduleId"),
                    "startTime", startDate(other), "endTime", endDate(other), "name", name);
            if (storeId.equals(text(other.get("storeId")))) {
                byClass.computeIfAbsent(className, k -> new ArrayList<>()).add(item);
            } else {
                outside.add(item);
            }
            count++;
        }

        Map<String, Object> reply(String nameKey) {
            List<Map<String, Object>> classes = new ArrayList<>();
            for (Map.Entry<String, List<Map<String, Object>>> entry : byClass.entrySet()) {
                classes.add(LocalServer.row("classConflictNum", entry.getValue().size(), "className", entry.getKey(),
                        "teacherOrStudentConflictCheckResultDtos", entry.getValue()));
            }
            return LocalServer.row("conflictNum", count, nameKey, name,
                    "teacherOrStudentConflictCheckResultDtoList", classes,
                    "outsideConflictCheckResultDtoList", LocalServer.row("conflictName", "其他机构",
                            "conflictNum", outside.size(), "teacherOrStudentConflictCheckResultDtos", outside));
        }
    }

    @SafeVarargs
    static <T> List<T> list(T... values) {
        return new ArrayList<>(Arrays.asList(values));
    }
}
