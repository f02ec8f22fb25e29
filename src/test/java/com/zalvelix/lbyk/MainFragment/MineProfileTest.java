/*
 * Drives the "mine" tab end to end for a customer with a saved login and an owned main store.
 * MainActivity is opened on tab index 3, and the profile and store fields are checked once they
 * have loaded. Two taps are checked by the activities they start. The profile editor is then built
 * from the avatar tap's intent, filled in and saved, and the result is read back from the server's
 * customers table.
 */
package com.zalvelix.lbyk.MainFragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.zalvelix.lbyk.Activity.Mine.AccountJobTest;
import com.zalvelix.lbyk.Activity.Mine.MinePage.EditMineInfoActivity;
import com.zalvelix.lbyk.Activity.Mine.MyOrderActivity;
import com.zalvelix.lbyk.MainActivity;
import com.zalvelix.lbyk.R;
import com.zalvelix.lbyk.Utils.MyFragmentTabHost;

import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The "mine" tab: FragmentMine shows the profile and the main store; EditMineInfoActivity edits the profile. */
public class MineProfileTest extends AccountJobTest {

    @Test
    public void theMineTabShowsTheProfileAndTheEditorSavesIt() {
        Map<String, Object> me = savedLogin("13800300001", "林老师");
        String storeId = ownStore(me, "林氏画室", true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((MyFragmentTabHost) main.findViewById(android.R.id.tabhost)).setCurrentTab(3);
        View mine = fragment(main).getView();
        waitFor("the profile", () -> "林老师".equals(text(mine, R.id.nick_name_tv)));
        // Expected to be the nickname without its first character, so "林老师" shows as "老师".
        assertEquals("老师", text(mine, R.id.last_name_tv));
        assertEquals("林氏画室", text(mine, R.id.store_name_tv));
        assertEquals("美术", text(mine, R.id.subject_tv));
        assertEquals(View.GONE, mine.findViewById(R.id.all_store_ll).getVisibility());
        tap(mine.findViewById(R.id.order_count_tv));
        // getNextStartedActivity takes the intent off the queue, so the avatar tap's intent below
        // is the next one returned.
        assertEquals(MyOrderActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        mine.findViewById(R.id.head_ave_iv).performClick();
        Intent toEdit = shadowOf(main).getNextStartedActivity();
        assertEquals(storeId, toEdit.getStringExtra("storeId"));
        EditMineInfoActivity edit = Robolectric.buildActivity(EditMineInfoActivity.class, toEdit).setup().get();
        waitFor("the personal data", () -> "林老师".equals(text(edit, R.id.name_et)));
        // The customer has no gender yet, and customer/personalData answers "unknown" for that;
        // the screen shows it as 未知.
        assertEquals("未知", text(edit, R.id.sex_tv));

        ((EditText) edit.findViewById(R.id.name_et)).setText("林晓");
        edit.findViewById(R.id.sex_ll).performClick();
        // Picks option index 1 of the sex picker, which the save is expected to store as "female".
        pick(edit, 1);
        edit.findViewById(R.id.birthday_ll).performClick();
        pick(edit, 1990, 5, 1);
        edit.findViewById(R.id.save_ll).performClick();
        // The editor finishes only after its save, so the row read below already holds the new
        // values.
        waitFor("the save", edit::isFinishing);

        Map<String, Object> saved = server.db.first("customers", "cuid", me.get("cuid"));
        assertEquals("林晓", saved.get("nickName"));
        assertEquals("female", saved.get("gender"));
        assertEquals("1990年05月01日", saved.get("birthday"));
    }

    /**
     * Finds the tab's fragment among the activity's attached fragments, and fails the test when
     * the tab never attached one.
     */
    private static FragmentMine fragment(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof FragmentMine) return (FragmentMine) f;
        }
        throw new AssertionError("no FragmentMine");
    }
}
