/*
 * Checks that adding staff is held back by the store's paid-service state. The test starts from a
 * store that is not yet paid, taps the add-staff entry and expects the renewal notice and no new
 * screen. Once the server's store row is flagged paid, the same tap starts the add-staff screen
 * with the store id.
 */
package com.zalvelix.lbyk.Activity.Manage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.zalvelix.lbyk.Activity.Mine.AccountJobTest;
import com.zalvelix.lbyk.R;
import com.zalvelix.lbyk.Utils.SingleSubmitDialog;

import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** The store's paid-service period (storeFunctional/checkOpening) guards adding staff in HumanManageActivity. */
public class PaidServiceTest extends AccountJobTest {

    @Test
    public void addingStaffWaitsForThePaidService() {
        Map<String, Object> me = loggedIn("13800300051", "钱校长");
        String storeId = ownStore(me, "钱氏跆拳道", true);
        HumanManageActivity staff = Robolectric.buildActivity(HumanManageActivity.class,
                new Intent().putExtra("storeId", storeId)).setup().get();
        waitFor("the staff list", () -> true);

        staff.findViewById(R.id.invited_coll_ll).performClick();
        waitFor("the renewal notice", () -> ShadowDialog.getLatestDialog() instanceof SingleSubmitDialog
                && ShadowDialog.getLatestDialog().isShowing());
        // The notice's text is compared exactly, trailing space included.
        assertEquals("您的服务期已过，建议尽快续费，续费后可继续使用该功能 ",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.title_tv)).getText().toString());
        // While the notice is up, no screen has been started.
        assertNull(shadowOf(staff).getNextStartedActivity());
        ShadowDialog.getLatestDialog().findViewById(R.id.submit_tv).performClick();

        // Flipping the server's paid flag is enough: the next tap checks again instead of reusing
        // the first answer.
        server.db.first("stores", "storeId", storeId).put("paid", true);
        staff.findViewById(R.id.invited_coll_ll).performClick();
        waitFor("the add-staff screen", () -> shadowOf(staff).peekNextStartedActivity() != null);
        Intent next = shadowOf(staff).getNextStartedActivity();
        assertEquals(AddStoreMembersActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(storeId, next.getStringExtra("storeId"));
    }
}
