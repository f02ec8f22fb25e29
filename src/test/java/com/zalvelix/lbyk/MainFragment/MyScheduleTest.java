/*
 * Three tests of a teacher's lesson screens. Each seeds a store, its classes, staff, students and
 * lessons straight into server.db through ScheduleSeed, then opens a screen against that data. The
 * seeds also add lessons under the owner's staff id and, in one test, a lesson not held yet, so
 * the expected row counts also check that those lessons are left out. Rows are read with rows and
 * text once waitFor sees them bound. Taps are checked through the class and extras of the intent
 * each one starts.
 */
package com.zalvelix.lbyk.MainFragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvelix.lbyk.Activity.GotoClass.CourseBillActivity;
import com.zalvelix.lbyk.Activity.GotoClass.CourseDetailsActivity;
import com.zalvelix.lbyk.Activity.GotoClass.GoClassInfoActivity;
import com.zalvelix.lbyk.Activity.Mine.ClassRecordActivity;
import com.zalvelix.lbyk.JobTest;
import com.zalvelix.lbyk.MainActivity;
import com.zalvelix.lbyk.R;
import com.zalvelix.lbyk.ScheduleSeed;
import com.zalvelix.lbyk.Utils.MyFragmentTabHost;

import java.time.LocalDate;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The 上课 tab (FragmentGoToClass): a teacher's lessons of the week, each opening its page. */
public class MyScheduleTest extends JobTest {

