/*
 * Drives the store's class screens against the test server's tables. The class list is opened
 * either through the store page's bridge or through the main screen's management tab. A class is
 * then created through the form's wheels and its staff chooser, and the test checks both the
 * stored row and the list row it produces. A store whose paid flag is unset gets a renewal dialog
 * instead of the form. The list is paused and stopped before the form opens and restarted after
 * it, so that the list loads again and shows the new class.
 */
package com.zalvelix.lbyk.Activity.Manage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvelix.lbyk.MainActivity;
import com.zalvelix.lbyk.R;
import com.zalvelix.lbyk.ScheduleSeed;
import com.zalvelix.lbyk.Utils.MyFragmentTabHost;
import com.zalvelix.lbyk.Utils.SingleSubmitDialog;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The store's classes (班级管理, opened from the store page or the management tab) and creating a class: ClassManageActivity, CreatClassActivity. */
public class ClassManageTest extends ClassJobTest {

    /** The store management page's link to the class list, as the page calls the bridge. */
    private ActivityController<ClassManageActivity> openClassManage(String storeId) {
        // A plain Activity only hosts the bridge call, so its shadow can record the intent that
        // the bridge starts.
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        // The store id is spliced into the JSON text as it is, so it is expected to be a plain id
        // with no quote marks.
        storePageBridge(page).openPage("{\"scheme\":\"classManage\",\"storeId\":\"" + storeId + "\"}");
        Intent toList = shadowOf(page).getNextStartedActivity();
        // Fails here, and not later, if the bridge sends the classManage scheme to some other
        // screen.
        assertEquals(ClassManageActivity.class.getName(), toList.getComponent().getClassName());
        // setup runs create, start and resume, so the list starts loading at once. The controller
        // is returned so that a test can pause and restart the screen.
        return Robolectric.buildActivity(ClassManageActivity.class, toList).setup();
    }

    @Test
    public void managerCreatesAFixedTimeClassAndSeesItListed() {
        Map<String, Object> owner = loggedIn("13800100001", "周校长");
        // The store teaches 101 and 302 and is marked paid, so the create button passes the
        // service check.
        String storeId = (String) ownStore(owner, "晨星艺术", "101,302", true).get("storeId");
        ActivityController<ClassManageActivity> listScreen = openClassManage(storeId);
        ClassManageActivity list = listScreen.get();
        RecyclerView rows = list.findViewById(R.id.rv);
        // With no classes the adapter is expected to hold one item, so a count of one marks the
        // empty state, not a class.
        waitFor("the empty list", () -> !list.isFinishing() && rows.getAdapter().getItemCount() == 1);

        list.findViewById(R.id.creat_class_tv).performClick();
        // The create button first checks the paid service, so the intent only appears after a
        // reply. Peeking leaves it queued, to be taken below.
        waitFor("the paid-service check", () -> shadowOf(list).peekNextStartedActivity() != null);
        // Stopping the list now lets restart().resume() replay the lifecycle steps after the class
        // exists.
        listScreen.pause().stop();
        Intent toCreate = shadowOf(list).getNextStartedActivity();
        assertEquals(CreatClassActivity.class.getName(), toCreate.getComponent().getClassName());

        CreatClassActivity create = Robolectric.buildActivity(CreatClassActivity.class, toCreate).setup().get();
        create.findViewById(R.id.subject_ll).performClick();
        waitFor("the store's subjects", () -> !shownWheels(create).isEmpty());
        // The wheel holds only the store's two subjects, in the order ownStore sent them: 101
        // first, then 302.
        assertEquals(Arrays.asList("钢琴", "数学"), wheelTexts(create));
        // Index 1 is 数学, whose id 302 is checked on the stored class below.
        pick(create, 1);
        assertEquals("数学", text(create, R.id.subject_tv));
        ((EditText) create.findViewById(R.id.class_name_et)).setText("初二数学提高班");
        // Choosing fixed time is what gives teachMethod "schedule" and the list label 固定时间.
        create.findViewById(R.id.fixed_time_ll).performClick();
        waitFor("the click to settle", () -> true);
        // Turning the leave switch on gives leaveRecordStatus 1, while the truancy setting is left
        // untouched and stays 0.
        create.findViewById(R.id.leaver_sb).performClick();
        tap(create.findViewById(R.id.course_length_ll));
        // The assertion shows that index 44 on the first wheel reads 45分钟, so the wheel is offset
        // by one from the minutes.
        pick(create, 44, 0);
        assertEquals("45分钟", text(create, R.id.course_length_tv));
        tap(create.findViewById(R.id.course_num_ll));
        // Index 1 on the count wheel reads 2, again one more than the index.
        pick(create, 1);
        assertEquals("2", text(create, R.id.course_num_tv));
        // The owner is the store's only staff member, so the chooser lists just him.
        pickOfficer(create, "周校长");
        create.findViewById(R.id.submit_bt).performClick();
        // The form finishes itself only after the create reply, so isFinishing marks that the
        // request went through.
        waitFor("the class to be created", create::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());

        // Reading the server's table checks what the form sent, not only what a screen shows.
        List<Map<String, Object>> classes = server.db.where("classes", "storeId", storeId);
        assertEquals(1, classes.size());
        Map<String, Object> created = classes.get(0);
        assertEquals("初二数学提高班", created.get("className"));
        // subjectId is expected as the string "302", although ownStore stored the category id as
        // an Integer.
        assertEquals("302", created.get("subjectId"));
        assertEquals("数学", created.get("subjectName"));
        assertEquals("schedule", created.get("teachMethod"));
        assertEquals(1, created.get("leaveRecordStatus"));
        assertEquals(0, created.get("truancyRecordStatus"));

        // back on the list, the new class shows with its subject and teaching method
        listScreen.restart().resume();
        // The row's views must be bound as well as counted, since the one item may still be the
        // empty-state row until the reload lands.
        waitFor("the new class in the list", () -> rows.getAdapter().getItemCount() == 1
                && rowAt(rows, 0).findViewById(R.id.class_name_tv) != null
                && "初二数学提高班".equals(text(rowAt(rows, 0), R.id.class_name_tv)));
        View row = rowAt(rows, 0);
        assertEquals("数学", text(row, R.id.subject_tv));
        assertEquals("固定时间", text(row, R.id.teach_type_tv));
        // A new class has no students and no hours, so both counts read 0.
        assertEquals("0名学员在读，0课时待消", text(row, R.id.reading_course_tv));
        assertEquals(View.GONE, row.findViewById(R.id.warning_iv).getVisibility());
    }

