/*
 * Tests a class's timetable and its batch actions: attendance officer, teacher, lesson times and
 * deletion, plus the list filter. aClassWithThreeLessons must run first; it fills the shared
 * fields that every other helper and assertion reads. Each test passes a distinct phone, so staff
 * phones and rows differ between tests. batch enters batch mode and ticks rows, and pickInBatch
 * completes a staff picker the bar opened. Later checks read lesson rows back through
 * seed.lessonRow. After a change, the activity's lifecycle is cycled to make it list the lessons
 * again.
 */
package com.zalvelix.lbyk.Activity.Manage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvelix.lbyk.JobTest;
import com.zalvelix.lbyk.R;
import com.zalvelix.lbyk.ScheduleSeed;

import java.time.LocalDate;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A class's timetable (AllTimeAbleActivity) and its batch changes: officer, teachers, times, deletion. */
public class TimetableTest extends JobTest {

    /**
     * Shared seeded state: the staff ids of the owner and 吴老师, the three class lesson ids in date
     * order, and the id of the 乐理班 lesson.
     */
    private ScheduleSeed seed;
    private String storeId;
    private String classId;
    private int owner;
    private int wu;
    private String[] lessons;
    private String otherLesson;

    /** Three coming lessons of 钢琴一班 (09:00-10:00, taught by the owner); 吴老师 teaches 乐理班 on the third day at 09:30. */
    private void aClassWithThreeLessons(String phone) {
        Map<String, Object> boss = loggedIn(phone, "周校长");
        seed = new ScheduleSeed(server.db);
        storeId = seed.store(boss, "晨星琴行");
        owner = seed.staffOf(storeId, boss);
        // 吴老师's phone is "137" plus the boss phone from its fourth digit on, for example
        // 13900000201 gives 13700000201.
        wu = seed.staff(storeId, null, "吴老师", "137" + phone.substring(3), "teacher");
        classId = seed.classRow(storeId, "钢琴一班");
        String student = seed.student(storeId, "小红", "13922220001", classId);
        // The lessons fall on today+2, today+4 and today+6, all in the future, so each lists as
        // 未开始.
        LocalDate day = LocalDate.now().plusDays(2);
        lessons = new String[3];
        for (int i = 0; i < 3; i++) {
            lessons[i] = seed.lesson(classId, day.plusDays(2 * i), "09:00", "10:00", owner, null, student);
        }
        String theory = seed.classRow(storeId, "乐理班");
        // day.plusDays(4) is today+6, the third lesson's day; 09:30-10:30 overlaps its 09:00-10:00
        // both for 吴老师 and for 小红, who is in both lessons.
        otherLesson = seed.lesson(theory, day.plusDays(4), "09:30", "10:30", wu, null, student);
    }

    private ActivityController<AllTimeAbleActivity> openTimetable() {
        Intent intent = new Intent().putExtra("classId", classId).putExtra("storeId", storeId);
        ActivityController<AllTimeAbleActivity> controller = Robolectric.buildActivity(AllTimeAbleActivity.class, intent).setup();
        AllTimeAbleActivity timetable = controller.get();
        // The header count 共3节课 marks the load as finished; the controller is returned so tests
        // can cycle the lifecycle.
        waitFor("the lessons", () -> text(timetable, R.id.rest_course_tv).equals("共3节课"));
        return controller;
    }

    /** Batch mode on, the rows ticked; returns the batch bar. */
    private static View batch(AllTimeAbleActivity timetable, int... rows) {
        // The same button toggles batch mode; the bar is the latest popup window of the
        // application.
        tap(timetable.findViewById(R.id.batch_modify_tv));
        PopupWindow bar = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView list = timetable.findViewById(R.id.rv);
        // Each index is tapped on the list, which ticks that lesson in batch mode.
        for (int row : rows) tapRow(list, row);
        return bar.getContentView();
    }

