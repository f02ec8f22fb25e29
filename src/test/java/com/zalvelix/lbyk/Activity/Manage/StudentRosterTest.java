/*
 * Exercises the student roster reached from the management tab: per-status counts and lists, the
 * class-assignment shortcut, the former-students page, and the store's student search. It also
 * covers a staff member added only by phone, a one-character name, and a recreated roster.
 * rosterFromTheTab logs in with the stored session, opens MainActivity on tab 4 and follows the
 * roster button. list reads the RecyclerView of one pager page, which stays null until the pager
 * has created that page's view, so most checks poll with waitFor.
 */
package com.zalvelix.lbyk.Activity.Manage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zalvelix.lbyk.Activity.CutClassActivity;
import com.zalvelix.lbyk.MainActivity;
import com.zalvelix.lbyk.R;
import com.zalvelix.lbyk.StudentJobTest;
import com.zalvelix.lbyk.Utils.MyFragmentTabHost;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;

/** JOB 3: the store's students by status, from the management tab, and the store's student search. */
public class StudentRosterTest extends StudentJobTest {

    @Test
    public void managementTabShowsTheMainStoresStudentsByStatusAndFindsThem() {
        // A student in another owner's store, created before the main owner logs in; the counts of
        // 1 and the single search hit for 赵 show he is left out.
        student(ownStore("13900000305", "别家"), "赵四", "13900000306");
        String storeId = ownStore("13900000301", "周老板");
        Map<String, Object> piano = klass(storeId, "钢琴A班");
        // The asserted remaining count is 8, which is 10 minus 2.
        member(piano, student(storeId, "张一一", "13900000302"), "reading", 10, 2);
        // This student joins no class, so he is the one counted under 未分班.
        Map<String, Object> undivided = student(storeId, "王二", "13900000303");
        member(piano, student(storeId, "赵三", "13900000304"), "history", 4, 4);

        StudentManageActivity roster = rosterFromTheTab();
        // The counts arrive asynchronously; the other two labels are read once the first one
        // matches.
        waitFor("the counts", () -> "在读学员(1)".equals(text(roster.findViewById(R.id.select_ll), R.id.in_class_tv)));
        assertEquals("未分班(1)", text(roster.findViewById(R.id.select_ll), R.id.un_cut_class_tv));
        assertEquals("历史学员(1)", text(roster.findViewById(R.id.select_ll), R.id.history_class_tv));
        View studying = rowAt(list(roster, 0), 0);
        assertEquals("张一一", text(studying, R.id.name_tv));
        assertEquals("钢琴A班", text(studying, R.id.class_name_tv));
        assertEquals("8", text(studying, R.id.last_num_tv));
        // 张一一 reads in one class, shown as 1班级在读.
        assertEquals("1班级在读", text(studying, R.id.on_reading_class_num_tv));

        // cen_rl selects the in-no-class page (page 1); its list may not exist yet, so the wait
        // also needs a bound row.
        roster.findViewById(R.id.cen_rl).performClick();
        waitFor("the students in no class", () -> list(roster, 1).getAdapter().getItemCount() == 1
                && rowAt(list(roster, 1), 0).findViewById(R.id.name_tv) != null);
        View inNoClass = rowAt(list(roster, 1), 0);
        assertEquals("王二", text(inNoClass, R.id.name_tv));
        // The row's button starts CutClassActivity for that row's student and passes the studentId
        // checked below.
        inNoClass.findViewById(R.id.cut_class_bt).performClick();
        Intent toAssign = shadowOf(roster).getNextStartedActivity();
        assertEquals(CutClassActivity.class.getName(), toAssign.getComponent().getClassName());
        assertEquals(undivided.get("studentId"), toAssign.getStringExtra("studentId"));
        // This drains queued main-thread work before the next page tap.
        shadowOf(Looper.getMainLooper()).idle();

        roster.findViewById(R.id.history_rl).performClick();
        // The history page's list is null until its fragment view exists, hence the null check
        // first.
        waitFor("the former students", () -> list(roster, 2) != null && list(roster, 2).getAdapter().getItemCount() == 1
                && rowAt(list(roster, 2), 0).findViewById(R.id.change_date_tv) != null);
        // The text is compared exactly, with two spaces between the date and 转入.
        assertEquals("2024-05-02  转入", text(rowAt(list(roster, 2), 0), R.id.change_date_tv));

        // Queued main-thread work is drained again before the search tap, so the next started
        // activity is the search screen.
        shadowOf(Looper.getMainLooper()).idle();
        roster.findViewById(R.id.search_ll).performClick();
        Intent toSearch = shadowOf(roster).getNextStartedActivity();
        assertEquals(SearchStudActivity.class.getName(), toSearch.getComponent().getClassName());
        SearchStudActivity search = Robolectric.buildActivity(SearchStudActivity.class, toSearch).setup().get();
        EditText keyword = search.findViewById(R.id.search_et);
        keyword.requestFocus();
        // Robolectric is told the field holds focus, matching what a user's tap on it would leave
        // behind.
        shadowOf(search).setCurrentFocus(keyword);
        keyword.setText("赵");
        // The search runs from the keyboard's search action, not from a button.
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView found = search.findViewById(R.id.rv);
        waitFor("the found student", () -> rowAt(found, 0).findViewById(R.id.name_tv) != null);
        assertEquals(1, found.getAdapter().getItemCount());
        assertEquals("赵三", text(rowAt(found, 0), R.id.name_tv));
        // For a former student the search row shows the change date where a class name would go.
        assertEquals("2024-05-02  转入", text(rowAt(found, 0), R.id.class_name_tv));
        rowAt(found, 0).performClick();
        Intent toProfile = shadowOf(search).getNextStartedActivity();
        assertEquals(StudentInfoActivity.class.getName(), toProfile.getComponent().getClassName());
        // The profile intent's studentId must name a student of this store, not 赵四 from the other
        // one.
        assertNotNull(server.db.first("students", "studentId", toProfile.getStringExtra("studentId"), "storeId", storeId));
    }

