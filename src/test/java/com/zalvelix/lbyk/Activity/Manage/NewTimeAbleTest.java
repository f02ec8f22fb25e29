/*
 * Drives the screen that creates a class's lessons, reached from the class page's new-timetable
 * button, with its two pages: picked calendar days, or a weekly rule of weekdays, repeat and
 * count. aPaidStoreWithAClass must run first; it fills the fields every helper and test reads and
 * marks the store paid so the button's paid-service check lets the screen open. openNewTimetable
 * follows the intent the button starts, page finds a page's fragment, and pick works a teacher or
 * attendance picker and hands its result back to the form. Tests fill the form's labels directly,
 * submit, and check the toast and the server's schedules rows.
 */
package com.zalvelix.lbyk.Activity.Manage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvelix.lbyk.Fragment.FragmentCalendarTimeAble;
import com.zalvelix.lbyk.Fragment.FragmentRulesTimeAble;
import com.zalvelix.lbyk.JobTest;
import com.zalvelix.lbyk.R;
import com.zalvelix.lbyk.ScheduleSeed;
import com.zalvelix.lbyk.Utils.NoScrollViewPager;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Making a class's lessons: ClassInfoActivity → NewTimeAbleActivity, by calendar dates or by a weekly rule. */
public class NewTimeAbleTest extends JobTest {

    /**
     * Set by aPaidStoreWithAClass and read by every helper and test afterwards; null until it
     * runs.
     */
    private ScheduleSeed seed;
    private String storeId;
    private String classId;
    private String studentId;

    private void aPaidStoreWithAClass(String phone) {
        Map<String, Object> owner = loggedIn(phone, "周校长");
        seed = new ScheduleSeed(server.db);
        storeId = seed.store(owner, "晨星琴行");
        // The new-timetable button passes a paid-service check first, so the store is flagged paid
        // up front.
        server.db.first("stores", "storeId", storeId).put("paid", true);
        classId = seed.classRow(storeId, "钢琴一班");
        studentId = seed.student(storeId, "小明", "13911110001", classId);
    }

    /** From the class page, after the paid-service check, as its "new timetable" button does. */
    private NewTimeAbleActivity openNewTimetable() {
        Intent toClass = new Intent().putExtra("storeId", storeId).putExtra("classId", classId);
        ClassInfoActivity info = Robolectric.buildActivity(ClassInfoActivity.class, toClass).setup().get();
        tap(info.findViewById(R.id.new_timeable_ll));
        // The start follows an asynchronous check, so the test waits with peek, which leaves the
        // intent queued, and only then takes it with get.
        waitFor("the timetable screen", () -> shadowOf(info).peekNextStartedActivity() != null);
        Intent toNew = shadowOf(info).getNextStartedActivity();
        assertEquals(NewTimeAbleActivity.class.getName(), toNew.getComponent().getClassName());
        NewTimeAbleActivity screen = Robolectric.buildActivity(NewTimeAbleActivity.class, toNew).setup().get();
        // Idling the main looper lets the pages' fragments attach and lay out before a test
        // reaches for their views.
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    private static <T extends Fragment> T page(NewTimeAbleActivity screen, Class<T> type) {
        // Returns the first attached fragment of the type; if none matches, the AssertionError
        // names the missing page.
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return type.cast(fragment);
        }
        throw new AssertionError("no page " + type.getSimpleName());
    }

