/*
 * Drives the two lesson screens a manager opens from the timetables: one before the lesson starts
 * and one while it runs. Each test seeds a class with two booked students through AttendSeed,
 * opens the screen with the extras of opening, and waits for the asynchronous reply to fill it. It
 * then taps a student's row to open the roll-call sheet, picks an option and submits. Results are
 * checked on screen, in the counts and row labels, and in the server's booking rows, whose status
 * ends as 0 untouched, 1 arrived, 2 on leave or 3 absent.
 */
package com.zalvelix.lbyk.Activity.Manage;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvelix.lbyk.JobTest;
import com.zalvelix.lbyk.R;

import java.time.LocalDate;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** A lesson's detail and roll-call before it starts and while it runs (LessonInfoBefore/LessonInfoActivity). */
public class LessonRollCallTest extends JobTest {
    /**
     * Weekday labels indexed by the DayOfWeek value minus one, so Monday (1) maps to index 0 and
     * Sunday (7) to index 6.
     */
    private static final String[] WEEK = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};

    @Test
    public void aStudentIsMarkedOnLeaveBeforeTheLesson() {
        Map<String, Object> me = loggedIn("13800000301", "周校长");
        AttendSeed seed = new AttendSeed(server, (String) me.get("cuid"), "钢琴一班", 0);
        String ann = seed.student(seed.classId, "安安", 10);
        String bo = seed.student(seed.classId, "博博", 10);
        LocalDate tomorrow = LocalDate.now().plusDays(1);
        // Tomorrow's lesson has not started yet, which is the case the before-lesson screen
        // handles.
        String lesson = seed.lesson(seed.classId, tomorrow, "15:00", "16:00", 1);
        seed.book(lesson, ann);
        seed.book(lesson, bo);

        LessonInfoBeforeActivity screen = Robolectric.buildActivity(LessonInfoBeforeActivity.class, opening(seed, lesson)).setup().get();
        // The screen fills from an asynchronous reply, so nothing is read until both the student
        // count and the class name have arrived.
        waitFor("the lesson and its students", () -> text(screen, R.id.student_count_tv).contains("2名")
                && "钢琴一班".equals(text(screen, R.id.class_name_tv)));
        // The date line is the ISO date, two spaces, then the weekday label; for a Thursday
        // tomorrow the index is 4 - 1 = 3.
        assertEquals(tomorrow + "  " + WEEK[tomorrow.getDayOfWeek().getValue() - 1], text(screen, R.id.date_tv));
        assertEquals("15:00-16:00", text(screen, R.id.time_tv));
        assertEquals("李老师", text(screen, R.id.teacher_tv));
        assertEquals("星光艺术中心", text(screen, R.id.address_tv));

        // 博博's row opens the roll-call sheet; he asks for leave
        RecyclerView rows = screen.findViewById(R.id.rv);
        rowAt(rows, 1).findViewById(R.id.swipeMenuLayout).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.leave_ll).performClick();
        sheet.findViewById(R.id.submit_ll).performClick();
        waitFor("the new counts", () -> "1".equals(text(screen, R.id.have_leave_num_tv)));

        // Only 博博's booking changes: its status becomes 2 while 安安's stays 0.
        assertEquals(2, seed.booking(lesson, bo).get("status"));
        assertEquals(0, seed.booking(lesson, ann).get("status"));
        assertEquals("请假", text(rowAt(rows, 1), R.id.status_tv));
    }

    @Test
    public void rollCallDuringTheLesson() {
        Map<String, Object> me = loggedIn("13800000302", "吴校长");
        AttendSeed seed = new AttendSeed(server, (String) me.get("cuid"), "舞蹈二班", 0);
        String cai = seed.student(seed.classId, "彩彩", 8);
        String dou = seed.student(seed.classId, "豆豆", 8);
        // A lesson from 00:00 to 23:59 today is running whenever the test runs, so the in-progress
        // screen applies.
        String lesson = seed.lesson(seed.classId, LocalDate.now(), "00:00", "23:59", 1);
        seed.book(lesson, cai);
        seed.book(lesson, dou);

        LessonInfoActivity screen = Robolectric.buildActivity(LessonInfoActivity.class, opening(seed, lesson)).setup().get();
        waitFor("the lesson's students", () -> text(screen, R.id.student_count_tv).contains("2名"));
        RecyclerView rows = screen.findViewById(R.id.rv);

        // This screen's rows open the sheet from swipeMenuLayout_ll, not from swipeMenuLayout as
        // on the before-lesson screen.
        rowAt(rows, 0).findViewById(R.id.swipeMenuLayout_ll).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.arrive_ll).performClick();
        sheet.findViewById(R.id.submit_ll).performClick();
        waitFor("彩彩 arrived", () -> "1".equals(text(screen, R.id.arrive_stud_num_tv)));

        rowAt(rows, 1).findViewById(R.id.swipeMenuLayout_ll).performClick();
        Dialog absent = ShadowDialog.getLatestDialog();
        absent.findViewById(R.id.arrive_none_ll).performClick();
        absent.findViewById(R.id.submit_ll).performClick();
        waitFor("豆豆 absent", () -> "1".equals(text(screen, R.id.un_arrive_num_tv)));

        // Arrival stores status 1 and absence status 3; nobody took leave, so the leave count
        // stays 0.
        assertEquals(1, seed.booking(lesson, cai).get("status"));
        assertEquals(3, seed.booking(lesson, dou).get("status"));
        assertEquals("0", text(screen, R.id.have_leave_num_tv));
    }

    /** The extras the timetables put when they open a lesson. */
    static Intent opening(AttendSeed seed, String lesson) {
        // Also used by LessonSettlementTest, which imports it to open the after-lesson screen with
        // the same extras.
        return new Intent().putExtra("isManager", true).putExtra("storeId", seed.storeId)
                .putExtra("classScheduleId", lesson).putExtra("showStoreName", true);
    }
}
