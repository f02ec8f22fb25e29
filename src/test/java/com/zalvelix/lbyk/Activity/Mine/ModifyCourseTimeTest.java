/*
 * Seeds one lesson for a store owner through ScheduleSeed and opens ModifyCourseTimeActivity with
 * the same extras the lesson page's edit button passes. After each action it checks the saved row
 * in the server's database. The fields set by aLessonOfTheOwner are what openEditor reads, so
 * every test calls it first, each with its own phone number. Covered are a change that clashes
 * with the teacher's other lesson and is saved once the clash is ignored, a deletion that returns
 * to the class timetable, and a settled lesson whose change is refused.
 */
package com.zalvelix.lbyk.Activity.Mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.zalvelix.lbyk.Activity.Manage.AllTimeAbleActivity;
import com.zalvelix.lbyk.JobTest;
import com.zalvelix.lbyk.R;
import com.zalvelix.lbyk.ScheduleSeed;

import java.time.LocalDate;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Changing or deleting one lesson (ModifyCourseTimeActivity, opened from a lesson's page). */
public class ModifyCourseTimeTest extends JobTest {

    private ScheduleSeed seed;
    private String storeId;
    private String classId;
    private int owner;
    private String lesson;
    /**
     * Three days ahead, so the seeded lesson lies in the future; the clash test also uses the day
     * after it.
     */
    private final LocalDate day = LocalDate.now().plusDays(3);

    private void aLessonOfTheOwner(String phone) {
        Map<String, Object> boss = loggedIn(phone, "周校长");
        seed = new ScheduleSeed(server.db);
        storeId = seed.store(boss, "晨星琴行");
        owner = seed.staffOf(storeId, boss);
        classId = seed.classRow(storeId, "钢琴一班");
        String student = seed.student(storeId, "小刚", "13933330001", classId);
        // The owner is passed for both staff arguments, matching the teacherId and attendOfficer
        // extras openEditor sends; the one student belongs to the class.
        lesson = seed.lesson(classId, day, "09:00", "10:00", owner, owner, student);
    }

    /** As the lesson page's "edit" button opens it, with the lesson's values. */
    private ModifyCourseTimeActivity openEditor() {
        // The values must equal the seeded lesson's. classNum 1 here is what the plus tap raises
        // to the 2 checked after saving, and both staff ids are sent as strings.
        Intent intent = new Intent().putExtra("storeId", storeId).putExtra("classId", classId)
                .putExtra("startDate", day.toString()).putExtra("startTime", "09:00").putExtra("endTime", "10:00")
                .putExtra("classNum", 1).putExtra("attendOfficer", String.valueOf(owner)).putExtra("attendOfficerName", "周校长")
                .putExtra("teacherName", "周校长").putExtra("teacherId", String.valueOf(owner)).putExtra("classScheduleId", lesson);
        return Robolectric.buildActivity(ModifyCourseTimeActivity.class, intent).setup().get();
    }

    @Test
    public void aNewDayAndTimeShowTheTeachersClashAndAreSavedWhenIgnored() {
        aLessonOfTheOwner("13900000301");
        String theory = seed.classRow(storeId, "乐理班");
        // The owner teaches this class from 14:00 to 15:00 on the next day. Moving the piano
        // lesson to 14:30–15:30 overlaps it by half an hour, which yields the single clash listed
        // below.
        seed.lesson(theory, day.plusDays(1), "14:00", "15:00", owner, null);
        ModifyCourseTimeActivity editor = openEditor();
        assertEquals("周校长", text(editor, R.id.teacher_tv));
        // the date and time pickers write into these labels
        ((TextView) editor.findViewById(R.id.start_date_tv)).setText(day.plusDays(1).toString());
        ((TextView) editor.findViewById(R.id.start_time_tv)).setText("14:30");
        ((TextView) editor.findViewById(R.id.end_time_tv)).setText("15:30");
        tap(editor.findViewById(R.id.times_plus_ll));
        tap(editor.findViewById(R.id.save_ll));

        waitFor("the clash", () -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        View clash = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        View teacher = rows(clash.findViewById(R.id.teacher_rv)).get(0);
        assertEquals("周校长(老师)1项冲突", text(teacher, R.id.title_tv));
        View inClass = rows(teacher.findViewById(R.id.inside_rv)).get(0);
        assertEquals("乐理班  (1)", text(inClass, R.id.second_title_tv));
        // While the clash popup is open nothing has been written: the lesson still sits on its
        // first day.
        assertEquals(day.toString(), seed.lessonRow(lesson).get("date"));

        tap(clash.findViewById(R.id.ingroe_tv));
        waitFor("the change", () -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(editor.isFinishing());
        Map<String, Object> changed = seed.lessonRow(lesson);
        assertEquals(day.plusDays(1).toString(), changed.get("date"));
        assertEquals("14:30", changed.get("startTime"));
        assertEquals("15:30", changed.get("endTime"));
        assertEquals(2, changed.get("classNum"));
        assertEquals(String.valueOf(owner), changed.get("teacherId"));
    }

    @Test
    public void aDeletedLessonLeadsBackToTheTimetable() {
        aLessonOfTheOwner("13900000302");
        ModifyCourseTimeActivity editor = openEditor();
        tap(editor.findViewById(R.id.delete_course_tv));
        Dialog confirm = ShadowDialog.getLatestDialog();
        tap(confirm.findViewById(R.id.submit_tv));

        waitFor("the deletion", () -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        Intent back = shadowOf(editor).getNextStartedActivity();
        assertEquals(AllTimeAbleActivity.class.getName(), back.getComponent().getClassName());
        assertEquals(classId, back.getStringExtra("classId"));
        assertNull(seed.lessonRow(lesson));
        // Deleting also removes the lesson's student links, not just the lesson row.
        assertTrue(server.db.where("scheduleStudents", "classScheduleId", lesson).isEmpty());
    }

    @Test
    public void aSettledLessonStaysAsItWas() {
        aLessonOfTheOwner("13900000303");
        // Marks the stored lesson as settled before the editor opens, so the save below meets a
        // settled lesson.
        seed.lessonRow(lesson).put("status", "FinishedSettlement");
        ModifyCourseTimeActivity editor = openEditor();
        ((TextView) editor.findViewById(R.id.start_time_tv)).setText("08:00");
        tap(editor.findViewById(R.id.save_ll));

        waitFor("the refusal", () -> "已结算的课节不能修改".equals(ShadowToast.getTextOfLatestToast()));
        // The editor stays open, and the start time keeps its seeded 09:00 although the label said
        // 08:00.
        assertFalse(editor.isFinishing());
        assertEquals("09:00", seed.lessonRow(lesson).get("startTime"));
    }
}
