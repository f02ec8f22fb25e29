/*
 * Tests the staff editor against the test server's staff table. In one test the owner renames a
 * teacher and changes his post from the profile screen. In the other he deletes a teacher who
 * still has an unstarted lesson. The storeId read here is a StaffJobTest field that is used after
 * ownStore. The rename test checks the stored row and the profile after a restart; the delete test
 * passes two confirmations and lands on the staff list.
 */
package com.zalvelix.lbyk.Activity.Manage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.zalvelix.lbyk.R;

import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Job C: editing a staff member from his profile, and deleting one (EditHumanInfoActivity, mode 0). */
public class EditStaffTest extends StaffJobTest {

    @Test
    public void theOwnerRenamesATeacherAndMakesHimAcademicStaff() {
        ownStore("13610000401", "冯远");
        // The post teacher shows in the editor as 全职教师.
        Map<String, Object> lei = staff("李雷", "13610000402", "teacher");
        ActivityController<HumanInfoReActivity> profileScreen = Robolectric.buildActivity(HumanInfoReActivity.class,
                new Intent().putExtra("storeId", storeId).putExtra("staffId", String.valueOf(lei.get("staffId")))).setup();
        HumanInfoReActivity profile = profileScreen.get();
        waitFor("the profile", () -> "李雷".equals(text(profile, R.id.name_tv)));
        // Waits until the profile's field mRole reaches 5, the same value that the delete test
        // passes in by hand.
        waitFor("the roles", () -> rank(profile, "mRole") == 5);

        profile.findViewById(R.id.edit_ll).performClick();
        EditHumanInfoActivity form = Robolectric.buildActivity(EditHumanInfoActivity.class,
                shadowOf(profile).getNextStartedActivity()).setup().get();
        waitFor("the staff member's data", () -> "全职教师".equals(text(form, R.id.job_tv)));
        assertEquals("李雷", ((EditText) form.findViewById(R.id.name_et)).getText().toString());
        assertEquals(View.VISIBLE, form.findViewById(R.id.delect_tv).getVisibility());
        ((EditText) form.findViewById(R.id.name_et)).setText("李雷雷");
        form.findViewById(R.id.job_ll).performClick();
        // Index 2 on the post wheel is educationalAdmin, which shows as 教务.
        pick(form, 2);
        form.findViewById(R.id.submit_bt).performClick();
        waitFor("the reply", form::isFinishing);

        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // The map staff returned is checked directly after the save, so it is expected to carry
        // the saved values.
        assertEquals("李雷雷", lei.get("name"));
        assertEquals("educationalAdmin", lei.get("post"));
        // Running the whole lifecycle again makes the profile load afresh.
        profileScreen.pause().stop().restart().start().resume();
        waitFor("the profile again", () -> "李雷雷".equals(text(profile, R.id.name_tv)));
        assertEquals("教务", text(profile, R.id.teacher_type_tv));
    }

    @Test
    public void deletingATeacherWithUnsettledLessonsAsksTwiceThenReturnsToTheList() {
        ownStore("13610000411", "蒋琳");
        Map<String, Object> lei = staff("李雷", "13610000412", "teacher");
        // An unstarted lesson with his teacherId is what brings up the second, unsettled-lessons
        // confirmation.
        server.db.insert("schedules", row("classScheduleId", server.db.nextId(), "classId", "c1", "storeId", storeId,
                "date", "2030-01-07", "startTime", "09:00", "endTime", "10:00", "teacherId", lei.get("staffId"), "status", "NotBegin"));
        // as the profile opens the editor for the owner looking at a teacher
        EditHumanInfoActivity form = Robolectric.buildActivity(EditHumanInfoActivity.class, new Intent()
                .putExtra("storeId", storeId).putExtra("staffId", String.valueOf(lei.get("staffId"))).putExtra("fromPage", 0)
                .putExtra("mRole", 5).putExtra("sRole", 3).putExtra("isSameOne", false)).setup().get();
        waitFor("the staff member's data", () -> "全职教师".equals(text(form, R.id.job_tv)));

        form.findViewById(R.id.delect_tv).performClick();
        confirm("删除后，员工相关信息将被删除且不可恢复，确认删除？");
        // After only the first confirmation the staff row is still there.
        assertEquals(lei, server.db.first("staff", "storeId", storeId, "staffId", lei.get("staffId")));
        confirm("该员工存在未结算的课节，确认删除？");
        waitFor("the list", () -> shadowOf(form).peekNextStartedActivity() != null);

        Intent toList = shadowOf(form).getNextStartedActivity();
        assertEquals(HumanManageActivity.class.getName(), toList.getComponent().getClassName());
        // The list is opened for the same store.
        assertEquals(storeId, toList.getStringExtra("storeId"));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // After the second confirmation the row is gone from the table.
        assertNull(server.db.first("staff", "storeId", storeId, "staffId", lei.get("staffId")));
    }
}
