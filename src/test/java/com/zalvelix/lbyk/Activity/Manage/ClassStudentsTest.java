/*
 * Checks a class's student screen against the test server. It covers the two pages, reading and
 * history, counted in the tabs; a student leaving through the row popup and a remark dialog;
 * keyword search; and adding a store student who is in no class through CutClassActivity. Seeding
 * goes straight into server.db through StudentJobTest helpers, and the assertions read the same
 * tables back to see what the screens sent. The private helpers reach the pager's fragments so
 * that each page's list and popup can be inspected.
 */
package com.zalvelix.lbyk.Activity.Manage;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zalvelix.lbyk.Activity.CutClassActivity;
import com.zalvelix.lbyk.R;
import com.zalvelix.lbyk.StudentJobTest;

import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** JOB H: the students of a class, a student leaving it, the class's search, and putting a store student in (DistriStudentToClass). */
public class ClassStudentsTest extends StudentJobTest {

    @Test
    public void classListsItsStudentsLetsOneLeaveAndTakesAnotherIn() {
        // This ownStore returns the store id itself, which the other helpers and the intents take.
        String storeId = ownStore("13900000501", "郑老板");
        Map<String, Object> piano = klass(storeId, "钢琴B班");
        Map<String, Object> he = student(storeId, "何小六", "13900000502");
        // The shown remaining hours are the first number minus the second: 10 and 2 show as 8
        // below, and 4 and 0 show as 4.
        member(piano, he, "reading", 10, 2);
        member(piano, student(storeId, "孙七", "13900000503"), "reading", 4, 0);
        // A history member, who is counted in 历史学员(1) and not in the reading tab.
        member(piano, student(storeId, "钱八", "13900000504"), "history", 3, 3);
        // 冯九 is in the store but in no class, ready for the adding flow at the end.
        Map<String, Object> newcomer = student(storeId, "冯九", "13900000505");
        // 何小六 is booked in one coming lesson: 7 of his 8 hours are not scheduled yet
        server.db.insert("schedules", row("classScheduleId", "s-501", "classId", piano.get("classId"), "storeId", storeId,
                "date", "2099-01-05", "startTime", "18:00", "endTime", "19:00", "status", "NotBegin"));
        // This link row is what books him into s-501. Its 2099 date keeps the lesson in the
        // future, which matches NotBegin.
        server.db.insert("scheduleStudents", row("classScheduleId", "s-501", "studentId", he.get("studentId")));

        Intent open = new Intent().putExtra("classId", (String) piano.get("classId")).putExtra("storeId", storeId);
        ClassStudentActivity screen = openOverNetwork(ClassStudentActivity.class, open);
        // The tab texts carry the page counts: two reading and one history.
        waitFor("the class's students", () -> "在读学员(2)".equals(text(screen.findViewById(R.id.select_ll), R.id.in_class_tv)));
        assertEquals("历史学员(1)", text(screen.findViewById(R.id.select_ll), R.id.history_tv));
        View first = rowAt(list(screen, 0), 0);
        assertEquals("何小六", text(first, R.id.name_tv));
        assertEquals("8", text(first, R.id.last_num_tv));
        assertEquals("7课时未排课", text(first, R.id.on_reading_class_num_tv));

        // 何小六 leaves the class
        first.performClick();
        // The popup is read from the reading page's fragment, through its field named popupWindow.
        Object reading = fragment(screen, 0);
        waitFor("the student popup", () -> popup(reading, "popupWindow") != null);
        popup(reading, "popupWindow").getContentView().findViewById(R.id.exit_class_ll).performClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.remark_et)).setText("搬家");
        ShadowDialog.getLatestDialog().findViewById(R.id.submit_tv).performClick();
        // After a student leaves, the screen moves to the history page at index 1.
        waitFor("the history page", () -> ((ViewPager) screen.findViewById(R.id.viewpager)).getCurrentItem() == 1);
        assertEquals("退班成功", ShadowToast.getTextOfLatestToast());
        Map<String, Object> left = server.db.first("classStudents", "classId", piano.get("classId"), "studentId", he.get("studentId"));
        assertEquals("history", left.get("status"));
        Map<String, Object> line = server.db.first("classHourRecords", "studentId", he.get("studentId"), "type", "WithdrawFromClass");
        // The withdrawal record takes away all 8 of his remaining hours, as a negative
        // consumption.
        assertEquals(-8, line.get("classHourConsume"));
        assertEquals("搬家", line.get("remarks"));
        // History now holds two rows: 钱八 and 何小六.
        waitFor("the former students", () -> list(screen, 1).getAdapter().getItemCount() == 2
                && rowAt(list(screen, 1), 1).findViewById(R.id.change_date_tv) != null);
        assertEquals("在读学员(1)", text(screen.findViewById(R.id.select_ll), R.id.in_class_tv));

        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.search_ll).performClick();
        SearchClassStudentActivity search = Robolectric.buildActivity(SearchClassStudentActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        EditText keyword = search.findViewById(R.id.search_et);
        keyword.setText("孙");
        // The search runs on the keyboard's search action; typing alone does not start it.
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView found = search.findViewById(R.id.rv);
        waitFor("the found student", () -> found.getAdapter().getItemCount() == 1 && rowAt(found, 0).findViewById(R.id.name_tv) != null);
        assertEquals("孙七", text(rowAt(found, 0), R.id.name_tv));
        // 孙七 shows 4 − 0 = 4 remaining hours.
        assertEquals("4", text(rowAt(found, 0), R.id.last_num_tv));

        // the class takes in a store student who was in no class
        Intent toAdd = new Intent().putExtra("storeId", storeId).putExtra("classId", (String) piano.get("classId"));
        DistriStudentToClassActivity distribute = Robolectric.buildActivity(DistriStudentToClassActivity.class, toAdd).setup().get();
        RecyclerView students = distribute.findViewById(R.id.rv);
        // All four store students are listed, and 冯九, added last, is row 3.
        waitFor("the store's students", () -> students.getAdapter().getItemCount() == 4 && rowAt(students, 3).findViewById(R.id.name_tv) != null);
        // Row 1 is a student who already has a class, so the already-cut mark shows.
        assertEquals(View.VISIBLE, rowAt(students, 1).findViewById(R.id.already_cut_tv).getVisibility());
        View candidate = rowAt(students, 3);
        assertEquals("冯九", text(candidate, R.id.name_tv));
        candidate.findViewById(R.id.cut_class_bt).performClick();
        Intent toJoin = shadowOf(distribute).getNextStartedActivity();
        assertEquals(CutClassActivity.class.getName(), toJoin.getComponent().getClassName());
        CutClassActivity join = Robolectric.buildActivity(CutClassActivity.class, toJoin).setup().get();
        // The class name view is looked up under the content root of CutClassActivity.
        waitFor("the class", () -> "钢琴B班".equals(text(join.findViewById(android.R.id.content), R.id.class_name_tv)));
        ((EditText) join.findViewById(R.id.course_et)).setText("6");
        // Idling after each input lets the typed hour count and the row tap be handled before the
        // form is submitted.
        shadowOf(Looper.getMainLooper()).idle();
        join.findViewById(R.id.buyed_course_ll).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        join.findViewById(R.id.submit_bt).performClick();
        waitFor("the joined student", join::isFinishing);
        Map<String, Object> joined = server.db.first("classStudents", "classId", piano.get("classId"), "studentId", newcomer.get("studentId"));
        assertEquals("reading", joined.get("status"));
        // The 6 typed hours become both the class hours and the purchased hours.
        assertEquals(6, joined.get("classHours"));
        assertEquals(6, joined.get("purchasedHours"));
    }

    @Test
    public void twoQuickTapsOpenThePopupOfTheFirstStudentOnly() {
        String storeId = ownStore("13900000511", "陶老板");
        Map<String, Object> violin = klass(storeId, "小提琴班");
        Map<String, Object> first = student(storeId, "陶一", "13900000512");
        member(violin, first, "reading", 6, 0);
        member(violin, student(storeId, "陶二", "13900000513"), "reading", 6, 0);

        Intent open = new Intent().putExtra("classId", (String) violin.get("classId")).putExtra("storeId", storeId);
        ClassStudentActivity screen = openOverNetwork(ClassStudentActivity.class, open);
        waitFor("the class's students", () -> "在读学员(2)".equals(text(screen.findViewById(R.id.select_ll), R.id.in_class_tv)));
        // The second row is taken before any click, so its tap reaches the list while the first
        // tap's popup is still pending.
        View second = rowAt(list(screen, 0), 1);
        rowAt(list(screen, 0), 0).performClick();
        second.performClick();
        Object reading = fragment(screen, 0);
        waitFor("the student popup", () -> popup(reading, "popupWindow") != null);
        View shown = popup(reading, "popupWindow").getContentView();
        // The popup belongs to the first student; the second tap did not replace it.
        assertEquals("陶一", text(shown, R.id.student_name_tv));
        shown.findViewById(R.id.student_name_ll).performClick();
        // The popup's name row opens a screen for the first student's id.
        assertEquals(first.get("studentId"), shadowOf(screen).getNextStartedActivity().getStringExtra("studentId"));
    }

    /**
     * Asks the pager's adapter for the fragment at the given position.
     */
    private static Object fragment(ClassStudentActivity screen, int page) {
        ViewPager pager = screen.findViewById(R.id.viewpager);
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(page);
    }

    private static RecyclerView list(ClassStudentActivity screen, int page) {
        // Yields null while that fragment has no view.
        View view = ((androidx.fragment.app.Fragment) fragment(screen, page)).getView();
        return view == null ? null : view.findViewById(R.id.rv);
    }
}
