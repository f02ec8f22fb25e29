/*
 * Follows the profile editor's area field from its tap through ChooseCityActivity and back to the
 * saved customer record. The editor starts the city screen for a result. The test builds that
 * screen from the same intent, searches, and taps a match. It then hands the city screen's result
 * back to the editor by hand, because Robolectric does not route results between activities.
 * Saving then writes the city's name and codes to the customer.
 */
package com.zalvelix.lbyk.Activity.Mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvelix.lbyk.Activity.Mine.MinePage.EditMineInfoActivity;
import com.zalvelix.lbyk.R;

import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

/** The profile editor's city: ChooseCityActivity (cities of assets/city.db) answers EditMineInfoActivity. */
public class ChooseCityTest extends AccountJobTest {

    @Test
    public void aSearchedCityShowsInTheProfileAndIsSavedWithItsCodes() {
        Map<String, Object> me = loggedIn("13800300061", "秦老师");
        String storeId = ownStore(me, "秦氏画室", true);
        EditMineInfoActivity edit = Robolectric.buildActivity(EditMineInfoActivity.class,
                new Intent().putExtra("storeId", storeId)).setup().get();
        // The editor loads the profile from the server first, so the area can only be chosen after
        // the name is filled.
        waitFor("the personal data", () -> "秦老师".equals(text(edit, R.id.name_et)));
        tap(edit.findViewById(R.id.aera_ll));
        ShadowActivity.IntentForResult toCity = shadowOf(edit).getNextStartedActivityForResult();
        // Area is picked through startActivityForResult, and the request intent is kept so the
        // result can be delivered to the editor later.
        assertEquals(ChooseCityActivity.class.getName(), toCity.intent.getComponent().getClassName());
        ChooseCityActivity city = Robolectric.buildActivity(ChooseCityActivity.class, toCity.intent).setup().get();

        // the list shows the hot row over every city; a search by pinyin shows the matches instead
        RecyclerView all = city.findViewById(R.id.show_city_rv);
        assertEquals(46, all.getAdapter().getItemCount());
        EditText key = city.findViewById(R.id.city_name_et);
        shadowOf(city).setCurrentFocus(key);    // the screen reads the focused view to hide the keyboard
        key.setText("shen");
        // The search runs on the IME search action, not on each typed letter.
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView found = city.findViewById(R.id.search_city_rv);
        assertEquals(View.VISIBLE, found.getVisibility());
        assertEquals(View.GONE, all.getVisibility());
        // "shen" matches two cities, and the second one is 深圳.
        assertEquals(2, found.getAdapter().getItemCount());
        assertEquals("深圳", text(rowAt(found, 1), R.id.city_name_tv));
        tapRow(found, 1);
        // Tapping a match finishes the city screen at once with RESULT_OK.
        assertEquals(true, city.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(city).getResultCode());
        // The editor gets the city screen's own result intent, just as the system would pass it.
        shadowOf(edit).receiveResult(toCity.intent, Activity.RESULT_OK, shadowOf(city).getResultIntent());
        assertEquals("深圳", text(edit, R.id.aera_tv));

        edit.findViewById(R.id.save_ll).performClick();
        waitFor("the save", edit::isFinishing);
        // The name comes from the result, and citycode and adcode come with it from the city data,
        // since the test never sets them.
        Map<String, Object> saved = server.db.first("customers", "cuid", me.get("cuid"));
        assertEquals("深圳", saved.get("area"));
        assertEquals("0755", saved.get("citycode"));
        assertEquals("440300", saved.get("adcode"));
    }
}