    @Test
    public void theManagementTabWorksOnTheMainStoresClasses() {
        Map<String, Object> owner = loggedIn("13800100004", "王校长");
        String storeId = (String) ownStore(owner, "主校区", "101,302", true).get("storeId");
        // ScheduleSeed writes a class row and one lesson, tomorrow 09:00 to 10:00, straight into
        // the server's tables.
        ScheduleSeed seed = new ScheduleSeed(server.db);
        String classId = seed.classRow(storeId, "钢琴提高班");
        seed.lesson(classId, LocalDate.now().plusDays(1), "09:00", "10:00", null, null);

        // the management tab's 班级管理 names no store: the lists are of the owner's main store
        rememberLogin();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((MyFragmentTabHost) main.findViewById(android.R.id.tabhost)).setCurrentTab(4);
        // Idling the main looper runs the tab switch's queued work, so the tab's button is in
        // place before it is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        // This intent carries no store id, so the list must resolve the owner's main store by
        // itself.
        main.findViewById(R.id.class_manage_bt).performClick();
        ActivityController<ClassManageActivity> listScreen = Robolectric.buildActivity(ClassManageActivity.class,
                shadowOf(main).getNextStartedActivity()).setup();
        ClassManageActivity list = listScreen.get();
        RecyclerView rows = list.findViewById(R.id.rv);
        waitFor("the class", () -> rows.getAdapter().getItemCount() == 1 && rowAt(rows, 0).findViewById(R.id.class_name_tv) != null);
        tapRow(rows, 0);
        ClassInfoActivity info = Robolectric.buildActivity(ClassInfoActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        waitFor("the overview", () -> "钢琴提高班".equals(text(info, R.id.class_name_tv)));
        tap(info.findViewById(R.id.all_timeable_tv));
        AllTimeAbleActivity timetable = Robolectric.buildActivity(AllTimeAbleActivity.class, shadowOf(info).getNextStartedActivity()).setup().get();
        // 共1节课 counts the single seeded lesson.
        waitFor("the timetable", () -> text(timetable, R.id.rest_course_tv).equals("共1节课"));

        // The same list also creates a class in this store, which reaches the form through the
        // same service check.
        list.findViewById(R.id.creat_class_tv).performClick();
        waitFor("the paid-service check", () -> shadowOf(list).peekNextStartedActivity() != null);
        listScreen.pause().stop();
        CreatClassActivity create = Robolectric.buildActivity(CreatClassActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        create.findViewById(R.id.subject_ll).performClick();
        // Index 0 is 钢琴, the first of the store's subjects.
        pick(create, 0);
        ((EditText) create.findViewById(R.id.class_name_et)).setText("钢琴启蒙班");
        tap(create.findViewById(R.id.fixed_time_ll));
        pickOfficer(create, "王校长");
        create.findViewById(R.id.submit_bt).performClick();
        waitFor("the class to be created", create::isFinishing);
        // Looking the class up by name and store picks the new row, not the seeded 钢琴提高班.
        assertEquals("钢琴", server.db.first("classes", "className", "钢琴启蒙班", "storeId", storeId).get("subjectName"));
    }

    /** The form's 考勤员 row: the store's staff list, one of them chosen, shown back on the form. */
    private static void pickOfficer(CreatClassActivity create, String name) {
        // The 考勤员 row starts the staff chooser for a result, which is taken from the shadow as a
        // request.
        tap(create.findViewById(R.id.attendancer_ll));
        ShadowActivity.IntentForResult toOfficers = shadowOf(create).getNextStartedActivityForResult();
        AttendancerSetActivity officers = Robolectric.buildActivity(AttendancerSetActivity.class, toOfficers.intent).setup().get();
        RecyclerView staff = officers.findViewById(R.id.rv);
        // Only the owner is on the staff, so one row is expected.
        waitFor("the store's staff", () -> staff.getAdapter().getItemCount() == 1 && rowAt(staff, 0).findViewById(R.id.name_tv) != null);
        tapRow(staff, 0);
        tap(officers.findViewById(R.id.submit_tv));
        // Robolectric does not pass results between separately built activities, so the chooser's
        // result intent is handed back to the form by hand.
        shadowOf(create).receiveResult(toOfficers.intent, Activity.RESULT_OK, shadowOf(officers).getResultIntent());
        assertEquals(name, text(create, R.id.attendancer_tv));
    }

    @Test
    public void aStoreWhoseServiceIsNotOpenCannotCreateClasses() {
        Map<String, Object> owner = loggedIn("13800100002", "吴校长");
        // paid is false, so the store's service counts as expired.
        String storeId = (String) ownStore(owner, "未续费琴行", "101", false).get("storeId");
        ClassManageActivity list = openClassManage(storeId).get();
        waitFor("the list", () -> true);
        list.findViewById(R.id.creat_class_tv).performClick();
        waitFor("the renewal notice", () -> ShadowDialog.getLatestDialog() instanceof SingleSubmitDialog
                && ShadowDialog.getLatestDialog().isShowing());
        // The trailing space is part of the expected dialog text.
        assertEquals("您的服务期已过，建议尽快续费，续费后可继续使用该功能 ",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.title_tv)).getText().toString());
        // No intent was started, so the create form never opened.
        assertNull(shadowOf(list).getNextStartedActivity());
    }

