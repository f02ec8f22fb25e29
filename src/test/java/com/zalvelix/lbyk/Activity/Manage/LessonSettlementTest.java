/*
 * Drives the after-lesson screen, where the final attendance is marked and the lesson is settled.
 * settleScreen opens it with the extras of LessonRollCallTest.opening and waits until the teacher
 * and the student rows have loaded; settle then taps the settle button and confirms the summary
 * popup. The first test marks each kind of attendance, settles, and checks the hours each student
 * used, the lesson's status and the settled details screen. The second opens two screens on one
 * lesson and settles from both, so the second attempt must be refused.
 */
package com.zalvelix.lbyk.Activity.Manage;

import static com.zalvelix.lbyk.Activity.Manage.LessonRollCallTest.opening;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvelix.lbyk.Activity.GotoClass.CourseDetailsActivity;
import com.zalvelix.lbyk.JobTest;
import com.zalvelix.lbyk.R;

import java.time.LocalDate;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A finished lesson: final attendance, then settlement, which deducts the students' hours (LessonInfoAfterActivity). */
public class LessonSettlementTest extends JobTest {

    @Test
    public void settlingDeductsTheHoursOfEachStudent() {
        Map<String, Object> me = loggedIn("13800000311", "郑校长");
        AttendSeed seed = new AttendSeed(server, (String) me.get("cuid"), "钢琴三班", 0);
        String fang = seed.student(seed.classId, "芳芳", 10);
        String gang = seed.student(seed.classId, "刚刚", 10);
        String hui = seed.student(seed.classId, "慧慧", 10);
        // Yesterday's lesson from 10:00 to 12:00, worth 2 hours per student, is over and so can be
        // settled.
        String lesson = seed.lesson(seed.classId, LocalDate.now().minusDays(1), "10:00", "12:00", 2);
        seed.book(lesson, fang);
        seed.book(lesson, gang);
        Map<String, Object> added = seed.book(lesson, hui);
        // Marking 慧慧's booking temporary puts her in the interim list rather than among the
        // class's own students.
        added.put("temporary", true);
        added.put("studentScheduleStatus", "local");

        LessonInfoAfterActivity screen = settleScreen(seed, lesson);
        // the class's own students: 芳芳 came, 刚刚 was on leave (this class records no hours for leave)
        RecyclerView formal = screen.findViewById(R.id.normal_rv);
        rowAt(formal, 1).findViewById(R.id.in_class_rv).performClick();
        rowAt(formal, 2).findViewById(R.id.have_leave_rv).performClick();
        // the temporary student came and is charged one hour more than the lesson's two
        RecyclerView temporary = screen.findViewById(R.id.interim_rv);
        // The temporary student's row opens a sheet; arrive_ll marks her present and
        // lesson_plus_ll adds one hour to the lesson's two, so she is charged 3.
        rowAt(temporary, 1).findViewById(R.id.swipeMenuLayout).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.arrive_ll).performClick();
        sheet.findViewById(R.id.lesson_plus_ll).performClick();
        sheet.findViewById(R.id.submit_ll).performClick();
        // Two arrived (芳芳 and 慧慧) and one took leave (刚刚).
        assertEquals("2", text(screen, R.id.arrived_count_tv));
        assertEquals("1", text(screen, R.id.leave_count_tv));

        // The settle button first opens a summary popup; its submit_tv is what confirms the
        // settlement.
        screen.findViewById(R.id.settle_tv).performClick();
        View summary = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("共消耗7课时", text(summary, R.id.course_count_tv));
        summary.findViewById(R.id.submit_tv).performClick();
        // The screen finishes once the settlement is accepted, so finishing is the sign of
        // success.
        waitFor("the settlement", screen::isFinishing);

        assertEquals("结算成功", ShadowToast.getTextOfLatestToast());
        // Hours used follow the marks: 芳芳 2 for arriving, 刚刚 0 for leave, 慧慧 2 + 1 = 3; the third
        // argument is the tolerance for these double comparisons.
        assertEquals(2, seed.used(seed.classId, fang), 0);
        assertEquals(0, seed.used(seed.classId, gang), 0);
        assertEquals(3, seed.used(seed.classId, hui), 0);
        assertEquals("FinishedSettlement", server.db.first("schedules", "classScheduleId", lesson).get("status"));
        assertEquals(2, seed.booking(lesson, gang).get("settleSignStatus"));
        // The hour record stores consumption as a negative change, -3 for 慧慧.
        assertEquals(-3, server.db.first("classHourRecords", "studentId", hui).get("classHourConsume"));

        // the timetables now open the settled lesson's details
        CourseDetailsActivity settled = Robolectric.buildActivity(CourseDetailsActivity.class, new Intent()
                .putExtra("storeId", seed.storeId).putExtra("classScheduleId", lesson)).setup().get();
        waitFor("the settled lesson", () -> "已结算".equals(text(settled, R.id.status_tv))
                && text(settled, R.id.student_count_tv).contains("3名"));
        RecyclerView students = settled.findViewById(R.id.rv);
        // In the settled details, row 0 is 慧慧 with her 3 hours and row 2 is 刚刚 with none.
        assertEquals("已到，扣减3课时", text(rowAt(students, 0), R.id.status_tv));
        assertEquals("请假，扣减0课时", text(rowAt(students, 2), R.id.status_tv));
        assertEquals("1", text(settled, R.id.leave_count_tv));
    }

    @Test
    public void aSettledLessonIsNotSettledTwice() {
        Map<String, Object> me = loggedIn("13800000312", "王校长");
        AttendSeed seed = new AttendSeed(server, (String) me.get("cuid"), "舞蹈四班", 0);
        String jia = seed.student(seed.classId, "佳佳", 10);
        String lesson = seed.lesson(seed.classId, LocalDate.now().minusDays(2), "10:00", "11:00", 1);
        // The only booking is already marked arrived (status 1), so each screen can settle without
        // marking anything.
        seed.book(lesson, jia).put("status", 1);

        LessonInfoAfterActivity first = settleScreen(seed, lesson);
        // Both screens load before either settles, so the second still shows the lesson as
        // unsettled when its settle is tapped.
        LessonInfoAfterActivity second = settleScreen(seed, lesson);
        settle(first);
        waitFor("the first settlement", first::isFinishing);
        settle(second);
        // The second attempt gets a refusal toast, its screen stays open, and 佳佳's used hours
        // remain the single lesson hour.
        waitFor("the refusal", () -> "该课节已结算，请勿重复结算".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!second.isFinishing());
        assertEquals(1, seed.used(seed.classId, jia), 0);
    }

    private static LessonInfoAfterActivity settleScreen(AttendSeed seed, String lesson) {
        LessonInfoAfterActivity screen = Robolectric.buildActivity(LessonInfoAfterActivity.class, opening(seed, lesson)).setup().get();
        // Settling is only tried once the teacher name and more than one adapter item show the
        // lesson and its students are loaded.
        waitFor("the lesson and its students", () -> "李老师".equals(text(screen, R.id.teacher_tv))
                && ((RecyclerView) screen.findViewById(R.id.normal_rv)).getAdapter().getItemCount() > 1);
        return screen;
    }

    private static void settle(LessonInfoAfterActivity screen) {
        screen.findViewById(R.id.settle_tv).performClick();
        PopupWindow summary = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        summary.getContentView().findViewById(R.id.submit_tv).performClick();
    }
}