    @Test
    public void aTeachersLessonsOfTodayOpenTheBillOrTheLessonPage() {
        Map<String, Object> boss = loggedIn("13900000401", "周校长");
        ScheduleSeed seed = new ScheduleSeed(server.db);
        String storeId = seed.store(boss, "晨星琴行");
        String piano = seed.classRow(storeId, "钢琴一班");
        String theory = seed.classRow(storeId, "乐理班");
        // seed.store already gave the owner a teacher staff row of his own; the excluded 10:00
        // lesson below uses that staff id.
        Map<String, Object> me = loggedIn("13900000402", "郑老师");
        int staffId = seed.staff(storeId, me, "teacher");
        LocalDate today = LocalDate.now();
        String later = seed.lesson(piano, today, "18:00", "19:00", staffId, null);
        // The lessons are seeded out of time order (18:00, then 08:00), and the list is expected
        // sorted by start time, so the 08:00 lesson becomes row 0.
        String settled = seed.lesson(theory, today, "08:00", "09:00", staffId, null);
        // FinishedSettlement is the status the row shows as 已结算, and the status for which a tap
        // opens the bill rather than the lesson page.
        seed.lessonRow(settled).put("status", "FinishedSettlement");
        seed.lesson(theory, today, "10:00", "11:00", seed.staffOf(storeId, boss), null);   // not his

        rememberLogin();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MyFragmentTabHost tabs = main.findViewById(android.R.id.tabhost);
        tabs.setCurrentTab(2);
        // Runs the work the tab switch posted, so the fragment has a view before its RecyclerView
        // is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = null;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof FragmentGoToClass) list = fragment.getView().findViewById(R.id.rv);
        }
        // The loop reassigns list, so a lambda cannot capture it; this final copy is what the
        // waitFor condition reads.
        RecyclerView week = list;
        // Waits for both lessons, and for row 0 to carry the lesson layout's name field, so the
        // texts below are read from bound rows.
        waitFor("my lessons", () -> week.getAdapter() != null && rows(week).size() == 2
                && rows(week).get(0).findViewById(R.id.stu_and_class_name_tv) != null);
        List<View> rows = rows(week);
        assertEquals("乐理班", text(rows.get(0), R.id.stu_and_class_name_tv));
        assertEquals("08:00", text(rows.get(0), R.id.start_time_tv));
        assertEquals("已结算", text(rows.get(0), R.id.status_tv));
        assertEquals("晨星琴行", text(rows.get(0), R.id.store_name_tv));
        assertEquals("钢琴一班", text(rows.get(1), R.id.stu_and_class_name_tv));
        // Empties the started-activity queue; the loop ends when it returns null. After this, each
        // getNextStartedActivity call after a tap returns exactly that tap's intent.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // only what the taps open counts
        }

        // a settled lesson: the teacher's bill of it, for him
        tapRow(week, 0);
        Intent bill = shadowOf(main).getNextStartedActivity();
        assertEquals(CourseBillActivity.class.getName(), bill.getComponent().getClassName());
        assertEquals(settled, bill.getStringExtra("classScheduleId"));
        // The bill is opened for this teacher's staff id and role, not the owner's.
        assertEquals(String.valueOf(staffId), bill.getStringExtra("staffId"));
        assertEquals("teacher", bill.getStringExtra("identity"));

        // the other one: its page
        tapRow(week, 1);
        Intent details = shadowOf(main).getNextStartedActivity();
        assertEquals(CourseDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(later, details.getStringExtra("classScheduleId"));
        assertEquals(storeId, details.getStringExtra("storeId"));
    }

    /** His class-hour records, from 我的 (授课记录), by month with their sums; one opens its bill. */
    @Test
    public void theTeachersHeldLessonsAreCountedByMonth() {
        Map<String, Object> boss = loggedIn("13900000403", "周校长");
        ScheduleSeed seed = new ScheduleSeed(server.db);
        String storeId = seed.store(boss, "晨星琴行");
        String piano = seed.classRow(storeId, "钢琴一班");
        String ann = seed.student(storeId, "安安", "13944440001", piano);
        String bo = seed.student(storeId, "波波", "13944440002", piano);
        Map<String, Object> me = loggedIn("13900000404", "郑老师");
        int staffId = seed.staff(storeId, me, "teacher");
        // Day 10 keeps plusDays(2) in the same month (day 12), and puts minusMonths(1) in the
        // month before. The records therefore fall into exactly two month groups.
        LocalDate lastMonth = LocalDate.now().minusMonths(1).withDayOfMonth(10);
        String first = seed.lesson(piano, lastMonth, "09:00", "10:00", staffId, null, ann, bo);
        String second = seed.lesson(piano, lastMonth.plusDays(2), "09:00", "10:30", staffId, null, ann, bo);
        // The first lesson keeps classNum 1 and this one gets 2, so last month's header sums to
        // 授课课时 3.
        seed.lessonRow(second).put("classNum", 2);
        // Status 1 marks a student present. One present in the first lesson and two in the second
        // give 到课人次 3, while the older lesson keeps status 0.
        server.db.first("scheduleStudents", "classScheduleId", first, "studentId", ann).put("status", 1);
        server.db.first("scheduleStudents", "classScheduleId", second, "studentId", ann).put("status", 1);
        server.db.first("scheduleStudents", "classScheduleId", second, "studentId", bo).put("status", 1);
        String older = seed.lesson(piano, lastMonth.minusMonths(1), "14:00", "15:00", staffId, null, ann);
        seed.lesson(piano, lastMonth, "11:00", "12:00", seed.staffOf(storeId, boss), null, ann);   // not his
        seed.lesson(piano, LocalDate.now().plusDays(1), "09:00", "10:00", staffId, null, ann);    // not held yet

        Intent fromMine = new Intent().putExtra("storeId", storeId).putExtra("identity", "teacher")
                .putExtra("employStatus", "1").putExtra("isAllRecord", true);
        ClassRecordActivity records = Robolectric.buildActivity(ClassRecordActivity.class, fromMine).setup().get();
        RecyclerView list = records.findViewById(R.id.rv);
        // Five rows are expected: a header for last month, its two lessons newest first, a header
        // for the month before, and that month's one lesson.
        waitFor("the records", () -> list.getAdapter().getItemCount() == 5);
        List<View> rows = rows(list);
        // The yyyy-MM prefix of the ISO date becomes the header text yyyy年MM月.
        String month = lastMonth.toString().substring(0, 7);
        assertEquals(month.replace("-", "年") + "月", text(rows.get(0), R.id.time_count_tv));
        assertEquals("授课课时 3", text(rows.get(0), R.id.course_count_tv));
        assertEquals("到课人次 3", text(rows.get(0), R.id.student_count_tv));
        assertEquals("2课时", text(rows.get(1), R.id.course_count_tv));   // newest first
        assertEquals("2到课", text(rows.get(1), R.id.student_count_tv));
        assertEquals("老师: 郑老师", text(rows.get(1), R.id.teacher_name_tv));
        assertEquals("1到课", text(rows.get(2), R.id.student_count_tv));
        assertEquals("授课课时 1", text(rows.get(3), R.id.course_count_tv));
        assertEquals("0到课", text(rows.get(4), R.id.student_count_tv));

        // Row 4 is the older month's only lesson, so its bill is the one expected.
        tapRow(list, 4);
        Intent bill = shadowOf(records).getNextStartedActivity();
        assertEquals(CourseBillActivity.class.getName(), bill.getComponent().getClassName());
        assertEquals(older, bill.getStringExtra("classScheduleId"));
    }

    /** A class he taught in a store he has left: its page with his latest class-hour records (GoClassInfoActivity). */
    @Test
    public void aFormerTeachersClassPageShowsHisLatestRecords() {
        Map<String, Object> boss = loggedIn("13900000405", "周校长");
        ScheduleSeed seed = new ScheduleSeed(server.db);
        String storeId = seed.store(boss, "晨星琴行");
        String piano = seed.classRow(storeId, "钢琴一班");
        String ann = seed.student(storeId, "安安", "13944440003", piano);
        Map<String, Object> me = loggedIn("13900000406", "郑老师");
        int staffId = seed.staff(storeId, me, "teacher");
        // Going twenty days back keeps all eight of his lessons in the past, the last of them at
        // day+8.
        LocalDate day = LocalDate.now().minusDays(20);
        for (int i = 0; i < 7; i++) {
            seed.lesson(piano, day.plusDays(i), "09:00", "10:00", staffId, null, ann);
        }
        // seed.lesson returns the lesson's id, and that lesson's only student row is marked
        // present.
        server.db.first("scheduleStudents", "classScheduleId", seed.lesson(piano, day.plusDays(8), "15:00", "16:30", staffId, null, ann))
                .put("status", 1);
        seed.lesson(piano, day.plusDays(9), "09:00", "10:00", seed.staffOf(storeId, boss), null, ann);   // not his

        Intent fromTab = new Intent().putExtra("storeId", storeId).putExtra("classId", piano)
                .putExtra("teacherId", String.valueOf(staffId)).putExtra("working", "0");
        GoClassInfoActivity page = Robolectric.buildActivity(GoClassInfoActivity.class, fromTab).setup().get();
        RecyclerView records = page.findViewById(R.id.my_record_rv);
        // He has eight lessons but five rows are expected, latest first: the 15:00 lesson of
        // day+8, then the lesson of day+6.
        waitFor("his records", () -> rows(records).size() == 5
                && rows(records).get(0).findViewById(R.id.course_count_tv) != null);
        View latest = rows(records).get(0);
        String date = day.plusDays(8).toString();
        // In the ISO date, characters 5 to 7 are the month and 8 to 10 the day, so the time line
        // reads MM月dd日 15:00-16:30.
        assertEquals(date.substring(5, 7) + "月" + date.substring(8, 10) + "日 15:00-16:30", text(latest, R.id.time_tv));
        assertEquals("钢琴一班", text(latest, R.id.class_name_tv));
        // The day+8 lesson is the only one with a student row set to status 1; the next row shows
        // 0.
        assertEquals("1到课", text(latest, R.id.student_count_tv));
        assertEquals("0到课", text(rows(records).get(1), R.id.student_count_tv));
    }
}
