/*
 * Checks the calendar a parent sees for one child in one class, running under Robolectric against
 * the test server's in-memory tables. The test seeds a store, a class, two students and three
 * lessons today. It opens StudentCourseCalendarActivity with the extras the tab passes, then waits
 * for today's cell to carry a lesson-count mark. It then feeds the activity a tap on today and
 * checks the day's dialog and the details screen its first row opens.
 */
package com.zalvelix.lbyk.Activity.Manage;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.haibin.calendarview.CalendarView;
import com.zalvelix.lbyk.Activity.GotoClass.CourseDetailsActivity;
import com.zalvelix.lbyk.JobTest;
import com.zalvelix.lbyk.R;
import com.zalvelix.lbyk.ScheduleSeed;

import java.time.LocalDate;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** A parent's view of his child's lessons in one class (StudentCourseCalendarActivity, from the 上课 tab). */
public class StudentCourseCalendarTest extends JobTest {

    @Test
    public void theChildsLessonsAreMarkedAndListedByDay() {
        Map<String, Object> boss = loggedIn("13900000501", "周校长");
        ScheduleSeed seed = new ScheduleSeed(server.db);
        String storeId = seed.store(boss, "晨星琴行");
        int teacher = seed.staffOf(storeId, boss);
        String classId = seed.classRow(storeId, "钢琴一班");
        Map<String, Object> parent = loggedIn("13900000502", "乐乐妈妈");
        String child = seed.student(storeId, "乐乐", String.valueOf(parent.get("phone")), classId);
        String other = seed.student(storeId, "豆豆", "13955550001", classId);
        LocalDate today = LocalDate.now();
        // Both students are in this lesson; its id is also the one the details screen must receive
        // at the end.
        String early = seed.lesson(classId, today, "16:00", "17:00", teacher, null, child, other);
        seed.lesson(classId, today, "18:00", "19:00", teacher, null, child);
        // Only the other student is in this lesson, so today counts two of the child's lessons
        // (16:00 and 18:00), not three.
        seed.lesson(classId, today, "17:00", "18:00", teacher, null, other);            // not his

        Intent fromTab = new Intent().putExtra("classScheduleId", early).putExtra("storeId", storeId)
                .putExtra("classId", classId).putExtra("studentId", child);
        StudentCourseCalendarActivity calendar = Robolectric.buildActivity(StudentCourseCalendarActivity.class, fromTab).setup().get();
        CalendarView month = calendar.findViewById(R.id.calendar_view);
        // The wait below reads getCurrentWeekCalendars, which covers only the shown week, so the
        // view is scrolled to today first.
        month.scrollToCalendar(today.getYear(), today.getMonthValue(), today.getDayOfMonth());
        waitFor("the month's marks", () -> {
            for (com.haibin.calendarview.Calendar cell : month.getCurrentWeekCalendars()) {
                // The scheme is the mark text on a day; "2节" is only reached if the other
                // student's 17:00 lesson is left out.
                if (cell.getDay() == today.getDayOfMonth() && "2节".equals(cell.getScheme())) return true;
            }
            return false;
        });

        // a tap on today, as the calendar reports it
        calendar.onCalendarSelect(calendarDay(today), true);
        // The dialog comes up after an asynchronous load, so the test polls for it instead of
        // reading it at once.
        waitFor("the day's lessons", () -> ShadowDialog.getLatestDialog() != null);
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView lessons = sheet.findViewById(R.id.calendar_by_day_rv);
        List<View> rows = rows(lessons);
        assertEquals(2, rows.size());
        // The time text is compared exactly, including the leading spaces before each clock time.
        assertEquals(" 16:00- 17:00", text(rows.get(0), R.id.time_tv));
        assertEquals(" 18:00- 19:00", text(rows.get(1), R.id.time_tv));
        // The teacher column shows the boss's name because both lessons were seeded with the
        // boss's own staff row as teacher.
        assertEquals("周校长", text(rows.get(0), R.id.teacher_tv));

        // Tapping the first row starts CourseDetailsActivity; getNextStartedActivity takes that
        // intent off the queue.
        tapRow(lessons, 0);
        Intent details = shadowOf(calendar).getNextStartedActivity();
        assertEquals(CourseDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(early, details.getStringExtra("classScheduleId"));
    }
}
