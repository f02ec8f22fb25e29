/*
 * Seeds two stores, two staff and three lessons for tomorrow, then opens StoreCourseTableActivity
 * for one store. It checks the month calendar's mark, the day sheet's rows and where each row
 * leads. Only this store's two lessons count: the other store's lesson at the same hour must stay
 * out of both the mark and the sheet. A settled lesson opens CourseDetailsActivity, and a coming
 * one opens LessonInfoBeforeActivity as manager.
 */
package com.zalvelix.lbyk.Activity.Mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.haibin.calendarview.CalendarView;
import com.zalvelix.lbyk.Activity.GotoClass.CourseDetailsActivity;
import com.zalvelix.lbyk.Activity.Manage.LessonInfoBeforeActivity;
import com.zalvelix.lbyk.JobTest;
import com.zalvelix.lbyk.R;
import com.zalvelix.lbyk.ScheduleSeed;

import java.time.LocalDate;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** The whole store's timetable (StoreCourseTableActivity, opened from the store management page). */
public class StoreCourseTableTest extends JobTest {

    @Test
    public void everyClassOfTheStoreShowsOnItsDay() {
        ScheduleSeed seed = new ScheduleSeed(server.db);
        String elsewhere = seed.store(loggedIn("13900000602", "别家"), "别家琴行");
        Map<String, Object> boss = loggedIn("13900000601", "周校长");
        String storeId = seed.store(boss, "晨星琴行");
        int owner = seed.staffOf(storeId, boss);
        int wu = seed.staff(storeId, null, "吴老师", "13766660001", "teacher");
        String piano = seed.classRow(storeId, "钢琴一班");
        String theory = seed.classRow(storeId, "乐理班");
        LocalDate tomorrow = LocalDate.now().plusDays(1);
        String coming = seed.lesson(piano, tomorrow, "09:00", "10:00", owner, wu);
        // The settled theory lesson has two teachers joined by a comma and no attendance officer.
        // The sheet shows these as the two names in that order and the unset label.
        String settled = seed.lesson(theory, tomorrow, "08:00", "08:45", wu + "," + owner, null);
        seed.lessonRow(settled).put("status", "FinishedSettlement");
        seed.lesson(seed.classRow(elsewhere, "别家班"), tomorrow, "09:00", "10:00", null, null);

        StoreCourseTableActivity table = Robolectric.buildActivity(StoreCourseTableActivity.class,
                new Intent().putExtra("storeId", storeId)).setup().get();
        CalendarView month = table.findViewById(R.id.calendar_view);
        // Scrolling to tomorrow brings its week into getCurrentWeekCalendars for the wait below.
        month.scrollToCalendar(tomorrow.getYear(), tomorrow.getMonthValue(), tomorrow.getDayOfMonth());
        waitFor("the marks", () -> {
            for (com.haibin.calendarview.Calendar cell : month.getCurrentWeekCalendars()) {
                // Two of this store's lessons fall on tomorrow, so the day cell is marked with the
                // count 2.
                if (cell.getDay() == tomorrow.getDayOfMonth() && "2节".equals(cell.getScheme())) return true;
            }
            return false;
        });

        // Calls the selection callback directly, as a tap on the day would, which opens the day's
        // sheet as a dialog.
        table.onCalendarSelect(calendarDay(tomorrow), true);
        waitFor("the day's lessons", () -> ShadowDialog.getLatestDialog() != null);
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView lessons = sheet.findViewById(R.id.calendar_by_day_rv);
        List<View> rows = rows(lessons);
        // Rows run by start time: the 08:00 settled lesson first, the 09:00 coming one second.
        assertEquals(2, rows.size());
        assertEquals("已结算", text(rows.get(0), R.id.type_tv));
        assertEquals("吴老师,周校长", text(rows.get(0), R.id.teacher_tv));
        assertEquals("未设置", text(rows.get(0), R.id.attendancer_tv));
        assertEquals("未开始", text(rows.get(1), R.id.type_tv));
        assertEquals("吴老师", text(rows.get(1), R.id.attendancer_tv));

        // a settled lesson opens its details, a coming one its page for the manager
        tapRow(lessons, 0);
        Intent details = shadowOf(table).getNextStartedActivity();
        assertEquals(CourseDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(settled, details.getStringExtra("classScheduleId"));
        tapRow(lessons, 1);
        Intent lesson = shadowOf(table).getNextStartedActivity();
        assertEquals(LessonInfoBeforeActivity.class.getName(), lesson.getComponent().getClassName());
        assertEquals(coming, lesson.getStringExtra("classScheduleId"));
        // The store table opens a coming lesson in manager mode.
        assertTrue(lesson.getBooleanExtra("isManager", false));
    }
}
