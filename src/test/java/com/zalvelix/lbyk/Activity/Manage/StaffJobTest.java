package com.zalvelix.lbyk.Activity.Manage;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvelix.lbyk.JobTest;
import com.zalvelix.lbyk.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Base of the staff job tests: a store whose owner is logged in (seeded as the account area leaves
 * it), further staff rows, and the ways the screens are reached and worked.
 */
public abstract class StaffJobTest extends JobTest {
    protected String storeId;
    protected Map<String, Object> owner;
    /** The staff list of openStaffList, to restart it as coming back from another screen does. */
    protected ActivityController<HumanManageActivity> listController;

    /** A store of a customer who logged in with this phone; he is its first staff member. */
    protected Map<String, Object> ownStore(String phone, String name) {
        owner = storeWithOwner(loggedIn(phone, name), name + "的琴行", row(),
                row("roles", new ArrayList<>(Collections.singletonList("masterManager"))));
        storeId = (String) owner.get("storeId");
        return owner;
    }

    /** A staff member of the store (post: teacher, partTimeTeacher or educationalAdmin). */
    protected Map<String, Object> staff(String name, String phone, String post) {
        return server.db.insert("staff", row("staffId", Integer.valueOf(server.db.nextId()), "storeId", storeId,
                "name", name, "phone", phone, "post", post, "roles", new ArrayList<>(Collections.singletonList(post))));
    }

    /** The staff list, as the store management page opens it through the web bridge (scheme humanManage). */
    protected HumanManageActivity openStaffList() {
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        storePageBridge(page).openPage("{\"scheme\":\"humanManage\",\"storeId\":\"" + storeId + "\"}");
        Intent intent = shadowOf(page).getNextStartedActivity();
        listController = Robolectric.buildActivity(HumanManageActivity.class, intent).setup();
        HumanManageActivity list = listController.get();
        waitFor("the staff list", () -> text(list, R.id.people_num_remind_tv).startsWith("共"));
        return list;
    }

    /** The number of rows of a list (its empty view not counted). */
    protected static int rowCount(RecyclerView list) {
        int count = 0;
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (list.getAdapter().getItemViewType(i) == 0) count++;
        }
        return count;
    }

    /** Presses the confirming button of the dialog on top. */
    protected static void confirm(String title) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (!title.equals(((TextView) dialog.findViewById(R.id.title_tv)).getText().toString())) {
            throw new AssertionError("dialog shown: " + ((TextView) dialog.findViewById(R.id.title_tv)).getText());
        }
        dialog.findViewById(R.id.submit_tv).performClick();
    }

    /** A rank the profile screen worked out from the role reply (mRole: the viewer's, sRole: the viewed one's); 0 before. */
    protected static int rank(HumanInfoReActivity profile, String field) {
        try {
            java.lang.reflect.Field rank = HumanInfoReActivity.class.getDeclaredField(field);
            rank.setAccessible(true);
            return rank.getInt(profile);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