    @Test
    public void theListShowsOnlyThisStoresClassesNewestFirst() {
        Map<String, Object> owner = loggedIn("13800100003", "郑校长");
        String storeId = (String) ownStore(owner, "东城校区", "101,103", true).get("storeId");
        // A second store of the same owner; its class must not show in the first store's list.
        String otherStore = (String) ownStore(owner, "西城校区", "101", true).get("storeId");
        server.db.insert("classes", row("classId", server.db.nextId(), "storeId", storeId, "className", "钢琴启蒙班",
                "subjectId", "101", "subjectName", "钢琴", "teachMethod", "appointment"));
        server.db.insert("classes", row("classId", server.db.nextId(), "storeId", otherStore, "className", "西城钢琴班",
                "subjectId", "101", "subjectName", "钢琴", "teachMethod", "appointment"));
        // Inserted last, so newest-first order puts it in the top row.
        server.db.insert("classes", row("classId", server.db.nextId(), "storeId", storeId, "className", "少儿舞蹈班",
                "subjectId", "103", "subjectName", "舞蹈", "teachMethod", "schedule"));

        ClassManageActivity list = openClassManage(storeId).get();
        RecyclerView rows = list.findViewById(R.id.rv);
        waitFor("the classes", () -> rows.getAdapter().getItemCount() == 2);
        assertEquals("少儿舞蹈班", text(rowAt(rows, 0), R.id.class_name_tv));
        assertEquals("钢琴启蒙班", text(rowAt(rows, 1), R.id.class_name_tv));
        // The appointment method is labelled 随到随学 in the list.
        assertEquals("随到随学", text(rowAt(rows, 1), R.id.teach_type_tv));
    }
}