    /** The picker the form opened (for its result): the user taps the named row and confirms; the form gets the result. */
    private static void pick(NewTimeAbleActivity screen, Class<?> picker, String name) {
        // The form started the picker for a result, so its intent is taken from the for-result
        // queue, and its class is checked against the expected picker.
        ShadowActivity.IntentForResult opened = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(picker.getName(), opened.intent.getComponent().getClassName());
        Activity chooser = Robolectric.buildActivity(picker.asSubclass(Activity.class), opened.intent).setup().get();
        RecyclerView list = chooser.findViewById(R.id.rv);
        // The list fills asynchronously; rows must also be laid out with a name_tv before their
        // names can be compared.
        waitFor("the staff list", () -> list.getAdapter().getItemCount() > 0 && !rows(list).isEmpty()
                && rows(list).get(0).findViewById(R.id.name_tv) != null);
        List<View> rows = rows(list);
        for (int i = 0; i < rows.size(); i++) {
            // Every row with the name is tapped, not only the first one found.
            if (name.equals(text(rows.get(i), R.id.name_tv))) tapRow(list, i);
        }
        tap(chooser.findViewById(R.id.submit_tv));
        // Submitting must finish the picker; its result code and intent are then delivered to the
        // form through receiveResult.
        assertTrue(chooser.isFinishing());
        shadowOf(screen).receiveResult(opened.intent, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
        // Idling lets the form's result handling write the picked name into its label before the
        // next assertion reads it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void lessonsOnPickedCalendarDaysTakeTheClassStudents() {
        aPaidStoreWithAClass("13900000101");
        // The owner's own staff id; the lessons store it as a String, hence String.valueOf in the
        // checks below.
        int teacher = seed.staffOf(storeId, server.db.first("customers", "phone", "13900000101"));
        NewTimeAbleActivity screen = openNewTimetable();
        NoScrollViewPager pager = screen.findViewById(R.id.viewpager);
        tap(screen.findViewById(R.id.calendar_ll));
        assertEquals("the calendar tab shows the calendar page", 0, pager.getCurrentItem());

        FragmentCalendarTimeAble calendar = page(screen, FragmentCalendarTimeAble.class);
        View form = calendar.getView();
        LocalDate first = LocalDate.now().plusDays(3);
        LocalDate second = LocalDate.now().plusDays(5);
        // two taps on the multi-select calendar, as its listener gets them
        calendar.onCalendarMultiSelect(calendarDay(first), 1, Integer.MAX_VALUE);
        calendar.onCalendarMultiSelect(calendarDay(second), 2, Integer.MAX_VALUE);
        assertEquals("已选2天", text(form, R.id.select_day_tv));
        // the time pickers write the chosen times into these labels
        ((TextView) form.findViewById(R.id.start_time_tv)).setText("09:00");
        ((TextView) form.findViewById(R.id.end_time_tv)).setText("10:30");
        // One tap raises the per-lesson hours from 1 to 2, which each lesson's classNum then
        // shows.
        tap(form.findViewById(R.id.times_plus_ll));
        // the teacher and the attendance officer come from their pickers
        tap(form.findViewById(R.id.teacher_ll));
        pick(screen, QueryTeacherActivity.class, "周校长");
        assertEquals("周校长", text(form, R.id.teacher_tv));
        tap(form.findViewById(R.id.attendancer_ll));
        pick(screen, QueryAttendActivity.class, "周校长");
        assertEquals("周校长", text(form, R.id.attendancer_tv));
        tap(form.findViewById(R.id.submit_bt));

        waitFor("the lessons", () -> "新增排课成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(screen.isFinishing());
        List<Map<String, Object>> lessons = server.db.where("schedules", "classId", classId);
        // One lesson per picked day, each carrying the form's times, hours, teacher and attendance
        // officer, plus a scheduleStudents row for the class's student.
        assertEquals(2, lessons.size());
        List<String> days = new ArrayList<>();
        for (Map<String, Object> lesson : lessons) {
            days.add((String) lesson.get("date"));
            assertEquals("09:00", lesson.get("startTime"));
            assertEquals("10:30", lesson.get("endTime"));
            assertEquals(2, lesson.get("classNum"));
            assertEquals(String.valueOf(teacher), lesson.get("teacherId"));
            assertEquals(String.valueOf(teacher), lesson.get("attendOfficerId"));
            assertNotNull("the class's student joins the lesson",
                    server.db.first("scheduleStudents", "classScheduleId", lesson.get("classScheduleId"), "studentId", studentId));
        }
        assertTrue(days.contains(first.toString()) && days.contains(second.toString()));
    }

    @Test
    public void aWeeklyRuleShowsTheStudentsClashAndMayIgnoreIt() {
        aPaidStoreWithAClass("13900000102");
        // the student already has a lesson of another class on the first Monday from 10:00
        LocalDate monday = LocalDate.now().plusDays(1).with(TemporalAdjusters.nextOrSame(DayOfWeek.MONDAY));
        String otherClass = seed.classRow(storeId, "乐理班");
        // Its 10:00-11:00 overlaps the new 09:30-10:30 by half an hour on that Monday, which is
        // the one clash the popup lists.
        seed.lesson(otherClass, monday, "10:00", "11:00", null, null, studentId);

        NewTimeAbleActivity screen = openNewTimetable();
        NoScrollViewPager pager = screen.findViewById(R.id.viewpager);
        // The rules page is index 1 of the pager and is the one shown on opening, unlike the
        // calendar page at index 0.
        assertEquals("the rules tab is shown first", 1, pager.getCurrentItem());
        FragmentRulesTimeAble rules = page(screen, FragmentRulesTimeAble.class);
        View form = rules.getView();
        ((TextView) form.findViewById(R.id.start_date_tv)).setText(monday.toString());
        RecyclerView week = form.findViewById(R.id.rv);
        tapRow(week, 0);   // 一
        tapRow(week, 2);   // 三
        ((TextView) form.findViewById(R.id.start_time_tv)).setText("09:30");
        ((TextView) form.findViewById(R.id.end_time_tv)).setText("10:30");
        ((TextView) form.findViewById(R.id.repeat_tv)).setText("隔周");
        tap(form.findViewById(R.id.times_plus_ll));
        tap(form.findViewById(R.id.times_plus_ll));
        tap(form.findViewById(R.id.times_plus_ll)); // 4 lessons
        tap(form.findViewById(R.id.submit_bt));

        waitFor("the clash", () -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        PopupWindow clash = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View content = clash.getContentView();
        RecyclerView students = content.findViewById(R.id.student_rv);
        // Only the student list shows, since the teacher has no clash.
        assertEquals(View.VISIBLE, students.getVisibility());
        assertEquals(View.GONE, content.findViewById(R.id.teacher_rv).getVisibility());
        View student = rows(students).get(0);
        assertEquals("小明(学生)1项冲突", text(student, R.id.title_tv));
        // While the clash popup waits, no lesson of the class has been saved.
        assertTrue(server.db.where("schedules", "classId", classId).isEmpty());

        // ingroe_tv ignores the clash and creates all four lessons, the clashing Monday included.
        tap(content.findViewById(R.id.ingroe_tv));
        waitFor("the lessons", () -> "新增排课成功".equals(ShadowToast.getTextOfLatestToast()));
        List<String> days = new ArrayList<>();
        for (Map<String, Object> lesson : server.db.where("schedules", "classId", classId)) days.add((String) lesson.get("date"));
        // ISO date strings sort in date order, so a natural sort lines the saved dates up with the
        // expected list.
        days.sort(null);
        // every other week: Monday and Wednesday of weeks 1 and 3
        List<String> expected = new ArrayList<>();
        // Weeks 0 and 2 after the start Monday, each giving its Monday and the Wednesday two days
        // later, four lessons in all.
        for (int weeks : new int[]{0, 2}) {
            expected.add(monday.plusWeeks(weeks).toString());
            expected.add(monday.plusWeeks(weeks).plusDays(2).toString());
        }
        assertEquals(expected, days);
    }

    @Test
    public void aLessonMustEndAfterItStarts() {
        aPaidStoreWithAClass("13900000103");
        NewTimeAbleActivity screen = openNewTimetable();
        tap(screen.findViewById(R.id.calendar_ll));
        FragmentCalendarTimeAble calendar = page(screen, FragmentCalendarTimeAble.class);
        View form = calendar.getView();
        calendar.onCalendarMultiSelect(calendarDay(LocalDate.now().plusDays(2)), 1, Integer.MAX_VALUE);
        ((TextView) form.findViewById(R.id.start_time_tv)).setText("10:00");
        ((TextView) form.findViewById(R.id.end_time_tv)).setText("09:00");
        // End before start is refused on submit with a toast, and the class gets no lessons.
        tap(form.findViewById(R.id.submit_bt));

        waitFor("the refusal", () -> "下课时间需晚于上课时间".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(server.db.where("schedules", "classId", classId).isEmpty());
    }
}