    @Test
    public void aStaffMemberAddedByPhoneSeesHisStoresStudentsOnTheTab() {
        String storeId = ownStore("13900000311", "钱老板");
        member(klass(storeId, "钢琴B班"), student(storeId, "孙小美", "13900000312"), "reading", 6, 0);
        // the owner added him by phone before he had an account: his staff row names no customer
        server.db.insert("staff", row("staffId", Integer.valueOf(server.db.nextId()), "storeId", storeId, "name", "李老师",
                "phone", "13900000313", "roles", new ArrayList<>(Arrays.asList("teacher")), "status", "member"));
        // The staff member logs in after the owner added him by phone; the roster must still find
        // his store's student.
        loggedIn("13900000313", "李老师");

        StudentManageActivity roster = rosterFromTheTab();
        waitFor("his store's student", () -> "在读学员(1)".equals(text(roster.findViewById(R.id.select_ll), R.id.in_class_tv)));
        assertEquals("孙小美", text(rowAt(list(roster, 0), 0), R.id.name_tv));
    }

    @Test
    public void aFormerStudentWithAOneCharacterNameIsListed() {
        String storeId = ownStore("13900000321", "吴老板");
        // A one-character name seeded as a former student.
        member(klass(storeId, "钢琴C班"), student(storeId, "乐", "13900000322"), "history", 4, 4);

        StudentManageActivity roster = rosterFromTheTab();
        waitFor("the counts", () -> "历史学员(1)".equals(text(roster.findViewById(R.id.select_ll), R.id.history_class_tv)));
        roster.findViewById(R.id.history_rl).performClick();
        waitFor("the former student", () -> list(roster, 2) != null && list(roster, 2).getAdapter().getItemCount() == 1
                && rowAt(list(roster, 2), 0).findViewById(R.id.name_tv) != null);
        View former = rowAt(list(roster, 2), 0);
        assertEquals("乐", text(former, R.id.name_tv));
        // The second label shows the same single character as the name.
        assertEquals("乐", text(former, R.id.last_name_tv));
    }

    @Test
    public void theRosterTurnedWithTheScreenListsItsStudentsAgain() {
        String storeId = ownStore("13900000331", "郑老板");
        member(klass(storeId, "钢琴D班"), student(storeId, "周小亮", "13900000332"), "reading", 6, 0);
        StudentManageActivity first = rosterFromTheTab();
        waitFor("the students", () -> "在读学员(1)".equals(text(first.findViewById(R.id.select_ll), R.id.in_class_tv)));

        StudentManageActivity roster;
        // Holding server.db's monitor while the activity is built and recreated makes any code
        // that locks the same object wait until the recreated instance exists.
        synchronized (server.db) {
            // recreate() destroys the activity and builds a new one, as a screen rotation does;
            // get() returns the new instance, whose list must fill again.
            roster = Robolectric.buildActivity(StudentManageActivity.class, first.getIntent()).setup().recreate().get();
        }
        waitFor("the students again", () -> list(roster, 0) != null && list(roster, 0).getAdapter().getItemCount() == 1
                && rowAt(list(roster, 0), 0).findViewById(R.id.name_tv) != null);
        assertEquals("周小亮", text(rowAt(list(roster, 0), 0), R.id.name_tv));
    }

    /** The management tab's 学员管理, with the session as the login screens keep it. */
    private static StudentManageActivity rosterFromTheTab() {
        // Puts the logged-in session where the login screens keep it, so MainActivity opens as
        // that user.
        rememberLogin();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MyFragmentTabHost tabs = main.findViewById(android.R.id.tabhost);
        // Tab index 4 is the management tab; the idle call that follows lets its fragment attach
        // before the button lookup.
        tabs.setCurrentTab(4);
        shadowOf(Looper.getMainLooper()).idle();
        // add_store_members_bt is the roster entry on that tab, and it must start
        // StudentManageActivity.
        main.findViewById(R.id.add_store_members_bt).performClick();
        Intent toRoster = shadowOf(main).getNextStartedActivity();
        assertEquals(StudentManageActivity.class.getName(), toRoster.getComponent().getClassName());
        // The roster is built from the tab's own intent, so it gets exactly the extras the tab
        // passed.
        return openOverNetwork(StudentManageActivity.class, toRoster);
    }

    /** The roster's list on the page (0 studying, 1 in no class, 2 former), once the pager made it. */
    private static RecyclerView list(StudentManageActivity roster, int page) {
        ViewPager pager = roster.findViewById(R.id.viewpager);
        // getItem(page) returns the page's fragment; its view is null until the pager has created
        // it, and null is then returned to the caller.
        View view = ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(page).getView();
        return view == null ? null : view.findViewById(R.id.rv);
    }
}
