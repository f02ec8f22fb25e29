/*
 * Drives the add-students screen for one lesson with Robolectric, against the local server that
 * JobTest provides, and checks the booking row the screen stores. Each test logs in, builds a
 * class, its students and its lessons with AttendSeed, opens the screen through open and finds a
 * tab's list through list. It then taps a row, submits and waits for the activity to finish. The
 * first test picks from the class's own tab. The second switches to the follow-class tab, picks a
 * student who missed a lesson in another class, and answers the clash popup before the booking is
 * written.
 */
package com.zalvelix.lbyk.Activity.Manage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvelix.lbyk.Fragment.FragmentFollowClassStudent;
import com.zalvelix.lbyk.Fragment.FragmentLocalStudent;
import com.zalvelix.lbyk.JobTest;
import com.zalvelix.lbyk.R;

import java.time.LocalDate;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Adding students to one lesson: the class's own students, and make-up students of another class (AddStudentToLessonActivity). */
public class AddStudentToLessonTest extends JobTest {

    @Test
    public void aStudentOfTheClassJoinsTheLesson() {
        Map<String, Object> me = loggedIn("13800000321", "冯校长");
        AttendSeed seed = new AttendSeed(server, (String) me.get("cuid"), "钢琴五班", 0);
        String ann = seed.student(seed.classId, "安然", 10);
        String bo = seed.student(seed.classId, "博文", 6);
        seed.student(seed.classId, "晨晨", 6);
        String lesson = seed.lesson(seed.classId, LocalDate.now().plusDays(1), "15:00", "16:00", 1);
        // Booking one of the three students leaves two unbooked, which is the count the local tab
        // must reach.
        seed.book(lesson, ann);

        AddStudentToLessonActivity screen = open(seed, lesson);
        RecyclerView students = list(screen, FragmentLocalStudent.class);
        waitFor("the class's students not in the lesson", () -> students.getAdapter().getItemCount() == 2);
        // The first row must be the second student seeded, so the booked first student is left out
        // of the list.
        assertEquals("博文", text(rowAt(students, 0), R.id.name_tv));
        // Tapping the row moves the student into the activity's own chosen list, which then holds
        // one entry.
        rowAt(students, 0).performClick();
        RecyclerView chosen = screen.findViewById(R.id.rv);
        assertEquals(1, chosen.getAdapter().getItemCount());

        screen.findViewById(R.id.submit_tv).performClick();
        waitFor("the lesson to take him", screen::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        // The added booking is read back and must be marked temporary, with schedule status local.
        Map<String, Object> booking = seed.booking(lesson, bo);
        assertEquals(true, booking.get("temporary"));
        assertEquals("local", booking.get("studentScheduleStatus"));
    }

    @Test
    public void aStudentMakesUpAMissedLessonDespiteAClash() {
        Map<String, Object> me = loggedIn("13800000322", "陈校长");
        AttendSeed seed = new AttendSeed(server, (String) me.get("cuid"), "钢琴六班", 0);
        String lesson = seed.lesson(seed.classId, LocalDate.now().plusDays(1), "15:00", "16:00", 1);
        // The other class is created with leaveRecordStatus 1, where the seed's own class uses 0.
        String other = seed.newClass("钢琴提高班", 1);
        String dan = seed.student(other, "丹丹", 10);
        String missed = seed.lesson(other, LocalDate.now().minusDays(3), "09:00", "10:00", 1);
        // book returns the inserted map, and the next two puts change that row before the screen
        // reads it. Status 2 with deductClassNum 1 makes the follow tab describe the missed lesson
        // as a leave that already cost one hour.
        Map<String, Object> leave = seed.book(missed, dan);
        leave.put("status", 2);
        leave.put("deductClassNum", 1);
        // Tomorrow's lesson of the other class runs 15:30 to 16:30 and overlaps this lesson's
        // 15:00 to 16:00 by 30 minutes, which raises the clash popup on submit.
        seed.book(seed.lesson(other, LocalDate.now().plusDays(1), "15:30", "16:30", 1), dan);

        AddStudentToLessonActivity screen = open(seed, lesson);
        screen.findViewById(R.id.follow_class_rl).performClick();
        RecyclerView students = list(screen, FragmentFollowClassStudent.class);
        // Waits until the first row is bound, shown by its name view existing, before reading it.
        waitFor("the students who missed a lesson", () -> rowAt(students, 0).findViewById(R.id.name_tv) != null);
        View row = rowAt(students, 0);
        assertEquals("钢琴提高班", text(row, R.id.class_name_tv));
        assertTrue(text(row, R.id.follow_tv).endsWith("09:00—10:00请假,已扣1课时"));
        row.performClick();

        screen.findViewById(R.id.submit_tv).performClick();
        waitFor("the clash", () -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        View clash = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The clash list has one entry: the student's own overlapping booking.
        assertEquals(1, ((RecyclerView) clash.findViewById(R.id.student_rv)).getAdapter().getItemCount());
        // Tapping ingroe_tv in the clash popup lets the submit go through, after which the screen
        // finishes.
        clash.findViewById(R.id.ingroe_tv).performClick();
        waitFor("the lesson to take her", screen::isFinishing);

        Map<String, Object> booking = seed.booking(lesson, dan);
        // The make-up booking gets status adjustment and points back to the missed lesson through
        // madeUpScheduleId.
        assertEquals("adjustment", booking.get("studentScheduleStatus"));
        assertEquals(missed, booking.get("madeUpScheduleId"));
        // the missed lesson already cost her an hour, so the make-up costs none by default
        assertEquals(0, booking.get("classNum"));
    }

    private static AddStudentToLessonActivity open(AttendSeed seed, String lesson) {
        // categoryId 101 is the subjectId that AttendSeed gives every class it creates.
        Intent intent = new Intent().putExtra("classId", seed.classId).putExtra("storeId", seed.storeId)
                .putExtra("scheduleId", lesson).putExtra("categoryId", "101");
        // setup() takes the activity through create, start and resume, so its fragments and views
        // exist once it returns.
        return Robolectric.buildActivity(AddStudentToLessonActivity.class, intent).setup().get();
    }

    private static RecyclerView list(AddStudentToLessonActivity screen, Class<? extends Fragment> tab) {
        // Scans the activity's fragments for the tab of the given class and returns that tab's
        // list. The tab's view must already exist, so this is called only after the activity is
        // set up and, for the second tab, after it has been selected. A missing tab fails the test
        // with an AssertionError.
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(fragment)) return fragment.getView().findViewById(R.id.rv);
        }
        throw new AssertionError("no tab " + tab.getSimpleName());
    }
}
