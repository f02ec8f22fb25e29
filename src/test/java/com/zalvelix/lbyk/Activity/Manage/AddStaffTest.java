/*
 * Two Robolectric runs against the test server. The first walks from the staff list through the
 * paid-service check to the add form and back. The second shows the form refusing a phone already
 * on the store's staff. Helpers come from StaffJobTest, and the server's db is read and changed
 * directly to set up and verify state.
 */
package com.zalvelix.lbyk.Activity.Manage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvelix.lbyk.R;
import com.zalvelix.lbyk.Utils.SingleSubmitDialog;

import java.util.Arrays;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job C: adding a colleague by phone number (HumanManage → AddStoreMembers → EditHumanInfo), behind the paid service. */
public class AddStaffTest extends StaffJobTest {

    @Test
    public void oncePaidTheOwnerAddsAManagerByPhoneAndSeesHimListed() {
        ownStore("13610000201", "孙悦");
        HumanManageActivity list = openStaffList();

        // the service period is not paid: the renewal notice, no adding
        list.findViewById(R.id.invited_coll_ll).performClick();
        // The service check answers asynchronously. The unpaid store gets the renewal dialog, and
        // confirming it starts no screen.
        waitFor("the check", () -> ShadowDialog.getLatestDialog() instanceof SingleSubmitDialog);
        confirm("您的服务期已过，建议尽快续费，续费后可继续使用该功能 ");
        assertNull(shadowOf(list).getNextStartedActivity());

        // Marking the store row paid lets the same tap pass the check.
        server.db.first("stores", "storeId", storeId).put("paid", true);
        list.findViewById(R.id.invited_coll_ll).performClick();
        // peek leaves the intent in place for getNextStartedActivity.
        waitFor("the add screen", () -> shadowOf(list).peekNextStartedActivity() != null);
        Intent toMembers = shadowOf(list).getNextStartedActivity();
        assertEquals(AddStoreMembersActivity.class.getName(), toMembers.getComponent().getClassName());
        AddStoreMembersActivity members = Robolectric.buildActivity(AddStoreMembersActivity.class, toMembers).setup().get();
        members.findViewById(R.id.add_by_phone_num_ll).performClick();
        Intent toForm = shadowOf(members).getNextStartedActivity();
        // fromPage 1 marks the add-by-phone path; -1 would mean the extra is absent.
        assertEquals(1, toForm.getIntExtra("fromPage", -1));

        EditHumanInfoActivity form = Robolectric.buildActivity(EditHumanInfoActivity.class, toForm).setup().get();
        ((EditText) form.findViewById(R.id.name_et)).setText("陈老师");
        ((EditText) form.findViewById(R.id.phone_num_et)).setText("13610000202");
        form.findViewById(R.id.job_ll).performClick();
        pick(form, 1);
        // Choice 1 shows as 兼职教师 and is saved as the partTimeTeacher post.
        assertEquals("兼职教师", text(form, R.id.job_tv));
        form.findViewById(R.id.is_show_sb).performClick();
        // With is_show_sb switched, the saved roles are manager plus the post.
        form.findViewById(R.id.submit_bt).performClick();
        waitFor("the reply", form::isFinishing);

        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        Map<String, Object> added = server.db.first("staff", "storeId", storeId, "phone", "13610000202");
        assertEquals("陈老师", added.get("name"));
        assertEquals("partTimeTeacher", added.get("post"));
        assertEquals(Arrays.asList("manager", "partTimeTeacher"), added.get("roles"));

        // back on the list (restarted), the colleague is there
        listController.pause().stop().restart().start().resume();
        RecyclerView rv = list.findViewById(R.id.rv);
        // Replaying the lifecycle makes the list reload. It then has two rows, with the new
        // colleague second and labelled as manager.
        waitFor("the new colleague", () -> rowCount(rv) == 2);
        assertEquals("陈老师", text(rowAt(rv, 1), R.id.name_tv));
        assertEquals("管理员", text(rowAt(rv, 1), R.id.role_tv));
    }

    @Test
    public void aPhoneAlreadyOnTheStaffIsRefused() {
        ownStore("13610000211", "钱多");
        // The seeded staff phone is the one typed into the form below.
        staff("李雷", "13610000212", "teacher");
        EditHumanInfoActivity form = Robolectric.buildActivity(EditHumanInfoActivity.class,
                new Intent().putExtra("storeId", storeId).putExtra("fromPage", 1)).setup().get();
        ((EditText) form.findViewById(R.id.name_et)).setText("李雷");
        ((EditText) form.findViewById(R.id.phone_num_et)).setText("13610000212");
        form.findViewById(R.id.job_ll).performClick();
        pick(form, 0);
        form.findViewById(R.id.submit_bt).performClick();
        waitFor("the refusal", () -> "该手机号已是本机构员工".equals(ShadowToast.getTextOfLatestToast()));
        // A refused form stays open, and the store keeps only its two seeded staff rows.
        assertFalse(form.isFinishing());
        assertEquals(2, server.db.where("staff", "storeId", storeId).size());
    }
}
