/*
 * Seeds a store, a class, its memberships and its lessons directly in the local server database,
 * then opens the class screens with Robolectric and compares what they show with the seeded
 * numbers. The first test comes in through the store page bridge and the class list, checks the
 * list row, opens ClassInfoActivity from it, and follows the unscheduled-hours warning. The second
 * checks that an empty class hides the warnings. The third goes from the overview to settings and
 * the rename screen, then restarts settings to see the new name. day, student and lesson build the
 * dates and rows the tests insert.
 */
package com.zalvelix.lbyk.Activity.Manage;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvelix.lbyk.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** A class's overview (ClassInfoActivity: counts and warnings) and renaming it (ClassSetActivity, ModifyClassNameActivity). */
public class ClassInfoTest extends ClassJobTest {

    private static String day(int fromToday) {
        // fromToday times a long literal is computed as a long; for example, -1 gives yesterday's
        // date in the device time zone.
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + fromToday * 86_400_000L));
    }

    private String student(String storeId, String name) {
        String id = server.db.nextId();
        // Only the fields the class screens read are filled; the phone is left empty.
        server.db.insert("students", row("studentId", id, "storeId", storeId, "studentName", name, "phone", "", "sex", "女"));
        return id;
    }

    /**
     * teacherId and officerId are stored as given, and an empty string makes a lesson count as
     * lacking that person. Every lesson runs 09:00 to 10:00.
     */
    private String lesson(String storeId, String classId, String date, int classNum, Object teacherId, Object officerId, String status) {
        String id = server.db.nextId();
        server.db.insert("schedules", row("classScheduleId", id, "classId", classId, "storeId", storeId, "date", date,
                "startTime", "09:00", "endTime", "10:00", "classNum", classNum, "teacherId", teacherId, "attendOfficerId", officerId,
                "status", status));
        return id;
    }

    @Test
    public void theOverviewCountsStudentsAndHoursAndWarnsOfWhatIsMissing() {
        Map<String, Object> owner = loggedIn("13800100011", "冯校长");
        String storeId = (String) ownStore(owner, "启航学堂", "302", true).get("storeId");
        // The store's staff row, made by ownStore, supplies the id used as teacher or officer.
        Object staffId = server.db.first("staff", "storeId", storeId).get("staffId");
        String classId = server.db.nextId();
        server.db.insert("classes", row("classId", classId, "storeId", storeId, "className", "初一数学班",
                "subjectId", "302", "subjectName", "数学", "teachMethod", "schedule"));
        String ana = student(storeId, "安安");
        String bo = student(storeId, "波波");
        String chen = student(storeId, "晨晨");
        // Reading members hold 10-2=8 and 4-4=0 hours left, so 8 await use. Used hours count all
        // three rows, including the history one: 2+4+1=7.
        server.db.insert("classStudents", row("classId", classId, "studentId", ana, "storeId", storeId, "status", "reading", "classHours", 10, "usedHours", 2));
        server.db.insert("classStudents", row("classId", classId, "studentId", bo, "storeId", storeId, "status", "reading", "classHours", 4, "usedHours", 4));
        server.db.insert("classStudents", row("classId", classId, "studentId", chen, "storeId", storeId, "status", "history", "classHours", 3, "usedHours", 1));
        // yesterday's lesson has no teacher and is not settled; tomorrow's (2 hours) has no attendance officer; an older
        // one is settled
        String past = lesson(storeId, classId, day(-1), 1, "", String.valueOf(staffId), "NotBegin");
        String next = lesson(storeId, classId, day(1), 2, String.valueOf(staffId), "", "NotBegin");
        String settled = lesson(storeId, classId, day(-3), 1, "", "", "FinishedSettlement");
        // Only the first student is booked, in all three lessons, so the unscheduled-hours warning
        // concerns just that student.
        for (String lesson : new String[]{past, next, settled}) {
            server.db.insert("scheduleStudents", row("classScheduleId", lesson, "studentId", ana));
        }

        // the store page opens the class list, whose row opens the class
        android.app.Activity page = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        storePageBridge(page).openPage("{\"scheme\":\"classManage\",\"storeId\":\"" + storeId + "\"}");
        ClassManageActivity list = Robolectric.buildActivity(ClassManageActivity.class, shadowOf(page).getNextStartedActivity()).setup().get();
        RecyclerView rows = list.findViewById(R.id.rv);
        // Waits until the single row is bound, shown by its warning icon existing, before reading
        // it.
        waitFor("the class list", () -> rows.getAdapter().getItemCount() == 1 && rowAt(rows, 0).findViewById(R.id.warning_iv) != null);
        View row = rowAt(rows, 0);
        assertEquals("2名学员在读，8课时待消", text(row, R.id.reading_course_tv));
        // The icon is visible because this class has warnings.
        assertEquals(View.VISIBLE, row.findViewById(R.id.warning_iv).getVisibility());
        row.performClick();
        Intent toClass = shadowOf(list).getNextStartedActivity();
        assertEquals(ClassInfoActivity.class.getName(), toClass.getComponent().getClassName());

        ClassInfoActivity info = Robolectric.buildActivity(ClassInfoActivity.class, toClass).setup().get();
        RecyclerView warnings = info.findViewById(R.id.rv);
        // Waits for both the class name and all four warnings, since they may arrive separately.
        waitFor("the class and its warnings", () -> "初一数学班".equals(text(info, R.id.class_name_tv))
                && warnings.getAdapter() != null && warnings.getAdapter().getItemCount() == 4);
        assertEquals("数学", text(info, R.id.category_tv));
        assertEquals("固定时间", text(info, R.id.teach_method_tv));
        assertEquals("2", text(info, R.id.studying_count_tv));
        // Used hours include the history member's 1, while hours left count only reading members.
        assertEquals("7", text(info, R.id.used_count_tv));
        assertEquals("8", text(info, R.id.last_count_tv));
        assertEquals(View.VISIBLE, info.findViewById(R.id.warning_ll).getVisibility());
        // Yesterday's and the settled lesson both lack a teacher, yet the count is 1, so the
        // settled lesson is not counted. The officer warning likewise counts tomorrow's lesson
        // only.
        assertEquals("有1节课未设置授课老师", text(rowAt(warnings, 0), R.id.tips_tv));
        assertEquals("有1节课未设置考勤员", text(rowAt(warnings, 1), R.id.tips_tv));
        // 安安 has 8 hours left and is booked in unsettled lessons of 1 and 2 hours
        assertEquals("1学员共计5课时未排课", text(rowAt(warnings, 2), R.id.tips_tv));
        // Only yesterday's lesson is both past and NotBegin; tomorrow's has not happened yet and
        // the older one is FinishedSettlement.
        assertEquals("有1课节未结算，请及时处理", text(rowAt(warnings, 3), R.id.tips_tv));

        // The unscheduled warning opens UnschedStudActivity for the student it counts.
        rowAt(warnings, 2).performClick();
        Intent toUnscheduled = shadowOf(info).getNextStartedActivity();
        assertEquals(UnschedStudActivity.class.getName(), toUnscheduled.getComponent().getClassName());
        assertEquals(ana, toUnscheduled.getStringExtra("studentId"));
    }

    @Test
    public void aClassWithNothingMissingShowsNoWarnings() {
        Map<String, Object> owner = loggedIn("13800100012", "陈校长");
        String storeId = (String) ownStore(owner, "小白鸽舞蹈", "103", true).get("storeId");
        String classId = server.db.nextId();
        // An appointment class with no students or lessons gives nothing to warn about.
        server.db.insert("classes", row("classId", classId, "storeId", storeId, "className", "芭蕾基础班",
                "subjectId", "103", "subjectName", "舞蹈", "teachMethod", "appointment"));
        ClassInfoActivity info = Robolectric.buildActivity(ClassInfoActivity.class,
                new Intent().putExtra("storeId", storeId).putExtra("classId", classId)).setup().get();
        waitFor("the class", () -> "芭蕾基础班".equals(text(info, R.id.class_name_tv)));
        // Waits until the warning area is hidden, since its state is set after loading.
        waitFor("the warnings", () -> info.findViewById(R.id.warning_ll).getVisibility() == View.GONE);
        assertEquals("0", text(info, R.id.studying_count_tv));
    }

    @Test
    public void managerRenamesTheClassFromItsSettings() {
        Map<String, Object> owner = loggedIn("13800100013", "褚校长");
        String storeId = (String) ownStore(owner, "星光美术", "104", true).get("storeId");
        String classId = server.db.nextId();
        server.db.insert("classes", row("classId", classId, "storeId", storeId, "className", "素描班",
                "subjectId", "104", "subjectName", "美术", "teachMethod", "appointment"));
        ClassInfoActivity info = Robolectric.buildActivity(ClassInfoActivity.class,
                new Intent().putExtra("storeId", storeId).putExtra("classId", classId)).setup().get();
        waitFor("the class", () -> "素描班".equals(text(info, R.id.class_name_tv)));

        info.findViewById(R.id.class_seting_ll).performClick();
        Intent toSettings = shadowOf(info).getNextStartedActivity();
        assertEquals(ClassSetActivity.class.getName(), toSettings.getComponent().getClassName());
        ActivityController<ClassSetActivity> settingsScreen = Robolectric.buildActivity(ClassSetActivity.class, toSettings).setup();
        ClassSetActivity settings = settingsScreen.get();
        assertEquals("美术", text(settings, R.id.subject_tv));
        // The appointment teaching method is shown with its own label on the settings screen.
        assertEquals("随到随学", text(settings, R.id.type_tv));
        waitFor("the class name", () -> "素描班".equals(text(settings, R.id.class_name_tv)));

        settings.findViewById(R.id.class_name_ll).performClick();
        // Settings is paused and stopped as it would be behind the rename screen, so the later
        // restart and resume replay its return.
        settingsScreen.pause().stop();
        Intent toRename = shadowOf(settings).getNextStartedActivity();
        assertEquals(ModifyClassNameActivity.class.getName(), toRename.getComponent().getClassName());
        ModifyClassNameActivity rename = Robolectric.buildActivity(ModifyClassNameActivity.class, toRename).setup().get();
        EditText name = rename.findViewById(R.id.class_name_et);
        assertEquals("素描班", name.getText().toString());
        name.setText("");
        rename.findViewById(R.id.save_tv).performClick();
        // An empty name is rejected with a toast and the screen stays open.
        assertEquals("请输入新班级名称", ShadowToast.getTextOfLatestToast());
        // The condition is already true, so waitFor returns after its first check; the step only
        // lets the rejected save settle before the next click.
        waitFor("the click to settle", () -> true);
        name.setText("素描提高班");
        // The counter must read 5 for the five-character new name.
        assertEquals("5", text(rename, R.id.last_num_tv));
        rename.findViewById(R.id.save_tv).performClick();
        waitFor("the rename", rename::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // The new name is stored on the class row itself.
        assertEquals("素描提高班", server.db.first("classes", "classId", classId).get("className"));

        settingsScreen.restart().resume();
        // Only after the restart and resume does settings show the new name.
        waitFor("the new name in the settings", () -> "素描提高班".equals(text(settings, R.id.class_name_tv)));
    }
}