    /** The screen the batch bar opened, with the staff member ticked and confirmed. */
    private static Activity pickInBatch(AllTimeAbleActivity timetable, Class<? extends Activity> picker, String name) {
        // Takes the intent the bar started and checks that it targets the expected picker.
        Intent opened = shadowOf(timetable).getNextStartedActivity();
        assertEquals(picker.getName(), opened.getComponent().getClassName());
        Activity chooser = Robolectric.buildActivity(picker, opened).setup().get();
        RecyclerView list = chooser.findViewById(R.id.rv);
        // At least two rows are needed because the store has two staff, the owner and 吴老师.
        waitFor("the staff list", () -> rows(list).size() >= 2);
        List<View> rows = rows(list);
        for (int i = 0; i < rows.size(); i++) {
            // Ticks every row whose name matches; rows are not scrolled, so the name must be on a
            // laid-out row.
            if (name.equals(text(rows.get(i), R.id.name_tv))) tapRow(list, i);
        }
        tap(chooser.findViewById(R.id.submit_tv));
        return chooser;
    }

    @Test
    public void theListedLessonsGetAnOfficerAndATeacherWhoIsFreeThen() {
        aClassWithThreeLessons("13900000201");
        ActivityController<AllTimeAbleActivity> controller = openTimetable();
        AllTimeAbleActivity timetable = controller.get();
        List<View> rows = rows(timetable.findViewById(R.id.rv));
        assertEquals(3, rows.size());
        assertEquals("09:00-10:00", text(rows.get(0), R.id.time_tv));
        assertEquals("周校长", text(rows.get(0), R.id.teacher_tv));
        assertEquals("未设置", text(rows.get(0), R.id.attendancer_tv));
        assertEquals("未开始", text(rows.get(0), R.id.type_tv));

        // the first two lessons get 吴老师 as attendance officer
        View bar = batch(timetable, 0, 1);
        tap(bar.findViewById(R.id.batch_attendancer_ll));
        Activity officers = pickInBatch(timetable, QueryAttendActivity.class, "吴老师");
        waitFor("the change", () -> "修改考勤员成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(officers.isFinishing());
        // The officer id is stored as the staff id in string form, on the two ticked lessons only.
        assertEquals(String.valueOf(wu), seed.lessonRow(lessons[0]).get("attendOfficerId"));
        assertEquals(String.valueOf(wu), seed.lessonRow(lessons[1]).get("attendOfficerId"));
        // The unticked third lesson keeps an empty officer id.
        assertEquals("", seed.lessonRow(lessons[2]).get("attendOfficerId"));
        // Cycling pause through resume makes the timetable load its lessons again, so row 0 shows
        // the new officer.
        controller.pause().stop().restart().start().resume();
        waitFor("the list again", () -> text(rows(timetable.findViewById(R.id.rv)).get(0), R.id.attendancer_tv).equals("吴老师"));

        // 吴老师 can't take the third lesson: he teaches 乐理班 then
        bar = batch(timetable, 1, 2);
        tap(bar.findViewById(R.id.batch_teacher_ll));
        Activity teachers = pickInBatch(timetable, QueryTeacherActivity.class, "吴老师");
        // A clash refuses the whole batch: the toast names the other class, and lesson 1 keeps the
        // owner as teacher.
        waitFor("the refusal", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("老师时间冲突"));
        assertTrue(ShadowToast.getTextOfLatestToast().contains("乐理班"));
        // The picker stays open after a refusal.
        assertTrue(!teachers.isFinishing());
        assertEquals(String.valueOf(owner), seed.lessonRow(lessons[1]).get("teacherId"));

        // but the first one, once the list has come again (it has three rows before as well)
        RecyclerView.Adapter<?> before = ((RecyclerView) timetable.findViewById(R.id.rv)).getAdapter();
        controller.pause().stop().restart().start().resume();
        waitFor("the list again", () -> ((RecyclerView) timetable.findViewById(R.id.rv)).getAdapter() != before
                && rows(timetable.findViewById(R.id.rv)).size() == 3);
        bar = batch(timetable, 0);
        tap(bar.findViewById(R.id.batch_teacher_ll));
        Activity free = pickInBatch(timetable, QueryTeacherActivity.class, "吴老师");
        // Lesson 0 is on today+2, when 吴老师 has nothing, so the change goes through.
        waitFor("the change", () -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(free.isFinishing());
        assertEquals(String.valueOf(wu), seed.lessonRow(lessons[0]).get("teacherId"));
    }

    @Test
    public void newTimesForAllMayOverrideTheStudentsClashAndALessonIsDeleted() {
        aClassWithThreeLessons("13900000202");
        ActivityController<AllTimeAbleActivity> controller = openTimetable();
        AllTimeAbleActivity timetable = controller.get();
        // No rows are ticked here; the bar's select-all ticks every lesson instead.
        View bar = batch(timetable);
        tap(bar.findViewById(R.id.select_ll));   // 全选
        tap(bar.findViewById(R.id.batch_time_ll));
        Intent opened = shadowOf(timetable).getNextStartedActivity();
        assertEquals(BatchTimeChangeActivity.class.getName(), opened.getComponent().getClassName());
        // The selected ids reach the time screen as one comma-joined string in list order.
        assertEquals(lessons[0] + "," + lessons[1] + "," + lessons[2], opened.getStringExtra("classScheduleId"));
        BatchTimeChangeActivity change = Robolectric.buildActivity(BatchTimeChangeActivity.class, opened).setup().get();
        ((TextView) change.findViewById(R.id.start_time_tv)).setText("10:00");
        ((TextView) change.findViewById(R.id.end_time_tv)).setText("11:00");
        tap(change.findViewById(R.id.submit_tv));

        // 小红 has 乐理班 at 09:30-10:30 on the third day
        waitFor("the clash", () -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null
                && shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.ingroe_tv) != null);
        View clash = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        View student = rows(clash.findViewById(R.id.student_rv)).get(0);
        // The student section lists 小红 with one clash.
        assertEquals("小红(学生)1项冲突", text(student, R.id.title_tv));
        // Nothing is written while the clash popup is open, so the third lesson still starts at
        // 09:00.
        assertEquals("09:00", seed.lessonRow(lessons[2]).get("startTime"));
        // ingroe_tv saves the new times despite the clash, and all three lessons then move to
        // 10:00-11:00.
        tap(clash.findViewById(R.id.ingroe_tv));
        waitFor("the change", () -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        for (String lesson : lessons) {
            assertEquals("10:00", seed.lessonRow(lesson).get("startTime"));
            assertEquals("11:00", seed.lessonRow(lesson).get("endTime"));
        }

        // the first lesson is deleted after the confirmation
        controller.pause().stop().restart().start().resume();
        // The lifecycle cycle above reloads the list; row 0 must show the new times before a row
        // is ticked.
        waitFor("the list again", () -> text(rows(timetable.findViewById(R.id.rv)).get(0), R.id.time_tv).equals("10:00-11:00"));
        bar = batch(timetable, 0);
        tap(bar.findViewById(R.id.batch_delete_ll));
        // Delete asks first; nothing is removed until the dialog's submit is tapped.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("是否要删除所选课节", ((TextView) confirm.findViewById(R.id.title_tv)).getText().toString());
        tap(confirm.findViewById(R.id.submit_tv));
        waitFor("the deletion", () -> "移除成功".equals(ShadowToast.getTextOfLatestToast()));
        waitFor("the shorter list", () -> text(timetable, R.id.rest_course_tv).equals("共2节课"));
        // Deleting a lesson removes its row and its scheduleStudents rows.
        assertNull(seed.lessonRow(lessons[0]));
        assertTrue(server.db.where("scheduleStudents", "classScheduleId", lessons[0]).isEmpty());
        // The other class's lesson still has its single student row.
        assertEquals(1, server.db.where("scheduleStudents", "classScheduleId", otherLesson).size());
    }

    @Test
    public void newTimesFromAStartDateLeaveTheEarlierLessons() {
        aClassWithThreeLessons("13900000205");
        AllTimeAbleActivity timetable = openTimetable().get();
        View bar = batch(timetable);
        tap(bar.findViewById(R.id.select_ll));   // 全选
        tap(bar.findViewById(R.id.batch_time_ll));
        BatchTimeChangeActivity change = Robolectric.buildActivity(BatchTimeChangeActivity.class,
                shadowOf(timetable).getNextStartedActivity()).setup().get();
        // today+4 is the second lesson's date, so the change starts there.
        LocalDate second = LocalDate.now().plusDays(4);
        tap(change.findViewById(R.id.start_date_ll));
        // The date picker's choice must appear on the screen as an ISO date.
        pick(change, second.getYear(), second.getMonthValue(), second.getDayOfMonth());
        assertEquals(second.toString(), text(change, R.id.start_date_tv));
        ((TextView) change.findViewById(R.id.start_time_tv)).setText("12:00");
        ((TextView) change.findViewById(R.id.end_time_tv)).setText("13:00");
        tap(change.findViewById(R.id.submit_tv));
        waitFor("the change", () -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        // The first lesson lies before the start date and keeps 09:00; the other two move to
        // 12:00.
        assertEquals("09:00", seed.lessonRow(lessons[0]).get("startTime"));
        assertEquals("12:00", seed.lessonRow(lessons[1]).get("startTime"));
        // No clash popup is expected: 12:00-13:00 does not overlap 乐理班's 09:30-10:30.
        assertEquals("12:00", seed.lessonRow(lessons[2]).get("startTime"));
    }

    @Test
    public void selectAllInALaterBatchSelectsEveryLesson() {
        aClassWithThreeLessons("13900000204");
        AllTimeAbleActivity timetable = openTimetable().get();
        tap(batch(timetable).findViewById(R.id.select_ll));   // 全选
        // Tapping the batch button again leaves batch mode (完成) after the first select-all.
        tap(timetable.findViewById(R.id.batch_modify_tv));   // 完成
        View bar = batch(timetable);
        tap(bar.findViewById(R.id.select_ll));   // 全选 again
        // After select-all the toggle's label switches to 全不选.
        assertEquals("全不选", text(bar, R.id.select_tv));
        tap(bar.findViewById(R.id.batch_time_ll));
        Intent opened = shadowOf(timetable).getNextStartedActivity();
        // The second batch's select-all must still pass all three ids.
        assertEquals(lessons[0] + "," + lessons[1] + "," + lessons[2], opened.getStringExtra("classScheduleId"));
    }

    @Test
    public void theListIsFilteredByTeacherAndStartTime() {
        aClassWithThreeLessons("13900000203");
        // Lesson 1 is now 吴老师's, and lesson 2 is moved to 13:00-14:00 below.
        seed.lessonRow(lessons[1]).put("teacherId", String.valueOf(wu));
        seed.lessonRow(lessons[2]).put("startTime", "13:00");
        seed.lessonRow(lessons[2]).put("endTime", "14:00");
        AllTimeAbleActivity timetable = openTimetable().get();
        tap(timetable.findViewById(R.id.select_ll));
        waitFor("the filter", () -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        View filter = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        RecyclerView teachers = filter.findViewById(R.id.teacher_rv);
        List<View> names = rows(teachers);
        // The filter offers both staff members as teachers; row 0 is the owner.
        assertEquals(2, names.size());
        assertEquals("周校长", text(names.get(0), R.id.select_tv));
        // Choosing the owner removes lesson 1, which now has 吴老师 as its teacher.
        tapRow(teachers, 0);
        // the time picker writes into the label: lessons from 12:00 on
        ((TextView) filter.findViewById(R.id.start_time_tv)).setText("12:00");
        tap(filter.findViewById(R.id.submit_bt));

        // Of the owner's lessons 0 and 2, only lesson 2 starts at or after 12:00, which leaves one
        // lesson.
        waitFor("the filtered list", () -> text(timetable, R.id.rest_course_tv).equals("共1节课"));
        List<View> rows = rows(timetable.findViewById(R.id.rv));
        assertEquals(1, rows.size());
        assertEquals("13:00-14:00", text(rows.get(0), R.id.time_tv));
    }
}
