/*
 * Checks a staff member's profile and who may edit it. The owner opens a teacher's row from the
 * staff list and gets the profile with an edit button whose intent carries both ranks. Then the
 * teacher, now logged in, opens the owner's profile and finds editing hidden. The ranks are read
 * from the activity's private fields through rank, and arrive after the profile text, so each
 * check waits for them.
 */
package com.zalvelix.lbyk.Activity.Manage;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvelix.lbyk.R;

import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Job B: a staff member's profile (HumanInfoReActivity), opened from a row of the staff list. */
public class StaffProfileTest extends StaffJobTest {

    @Test
    public void theOwnerOpensATeachersProfileAndMayEditItButTheTeacherMayNotEditTheOwner() {
        ownStore("13610000101", "吴敏");
        Map<String, Object> lei = staff("李雷", "13610000102", "teacher");
        lei.put("teachTime", "2019-03-01");
        HumanManageActivity list = openStaffList();

        // Row 1 is the teacher; row 0 is the owner.
        rowAt((RecyclerView) list.findViewById(R.id.rv), 1).performClick();
        Intent toProfile = shadowOf(list).getNextStartedActivity();
        assertEquals(String.valueOf(lei.get("staffId")), toProfile.getStringExtra("staffId"));
        assertEquals(storeId, toProfile.getStringExtra("storeId"));
        HumanInfoReActivity profile = Robolectric.buildActivity(HumanInfoReActivity.class, toProfile).setup().get();
        waitFor("the profile", () -> "李雷".equals(text(profile, R.id.name_tv)));
        // The ranks come from a separate reply, so the test waits for them before looking at the
        // edit button.
        waitFor("the roles", () -> rank(profile, "mRole") != 0);

        assertEquals("13610000102", text(profile, R.id.phone_num_tv));
        assertEquals("全职教师", text(profile, R.id.teacher_type_tv));
        assertEquals(View.GONE, profile.findViewById(R.id.manage_tv).getVisibility());
        assertEquals(View.VISIBLE, profile.findViewById(R.id.edit_ll).getVisibility());
        // the viewer (the owner) outranks the teacher: the editor gets both ranks
        profile.findViewById(R.id.edit_ll).performClick();
        Intent toEdit = shadowOf(profile).getNextStartedActivity();
        // The owner as viewer has rank 5 and the teacher being viewed rank 3.
        assertEquals(5, toEdit.getIntExtra("mRole", 0));
        assertEquals(3, toEdit.getIntExtra("sRole", 0));
        assertEquals(0, toEdit.getIntExtra("fromPage", -1));

        // the teacher, once registered, looks at the owner: no editing
        loggedIn("13610000102", "小李");
        HumanInfoReActivity ownerProfile = Robolectric.buildActivity(HumanInfoReActivity.class,
                new Intent().putExtra("storeId", storeId).putExtra("staffId", String.valueOf(owner.get("staffId")))).setup().get();
        waitFor("the owner's profile", () -> "负责人".equals(text(ownerProfile, R.id.manage_tv)));
        waitFor("the roles", () -> rank(ownerProfile, "mRole") != 0);   // edit_ll starts out hidden as well
        assertEquals(View.GONE, ownerProfile.findViewById(R.id.edit_ll).getVisibility());
        // The ranks swap, viewer 3 and viewed 5, and the lower-ranked viewer gets no edit button.
        assertEquals(3, rank(ownerProfile, "mRole"));
        assertEquals(5, rank(ownerProfile, "sRole"));
    }
}
