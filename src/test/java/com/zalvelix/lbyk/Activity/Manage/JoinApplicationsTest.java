/*
 * Tests the join-application screen for a store's pending staff rows. One applicant is refused in
 * place on the list. The other is accepted through the add form, which the application opens with
 * fromPage 2. The checks read the same staff maps that were inserted, then restart the application
 * screen and the staff list to see the changed states. Staff who are not members, such as
 * applicants, show only in the count on the staff list.
 */
package com.zalvelix.lbyk.Activity.Manage;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvelix.lbyk.R;

import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Job D: join-the-store applications (JoinStoreAppliActivity): refusing one, accepting one through the add form. */
public class JoinApplicationsTest extends StaffJobTest {

    @Test
    public void theOwnerRefusesOneApplicantAndTakesOnTheOther() {
        ownStore("13610000501", "韩青");
        Map<String, Object> first = application("周杰", "13610000502");
        Map<String, Object> second = application("林俊", "13610000503");
        HumanManageActivity list = openStaffList();
        // The count badge shows the two pending applications.
        assertEquals("2", text(list, R.id.store_count_tv));

        list.findViewById(R.id.invited_store_ll).performClick();
        ActivityController<JoinStoreAppliActivity> screen = Robolectric.buildActivity(JoinStoreAppliActivity.class,
                shadowOf(list).getNextStartedActivity()).setup();
        JoinStoreAppliActivity applications = screen.get();
        RecyclerView rv = applications.findViewById(R.id.rv);
        waitFor("the applications", () -> rowCount(rv) == 2);
        assertEquals("林俊", text(rowAt(rv, 0), R.id.name_tv));    // newest first
        // A pending application shows its refuse and accept buttons.
        assertEquals(View.VISIBLE, rowAt(rv, 0).findViewById(R.id.buttom_ll).getVisibility());

        rowAt(rv, 0).findViewById(R.id.refuse_tv).performClick();
        waitFor("the refusal", () -> "已拒绝".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("已拒绝", text(rowAt(rv, 0), R.id.type_tv));
        assertEquals("refused", second.get("status"));
        // Refusing sets status refused and applyStatus 2.
        assertEquals(2, second.get("applyStatus"));

        // accepting opens the add form with the applicant's name and phone
        rowAt(rv, 1).findViewById(R.id.submit_tv).performClick();
        Intent toForm = shadowOf(applications).getNextStartedActivity();
        // fromPage 2 opens the editor as the form that accepts an application, unlike the 0 used
        // for editing.
        assertEquals(2, toForm.getIntExtra("fromPage", -1));
        EditHumanInfoActivity form = Robolectric.buildActivity(EditHumanInfoActivity.class, toForm).setup().get();
        assertEquals("13610000502", ((EditText) form.findViewById(R.id.phone_num_et)).getText().toString());
        form.findViewById(R.id.job_ll).performClick();
        // Index 0 on the post wheel is teacher.
        pick(form, 0);
        form.findViewById(R.id.submit_bt).performClick();
        waitFor("the reply", form::isFinishing);
        assertEquals("member", first.get("status"));
        assertEquals("teacher", first.get("post"));
        // The refused row stays in the table, so the owner, 周杰 and 林俊 make three.
        assertEquals(3, server.db.where("staff", "storeId", storeId).size());

        screen.pause().stop().restart().start().resume();
        waitFor("the accepted applicant", () -> "已同意".equals(text(rowAt(rv, 1), R.id.type_tv)));
        assertEquals(View.GONE, rowAt(rv, 1).findViewById(R.id.buttom_ll).getVisibility());
        listController.pause().stop().restart().start().resume();
        // Only members are listed, the owner and 周杰. With no application pending, the count badge
        // hides.
        waitFor("the staff list", () -> rowCount((RecyclerView) list.findViewById(R.id.rv)) == 2);
        assertEquals(View.GONE, list.findViewById(R.id.store_count_tv).getVisibility());
    }

    @Test
    public void theInviteColleaguesScreenOpensWithItsList() {
        // Built without an intent, the screen is expected to open with an empty list.
        InvitedCollJoinActivity invite = Robolectric.buildActivity(InvitedCollJoinActivity.class).setup().get();
        assertEquals(0, rowCount((RecyclerView) invite.findViewById(R.id.rv)));
    }

    /** Someone who applied to join the store through its shared invitation. */
    private Map<String, Object> application(String name, String phone) {
        // status applying and applyStatus 0 mark a pending application. Refusing and accepting
        // change these fields on this same map.
        return server.db.insert("staff", row("staffId", Integer.valueOf(server.db.nextId()), "storeId", storeId,
                "name", name, "phone", phone, "status", "applying", "applyStatus", 0));
    }
}
