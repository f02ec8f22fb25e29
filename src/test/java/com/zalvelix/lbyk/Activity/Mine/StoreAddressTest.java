/*
 * Opens StoreAddressActivity as the store form does and feeds its Geocoder two addresses through
 * the Robolectric shadow. It then searches, picks the second address and hands the result back to
 * StoreInfoFirActivity. The result bean is checked before the form shows it, so both the
 * conversion from Address and the form's display are covered.
 */
package com.zalvelix.lbyk.Activity.Mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.location.Address;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvelix.lbyk.Beans.PoiAddressBean;
import com.zalvelix.lbyk.R;

import java.util.Arrays;
import java.util.Locale;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

/** The onboarding form's address: StoreAddressActivity searches with the Geocoder and answers StoreInfoFirActivity. */
public class StoreAddressTest extends AccountJobTest {

    @Test
    public void aSearchedAddressIsPickedAndShownInTheStoreForm() {
        loggedIn("13800300062", "韩校长");
        StoreInfoFirActivity form = Robolectric.buildActivity(StoreInfoFirActivity.class).setup().get();
        tap(form.findViewById(R.id.address_ll));
        ShadowActivity.IntentForResult toAddress = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(StoreAddressActivity.class.getName(), toAddress.intent.getComponent().getClassName());
        StoreAddressActivity search = Robolectric.buildActivity(StoreAddressActivity.class, toAddress.intent).setup().get();

        // nothing chosen yet: submit keeps the screen open
        tap(search.findViewById(R.id.submit_tv));
        // Submitting with no row chosen must not finish the screen.
        assertEquals(false, search.isFinishing());

        // Sets the addresses that the activity's geocoder field gives back to the lookup the
        // search starts.
        shadowOf(search.geocoder).setFromLocation(Arrays.asList(
                address("阳光大厦", "深圳市南山区幸福路8号阳光大厦", 113.93, 22.53),
                address("阳光花园", "深圳市福田区阳光路2号阳光花园", 114.05, 22.54)));
        EditText key = search.findViewById(R.id.search_et);
        key.setText("阳光");
        // Sends the keyboard's search action, as pressing search on the keyboard would.
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView results = search.findViewById(R.id.rv);
        waitFor("the matches", () -> results.getAdapter().getItemCount() == 2
                && rowAt(results, 0).findViewById(R.id.poi_name_tv) != null);
        assertEquals("阳光花园", text(rowAt(results, 1), R.id.poi_name_tv));
        assertEquals("深圳市福田区阳光路2号阳光花园", text(rowAt(results, 1), R.id.address_tv));
        tapRow(results, 1);
        tap(search.findViewById(R.id.submit_tv));
        assertEquals(true, search.isFinishing());

        PoiAddressBean picked = (PoiAddressBean) shadowOf(search).getResultIntent().getSerializableExtra("addressBean");
        assertEquals("深圳市", picked.getCity());
        // The bean keeps coordinates as strings: the chosen address's longitude 114.05 comes back
        // as "114.05", and the city comes from its locality.
        assertEquals("114.05", picked.getLongitude());
        // Delivers the search screen's result intent to the form's request started above.
        shadowOf(form).receiveResult(toAddress.intent, Activity.RESULT_OK, shadowOf(search).getResultIntent());
        // The form shows the chosen feature name, not the full address line.
        assertEquals("阳光花园", text(form, R.id.address_et));
    }

    private static Address address(String name, String line, double longitude, double latitude) {
        // Sets only the fields that the search rows and the bean are checked against.
        Address address = new Address(Locale.CHINA);
        address.setFeatureName(name);
        address.setAddressLine(0, line);
        address.setLocality("深圳市");
        address.setLongitude(longitude);
        address.setLatitude(latitude);
        return address;
    }
}
