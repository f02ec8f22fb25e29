/*
 * Fills StoreInfoQualActivity's form for a new store, attaches a licence photo through the album
 * choice and submits. It then checks the qualifications row the server stored. Finally it builds a
 * second instance from the same intent and expects the saved values back in its fields.
 */
package com.zalvelix.lbyk.Activity.Mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.zalvelix.lbyk.R;

import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The store's qualification (StoreInfoQualActivity, opened by the store page's 资质认证 link). */
public class StoreQualTest extends AccountJobTest {

    @Test
    public void theOwnerSubmitsTheLicenceAndSeesItWhenHeComesBack() throws Exception {
        Map<String, Object> me = loggedIn("13800300041", "孙校长");
        String storeId = ownStore(me, "孙氏围棋", true);
        // The same intent serves both instances, so both screens ask for the qualification of the
        // same store.
        Intent fromPage = new Intent().putExtra("storeId", storeId).putExtra("isReturn", true);
        StoreInfoQualActivity qual = Robolectric.buildActivity(StoreInfoQualActivity.class, fromPage).setup().get();
        // The condition is always true, so waitFor runs the main looper exactly once, letting the
        // screen's initial load be handled before the fields are typed.
        waitFor("the (empty) qualification", () -> true);
        ((EditText) qual.findViewById(R.id.company_name_et)).setText("孙氏教育有限公司");
        ((EditText) qual.findViewById(R.id.legal_person_name_et)).setText("孙一");
        ((EditText) qual.findViewById(R.id.id_card_num_et)).setText("440301199001011234");
        ((EditText) qual.findViewById(R.id.document_num_et)).setText("91440300MA5XXXXX1");
        // take_pic_rl opens a popup whose album entry is tapped; pickPhoto then hands the screen
        // licence.png as the chosen picture.
        qual.findViewById(R.id.take_pic_rl).performClick();
        latestPopup().getContentView().findViewById(R.id.from_album_tv).performClick();
        pickPhoto(qual, "licence.png");
        // One more looper pass so the picked photo is handled before submit is tapped.
        waitFor("the tap", () -> true);
        qual.findViewById(R.id.submit_bt).performClick();
        // peekNextStartedActivity leaves the intent in place, so the next line can still take it
        // with getNextStartedActivity.
        waitFor("the success page", () -> shadowOf(qual).peekNextStartedActivity() != null);
        assertEquals(EmterSuccessActivity.class.getName(), shadowOf(qual).getNextStartedActivity().getComponent().getClassName());

        Map<String, Object> saved = server.db.first("qualifications", "storeId", storeId);
        assertEquals("孙一", saved.get("legalName"));
        // The key is spelled as the stored row has it.
        assertEquals("businessLicense", saved.get("documentTypy"));
        assertNotNull(saved.get("documentPic"));

        // Built after the submit, so its load must return the row just stored, not an empty form.
        StoreInfoQualActivity again = Robolectric.buildActivity(StoreInfoQualActivity.class, fromPage).setup().get();
        waitFor("the saved qualification", () -> "孙氏教育有限公司".equals(text(again, R.id.company_name_et)));
        assertEquals("91440300MA5XXXXX1", text(again, R.id.document_num_et));
    }
}
