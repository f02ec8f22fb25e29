/*
 * Walks the business-field picker as the store form opens it. The category list on the left drives
 * the subject list on the right. Ticking subjects fills a third list of chosen ones, and tapping a
 * chosen entry drops it again. Submitting returns the chosen names and their numbers as two
 * comma-joined strings in the same order.
 */
package com.zalvelix.lbyk.Activity.Mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvelix.lbyk.Activity.Manage.ClassJobTest;
import com.zalvelix.lbyk.R;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Choosing a store's business fields from the subject categories (BusinessAeraActivity, as the store form opens it). */
public class BusinessAeraTest extends ClassJobTest {

    @Test
    public void ownerPicksSubjectsFromTwoCategories() {
        loggedIn("13800100031", "沈校长");
        BusinessAeraActivity area = Robolectric.buildActivity(BusinessAeraActivity.class,
                new Intent().putExtra("selectNum", 5)).setup().get();
        RecyclerView groups = area.findViewById(R.id.parent_rlv);
        RecyclerView subjects = area.findViewById(R.id.child_rlv);
        RecyclerView chosen = area.findViewById(R.id.gli_rv);
        // Four categories come back from the server, and their order sets which subjects each row
        // index shows.
        waitFor("the subject categories", () -> groups.getAdapter().getItemCount() == 4);
        assertEquals("艺术", text(rowAt(groups, 0), R.id.aera_name_tv));
        assertEquals("科技", text(rowAt(groups, 3), R.id.aera_name_tv));
        // the first category's subjects show first
        assertEquals(6, subjects.getAdapter().getItemCount());
        assertEquals("钢琴", text(rowAt(subjects, 0), R.id.course_name_tv));

        // 钢琴 is taken from the first category, then the third category is opened and its rows 1
        // and 2 are ticked, making three chosen subjects.
        rowAt(subjects, 0).performClick();
        rowAt(groups, 2).performClick();
        assertEquals("数学", text(rowAt(subjects, 1), R.id.course_name_tv));
        rowAt(subjects, 1).performClick();
        rowAt(subjects, 2).performClick();
        // A ticked row shows check_iv.
        assertEquals(View.VISIBLE, rowAt(subjects, 2).findViewById(R.id.check_iv).getVisibility());
        assertEquals(3, chosen.getAdapter().getItemCount());
        // 英语 taken back from the chosen ones
        assertEquals("英语", text(rowAt(chosen, 2), R.id.subject_tv));
        // Tapping item_ll on a chosen entry removes it, so 3 falls to 2.
        rowAt(chosen, 2).findViewById(R.id.item_ll).performClick();
        assertEquals(2, chosen.getAdapter().getItemCount());

        area.findViewById(R.id.submit_bt).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(area).getResultCode());
        // Names and numbers line up by position: 钢琴 pairs with 101 and 数学 with 302.
        assertEquals("钢琴,数学", shadowOf(area).getResultIntent().getStringExtra("subjectName"));
        assertEquals("101,302", shadowOf(area).getResultIntent().getStringExtra("subjectNo"));
    }
}
